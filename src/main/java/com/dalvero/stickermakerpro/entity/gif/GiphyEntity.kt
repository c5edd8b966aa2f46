package com.dalvero.stickermakerpro.entity.gif

/**
 * Unlike Giphy, previewUrl is non-null here and title defaults to empty.
 */
data class GiphyEntity(
    val id: String,
    val title: String = "",
    val previewUrl: String,
    val username: String?,
    val isFavorite: Boolean = false,
    val webpUrl: String?
)
