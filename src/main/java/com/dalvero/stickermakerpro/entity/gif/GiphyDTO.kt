/*
 * Gson model of one GIF item in the JSON data array; the SerializedName keys drive parsing, not
 * the property names.
 */
package com.dalvero.stickermakerpro.entity.gif

import com.google.gson.annotations.SerializedName

data class GiphyDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("images") val images: GiphyImage,
    @SerializedName("user") val user: User?
)
