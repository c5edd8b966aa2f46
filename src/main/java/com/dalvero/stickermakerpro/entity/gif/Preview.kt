/*
 * Gson model of a rendition holding only URL and size strings.
 */
package com.dalvero.stickermakerpro.entity.gif

import com.google.gson.annotations.SerializedName

data class Preview(
    @SerializedName("url") val gifUrl: String?,
    @SerializedName("size") val gifSize: String?
)
