package app.download;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer {
    /**
     * Returns the resource to use for this context and extraction task.
     */
    public abstract Resource transform(Resource context, Options extractTask);
}
