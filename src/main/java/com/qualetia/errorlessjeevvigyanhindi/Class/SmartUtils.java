/*
 * Network check that caches its answer in a static flag, plus a key chooser driven by the selected
 * card position.
 */
package com.qualetia.errorlessjeevvigyanhindi.Class;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;

public class SmartUtils {

    /**
     * False until setNetworkStateAvailability runs, and afterwards the result of its last call;
     * isNetworkAvailable does no check of its own.
     */
    private static boolean isNetworkAvailable;

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    /**
     * True on the first network in the CONNECTED state; false when the service is missing, the
     * list is null, or no network is connected.
     */
    public static void setNetworkStateAvailability(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        isNetworkAvailable = true;
                        return;
                    }
                }
            }
        }
        isNetworkAvailable = false;
    }


    // Cards 1 to 3 use a separate key.
    public static String getKey() {
        // Example: positions 1, 2 and 3 get the card key; 0, 4 or a negative position get the
        // default key.
        boolean isSpecialCard = globalVariables.selectedCardPos == 1
                || globalVariables.selectedCardPos == 2
                || globalVariables.selectedCardPos == 3;
        return isSpecialCard ? "CARD_KEY_PLACEHOLDER" : "DEFAULT_KEY_PLACEHOLDER";
    }
}
