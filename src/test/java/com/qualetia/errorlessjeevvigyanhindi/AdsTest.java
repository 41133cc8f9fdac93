/*
 * Checks, under Robolectric, how the app's screens get ad unit ids and show banner, native,
 * interstitial and app-open ads. setUp writes a full set of ids to the database and idles the main
 * looper. It then clears the preferences and the interstitial held by the AdsUtils singleton, so
 * each test begins with no stored id and no ready ad. The tests start activities and advance the
 * main looper so database callbacks and ad loads can run. They read the results back from
 * PreferenceHelper, the views and static fields.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.FirebaseDatabase;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Common_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Download_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Main_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Splash_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.MyCallback;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;
import com.qualetia.errorlessjeevvigyanhindi.Class.AdsUtils;
import com.qualetia.errorlessjeevvigyanhindi.Class.AppOpenManager;
import com.qualetia.errorlessjeevvigyanhindi.Class.Constants;
import com.qualetia.errorlessjeevvigyanhindi.Class.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/** Ads take their unit ids from the Realtime Database node AdUnitId: banner, native, interstitial, app-open. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The database holds the ids; listeners left by earlier tests hear them before the prefs are cleared. */
    @Before
    public void setUp() {
        // Each key is one of the Constants the app also uses as a preference key, so every value
        // can be matched after it is copied into preferences; appversion is stored as the string
        // "2".
        Map<String, Object> ids = new TreeMap<>();
        ids.put(Constants.gAppopenId, "appopen-unit");
        ids.put(Constants.gBannerId, "banner-unit");
        ids.put(Constants.gInterstitialId, "interstitial-unit");
        ids.put(Constants.gNativeId, "native-unit");
        ids.put(Constants.appversion, "2");
        FirebaseDatabase.getInstance().getReference("AdUnitId").setValue(ids);
        // Lets listeners registered by earlier tests receive the write now. The clear that follows
        // then erases what they stored, so the copy cannot arrive later in the middle of a test.
        ShadowLooper.idleMainLooper();
        PreferenceHelper.clearPreference();
        // The singleton outlives each activity, so an interstitial loaded in an earlier test would
        // otherwise be found ready here.
        AdsUtils.getInstance(RuntimeEnvironment.getApplication()).mInterstitialAd1 = null;
    }

    @Test
    public void idsFromTheDatabaseReachTheBannerOfTheNextScreen() {
        // With no ids stored, the splash raises the ISLoading flag, and the database fetch lowers
        // it later.
        Robolectric.buildActivity(Splash_Activity.class).setup();
        assertTrue(PreferenceHelper.getBoolean(Constants.ISLoading, false));
        // selectedCardPos is static and read by Common_Activity to pick its card; 3 is the fourth
        // card.
        globalVariables.selectedCardPos = 3;
        // This first list screen starts while no banner id is stored, so its ads container stays
        // hidden and empty.
        LinearLayout ads = Robolectric.buildActivity(Common_Activity.class).setup().get().findViewById(R.id.llAds);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(0, ads.getChildCount());

        // Idling delivers the database snapshot: all five entries land in preferences under their
        // own keys, and ISLoading is cleared.
        ShadowLooper.idleMainLooper();
        assertEquals("appopen-unit", PreferenceHelper.getString(Constants.gAppopenId, ""));
        assertEquals("banner-unit", PreferenceHelper.getString(Constants.gBannerId, ""));
        assertEquals("interstitial-unit", PreferenceHelper.getString(Constants.gInterstitialId, ""));
        assertEquals("native-unit", PreferenceHelper.getString(Constants.gNativeId, ""));
        assertEquals("2", PreferenceHelper.getString(Constants.appversion, ""));
        assertFalse(PreferenceHelper.getBoolean(Constants.ISLoading, true));

        // A fresh screen now finds the banner id. isShown needs the container and its parents
        // visible, and a positive height needs the AdView laid out, so together they show the
        // banner is really on screen.
        ads = Robolectric.buildActivity(Common_Activity.class).setup().get().findViewById(R.id.llAds);
        ShadowLooper.idleMainLooper();
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertTrue(ads.getChildAt(0).isShown());
        assertTrue(ads.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void nativeAdReplacesTheShimmerOnTheDownloadScreen() {
        // Only the native id is stored, so the download screen's template loads a native ad, and
        // the idle lets the load finish.
        PreferenceHelper.putString(Constants.gNativeId, "native-unit");
        TemplateViewMain template = Robolectric.buildActivity(Download_Activity.class).setup().get().findViewById(R.id.my_template);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, template.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(View.VISIBLE, template.findViewById(R.id.reladview).getVisibility());
        assertNotNull(template.getNativeAd());
    }

    /** The continuation runs at once unless a ready ad is shown, then on its dismissal; one show per 5 s. */
    @Test
    public void interstitialShowsAtMostOnceIn5sAndContinuesOnce() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        AdsUtils ads = AdsUtils.getInstance(main);
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] runs = {0};
        MyCallback next = () -> runs[0]++;

        ads.loadAdmobInterstitial("yes", main, next); // no id: go on, ask the database
        assertEquals(1, runs[0]);
        // This idle lets the database fetch started by the call store the interstitial id. Nothing
        // has been loaded yet, so the field stays null.
        ShadowLooper.idleMainLooper();
        assertEquals("interstitial-unit", PreferenceHelper.getString(Constants.gInterstitialId, ""));
        assertNull(ads.mInterstitialAd1);

        ads.loadAdmobInterstitial("yes", main, next); // none ready: go on, load one
        assertEquals(2, runs[0]);
        // Five seconds of looper time let the load started by the second call complete.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(ads.mInterstitialAd1);

        ads.loadAdmobInterstitial("yes", main, next); // ready: shown, go on when dismissed
        // The ready ad is shown, so the count stays at 2 until the idle dismisses it and the
        // continuation runs once (3). The field is non-null again afterwards.
        assertEquals(2, runs[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(3, runs[0]);
        assertNotNull(ads.mInterstitialAd1);

        ads.loadAdmobInterstitial("yes", main, next); // within 5 s of the show: not shown
        // idleMainLooper() without a duration does not move the clock, so this call still falls
        // within 5 s of the show. It continues at once (4), and the final idle adds no second run.
        assertEquals(4, runs[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(4, runs[0]);
    }

    /** Each foregrounding after the first shows the ad fetched before it on the activity then in front. */
    @Test
    public void appOpenAdShowsOnTheNextForegroundingAndIsFetchedAgain() {
        // Stores the app-open id and clears ISLoading before any activity starts.
        PreferenceHelper.putString(Constants.gAppopenId, "appopen-unit");
        PreferenceHelper.putBoolean(Constants.ISLoading, false);
        // Starting this provider brings up the process-wide lifecycle owner, whose foreground and
        // background events drive the app-open shows here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        ActivityController<Main_Activity> first = Robolectric.buildActivity(Main_Activity.class).setup();
        ShadowLooper.idleMainLooper();
        // The first foregrounding shows nothing on its own activity.
        assertNotSame(first.get(), AppOpenAd.lastShownOn());
        ActivityController<Main_Activity> previous = first;
        for (int i = 0; i < 2; i++) {
            // Pausing and stopping the only activity, then idling 1 s, outlasts the process
            // lifecycle owner's delay before it reports the app as backgrounded. The next setup
            // then counts as a new foregrounding.
            previous.pause().stop();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ActivityController<Main_Activity> shown = Robolectric.buildActivity(Main_Activity.class).setup();
            ShadowLooper.idleMainLooper();
            assertSame(shown.get(), AppOpenAd.lastShownOn());
            // The flag is false once the looper is idle after the show. Because the second round
            // shows again, a new ad was fetched after the first.
            assertFalse(AppOpenManager.isShowingAd);
            previous = shown;
        }
        // Leaves the app backgrounded, with the delayed stop event already dispatched.
        previous.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
