/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves, written for this
 * project: a request with no targeting.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
