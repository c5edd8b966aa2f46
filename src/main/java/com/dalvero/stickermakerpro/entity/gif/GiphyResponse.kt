/*
 * Top-level list response; the JSON data array becomes giphyDTOS.
 */
package com.dalvero.stickermakerpro.entity.gif

import com.google.gson.annotations.SerializedName

data class GiphyResponse(
    @SerializedName("data") val giphyDTOS: List<GiphyDTO>
)
