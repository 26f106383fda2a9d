// Stand-in for Firebase Performance Monitoring (its servers can't be reached here): HTTP metrics are
// timed and written to the log.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static final class HttpMethod {
        public static final String GET = "GET";
        public static final String POST = "POST";

        private HttpMethod() {
        }
    }

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
