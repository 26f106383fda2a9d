// Stand-in for LocationRequest of Google Play services (not on the Robolectric host): how often
// and how many times the fused location client sends a fix.
package com.google.android.gms.location;

public final class LocationRequest {
    private final long intervalMillis;
    private final int maxUpdates;

    private LocationRequest(long intervalMillis, int maxUpdates) {
        this.intervalMillis = intervalMillis;
        this.maxUpdates = maxUpdates;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getMaxUpdates() {
        return maxUpdates;
    }

    public static final class Builder {
        private final long intervalMillis;
        private int maxUpdates = Integer.MAX_VALUE;

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setMaxUpdates(int maxUpdates) {
            if (maxUpdates <= 0) throw new IllegalArgumentException("maxUpdates must be greater than 0");
            this.maxUpdates = maxUpdates;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis, maxUpdates);
        }
    }
}
