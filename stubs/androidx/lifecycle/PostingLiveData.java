package androidx.lifecycle;

/**
 * Stand-in for LiveData's postValue machinery, which LiveData keeps package-private: dataLock is the
 * data lock, pendingData the pending value and NOT_SET the "nothing pending" marker.
 * MultiTaskRunnable case 7 is its post runnable, which hands the pending value to setValue.
 */
public class PostingLiveData extends MutableLiveData<Object> {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
}
