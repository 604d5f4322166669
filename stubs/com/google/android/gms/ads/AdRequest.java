// Stand-in for the Google Mobile Ads SDK, which this registry does not serve: it behaves as the SDK does
// with no ad server in reach.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
