/*
 * Retrofit calls for trending and search GIFs; offset and limit page results, and paths resolve
 * against the Retrofit base URL.
 */
package com.dalvero.stickermakerpro.di.retro

import com.dalvero.stickermakerpro.entity.gif.GiphyResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WebApi {
    @GET("gifs/trending")
    suspend fun getTrends(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): GiphyResponse
    /**
     * The search text is sent as the URL-encoded q parameter.
     */
    @GET("gifs/search")
    suspend fun search(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): GiphyResponse
}
