// Stand-in for Glide's RequestBuilder, with the members the app's generated classes override (x_4,
// apply, and y_3, copy, under their obfuscated names; not served as a jar). into() loads the model
// (a Drawable, Bitmap, drawable resource id, file path or URI) on the main looper: a resource
// through the context, a file or URI through BitmapFactory; the target and listeners are told the
// resource, or onLoadCleared when none loads.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import request.BaseImageOptions;
import request.LoadListener;

public class RequestBuilder extends BaseImageOptions {
    protected Object model;
    protected boolean isModelSet;
    private final Context context;
    private ArrayList<LoadListener> listeners = new ArrayList<>();

    public RequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        this.context = context;
        this.resourceClass = cls;
    }

    /** Sets the model to load. */
    public RequestBuilder load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    /** Sets the only listener. */
    public RequestBuilder listener(LoadListener listener) {
        listeners.clear();
        return addListener(listener);
    }

    /** Adds a listener. */
    public RequestBuilder addListener(LoadListener listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    public RequestBuilder x_4(BaseImageOptions options) {
        return (RequestBuilder) apply(options);
    }

    public RequestBuilder y_3() {
        return (RequestBuilder) copy();
    }

    @Override
    protected BaseImageOptions copy() {
        RequestBuilder copy = (RequestBuilder) super.copy();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    public void into(ImageView view) {
        into(new LoadListener() {
            @Override
            public void onResourceReady(Object resource) {
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadCleared() {
                view.setImageDrawable(null);
            }
        });
    }

    public void into(LoadListener target) {
        List<LoadListener> told = new ArrayList<>(listeners);
        told.add(target);
        // Decoding runs on the main looper here, with no cache, and nothing cancels an earlier
        // load into the same target, unlike Glide, which decodes on background threads, caches
        // results and clears a target's previous request.
        new Handler(Looper.getMainLooper()).post(() -> {
            Object resource = decode();
            for (LoadListener listener : told) {
                if (resource != null) listener.onResourceReady(resource);
                else listener.onLoadCleared();
            }
        });
    }

    private Object decode() {
        Object model = isModelSet ? this.model : null;
        Drawable drawable = null;
        Bitmap bitmap = null;
        try {
            if (model instanceof Drawable) {
                drawable = (Drawable) model;
            } else if (model instanceof Bitmap) {
                bitmap = (Bitmap) model;
            } else if (model instanceof Integer) {
                drawable = context.getDrawable((Integer) model);
            } else if (model instanceof String || model instanceof Uri) {
                Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
                if ("android.resource".equals(uri.getScheme())) {
                    drawable = context.getDrawable(resourceId(uri));
                } else if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                    if (new File(uri.getPath()).canRead()) bitmap = BitmapFactory.decodeFile(uri.getPath());
                } else {
                    // Schemes other than file and android.resource go through the content
                    // resolver, so an http or https address loads nothing here, unlike Glide,
                    // which fetches it over the network.
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (bitmap != null && width > 0 && height > 0) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (Bitmap.class.equals(resourceClass)) {
            return bitmap;
        }
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : drawable;
    }

    /** android.resource://package/id or android.resource://package/type/name. */
    private int resourceId(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 1) return Integer.parseInt(path.get(0));
        return context.getResources().getIdentifier(path.get(1), path.get(0), uri.getAuthority());
    }
}
