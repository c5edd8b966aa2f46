/*
 * Gson model of the original rendition.
 */
package com.dalvero.stickermakerpro.entity.gif

import com.google.gson.annotations.SerializedName

/**
 * Sizes and frame count are kept as strings, so callers must parse them before doing arithmetic.
 */
data class Original(
    @SerializedName("url") val gifUrl: String?,
    @SerializedName("size") val gifSize: String?,
    @SerializedName("webp_size") val webpSize: String?,
    @SerializedName("webp") val webpUrl: String?,
    @SerializedName("frames") val frames: String?
)
