/*
 * Wraps a reset of the fragment's user-list filter as a no-argument Kotlin function that returns
 * the Unit singleton, so it can be passed wherever a Function0 is expected.
 */
package app.download.instagram;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import adapters.UserListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.UnitObject;

// Clears the filter of the user list adapter, if there is one.
public final class FilterResetTask extends Lambda implements Function0 {
    public final DownloadMainFragment fragment;
    public  FilterResetTask(DownloadMainFragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any exception raised while filtering is swallowed, so invoke still returns the Unit
        // instance.
        try {
                // With no adapter, nothing happens; this null test already makes the checkNotNull
                // below pass.
                if(fragment.fbuserlistadapter != null)
                {
                UserListAdapter adapterInstance = fragment.fbuserlistadapter;
                Intrinsics.checkNotNull(adapterInstance);
                adapterInstance.getFilter().filter("");
                }
        }
        catch (Exception ex){

        }
        return UnitObject.INSTANCE;
    }
}
