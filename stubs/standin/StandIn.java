package standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Shared helper of the stand-ins in stubs/ (not outside code); see README.
 */
public final class StandIn {

    private StandIn() {
    }

    /** Runs r on the main thread after the current call returns, as the real libraries deliver. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The ads' load(): after the current call returns, runs loaded when the unit id can load, else hands failed the
     * error to report.
     */
    public static void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        // Any non-empty id loads here; the SDK fails unknown ids.
        LoadAdError error = adUnitId == null || adUnitId.isEmpty()
                ? new LoadAdError(1, "Invalid request: empty ad unit id", "com.google.android.gms.ads") : null;
        post(() -> {
            if (error == null) {
                loaded.run();
            } else {
                failed.accept(error);
            }
        });
    }

    /**
     * The full-screen ads' show(): reports shown, then dismissed, to the callback set by the time of delivery; with
     * no activity it fails to show.
     */
    public static void show(Activity activity, Supplier<FullScreenContentCallback> callback) {
        post(() -> {
            FullScreenContentCallback delivered = callback.get();
            // With no callback nothing is shown here; the SDK shows the ad regardless.
            if (delivered == null) {
                return;
            }
            if (activity == null) {
                delivered.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad on", "com.google.android.gms.ads"));
                return;
            }
            delivered.onAdShowedFullScreenContent();
            delivered.onAdDismissedFullScreenContent();
        });
    }
}
