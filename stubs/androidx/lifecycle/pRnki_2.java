package androidx.lifecycle;

/** MutableLiveData under the R8 name WorkSpecHolder uses; YJKfr is postValue. */
public class pRnki_2 extends MutableLiveData<Object> {
    public void YJKfr(Object value) {
        postValue(value);
    }
}
