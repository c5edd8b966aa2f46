package com.dalvero.stickermakerpro.di.rd

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalvero.stickermakerpro.entity.gif.GiphyEntity
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import kotlinx.coroutines.flow.Flow

/**
 * REPLACE inserts delete any row with the same primary key and write the new one, so saving an
 * existing sticker or GIF overwrites it. Deletes and searches by description match exact text and
 * affect every matching row. The EXISTS query returns false when no row has that id. getFavorites
 * emits again whenever the favourites table changes.
 */
@Dao
interface AppDao {


    //     INSERT RECORDS INTO STICKERS DATABASE
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(userEntity: UserStickersEntity)


    //     INSERT RECORDS INTO STICKERS DATABASE
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListRecord(userEntity: MutableList<UserStickersEntity>)


    //     SAVE GIPHY INTO FAVOURITES
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveGiphy(giphy: GiphyEntity)


    // DELETE SPECIFIC RECORDS
    @Delete
    suspend fun deleteRecord(userStickersEntity: UserStickersEntity)


    //DELETE RECORDS FROM DATABASE
    @Query("Delete from history_products where description= :searchQuery")
    suspend fun deleteSingleRecord(searchQuery: String)




    //    CHECK GIPHY ROOM
    @Query("SELECT EXISTS(SELECT * FROM favourites WHERE id = :id)")
    suspend fun getGiphy(id: String): Boolean




    //  GET  RECORD FROM LOCAL DATABASE
    @Query("Select * from history_products")
    suspend fun getRecords(): MutableList<UserStickersEntity>


    //  GET  RECORD FROM LOCAL DATABASE
    @Query("Select * from history_products where description= :searchQuery")
    suspend fun searchRecord(searchQuery: String): MutableList<UserStickersEntity>


    //    FETCH LIVE FAVOURITS FROM DATABASE
    @Query("SELECT * FROM favourites WHERE isFavourite = :isFavorite ORDER BY title ASC")
    fun getFavorites(isFavorite: Boolean): Flow<MutableList<GiphyEntity>>


    //DELETE ALL RECORDS FROM DATABASE
    @Query("DELETE FROM history_products")
    suspend fun deleteAllRecord()
}
