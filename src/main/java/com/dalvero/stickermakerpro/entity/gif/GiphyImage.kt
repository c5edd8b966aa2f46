/*
 * Gson model of the images object with one nullable entry per rendition.
 */
package com.dalvero.stickermakerpro.entity.gif

import com.google.gson.annotations.SerializedName

/**
 * Only original carries webp and frame data; the three downsized renditions reuse Preview, which
 * holds just a URL and size.
 */
data class GiphyImage(
    @SerializedName("preview_gif") val preview: Preview?,
    @SerializedName("original") val original: Original?,
    @SerializedName("downsized_small") val downsizedSmallGif: Preview?,
    @SerializedName("downsized_medium") val downsizedMediumGif: Preview?,
    @SerializedName("downsized_large") val downsizedLargeGif: Preview?
)
