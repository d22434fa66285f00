package app.ads2;

import android.content.Context;
import android.net.Uri;

import app.request.BaseRequestOptions;
import app.request.Listener;
import transform.Transformation;
import model.ImageSource;
import model.Key;
import model.ModelLoaderWrapper;
import model.MultiModel;
import transition.TransitionOptions;

/**
 * Most overrides only narrow the return type so chained calls keep ImageRequestBuilder. Each cast
 * relies on the superclass returning this instance or another ImageRequestBuilder; any other type
 * throws ClassCastException.
 */
public final class ImageRequestBuilder extends com.bumptech.glide.cOPde_2 {
    public final BaseRequestOptions loadModel(ImageSource imageSource) {
        return (ImageRequestBuilder) NJT(imageSource, true);
    }

    @Override
    public final com.bumptech.glide.cOPde_2 PRn(Uri uri) {
        return (ImageRequestBuilder) pRN(uri);
    }

    @Override
    public final com.bumptech.glide.cOPde_2 PrNlo(String str) {
        return (ImageRequestBuilder) pRN(str);
    }

    /**
     * Several sources are wrapped in one MultiModel, and a single source goes through loadModel.
     * An empty array calls cOC() and returns this builder with no model set.
     */
    public final ImageRequestBuilder loadModels(ImageSource... imageSourceArr) {
        BaseRequestOptions options;
        if (imageSourceArr.length > 1) {
            options = NJT(new MultiModel(imageSourceArr), true);
        } else if (imageSourceArr.length == 1) {
            options = loadModel(imageSourceArr[0]);
        } else {
            cOC();
            options = this;
        }
        return (ImageRequestBuilder) options;
    }

    @Override
    public final com.bumptech.glide.cOPde_2 prN(Object obj) {
        return (ImageRequestBuilder) pRN(obj);
    }

    public ImageRequestBuilder(com.bumptech.glide.Ahx_2 ahx_2, com.bumptech.glide.coVde_2 coVde_2, Class cls,  Context context) {
        super(ahx_2, coVde_2, cls, context);
    }

    @Override
    public final BaseRequestOptions COX(ModelLoaderWrapper modelLoaderWrapper, Object obj) {
        return (ImageRequestBuilder) super.COX(modelLoaderWrapper, obj);
    }

    @Override
    public final BaseRequestOptions COZ(Key key) {
        return (ImageRequestBuilder) super.COZ(key);
    }

    @Override
    public final ImageRequestBuilder ahx_2() {
        return (ImageRequestBuilder) super.ahx_2();
    }

    @Override
    public final BaseRequestOptions CoB() {
        return (ImageRequestBuilder) super.CoB();
    }

    @Override
    public final BaseRequestOptions CoYr4() {
        return (ImageRequestBuilder) super.CoYr4();
    }

    @Override
    public final BaseRequestOptions EJFgt() {
        return (ImageRequestBuilder) super.EJFgt();
    }

    @Override
    public final BaseRequestOptions NJE() {
        return (ImageRequestBuilder) super.NJE();
    }

    @Override
    public final BaseRequestOptions YJKfr() {
        // Unlike the other overrides, this sets the flag directly and never calls the superclass
        // method.
        this.PrNlo = true;
        return this;
    }

    @Override
    public final BaseRequestOptions YJN(Transformation transformation) {
        return (ImageRequestBuilder) super.YJN(transformation);
    }

    @Override
    public final BaseRequestOptions YhXde(TransitionOptions transitionOptions) {
        return (ImageRequestBuilder) super.YhXde(transitionOptions);
    }

    @Override
    public final BaseRequestOptions YhZ(Class cls) {
        return (ImageRequestBuilder) super.YhZ(cls);
    }

    @Override
    public final BaseRequestOptions aux(BaseRequestOptions baseRequestOptions) {
        // Delegates to nJH_4 rather than to the superclass aux.
        return (ImageRequestBuilder) super.nJH_4(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions cOPde() {
        return (ImageRequestBuilder) super.cOPde();
    }

    @Override
    public final ImageRequestBuilder NJJhy(Listener listener) {
        return (ImageRequestBuilder) super.NJJhy(listener);
    }

    @Override
    public final Object clone() {
        // Cloning goes through ahx_2(), so the copy has the same narrowed type.
        return ahx_2();
    }

    @Override
    public final ImageRequestBuilder Com5w2() {
        return (ImageRequestBuilder) super.Com5w2();
    }

    @Override
    public final BaseRequestOptions coVde(int i, int i2) {
        return (ImageRequestBuilder) super.coVde(i, i2);
    }

    @Override
    public final BaseRequestOptions nJF(float f) {
        return (ImageRequestBuilder) super.nJF(f);
    }

    @Override
    public final com.bumptech.glide.cOPde_2 nJH_4(BaseRequestOptions baseRequestOptions) {
        return (ImageRequestBuilder) super.nJH_4(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions nJY() {
        return (ImageRequestBuilder) super.nJY();
    }
}
