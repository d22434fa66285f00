// Stand-in for a companion object of kotlin-stdlib (here the one of kotlin.Result), whose constructor the library
// keeps private; app/util/ResultUtils builds one under this name.
package v0;

public final class aux_2 {
    public final Object target;
    public final int kind;

    public aux_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
