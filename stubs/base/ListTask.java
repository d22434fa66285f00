package base;

/**
 * Stand-in for the fragment whose request-manager tree node is DownloadWebController mode 2 (its
 * toString "{fragment=...}" is all that is left; most likely Glide's SupportRequestManagerFragment).
 */
public class ListTask {
}
