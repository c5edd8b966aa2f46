package com.dalvero.stickermakerpro.entity.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One stored pack, keyed by its identifier (column "description"), so inserting a pack again
 * replaces its row.
 */
@Entity(tableName = "history_products")
data class UserStickersEntity(
    @PrimaryKey @ColumnInfo(name = "description") val packIdentifier: String,
    val packName: String,
    val authorName: String,
    val usersStickers: UsersStickersDetails,
    var isPackAdded: Boolean = false,
    val isDefaultPack: Boolean = false,
    val isAnimatedStickerPack: Boolean = false
) : Serializable
