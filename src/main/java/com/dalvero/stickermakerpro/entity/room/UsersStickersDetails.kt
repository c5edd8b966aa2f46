package com.dalvero.stickermakerpro.entity.room

import java.io.Serializable

/**
 * Sticker file paths and the tray image path of a pack, stored as JSON by RoomConverters.
 */
data class UsersStickersDetails(
    val stickersList: MutableList<String>,
    val trayImage: String
) : Serializable
