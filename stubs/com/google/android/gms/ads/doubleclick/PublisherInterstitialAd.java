/*
 * Stand-in for Google Mobile Ads' doubleclick.PublisherInterstitialAd, which no registry here
 * serves, written for this project: the app only clears its listener, and it never loads an ad.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
    public PublisherInterstitialAd(Context context) {
    }

    /** No ad is ever loaded, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }
}
