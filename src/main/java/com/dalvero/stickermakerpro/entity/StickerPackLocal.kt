package com.dalvero.stickermakerpro.entity

import com.google.gson.annotations.SerializedName

/**
 * One entry of sticker_packs in assets/default_sticks/contents.json.
 */
data class StickerPackLocal(
    var identifier: String? = null,
    var name: String? = null,
    var publisher: String? = null,
    @SerializedName("tray_image_file") var trayImageFile: String = "",
    var stickers: List<Sticker> = arrayListOf(),
    @SerializedName("animated_sticker_pack") var animatedStickerPack: Boolean = false
)
