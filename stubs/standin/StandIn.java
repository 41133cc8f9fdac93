package standin;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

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

    /** The ads stand-in's rule: null when the unit id can load, else the error to report. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id", "com.google.android.gms.ads");
        }
        return null;
    }
}
