/*
 * Sets up process-wide state at startup: it stores the application context and a typeface map in
 * the companion object, initialises Hawk storage, and then runs the cache check. As Coil's
 * ImageLoaderFactory, it also supplies an image loader that crossfades, decodes animated images
 * with the decoder suited to the API level, and keeps HTTP responses in Coil's default disk cache.
 */
package com.dalvero.stickermakerpro

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.util.CoilUtils
import com.orhanobut.hawk.Hawk
import com.dalvero.stickermakerpro.utils.FileUtils
import com.dalvero.stickermakerpro.utils.FontUtils
import dagger.hilt.android.HiltAndroidApp
import okhttp3.OkHttpClient

@HiltAndroidApp
class Application : Hilt_Application(), ImageLoaderFactory {
    companion object {
        lateinit var appContext: Context
        /**
         * Keyed by the asset path of the font.
         */
        var fontsList: MutableMap<String, Typeface> = mutableMapOf()
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .componentRegistry {
                // ImageDecoder only exists from API 28, so older devices fall back to Coil's own
                // GIF decoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder(applicationContext))
                } else {
                    add(GifDecoder())
                }
            }
            .okHttpClient {
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))

                    .build()
            }
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so reading it before this line throws; it is set first so the
        // steps below can use it.
        appContext = applicationContext
        initFonts()
        Hawk.init(this).build()
        FileUtils.checkAndDeleteCacheSize(appContext)
    }

    private fun initFonts() {
        val fontName = FontUtils.UBUNTU_MEDIUM
        val typeface = Typeface.createFromAsset(assets, fontName)
        // Only this one font is loaded, so a lookup of any other name in fontsList returns null.
        Application.fontsList[fontName] = typeface
    }
}
