package com.dalvero.stickermakerpro.utils.download

/**
 * What a DownloadDialog brings into the cache: the file at downloadUrl, or else the content at uri
 * (a content Uri in text form).
 */
data class DownloadModel(val uri: String? = null, val downloadUrl: String? = null)
