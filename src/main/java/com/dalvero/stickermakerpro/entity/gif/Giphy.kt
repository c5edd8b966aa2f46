/*
 * Holds one GIF as a plain serializable value, so every field type must also be serializable;
 * String and Boolean are.
 */
package com.dalvero.stickermakerpro.entity.gif

import java.io.Serializable

data class Giphy(
    val id: String,
    val title: String?,
    val previewUrl: String?,
    val username: String?,
    val isFavorite: Boolean = false,
    val webpUrl: String?
) : Serializable
