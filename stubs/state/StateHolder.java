package state;

/**
 * Stand-in for the drag-state setter that androidx.customview's ViewDragHelper keeps
 * package-private (setDragState), called by its idle runnable (MultiTaskRunnable case 6).
 */
public interface StateHolder {
    void setState(int state);
}
