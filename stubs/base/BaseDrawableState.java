package base;

/**
 * Stand-in for the fragment whose request-manager tree node is DownloadWebController mode 1 (its
 * toString "{fragment=...}" is all that is left; most likely Glide's RequestManagerFragment).
 */
public class BaseDrawableState {
}
