// Stand-in for Glide's BaseRequestOptions, under an obfuscated package (not served as a jar): keeps
// the resource class and the size a load is decoded to; the other options are taken and have no effect.
package request;

import cache.CacheStrategy;
import decode.SampleStrategy;
import option.DecodeOption;
import transform.ImageTransform;

public abstract class BaseImageOptions implements Cloneable {
    public Class resourceClass;
    public int width;
    public int height;
    /**
     * Nothing in this stub checks locked, so locked options still change, while Glide throws
     * IllegalStateException on changes to locked options.
     */
    public boolean locked;

    public BaseImageOptions setResourceClass(Class cls) {
        resourceClass = cls;
        return this;
    }

    public BaseImageOptions overrideSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * This and the setters down to setDiskCacheStrategy ignore their arguments, while Glide
     * records each one for the load.
     */
    public BaseImageOptions applyTransform(ImageTransform transform) {
        return this;
    }

    public BaseImageOptions setOption(DecodeOption option) {
        return this;
    }

    public BaseImageOptions dontAnimate() {
        return this;
    }

    public BaseImageOptions dontTransform() {
        return this;
    }

    public BaseImageOptions onlyRetrieveFromCache() {
        return this;
    }

    public BaseImageOptions skipMemoryCache() {
        return this;
    }

    public BaseImageOptions centerCrop() {
        return this;
    }

    public BaseImageOptions fitCenter() {
        return this;
    }

    public BaseImageOptions setDownsample(SampleStrategy strategy, DecodeOption option) {
        return this;
    }

    public BaseImageOptions setDiskCacheStrategy(CacheStrategy strategy) {
        return this;
    }

    /**
     * Has no effect here, while Glide's autoClone makes later changes to locked options go to a
     * copy.
     */
    public BaseImageOptions autoClone() {
        return this;
    }

    public BaseImageOptions lock() {
        locked = true;
        return this;
    }

    public BaseImageOptions sealOptions() {
        return lock();
    }

    public BaseImageOptions applyFrom(BaseImageOptions options) {
        return apply(options);
    }

    public BaseImageOptions copyOptions() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    /** Takes the options set on [options]. */
    protected final BaseImageOptions apply(BaseImageOptions options) {
        if (options.resourceClass != null) resourceClass = options.resourceClass;
        if (options.width > 0) {
            width = options.width;
            height = options.height;
        }
        return this;
    }

    /** An unlocked copy of the same class. */
    protected BaseImageOptions copy() {
        try {
            BaseImageOptions copy = (BaseImageOptions) super.clone();
            copy.locked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
