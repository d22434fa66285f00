package com.google.android.gms.measurement.internal;

/** Marker argument that only picks MediaHelper's swapped-slot constructor (left by R8's class merging). */
public final class MergeMarker {
    private MergeMarker() {
    }
}
