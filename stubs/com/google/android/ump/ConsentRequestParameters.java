// Stand-in for the User Messaging Platform, which this registry does not serve: it behaves as the SDK does
// with no consent server in reach.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
