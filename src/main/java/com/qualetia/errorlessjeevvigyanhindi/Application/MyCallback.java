/*
 * No-argument hook that AdsUtils runs when an interstitial flow finishes.
 */
package com.qualetia.errorlessjeevvigyanhindi.Application;

public interface MyCallback {
    public void callbackCall();
}
