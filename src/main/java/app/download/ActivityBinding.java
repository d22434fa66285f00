/*
 * Bundles a view class, a host class and a ResourceTransformer into one immutable record of three
 * public final fields.
 */
package app.download;

public final class ActivityBinding {
    public final Class viewClass;
    public final Class hostClass;
    public final ResourceTransformer transformer;

    public ActivityBinding(Class view, Class host, ResourceTransformer transformer) {
        this.viewClass = view;
        this.hostClass = host;
        this.transformer = transformer;
    }
}
