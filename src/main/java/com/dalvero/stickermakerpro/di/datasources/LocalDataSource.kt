/*
 * Wraps the injected AppDao so callers reach user sticker pack records and saved Giphy items
 * through suspend calls and one Flow. Each method forwards to a single DAO call, except
 * insertListRecord, which deletes by pack identifier before a bulk insert, and saveGiphy, which
 * first maps the domain Giphy to a GiphyEntity.
 */
package com.dalvero.stickermakerpro.di.datasources

import com.dalvero.stickermakerpro.di.gif.mapper.mapToEntity
import com.dalvero.stickermakerpro.di.rd.AppDao
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.entity.gif.GiphyEntity
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocalDataSource @Inject constructor(val localDb: AppDao) {
    /**
     * Built once from the DAO's getFavorites query called with true, so collectors see whatever
     * that query emits.
     */
    val favorites: Flow<List<GiphyEntity>> = localDb.getFavorites(true)

    suspend fun getRecords(): List<UserStickersEntity> {
        return localDb.getRecords()
    }

    suspend fun searchRecord(terms: String): List<UserStickersEntity> {
        return localDb.searchRecord(terms)
    }

    suspend fun insertRecord(userEntity: UserStickersEntity) {
        localDb.insertRecord(userEntity)
    }

    suspend fun insertListRecord(userEntity: List<UserStickersEntity>) {
        // Drop any stored pack with the same identifier before inserting the new list
        for (userSticker in userEntity) {
            localDb.deleteSingleRecord(userSticker.packIdentifier)
        }
        // Deletes run one at a time first, so repeated identifiers in the list are deleted
        // repeatedly, yet every item is still inserted.
        localDb.insertListRecord(userEntity.toMutableList())
    }

    suspend fun deleteAllRecords() {
        localDb.deleteAllRecord()
    }

    suspend fun deleteRecord(userEntity: UserStickersEntity) {
        localDb.deleteRecord(userEntity)
    }

    suspend fun saveGiphy(giphy: Giphy) {
        localDb.saveGiphy(giphy.mapToEntity())
    }

    suspend fun getFavStateGiphy(id: String): Boolean {
        return localDb.getGiphy(id)
    }
}
