// Stand-in for the Google Mobile Ads SDK, which this registry does not serve: it behaves as the SDK does
// with no ad server in reach.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
