package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: a blank ad whose show() reports shown
 * and then dismissed; see stubs/README.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = StandIn.loadError(adUnitId);
        StandIn.post(() -> {
            if (error == null) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports to the callback set by the time of delivery; with no activity it fails to show. */
    public void show(Activity activity) {
        StandIn.post(() -> {
            if (callback == null) {
                return;
            }
            if (activity == null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad on", "com.google.android.gms.ads"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
