/*
 * Holds one pack's metadata and flags; its stickers are assigned after construction, because they
 * are not a constructor parameter.
 */
package com.dalvero.stickermakerpro.entity

/**
 * A pack as kept in Hawk under "sticker_maker_sticker_packs" and served to WhatsApp.
 */
class StickerPack(
    val identifier: String?,
    val name: String?,
    val publisher: String,
    val trayImageFile: String,
    val imageDataVersion: String,
    val iosAppStoreLink: String,
    val androidPlayStoreLink: String,
    val publisherWebsite: String,
    val privacyPolicyWebsite: String,
    val isAnimatedStickerPack: Boolean,
    val isAddedToWS: Boolean
) {
    var stickers: List<Sticker> = emptyList()
}
