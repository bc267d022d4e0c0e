/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves, written for this
 * project. It never shows an ad: each load fails, reported on the main thread through
 * onAdFailedToLoad, and isLoaded() stays false.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignored here, whereas Google Mobile Ads uses it to show the ad in immersive mode.
     */
    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        final LoadAdError error = new LoadAdError("No ad to show for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
