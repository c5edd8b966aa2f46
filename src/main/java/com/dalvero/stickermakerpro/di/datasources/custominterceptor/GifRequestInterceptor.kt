/*
 * Rebuilds each outgoing request with one extra query parameter and passes it down the chain;
 * newBuilder keeps the method, headers and body.
 */
package com.dalvero.stickermakerpro.di.datasources.custominterceptor

import com.dalvero.stickermakerpro.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the GIF service's api_key query parameter to every request of the client it is added to.
 */
class GifRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a url that already has api_key ends up carrying it twice.
        val url = request.url.newBuilder()
            .addQueryParameter("api_key", BuildConfig.GIPHY_API_KEY)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
