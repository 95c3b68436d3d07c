/*
 * Options type whose chained setters call the superclass and cast its result to RequestOptions, so
 * this type is kept through chaining. ImageRequestManager copies any other options type into a
 * RequestOptions before storing it. lock is the one override that does not call the superclass; it
 * sets locked itself and returns this.
 */
package app.promo;

import cache.CacheStrategy;

import decode.SampleStrategy;

import option.DecodeOption;

import request.BaseImageOptions;
import request.ImageOptions;

import transform.ImageTransform;

public final class RequestOptions extends ImageOptions {
    @Override
    public final BaseImageOptions sealOptions() {
        return (RequestOptions) super.sealOptions();
    }

    @Override
    public final BaseImageOptions setResourceClass(Class cls) {
        return (RequestOptions) super.setResourceClass(cls);
    }

    @Override
    public final BaseImageOptions applyTransform(ImageTransform transform) {
        return (RequestOptions) super.applyTransform(transform);
    }

    @Override
    public final BaseImageOptions setOption(DecodeOption option) {
        return (RequestOptions) super.setOption(option);
    }

    @Override
    public final BaseImageOptions lock() {
        // Unlike sealOptions, which delegates, lock sets the flag directly and never calls
        // super.lock.
        this.locked = true;
        return this;
    }

    @Override
    public final BaseImageOptions dontAnimate() {
        return (RequestOptions) super.dontAnimate();
    }

    @Override
    public final BaseImageOptions dontTransform() {
        return (RequestOptions) super.dontTransform();
    }

    @Override
    public final BaseImageOptions onlyRetrieveFromCache() {
        return (RequestOptions) super.onlyRetrieveFromCache();
    }

    @Override
    public final BaseImageOptions skipMemoryCache() {
        return (RequestOptions) super.skipMemoryCache();
    }

    @Override
    public final BaseImageOptions overrideSize(int width, int height) {
        return (RequestOptions) super.overrideSize(width, height);
    }

    @Override
    public final BaseImageOptions centerCrop() {
        return (RequestOptions) super.centerCrop();
    }

    @Override
    public final BaseImageOptions setDownsample(SampleStrategy strategy, DecodeOption option) {
        return (RequestOptions) super.setDownsample(strategy, option);
    }

    @Override
    public final BaseImageOptions setDiskCacheStrategy(CacheStrategy strategy) {
        return (RequestOptions) super.setDiskCacheStrategy(strategy);
    }

    @Override
    public final BaseImageOptions fitCenter() {
        return (RequestOptions) super.fitCenter();
    }

    @Override
    public final BaseImageOptions autoClone() {
        return (RequestOptions) super.autoClone();
    }

    @Override
    public final RequestOptions applyFrom(BaseImageOptions options) {
        // The declared return type is RequestOptions rather than BaseImageOptions, which lets
        // ImageRequestManager pass the result straight to setRequestOptions.
        return (RequestOptions) super.applyFrom(options);
    }

    @Override
    public final Object clone() {
        // Both clone and copyOptions use super.copyOptions, so they give the same copy, and the
        // cast requires that copy to be a RequestOptions.
        return (RequestOptions) super.copyOptions();
    }

    @Override
    public final BaseImageOptions copyOptions() {
        return (RequestOptions) super.copyOptions();
    }
}
