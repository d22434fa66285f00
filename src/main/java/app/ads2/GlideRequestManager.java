/*
 * Glide RequestManager that hands out ImageRequestBuilder instances and keeps its default options
 * typed as GlideOptions. Every builder is created in as, so asDrawable, asBitmap and load can cast
 * their results. setRequestOptions converts other option types before storing them.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode delegate, Context context) {
        super(glide, lifecycle, delegate, context);
    }

    @Override // com.bumptech.glide.RequestManager
    public final com.bumptech.glide.RequestBuilder as(Class cls) {
        // Any resource class is accepted. The base asDrawable reaches this method with
        // Drawable.class, which is why its result casts to ImageRequestBuilder.
        return new ImageRequestBuilder(glide, this, cls, context);
    }

    @Override // com.bumptech.glide.RequestManager
    public final void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Options of another class are copied into a fresh GlideOptions, so the stored
            // defaults are GlideOptions whatever the caller passed.
            super.setRequestOptions(new GlideOptions().applyOptions(requestOptions));
        }
    }

    @Override // com.bumptech.glide.RequestManager
    public final ImageRequestBuilder asBitmap() {
        // Bitmap builder with bitmap decode options applied, as the base class's asBitmap does.
        return (ImageRequestBuilder) as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class).lock());
    }

    @Override // com.bumptech.glide.RequestManager
    public final ImageRequestBuilder load(String string) {
        // Loads a string model through the asDrawable builder.
        return (ImageRequestBuilder) asDrawable().load(string);
    }

    @Override // com.bumptech.glide.RequestManager
    public final com.bumptech.glide.RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }
}
