// Stand-in for Firebase Performance Monitoring's HTTP metric (its servers can't be reached here):
// the time from start to stop, the response code, payload size and attributes are written to the log.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startedAt = -1;
    private int responseCode;
    private long responsePayloadSize = -1;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setHttpResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponsePayloadSize(long bytes) {
        responsePayloadSize = bytes;
    }

    public void stop() {
        if (startedAt < 0) return;
        Log.i("FirebasePerformance", httpMethod + " " + url + " " + attributes + ": " + responseCode + ", "
                + (responsePayloadSize < 0 ? "" : responsePayloadSize + " bytes, ")
                + (SystemClock.elapsedRealtime() - startedAt) + " ms");
        startedAt = -1;
    }
}
