/*
 * Room row in the favourites table, one per unique GIF id.
 */
package com.dalvero.stickermakerpro.entity.gif

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The isFavorite property is stored in column isFavourite, so raw queries need that spelling;
 * title defaults to empty text.
 */
@Entity(tableName = "favourites")
data class GiphyEntity(
    @PrimaryKey val id: String,
    val title: String = "",
    val previewUrl: String,
    val username: String?,
    @ColumnInfo(name = "isFavourite") val isFavorite: Boolean = false,
    val webpUrl: String?
)
