package executor;

/**
 * Stand-in for Glide's package-private GlideExecutor.DefaultThreadFactory, whose threads
 * (SiteFetchThread mode 0) take it as a constructor token.
 */
public class BackgroundThreadFactory {
}
