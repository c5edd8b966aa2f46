// Stand-in for Google Mobile Ads' ResponseInfo (play-services-ads). No ad network ever answers
// here, so a LoadAdError carries none (null).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
