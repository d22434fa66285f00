package app.ui;

import android.content.ComponentName;
import android.os.RemoteException;

public final class ServiceCallback extends cOC.YJMde_2 {
    @Override
    public final void aux(cOC.aux_2 client) {
        // RemoteException is swallowed, so a failed remote call leaves no trace.
        try {
            ((aux.YhZ_2) (aux.YJN) client.aux).coJ();
        } catch (RemoteException e) {
            // ignored
        }
    }

    /**
     * Disconnection is ignored.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
