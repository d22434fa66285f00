// Stand-in for Firebase Performance Monitoring's metric record (com.google.firebase:firebase-perf): no performance
// server here; a type the app's copy of a library lambda (app/work/SwitchFunction) serializes. The stand-in makes no
// metric.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    private PerfMetric() {
    }

    public byte[] toByteArray() {
        return new byte[0];
    }
}
