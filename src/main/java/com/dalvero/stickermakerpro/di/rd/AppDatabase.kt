/*
 * Room database holding the sticker history and favourite GIF tables behind one AppDao; getAppDB
 * builds it on first call and reuses it afterwards.
 */
package com.dalvero.stickermakerpro.di.rd

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalvero.stickermakerpro.entity.gif.GiphyEntity
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity

@Database(
    entities = [UserStickersEntity::class, GiphyEntity::class], version = 2,
    exportSchema = true,
)
@TypeConverters(value = [RoomConverters::class])
abstract class AppDatabase:RoomDatabase() {

    abstract fun getDAO():AppDao


    companion object {
        /**
         * Stays null until the first getAppDB call.
         */
        private var dbINSTANCE: AppDatabase? = null

        fun getAppDB(context: Context): AppDatabase {
            if (dbINSTANCE == null)
                // With no migration defined, a version change drops and recreates tables, losing
                // stored rows.
                dbINSTANCE =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "StickersDB")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
            return dbINSTANCE!!

        }


    }

}
