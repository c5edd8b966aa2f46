/*
 * Describes one media file; only size, bucketId and duration default (to 0), so every other field
 * must be passed, even if it is null.
 */
package com.dalvero.stickermakerpro.entity

data class LocalMedia(
    val id: Long?,
    val path: String?,
    val absolutePath: String?,
    val fileName: String?,
    val folderName: String?,
    val mimeType: String?,
    val size: Long? = 0,
    val bucketId: Long? = 0,
    val height: Int?,
    val width: Int?,
    val duration: Long? = 0
)
