/*
 * Wraps one optional native ad, which is null by default.
 */
package com.dalvero.stickermakerpro.entity

import com.google.android.gms.ads.nativead.NativeAd

data class ModelAd(
    val nativeAd: NativeAd? = null
)
