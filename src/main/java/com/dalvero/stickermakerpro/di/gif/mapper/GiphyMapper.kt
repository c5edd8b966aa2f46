/*
 * Converts Giphy data between the network DTO, the domain model and the stored entity.
 */
package com.dalvero.stickermakerpro.di.gif.mapper

import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.entity.gif.GiphyDTO
import com.dalvero.stickermakerpro.entity.gif.GiphyEntity

/**
 * Network items always start as not favourite, and a null title becomes an empty string.
 */
fun GiphyDTO.mapToDomain(): Giphy {
    return Giphy(
        id = id,
        title = title ?: "" ,
        previewUrl = images.preview?.gifUrl,
        username = this.user?.name,
        isFavorite = false,
        webpUrl = images.original?.webpUrl,
    )
}

fun GiphyEntity.mapToDomain(): Giphy {
    return Giphy(
        id = id,
        title = title,
        isFavorite = isFavorite,
        previewUrl = previewUrl,
        username =username,
        webpUrl = webpUrl
    )
}
/**
 * Null title, preview and webp URLs are stored as empty strings, so mapping back yields empty
 * strings rather than null.
 */
fun Giphy.mapToEntity(): GiphyEntity {
    return GiphyEntity(
        id = id,
        title = title ?: "",
        isFavorite = isFavorite,
        previewUrl = previewUrl ?: "",
        username =username,
        webpUrl = webpUrl ?: ""
    )
}
