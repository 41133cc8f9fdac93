package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's AppOpenAd: a blank ad whose show() reports shown and
 * then dismissed; see stubs/README.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static Activity lastShownOn;

    private FullScreenContentCallback callback;

    AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        LoadAdError error = StandIn.loadError(adUnitId);
        StandIn.post(() -> {
            if (error == null) {
                loadCallback.onAdLoaded(new AppOpenAd());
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
            lastShownOn = activity;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    /** The activity an ad was last shown on: a getter for tests, not in the SDK. */
    public static Activity lastShownOn() {
        return lastShownOn;
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
