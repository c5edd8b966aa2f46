/*
 * Hilt module that supplies one app-wide instance of each binding: the database and its DAO, the
 * FFmpeg wrapper, a connectivity LiveData, a shared AppViewModel, HTTP pieces, the Giphy Retrofit
 * service and the repository. Dagger resolves the chain itself: the database feeds the DAO,
 * connectivity feeds the view model, and the logger and Gson converter feed the Retrofit service.
 */
package com.dalvero.stickermakerpro.di

import android.app.Application
import android.content.Context
import com.google.gson.GsonBuilder
import com.dalvero.stickermakerpro.AppViewModel
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.di.datasources.LocalDataSource
import com.dalvero.stickermakerpro.di.datasources.RemoteDataSource
import com.dalvero.stickermakerpro.di.datasources.custominterceptor.GifRequestInterceptor
import com.dalvero.stickermakerpro.di.rd.AppDao
import com.dalvero.stickermakerpro.di.rd.AppDatabase
import com.dalvero.stickermakerpro.di.retro.WebApi
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg
import com.dalvero.stickermakerpro.utils.network.ConnectionLiveData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Singleton
    @Provides
    fun getAppDB(context: Application): AppDatabase = AppDatabase.getAppDB(context)

    @Singleton
    @Provides
    fun provideFFmpeg(): FFmpeg = FFmpeg()

    @Singleton
    @Provides
    fun getDao(appDB: AppDatabase): AppDao = appDB.getDAO()

    @Singleton
    @Provides
    fun provideInternetChecker(@ApplicationContext app: Context) = ConnectionLiveData(app)


    /**
     * Scoped as a singleton, this one view model instance is shared across the whole app instead
     * of being created per screen.
     */
    @Singleton
    @Provides
    fun provideAppViewModel(
        @ApplicationContext context: Context,
        internetChecker: ConnectionLiveData
    ): AppViewModel {
        // The cast relies on the injected application context being the Application object itself,
        // which the AppViewModel constructor requires.
        return AppViewModel(context as Application, internetChecker)
    }


    // Retrofit
    @Provides
    @Singleton
    fun logger() =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    @Provides
    @Singleton
    fun client(logger: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Connecting and reading may each take up to 180 seconds before the call fails.
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
        }.addInterceptor(logger).build()

    /**
     * Lenient mode lets Gson accept JSON that strict parsing would reject.
     */
    @Provides
    @Singleton
    fun serialization(): GsonConverterFactory =
        GsonConverterFactory.create(GsonBuilder().setLenient().create())

    @Provides
    @Singleton
    fun provideGiphyApiService(
        logger: HttpLoggingInterceptor,
        factory: GsonConverterFactory
    ): WebApi {
        // Interceptors run in the order they are added, so the logger sees each request after
        // GifRequestInterceptor has changed it.
        val client = OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(GifRequestInterceptor())
            .addInterceptor(logger).build()

        // Retrofit requires the base URL from BuildConfig to end with a slash.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(BuildConfig.GIPHY_BASE_URL)
            .addConverterFactory(factory)
            .build().create(WebApi::class.java)
    }


    /**
     * Dagger provides both data sources from their own bindings.
     */
    @Singleton
    @Provides
    fun provideRepository(
        localDataSource: LocalDataSource,
        networkDataSource: RemoteDataSource
    ): MainRepo = MainRepo(localDataSource, networkDataSource)
}
