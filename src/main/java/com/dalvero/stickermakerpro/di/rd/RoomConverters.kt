/*
 * Lets Room keep UsersStickersDetails in one text column by writing it out as JSON with Gson and
 * parsing that JSON back into the object.
 */
package com.dalvero.stickermakerpro.di.rd

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.dalvero.stickermakerpro.entity.room.UsersStickersDetails

class RoomConverters {
    
    @TypeConverter
    fun fromDataClass(userStickers: UsersStickersDetails): String {
        return Gson().toJson(userStickers)
    }
    
    @TypeConverter
    fun toDataClass(userStickers: String): UsersStickersDetails {
        return Gson().fromJson(userStickers, UsersStickersDetails::class.java)
    }
    
    
}
