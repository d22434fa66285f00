package app.download;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer {
    /**
     * Returns the resource to use for this resource and these options.
     */
    public abstract Resource transform(Resource resource, Options options);
}
