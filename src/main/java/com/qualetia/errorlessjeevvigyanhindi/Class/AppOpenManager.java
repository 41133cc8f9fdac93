/*
 * Loads and shows an app-open ad when the process comes to the foreground, and copies the ad unit
 * ids from the Firebase database into preferences. The constructor registers for activity
 * callbacks, which keep currentActivity on the started or resumed activity, and for process
 * lifecycle events, whose ON_START calls showAdIfAvailable. That method shows a cached ad under
 * four hours old or else calls fetchAd; after a shown ad closes or fails, fetchAd runs again.
 * getFirebaseCall is static and is also called by AdsUtils whenever an id is blank.
 */
package com.qualetia.errorlessjeevvigyanhindi.Class;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.qualetia.errorlessjeevvigyanhindi.Application.Global;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private final Global myApplication;
    /**
     * Cached ad and its load time in epoch milliseconds; a null ad with loadTime 0 means nothing
     * has loaded yet.
     */
    private AppOpenAd appOpenAd = null;
    private long loadTime = 0;
    private Activity currentActivity;
    /**
     * Static, so one flag covers the whole process; set when an ad appears and cleared when it is
     * dismissed.
     */
    public static boolean isShowingAd = false;
    public static FirebaseDatabase firebaseDatabase;
    public static DatabaseReference databaseReference;
    private static ChildEventListener childEventListener;


    /**
     * Registers a child listener on the AdUnitId node and copies each child whose key matches one
     * of the Constants id names into preferences; other keys are ignored. The return value is read
     * from preferences right after registering, so it is whatever app-open id is stored at that
     * moment, or "" if none.
     */
    public static String getFirebaseCall(){

        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdUnitId");

        // Each call replaces the previous listener, so the ids are read again without another copy
        // of these preference writes piling up.
        if (childEventListener != null) {
            databaseReference.removeEventListener(childEventListener);
        }
        childEventListener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.d("callFirebase","callFirebase");
                // Receiving the app-open id also clears ISLoading, which makes fetchAd use the
                // stored id next time.
                if (snapshot.getKey().equals(Constants.gAppopenId)) {
                    PreferenceHelper.putBoolean(Constants.ISLoading,false);
                    PreferenceHelper.putString(Constants.gAppopenId, snapshot.getValue().toString());
                    Log.d("snapshotA",snapshot.getValue().toString());
                }
                if (snapshot.getKey().equals(Constants.appversion)) {
                    PreferenceHelper.putString(Constants.appversion, snapshot.getValue().toString());
                }
                if (snapshot.getKey().equals(Constants.gBannerId)) {
                    PreferenceHelper.putString(Constants.gBannerId, snapshot.getValue().toString());
                    Log.d("snapshotB",snapshot.getValue().toString());
                }
                if (snapshot.getKey().equals(Constants.gInterstitialId)) {
                    PreferenceHelper.putString(Constants.gInterstitialId, snapshot.getValue().toString());
                    Log.d("snapshotI",snapshot.getValue().toString());
                }
                if (snapshot.getKey().equals(Constants.gNativeId)) {
                    PreferenceHelper.putString(Constants.gNativeId, snapshot.getValue().toString());
                    Log.d("snapshotN",snapshot.getValue().toString());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        Log.i("TAG", "getFirebaseCallADS: "+ PreferenceHelper.getString(Constants.gAppopenId, ""));
        if(PreferenceHelper.getString(Constants.gAppopenId,"").equals("")){
            return "";
        }
        return PreferenceHelper.getString(Constants.gAppopenId,"");


    }

    /**
     * Both registrations happen here, so creating the object is enough to start ad handling; the
     * caller need not keep a reference.
     */
    public AppOpenManager(Global myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Does nothing while an ad under four hours old is cached; a new one is requested after the
     * cached ad is dismissed or fails to show.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Called when an app open ad has loaded.
                appOpenAd = ad;
                // Recorded on success only; the four-hour freshness check measures from this
                // moment.
                loadTime = (new Date()).getTime();
                Log.d("messageAd", ad.toString());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("admoberror", loadAdError.toString());
            }
        };
        AdRequest request = getAdRequest();
        // ISLoading true: the id comes from getFirebaseCall, which also re-registers the listener.
        // ISLoading false, the default: a stored id is used directly, and only a blank one goes
        // through getFirebaseCall. Nothing is requested when offline.
        if(PreferenceHelper.getBoolean(Constants.ISLoading,false)){
        if(AdsUtils.isInternetAvailable(myApplication.getApplicationContext())){
            AppOpenAd.load(
                    myApplication, getFirebaseCall(), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
        }else {
            if(AdsUtils.isInternetAvailable(myApplication.getApplicationContext())){

                if(PreferenceHelper.getString(Constants.gAppopenId,"").equalsIgnoreCase("")){
                    AppOpenAd.load(
                            myApplication, getFirebaseCall(), request,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }else {
                    AppOpenAd.load(
                            myApplication, PreferenceHelper.getString(Constants.gAppopenId,""), request,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }

            }


        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example with numHours 4: the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 3 h 59
     * min ago passes and one loaded exactly 4 h ago does not.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {

        // isShowingAd blocks a second show while one is on screen; when no fresh ad is cached,
        // this foreground start triggers a load for the next one instead.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // isShowingAd is left alone here because it is set only once the ad
                            // has appeared.
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown on the activity last reported by onActivityStarted or onActivityResumed.
            appOpenAd.show(currentActivity);

        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the reference, so it follows the foreground activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Clears the reference only when the destroyed activity is the one it holds.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
