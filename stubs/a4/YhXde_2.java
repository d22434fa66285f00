// Stand-in for kotlin.UNINITIALIZED_VALUE, the sentinel of an unset lazy value, which kotlin-stdlib keeps internal;
// app/util/SynchronizedLazy uses it under this name.
package a4;

public final class YhXde_2 {
    public static final YhXde_2 nJY = new YhXde_2();

    private YhXde_2() {
    }
}
