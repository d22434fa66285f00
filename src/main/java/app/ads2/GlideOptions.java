/*
 * Subclass of Glide's RequestOptions that re-declares the chainable option methods so each returns
 * GlideOptions, letting a chain such as new GlideOptions().centerCrop().override(100, 100) keep
 * the subtype. Every method calls the base implementation and casts its result. The casts hold
 * because those base methods return this object or a clone of it, and cloning keeps the runtime
 * class. GlideRequestManager relies on this type when it stores default options.
 */
package app.ads2;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideOptions extends RequestOptions {
    @Override
    public final GlideOptions apply(BaseRequestOptions baseRequestOptions) {
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    /**
     * After autoClone, a change made once the options are locked works on a copy instead of
     * failing.
     */
    @Override
    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * Calls RequestOptions.clone directly; clone below forwards here, so calling this class's
     * clone from here would loop forever.
     */
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.clone();
    }

    @Override
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public final GlideOptions lock() {
        // Returns this directly. Once locked, further changes to these options throw unless
        // autoClone was called first.
        super.lock();
        return this;
    }

    @Override
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public final GlideOptions set(Option option, Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public final GlideOptions decode(Class cls) {
        return (GlideOptions) super.decode(cls);
    }

    @Override
    public final GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    /**
     * Glide accepts a multiplier from 0 to 1 and throws IllegalArgumentException outside that
     * range; 0.5 loads at half the target size.
     */
    @Override
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideOptions transform(Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public final GlideOptions clone() {
        // Cloning goes through cloneOptions.
        return cloneOptions();
    }

    public final GlideOptions applyOptions(BaseRequestOptions baseRequestOptions) {
        // Merges the given options into this object through apply and returns it as GlideOptions.
        // GlideRequestManager.setRequestOptions uses this to convert options of other types.
        return (GlideOptions) super.apply(baseRequestOptions);
    }
}
