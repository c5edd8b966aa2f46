/*
 * Gson model of the uploader, reading display_name into name.
 */
package com.dalvero.stickermakerpro.entity.gif

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("display_name") val name: String?
)
