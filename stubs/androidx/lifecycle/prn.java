package androidx.lifecycle;

/**
 * Stand-in for LiveData's postValue machinery, which LiveData keeps package-private: aux is the
 * data lock, YJN the pending value, CoYr4 the "nothing pending" marker and YJMde(Object) setValue.
 * MultiTaskRunnable case 7 is its post runnable.
 */
public class prn extends MutableLiveData<Object> {
    public static final Object CoYr4 = new Object();
    public final Object aux = new Object();
    public volatile Object YJN = CoYr4;

    public void YJMde(Object value) {
        setValue(value);
    }
}
