/*
 * Static wrappers over one private SharedPreferences file named by Constants.APP_PREFERENCE_NAME.
 * Each method reopens the file through Global.getAppContext, so none may be called before
 * Global.onCreate has stored the context; the static field holds the latest handle. putString
 * writes with apply, which updates memory at once and saves in the background. The other writers
 * use commit, which saves before returning, and its result is ignored.
 */
package com.qualetia.errorlessjeevvigyanhindi.Class;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualetia.errorlessjeevvigyanhindi.Application.Global;

public class PreferenceHelper {

    public static SharedPreferences ErrorlessSharedPreference;

    public static void putString(String key, String value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ErrorlessSharedPreference.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns defValue when the key is absent; AdsUtils and AppOpenManager pass "" and treat it as
     * no id.
     */
    public static String getString(String key, String defValue) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ErrorlessSharedPreference.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key, int value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getInt(key, value);
    }

    /**
     * AppOpenManager reads ISLoading with a false default, so an absent key and a stored false
     * behave alike.
     */
    public static void putBoolean(String key, boolean value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ErrorlessSharedPreference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getBoolean(key, value);
    }


    /**
     * True for a key stored with any value, including an empty string.
     */
    public static boolean contains(String key) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (ErrorlessSharedPreference.contains(key)) {
            return true;
        }
        return false;
    }

    public static void remove(String key) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ErrorlessSharedPreference.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key, ad ids included, so the ad code then finds blank ids.
     */
    public static void clearPreference() {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        ErrorlessSharedPreference.edit().clear().commit();
    }

}
