// Stand-in for Google Mobile Ads' AdListener (play-services-ads): ad events, each empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
