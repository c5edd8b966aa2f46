/*
 * Pairs an optional user sticker entity with an optional native ad; both are null by default.
 */
package com.dalvero.stickermakerpro.entity

import com.google.android.gms.ads.nativead.NativeAd
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import java.io.Serializable

data class HomeModel(
    var stickerData: UserStickersEntity? = null,
    var native: NativeAd? = null
) : Serializable
