// Stand-in for a companion object of kotlin-stdlib (here the one of kotlin.Result), whose constructor the library
// keeps private; app/util/ResultUtils builds one.
package util;

public final class CompanionObject {
    public final Object target;
    public final int kind;

    public CompanionObject(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
