package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's AppOpenAd: a blank ad whose show() reports shown and
 * then dismissed; see the README.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static Activity lastShownOn;

    private FullScreenContentCallback callback;

    AppOpenAd() {
    }

    /**
     * Request and orientation are ignored here; the SDK loads for the orientation given.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        StandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity != null) {
            lastShownOn = activity;
        }
        StandIn.show(activity, () -> callback);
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
