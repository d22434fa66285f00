/*
 * Glide request builder whose overrides narrow each chained call's result back to
 * ImageRequestBuilder, so callers can keep chaining without casts. Every override delegates to the
 * superclass and casts what it returns. The cast holds because Glide's option methods return
 * either this builder or a clone of it, and clone() here keeps the runtime type. applyTransforms
 * adds a variadic entry point that folds several transformations into one.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageRequestBuilder extends com.bumptech.glide.RequestBuilder {
    /**
     * Goes through the overridden transform, so the result is this builder type as well.
     */
    public final BaseRequestOptions applyTransform(Transformation transformation) {
        return (ImageRequestBuilder) transform(transformation);
    }

    /**
     * The three load overloads only narrow the return type; Glide handles the model itself.
     */
    @Override
    public final com.bumptech.glide.RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    /**
     * Several transformations are wrapped in one MultiTransformation, and a single one goes through
     * applyTransform. An empty array calls selfOrThrowIfLocked() and returns this builder with none set.
     */
    public final ImageRequestBuilder applyTransforms(Transformation... transformations) {
        BaseRequestOptions options;
        // Two transformations become one MultiTransformation applied in a single transform call,
        // so both run in array order instead of being set through two separate calls.
        if (transformations.length > 1) {
            options = transform(new MultiTransformation(transformations));
        } else if (transformations.length == 1) {
            options = applyTransform(transformations[0]);
        } else {
            // The lock check still runs on an empty call, so a locked builder fails here just as
            // it would on a real change.
            selfOrThrowIfLocked();
            options = this;
        }
        return (ImageRequestBuilder) options;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    /**
     * Arguments go straight to RequestBuilder; cls is the resource class the request produces.
     */
    public ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class cls,  Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    /**
     * super.clone() copies the builder along with its runtime class, which is why this cast
     * succeeds.
     */
    public final ImageRequestBuilder cloneRequest() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    /**
     * The superclass marks the options locked, and then this builder is returned directly instead
     * of the superclass result.
     */
    @Override
    public final BaseRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    public final BaseRequestOptions applyOptions(BaseRequestOptions baseRequestOptions) {
        // Delegates to RequestBuilder.apply rather than to BaseRequestOptions.apply.
        return (ImageRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final ImageRequestBuilder listener(RequestListener listener) {
        return (ImageRequestBuilder) super.listener(listener);
    }

    @Override
    public final ImageRequestBuilder clone() {
        // Cloning goes through cloneRequest(), so the copy has the same narrowed type.
        return cloneRequest();
    }

    @Override
    public final ImageRequestBuilder getDownloadOnlyRequest() {
        return (ImageRequestBuilder) super.getDownloadOnlyRequest();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * apply and applyOptions both end in RequestBuilder.apply, so either name merges the given
     * options into this builder.
     */
    @Override
    public final com.bumptech.glide.RequestBuilder apply(BaseRequestOptions baseRequestOptions) {
        return (ImageRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }
}
