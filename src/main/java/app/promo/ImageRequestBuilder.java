/*
 * Specializes the request builder so that every chained option call hands back an
 * ImageRequestBuilder. Every override except load and addListener calls the superclass and casts
 * its result to ImageRequestBuilder, so these calls succeed only while the superclass returns a
 * builder of this type. ImageRequestManager.as is where instances are created, which ties every
 * builder to that manager.
 */
package app.promo;

import android.content.Context;

import cache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import decode.SampleStrategy;

import option.DecodeOption;

import request.BaseImageOptions;
import request.LoadListener;

import transform.ImageTransform;

public final class ImageRequestBuilder extends RequestBuilder {
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    // Stores the model and marks it as set.
    @Override
    public final RequestBuilder load(Object obj) {
        this.model = obj;
        this.isModelSet = true;
        // The call never reaches super.load; model and isModelSet are the only fields it changes.
        return this;
    }

    @Override
    public final RequestBuilder listener(LoadListener listener) {
        return (ImageRequestBuilder) super.listener(listener);
    }

    @Override
    public final BaseImageOptions setResourceClass(Class cls) {
        return (ImageRequestBuilder) super.setResourceClass(cls);
    }

    @Override
    public final BaseImageOptions applyTransform(ImageTransform transform) {
        return (ImageRequestBuilder) super.applyTransform(transform);
    }

    @Override
    public final BaseImageOptions setOption(DecodeOption option) {
        return (ImageRequestBuilder) super.setOption(option);
    }

    @Override
    public final BaseImageOptions dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseImageOptions dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseImageOptions onlyRetrieveFromCache() {
        return (ImageRequestBuilder) super.onlyRetrieveFromCache();
    }

    @Override
    public final BaseImageOptions skipMemoryCache() {
        return (ImageRequestBuilder) super.skipMemoryCache();
    }

    @Override
    public final BaseImageOptions overrideSize(int width, int height) {
        return (ImageRequestBuilder) super.overrideSize(width, height);
    }

    @Override
    public final BaseImageOptions centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseImageOptions setDownsample(SampleStrategy strategy, DecodeOption option) {
        return (ImageRequestBuilder) super.setDownsample(strategy, option);
    }

    @Override
    public final BaseImageOptions setDiskCacheStrategy(CacheStrategy strategy) {
        return (ImageRequestBuilder) super.setDiskCacheStrategy(strategy);
    }

    @Override
    public final BaseImageOptions fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseImageOptions autoClone() {
        return (ImageRequestBuilder) super.autoClone();
    }

    @Override
    public final BaseImageOptions applyFrom(BaseImageOptions options) {
        // This goes through super.x_4, the same call the x_4 override makes, so applyFrom and x_4
        // behave the same on this class.
        return (ImageRequestBuilder) super.x_4(options);
    }

    @Override
    public final Object clone() {
        // Both clone and copyOptions delegate to y_3, so they produce the same kind of copy, and
        // the cast requires that copy to be an ImageRequestBuilder.
        return (ImageRequestBuilder) super.y_3();
    }

    @Override
    public final BaseImageOptions copyOptions() {
        return (ImageRequestBuilder) super.y_3();
    }

    @Override
    public final RequestBuilder addListener(LoadListener listener) {
        super.addListener(listener);
        // It returns this rather than the superclass result, so the chain stays on this builder
        // whatever super.addListener returns.
        return this;
    }

    @Override
    public final RequestBuilder x_4(BaseImageOptions options) {
        return (ImageRequestBuilder) super.x_4(options);
    }

    @Override
    public final RequestBuilder y_3() {
        return (ImageRequestBuilder) super.y_3();
    }
}
