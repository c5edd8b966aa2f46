/*
 * Groups sticker packs with two store link strings; all of them default to empty.
 */
package com.dalvero.stickermakerpro.entity

data class LocalStickerEntity(
    var android_play_store_link: String = "",
    var ios_app_store_link: String = "",
    var sticker_packs: List<StickerPackLocal> = arrayListOf()
)
