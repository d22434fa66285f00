// Part of the Play Billing stand-in (see com.android.billingclient.api.BillingClient): the library's empty-list
// helper, under the name the app's copy of its product-details timeout runnable (androidx/activity/MultiTaskRunnable
// case 14) uses.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {
    }

    public static <E> List<E> zzl() {
        return Collections.emptyList();
    }
}
