// Part of the Firebase Crashlytics stand-in (see CrashlyticsReport): the report-to-JSON transform that the app's
// copy of a library lambda (app/work/SwitchFunction) reads. The stand-in's reports have no fields.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class DataTransportCrashlyticsReportSender {
    public static final JsonTransform TRANSFORM = new JsonTransform();

    private DataTransportCrashlyticsReportSender() {
    }

    public static final class JsonTransform {
        public String reportToJson(CrashlyticsReport report) {
            return "{}";
        }
    }
}
