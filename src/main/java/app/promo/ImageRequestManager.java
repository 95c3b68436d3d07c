/*
 * Request manager whose builders are always ImageRequestBuilder instances, created in as(), and
 * whose default options are held as RequestOptions. asDrawable, asBitmap and load cast the
 * superclass result, so they succeed only when the superclass hands back an ImageRequestBuilder,
 * such as one made by as().
 */
package app.promo;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.RequestLifecycle;
import manager.RequestTree;

import request.ImageOptions;

import source.ImageSource;

public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, RequestLifecycle lifecycle, RequestTree requestTree, Context context) {
        super(glide, lifecycle, requestTree, context);
    }

    @Override
    public final void setRequestOptions(ImageOptions options) {
        // Options that are already RequestOptions pass through unchanged, and any other kind is
        // copied into a new RequestOptions via applyFrom, so the superclass receives a
        // RequestOptions in both branches.
        if (options instanceof RequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions((new RequestOptions()).applyFrom(options));
        }
    }

    @Override
    public final RequestBuilder as(Class cls) {
        return new ImageRequestBuilder(this.c, this, cls, this.d);
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder load(ImageSource source) {
        return (ImageRequestBuilder) super.load(source);
    }
}
