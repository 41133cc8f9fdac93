/*
 * Preference file name and keys; the four ad id keys and appversion are also the child names that
 * getFirebaseCall matches under the AdUnitId node.
 */
package com.qualetia.errorlessjeevvigyanhindi.Class;

public class Constants {

    public static final String APP_PREFERENCE_NAME = "ErrorlessSharedPreference";

    public static final String gAppopenId = "gAppopenId";
    public static final String gNativeId = "gNativeId";
    public static final String gBannerId = "gBannerId";
    public static final String gInterstitialId = "gInterstitialId";
    public static final String appversion = "appversion";
    public static final String ISLoading = "ISLoading";
    public static final String ISUpdate = "ISUpdate";

}
