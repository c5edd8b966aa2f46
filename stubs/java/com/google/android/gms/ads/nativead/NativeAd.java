// Stand-in for Google Mobile Ads' NativeAd (play-services-ads): the type of a loaded native ad.
// The stand-in never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
