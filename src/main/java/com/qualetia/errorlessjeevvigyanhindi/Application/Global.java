/*
 * Application subclass whose onCreate stores the application context and instance in static
 * fields, installs MultiDex, sets a StrictMode VM policy, initializes Mobile Ads and Firebase,
 * creates the AppOpenManager and records a my_pdf path under internal files. It also keeps a
 * string flag that AdsUtils uses to space interstitials five seconds apart. getAppContext returns
 * null until onCreate runs, and PreferenceHelper depends on it.
 */
package com.qualetia.errorlessjeevvigyanhindi.Application;

import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.qualetia.errorlessjeevvigyanhindi.Class.AppOpenManager;

import java.io.File;

public class Global extends MultiDexApplication {
    private static Global mInstance;
    public static Context appContext;
    public static String path;

    public static synchronized Global getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public Global() {
        mInstance = this;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        mInstance = this;
        MultiDex.install(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        MobileAds.initialize(this, initializationStatus -> {
        });


        FirebaseApp.initializeApp(this);

        AppOpenManager appOpenManager = new AppOpenManager(Global.this);

        path = getFilesDir().getAbsolutePath() + File.separator + "my_pdf";
    }

    /*for google ad*/
    String timer;
    public void startTimer(){
        // Sets the flag to "true" five seconds later; AdsUtils treats any other non-blank value as
        // too soon to show another interstitial.
        new Handler().postDelayed(() -> mInstance.setTimer("true"), 5000);

    }
    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public boolean isEmptyString(String strveariable) {
        // Example: null, "", "   " and " null " all count as empty.
        return ((strveariable == null) || strveariable.trim().equals("null") || (strveariable.trim().length() <= 0));
    }
}
