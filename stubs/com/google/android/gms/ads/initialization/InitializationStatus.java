package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus: carries nothing; see the README.
 */
public class InitializationStatus {
}
