package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's AdView: a plain coloured strip of the ad size; see
 * the README.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFB0BEC5);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Reports to the listener set by the time of delivery. */
    public void loadAd(AdRequest request) {
        // An unset unit id fails through the listener here; the SDK throws IllegalStateException.
        StandIn.load(adUnitId, () -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = adSize == null ? 0 : (int) (adSize.widthDp * density);
        int h = adSize == null ? 0 : (int) (adSize.heightDp * density);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }
}
