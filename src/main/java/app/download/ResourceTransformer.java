package app.download;

import extract.ExtractTask;

import resource.Resource;

public interface ResourceTransformer {
    /**
     * Returns the resource to use for this context and extraction task.
     */
    public abstract Resource transform(Resource context, ExtractTask extractTask);
}
