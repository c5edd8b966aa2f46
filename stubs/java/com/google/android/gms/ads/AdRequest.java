// Stand-in for Google Mobile Ads' AdRequest (play-services-ads): a request carrying nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a request that no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
