// Stand-in for the User Messaging Platform, which this registry does not serve: it behaves as the SDK does
// with no consent server in reach.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
