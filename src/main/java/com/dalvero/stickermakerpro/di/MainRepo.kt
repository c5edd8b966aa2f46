/*
 * Wraps a local store of user sticker records and Giphy favorites and a remote Giphy source behind
 * one injected class. Record and favorite calls go straight to LocalDataSource. Trending and
 * search results come back as Resource from RemoteDataSource. On success, each item is mapped to a
 * domain Giphy and given its favorite flag from a local lookup. Failures are passed on with their
 * exception.
 */
package com.dalvero.stickermakerpro.di

import com.dalvero.stickermakerpro.di.datasources.LocalDataSource
import com.dalvero.stickermakerpro.di.datasources.RemoteDataSource
import com.dalvero.stickermakerpro.di.gif.mapper.mapToDomain
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainRepo @Inject constructor(
    var localDataSource: LocalDataSource,
    var remoteDataSource: RemoteDataSource
) {

    suspend fun getRecords(): List<UserStickersEntity> {
        return localDataSource.getRecords()
    }

    suspend fun searchRecord(terms: String): List<UserStickersEntity> {
        return localDataSource.searchRecord(terms)
    }

    suspend fun insertRecord(userEntity: UserStickersEntity) {
        localDataSource.insertRecord(userEntity)
    }

    suspend fun insertListRecord(userEntity: List<UserStickersEntity>) {
        localDataSource.insertListRecord(userEntity)
    }

    suspend fun deleteAllRecords() {
        localDataSource.deleteAllRecords()
    }

    suspend fun deleteRecord(userEntity: UserStickersEntity) {
        localDataSource.deleteRecord(userEntity)
    }


    suspend fun getTrending(page: Int): Resource<List<Giphy?>?> {
        // A Failure is rebuilt rather than returned as is, because the result's type parameter
        // changes from the remote type to List<Giphy?>.
        return when (val result = remoteDataSource.getTrends(page)) {
            is Resource.Success -> Resource.Success(result.data.map { it.mapToDomain() }.map {
                // getFavState runs once per item in turn, so a page of n results makes n local
                // lookups before returning.
                it.copy(
                    isFavorite = getFavState(it.id)
                )
            })

            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    suspend fun getFavState(giphyId: String): Boolean {
        // A null from the local lookup counts as not favorite.
        return localDataSource.getFavStateGiphy(giphyId) ?: false
    }


    suspend fun search(name: String, page: Int): Resource<List<Giphy?>?> {
        // Same mapping and favorite tagging as getTrending, applied to search results.
        return when (val result = remoteDataSource.search(name, page)) {
            is Resource.Success -> Resource.Success(result.data.map { it.mapToDomain() }.map {
                it.copy(
                    isFavorite = getFavState(it.id)
                )
            })

            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    suspend fun updateFavGiphy(giphy: Giphy) {
        // Saves the inverted flag, so true is stored as false. isFavorite must be non-null or this
        // throws.
        localDataSource.saveGiphy(giphy.copy(isFavorite = !giphy.isFavorite!!))
    }

    fun getFavorites(): Flow<List<Giphy?>?> {
        // Each list the local flow emits is mapped item by item to domain Giphy objects.
        return localDataSource.favorites.map { it.map { it.mapToDomain() } }
    }

}
