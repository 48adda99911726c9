// Stand-in for Google Mobile Ads' AdRequest (stubs/ of this project): it serves no ads and
// reaches no network, so a request carries nothing that anyone reads.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Ignores the device ID and returns the builder, unlike the real builder, which records
         * it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
