package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;

import app.manager.Delegate;
import app.manager.RequestLifecycle;
import app.request.RequestOptionsBuilder;

/**
 * Request manager that hands out ImageRequestBuilder instances and keeps its default options as
 * GlideOptions.
 */
public final class GlideRequestManager extends com.bumptech.glide.coVde_2 {
    public GlideRequestManager(com.bumptech.glide.Ahx_2 glide, RequestLifecycle lifecycle, Delegate delegate, Context context) {
        super(glide, lifecycle, delegate, context);
    }

    @Override // com.bumptech.glide.coVde_2
    public final com.bumptech.glide.cOPde_2 aux(Class cls) {
        return new ImageRequestBuilder(coVde, this, cls, CoB);
    }

    @Override // com.bumptech.glide.coVde_2
    public final void CoB(RequestOptionsBuilder requestOptionsBuilder) {
        // Options of any other type are copied into a new GlideOptions, so later casts to
        // GlideOptions hold.
        if (requestOptionsBuilder instanceof GlideOptions) {
            super.CoB(requestOptionsBuilder);
        } else {
            super.CoB(new GlideOptions().applyOptions(requestOptionsBuilder));
        }
    }

    @Override // com.bumptech.glide.coVde_2
    public final ImageRequestBuilder ahx() {
        // Bitmap builder with the base class's static NJJhy options applied.
        return (ImageRequestBuilder) aux(Bitmap.class).nJH_4(com.bumptech.glide.coVde_2.NJJhy);
    }

    @Override // com.bumptech.glide.coVde_2
    public final ImageRequestBuilder cOPde(String str) {
        // Loads a string model through the coJ builder.
        return (ImageRequestBuilder) coJ().PrNlo(str);
    }

    @Override // com.bumptech.glide.coVde_2
    public final com.bumptech.glide.cOPde_2 coJ() {
        return (ImageRequestBuilder) super.coJ();
    }
}
