// Stand-in for Glide's RequestManager, with the members the app's generated classes override (not
// served as a jar): makes request builders with the default options set by setRequestOptions.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import manager.RequestLifecycle;
import manager.RequestTree;
import request.ImageOptions;
import source.ImageSource;

public class RequestManager {
    protected final Glide c;
    protected final Context d;
    private ImageOptions options = new ImageOptions();

    public RequestManager(Glide glide, RequestLifecycle lifecycle, RequestTree tree, Context context) {
        this.c = glide;
        this.d = context;
    }

    /** Sets the options every builder made after this starts from. */
    public void setRequestOptions(ImageOptions options) {
        this.options = (ImageOptions) options.copyOptions();
    }

    public RequestBuilder as(Class cls) {
        return new RequestBuilder(c, this, cls, d);
    }

    /** A builder for a Drawable. */
    public RequestBuilder asDrawable() {
        return as(Drawable.class).x_4(options);
    }

    /** A builder for a Bitmap. */
    public RequestBuilder asBitmap() {
        return as(Bitmap.class).x_4(options);
    }

    /** A Drawable builder loading [source]. */
    public RequestBuilder load(ImageSource source) {
        return asDrawable().load(source);
    }
}
