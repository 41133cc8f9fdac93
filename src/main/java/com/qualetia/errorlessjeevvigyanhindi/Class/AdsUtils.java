/*
 * Loads and shows banner, native and interstitial ads using unit ids that PreferenceHelper holds
 * and that AppOpenManager.getFirebaseCall fills from the Firebase database. Each entry point first
 * checks its stored id. When the id is blank, the banner and interstitial paths ask Firebase for
 * the ids again if a network is connected, so a later call can succeed. Interstitials go through
 * loadAdmobInterstitial, which shows the cached ad if there is one, reloads through loadAd and
 * runs the caller's MyCallback once the flow ends.
 */
package com.qualetia.errorlessjeevvigyanhindi.Class;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;
import com.qualetia.errorlessjeevvigyanhindi.Application.MyCallback;
import com.qualetia.errorlessjeevvigyanhindi.R;

public class AdsUtils {
    /**
     * Cached loaded interstitial; loadAd sets it on success and it is cleared once shown, on
     * failure to show, or on failure to load.
     */
    public InterstitialAd mInterstitialAd1;

    private static AdsUtils mInstance;
    /**
     * Latest banner view; each showGoogleBannerAd call replaces it with a new view.
     */
    static AdView mAdView;
    /**
     * Set by getInstance; loadAdmobInterstitial reads the timer through it, so get this object
     * through getInstance before calling that method.
     */
    public static Global global;
    static Context activity;

    public AdsUtils(Context activity) {
        this.activity = activity;
    }

    /**
     * Makes the layout visible and adds a new adaptive banner only when a banner id is stored;
     * otherwise the layout is left as it is and, if online, Firebase is queried so the id exists
     * on a later call.
     */
    public static void showGoogleBannerAd(Context context, LinearLayout linearLayout, WindowManager windowsManager) {
        if (!PreferenceHelper.getString(Constants.gBannerId, "").equalsIgnoreCase("")) {
            Log.d("bannerID", PreferenceHelper.getString(Constants.gBannerId, ""));
            linearLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView = new AdView(context);
            mAdView.setAdSize(getAdSize(windowsManager, context));
            mAdView.setAdUnitId(PreferenceHelper.getString(Constants.gBannerId, ""));
            mAdView.loadAd(adRequest);
            linearLayout.addView(mAdView);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("onAdLoaded", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("LoadAdError", "" + loadAdError);
                }

                @Override
                public void onAdOpened() {
                    Log.d("onAdOpened", "onAdOpened");
                }

                @Override
                public void onAdClicked() {
                    Log.d("onAdClicked", "onAdClicked");
                }

                @Override
                public void onAdClosed() {
                    Log.d("onAdClosed", "onAdClosed");
                }
            });
        } else {
            if (isInternetAvailable(context)) {
                AppOpenManager.getFirebaseCall();
            }
        }

    }

    private static AdSize getAdSize(WindowManager windowsManager, Context context) {
        // Determine the screen width to use for the ad width.
        Display display = windowsManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, truncated: a 1080 px wide screen at density 2.75
        // gives 392.7, so the width is 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Creates the shared instance on the first call only, so the context passed on later calls is
     * ignored; Global must already exist.
     */
    public static AdsUtils getInstance(Context activity) {
        if (mInstance == null) {
            mInstance = new AdsUtils(activity);
        }
        global = Global.getInstance();
        return mInstance;
    }

    /**
     * Returns false for a null context, and true only when the active network exists, is available
     * and is connected.
     */
    public static boolean isInternetAvailable(Context context) {
        boolean result = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isAvailable()
                    && connectivityManager.getActiveNetworkInfo().isConnected()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Loads a native ad only when a native id is stored and the template is non-null; otherwise
     * nothing happens, not even a Firebase fetch. The template must contain shimmer_view_container
     * and reladview.
     */
    public static void showNative(TemplateViewMain template, Context context) {

        if (!PreferenceHelper.getString(Constants.gNativeId, "").equalsIgnoreCase("")) {
            if (template != null) {

                AdLoader adLoader = new AdLoader.Builder(context, PreferenceHelper.getString(Constants.gNativeId, ""))
                        .forNativeAd(nativeAd -> {
                            // On load the shimmer placeholder is hidden and the ad container
                            // revealed before the ad is bound.
                            template.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                            template.findViewById(R.id.reladview).setVisibility(View.VISIBLE);

                            // Show the ad.
                            template.setNativeAd(nativeAd);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("onAdFailedToLoad", adError.toString());
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build())
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }

    }


    /**
     * One pending callback for all callers; a new loadAdmobInterstitial call replaces one that has
     * not run yet.
     */
    static MyCallback myCallback;

    /**
     * Runs the pending callback once and clears it, so any later calls from the paths below do
     * nothing.
     */
    public void interstitialCallBack() {
        if (myCallback != null) {
            myCallback.callbackCall();
            myCallback = null;
        }
    }

    /**
     * Shows a cached interstitial and runs myCallback1 when it is dismissed or fails to show. With
     * no ad cached, it starts a load and runs the callback at once. A showFlag of "yes" adds
     * throttling through the Global timer flag.
     */
    public void loadAdmobInterstitial(final String showFlag, final Activity currentActivity, final MyCallback myCallback1) {
        myCallback = myCallback1;
        if(!PreferenceHelper.getString(Constants.gInterstitialId,"").equalsIgnoreCase("")){
            Log.d("interstitialID", PreferenceHelper.getString(Constants.gInterstitialId,""));
            if (showFlag.equalsIgnoreCase("yes")) {
                // Example: a show at 0 s sets "false"; a call at 2 s skips showing and runs the
                // callback; after 5 s the flag reads "true" and the next call may show.
                if (!global.isEmptyString(global.getTimer()) &&
                        !global.getTimer().equals("true")) {

                    loadAd(currentActivity);
                    interstitialCallBack();

                } else {
                    // Reached when the flag is blank, "null" or "true"; the five-second window
                    // starts here even when no ad is cached.
                    global.setTimer("false");
                    global.startTimer();
                    if (mInterstitialAd1 != null) {
                        mInterstitialAd1.show(currentActivity);

                        mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd1 = null;

                                // The callback waits for dismissal, so the caller continues only
                                // after the ad is gone, and a fresh ad is requested for next time.
                                loadAd(currentActivity);
                                interstitialCallBack();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd1 = null;
                                loadAd(currentActivity);
                                interstitialCallBack();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd1 = null;

                            }
                        });
                    } else {
                        loadAd(currentActivity);
                        interstitialCallBack();
                    }
                }
            } else {
                // Without the "yes" flag no timer is read or started, and a cached ad is shown on
                // every call.
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(currentActivity);

                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            mInterstitialAd1 = null;
                            loadAd(currentActivity);
                            interstitialCallBack();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            mInterstitialAd1 = null;
                            loadAd(currentActivity);
                            interstitialCallBack();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd1 = null;

                        }
                    });

                } else {
                    loadAd(currentActivity);
                    interstitialCallBack();
                }
            }
        }else {

            // With no interstitial id the callback runs at once so the caller continues, and the
            // ids are requested again when online.
            interstitialCallBack();
            if (isInternetAvailable(currentActivity)) {

                AppOpenManager.getFirebaseCall();


            }
            }


    }

    /**
     * Loading is asynchronous: the result fills or clears mInterstitialAd1 later, so it can only
     * be shown on a later loadAdmobInterstitial call.
     */
    public void loadAd(Activity currentActivity) {
        Log.d("interstalial",PreferenceHelper.getString(Constants.gInterstitialId,""));
        if(!PreferenceHelper.getString(Constants.gInterstitialId,"").equalsIgnoreCase("")){
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load an ad.
            Log.d("interstalial",PreferenceHelper.getString(Constants.gInterstitialId,""));
            InterstitialAd.load(currentActivity, PreferenceHelper.getString(Constants.gInterstitialId,""), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd1 = interstitialAd;
                    Log.d("TAG", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("TAG", loadAdError.getMessage());
                    mInterstitialAd1 = null;
                }
            });
        }else {

            // Same blank-id handling as loadAdmobInterstitial: the pending callback runs now and,
            // if online, Firebase is asked for the ids.
            interstitialCallBack();
            if (isInternetAvailable(currentActivity)) {

                AppOpenManager.getFirebaseCall();


            }
        }


    }

}
