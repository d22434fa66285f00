package app.ads2;

import app.load.ModelLoaderWrapper;
import app.request.RequestOptionsBuilder;

import app.request.aux_2;

/**
 * Every override narrows its result to GlideOptions, so chained calls keep this type. Each cast
 * relies on the base method returning this or a GlideOptions copy.
 */
public final class GlideOptions extends RequestOptionsBuilder {
    @Override
    public final aux_2 aux(aux_2 baseRequestOptions) {
        return (GlideOptions) super.aux(baseRequestOptions);
    }

    @Override
    public final aux_2 Ahx() {
        return (GlideOptions) super.Ahx();
    }

    @Override
    public final aux_2 CoB() {
        return (GlideOptions) super.CoB();
    }

    @Override
    public final aux_2 ahx_2() {
        return (GlideOptions) super.ahx_2();
    }

    @Override
    public final aux_2 CoYr4() {
        return (GlideOptions) super.CoYr4();
    }

    @Override
    public final aux_2 EJFgt() {
        return (GlideOptions) super.EJFgt();
    }

    @Override
    public final aux_2 NJE() {
        return (GlideOptions) super.NJE();
    }

    @Override
    public final aux_2 YJKfr() {
        // Sets the flag directly instead of going through the base method, and returns this.
        PrNlo = true;
        return this;
    }

    @Override
    public final aux_2 coVde(int i, int i2) {
        return (GlideOptions) super.coVde(i, i2);
    }

    @Override
    public final aux_2 COX(ModelLoaderWrapper modelLoaderWrapper, Object obj) {
        return (GlideOptions) super.COX(modelLoaderWrapper, obj);
    }

    @Override
    public final aux_2 YhZ(Class cls) {
        return (GlideOptions) super.YhZ(cls);
    }

    @Override
    public final aux_2 COZ(zpxct4.cOPde_2 key) {
        return (GlideOptions) super.COZ(key);
    }

    @Override
    public final aux_2 nJF(float f) {
        return (GlideOptions) super.nJF(f);
    }

    @Override
    public final aux_2 cOPde() {
        return (GlideOptions) super.cOPde();
    }

    @Override
    public final aux_2 YJN(hpt23e8.COR_2 transformation) {
        return (GlideOptions) super.YJN(transformation);
    }

    @Override
    public final aux_2 YhXde(zpxcvt5.COX transitionOptions) {
        return (GlideOptions) super.YhXde(transitionOptions);
    }

    @Override
    public final aux_2 nJY() {
        return (GlideOptions) super.nJY();
    }

    @Override
    public final Object clone() {
        // Cloning goes through ahx_2, and the result is cast back to GlideOptions.
        return (GlideOptions) super.ahx_2();
    }

    public final GlideOptions applyOptions(aux_2 baseRequestOptions) {
        // Merges the given options into this object through aux and returns it as GlideOptions.
        // GlideRequestManager.CoB uses this to convert options of other types.
        return (GlideOptions) super.aux(baseRequestOptions);
    }
}
