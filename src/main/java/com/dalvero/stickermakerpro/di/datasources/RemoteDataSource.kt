/*
 * Fetches pages of Giphy DTOs from WebApi and wraps them in Resource, turning any thrown Exception
 * into Resource.Failure instead of letting it escape.
 */
package com.dalvero.stickermakerpro.di.datasources

import com.dalvero.stickermakerpro.di.Resource
import com.dalvero.stickermakerpro.di.retro.WebApi
import com.dalvero.stickermakerpro.entity.gif.GiphyDTO
import javax.inject.Inject

class RemoteDataSource @Inject constructor(val gifApi: WebApi) {


    /**
     * Pages are 1-based: the offset is (page - 1) * 15, so page 1 starts at 0 and page 3 starts at
     * 30.
     */
    val ITEMS_PER_PAGE = 15
    suspend fun getTrends(page: Int): Resource<out List<GiphyDTO>> {
        return try {

            Resource.Success(
                gifApi.getTrends(
                    (page - 1) * ITEMS_PER_PAGE,
                    ITEMS_PER_PAGE

                ).giphyDTOS
            )


        } catch (e: Exception) {

            Resource.Failure(e)
        }

    }


    suspend fun search(name: String, page: Int): Resource<out List<GiphyDTO>> {
        return try {

            Resource.Success(
                gifApi.search(
                    name,
                    (page - 1) * ITEMS_PER_PAGE,
                    ITEMS_PER_PAGE
                ).giphyDTOS
            )
        } catch (e: Exception) {
            Resource.Failure(e)
        }


    }
}
