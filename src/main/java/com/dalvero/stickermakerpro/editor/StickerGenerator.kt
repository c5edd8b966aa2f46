/*
 * Drives an activity that previews a picked video or gif in a trimmer view, turns the chosen part
 * into an animated WebP and returns its path to the caller as an activity result. A video goes
 * through a chain of FFmpeg queries, each started from the previous one's success callback: cut to
 * the trimmed range, compress, encode to WebP, then re-encode through repeatWebpProcess while the
 * file exceeds Constants.MAX_WEBP_ALLOWED_SIZE. A gif skips cutting and compressing and is
 * converted whole in one query. Every step reports progress through onTrimProgress. A cancel or
 * failure at any step dismisses the dialog and shows a toast without setting a result. The
 * webpPass counter and the loaded interstitial ad are shared by these callbacks, and onBackPressed
 * shows that ad when the screen is left.
 */
package com.dalvero.stickermakerpro.editor

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ActivityVideoEditorBinding
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.FileUtils
import com.dalvero.stickermakerpro.utils.RandomUtils
import com.dalvero.stickermakerpro.utils.download.DownloadDialog
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpegCallBack
import com.dalvero.stickermakerpro.utils.ffmpeg.LogMessage
import com.dalvero.stickermakerpro.utils.ffmpeg.Statistics
import com.dalvero.stickermakerpro.utils.ffmpeg.compressVideo
import com.dalvero.stickermakerpro.utils.ffmpeg.convertGifToWebp
import com.dalvero.stickermakerpro.utils.ffmpeg.convertMp4ToAnimatedWEBP
import com.dalvero.stickermakerpro.utils.ffmpeg.cutVideo
import com.dalvero.stickermakerpro.utils.ktx.getStickerGeneratorCacheFiles
import com.dalvero.stickermakerpro.utils.ktx.isContentUri
import com.dalvero.stickermakerpro.utils.ktx.isGif
import com.dalvero.stickermakerpro.utils.ktx.isVideoSupportedFormat
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

//Turns a picked video or gif into an animated WebP sticker.
@AndroidEntryPoint
class StickerGenerator : Hilt_StickerGenerator<ActivityVideoEditorBinding>(R.layout.activity_video_editor) {
    /**
     * Shared tag for this screen's debug logs.
     */
    private val LOG_TAG = "TAG"
    /**
     * Progress dialog shared by every conversion step. It is created in onCreate after the input
     * checks, so doGifConvert and doVideoConvert may only run after that point; registering the
     * doTrim callback later in onCreate ensures this.
     */
    lateinit var downloadDialog: DownloadDialog

    companion object {
        /**
         * Intent extra keys that open writes and onCreate reads back.
         */
        const val FILE_PATH = "filePath"
        const val MAIN_PATH_TO_STORE_WEBP = "mainpath_to_store_webp"

        /**
         * Starts the editor through the caller's launcher, so the WebP path set with setResult
         * under Constants.ANIMATED_OUTPUT reaches that launcher's callback. mainPath picks the
         * folder for the final WebP, and an empty string falls back to the sticker cache folder.
         */
        fun open(
            context: Context,
            file: String,
            trimmerResult: ActivityResultLauncher<Intent>,
            mainPath: String
        ) {
            val intent = Intent(context, StickerGenerator::class.java)
            intent.putExtra(FILE_PATH, file)
            intent.putExtra(MAIN_PATH_TO_STORE_WEBP, mainPath)
            trimmerResult.launch(intent)
        }
    }

    /**
     * Folder for the final WebP files. It stays empty when the extra is missing, and both WebP
     * steps then write to getStickerGeneratorCacheFiles().
     */
    var mainPath: String = ""

    @Inject
    lateinit var ffmpeg: FFmpeg
    /**
     * Set only by loadAds once an ad loads, and read by onBackPressed. It stays null if both load
     * attempts fail.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Count of failed ad loads. loadAds retries only while this is at most 1, so there are at most
     * two attempts per screen.
     */
    private var tryOneMoreTime = 0
    // WebP encodes so far: each one again asks validSize for lower settings (its count types 2-5).
    private var webpPass = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which leaves file null and closes the screen below.
        val filePath = intent?.extras?.getString(FILE_PATH)
        mainPath = intent?.extras?.getString(MAIN_PATH_TO_STORE_WEBP) ?: ""

        val file = filePath?.let { File(it) }
        val path = file?.absolutePath ?: ""
        // A content URI goes on to the conversion as it is; only a file path takes its absolute form.
        val source = filePath.takeIf { it.isContentUri() } ?: path
        // This check runs before the dialog and the ad load are set up, so leaving here touches
        // neither.
        if (file == null || path.isEmpty()) {
            onBackPressed()
            return
        }

        downloadDialog = DownloadDialog(getString(R.string.txt_trimming))
        loadAds()
        // Path for the trimmed clip in the cache folder, built from the current time in whole
        // seconds and the source name. For example, a source clip.avi becomes
        // XOXOXO_<seconds>_clip.mp4.
        val cutFileName =
            "XOXOXO_" + System.currentTimeMillis() / 1_000 + "_" + file.nameWithoutExtension + ".mp4"
        val output = File(getStickerGeneratorCacheFiles(), cutFileName)

        // The trimmer view and the format checks need a Uri, so a content URI string is parsed and
        // a file path is wrapped with Uri.fromFile.
        val videoUri =
            if (filePath.isContentUri()) Uri.parse(filePath) else Uri.fromFile(file)
        if (!videoUri.isVideoSupportedFormat()) {
            showToast(R.string.unsupported_format)
            onBackPressed()
            return
        }
        Log.d(LOG_TAG, "onCreate: videoUri $videoUri")
        binding.videoTrimmerView.apply {
            setMaxDurationInMs(Constants.MAX_MS_TO_TRIM)
            setVideoURI(videoUri)
            setVideoInformationVisibility(true)

            // Runs when the user confirms the trim. A gif is converted whole, and the chosen start
            // and end are not used. Any other supported input goes through the cut, compress and
            // WebP chain starting at doVideoConvert. The duration argument is not used in either
            // case.
            doTrim { startMs, endMs, duration ->
                if (videoUri.isGif()) doGifConvert(source) else doVideoConvert(
                    source,
                    startMs,
                    endMs,
                    output
                )
            }

            onErrorWhileViewingVideo { what, extra -> onErrorWhileViewingVideo(what, extra) }
            binding.ivBack.apply {
                setOnSingleClickListener {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Converts the whole gif to WebP in one query. The metadata duration, or 0 when the key is
     * missing, only sets the range that progress percentages are measured against.
     */
    fun doGifConvert(mainFilePath: String) {

        downloadDialog.updateTitle(getString(R.string.preparing_animated_sticker))
        val uri =
            if (mainFilePath.isContentUri()) mainFilePath.toUri() else Uri.fromFile(
                File(mainFilePath)
            )
        val metaDataSource = MediaMetadataRetriever()
        metaDataSource.setDataSource(applicationContext, uri)
        val duration =
            metaDataSource.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong() ?: 0L
        metaDataSource.release()
        val startMs = 0L
        val endMs = duration
        // The folder is created before the query runs, so FFmpeg can write into it. When mainPath
        // is empty, the output goes to the sticker cache folder.
        val outputFile = run {
            val parentFile = if (mainPath.isEmpty())
                getStickerGeneratorCacheFiles()
            else
                File(mainPath)

            File(parentFile, FileUtils.generateUniqueWEBPName()).apply {
                if (!parentFile.isDirectory) {
                    parentFile.mkdirs()
                }
            }
        }

        ffmpeg.callQuery(
            this,
            convertGifToWebp(mainFilePath, outputFile.absolutePath),
            object : FFmpegCallBack {
                override fun onStarted() {

                }

                override fun process(logMessage: LogMessage) {

                }

                override fun statisticsProcess(statistics: Statistics) {
                    onTrimProgress(
                        statistics.getProgressInPercentage(
                            startMs, endMs
                        )
                    )
                }

                // Returns the WebP path to the launcher that opened this screen and then leaves
                // through onBackPressed, which also shows the interstitial if one loaded.
                override fun success() {
                    this@StickerGenerator.showToast(
                        R.string.animated_sticker_created,
                    )
                    Log.d(LOG_TAG, "success: ${outputFile.absoluteFile}")

                    val output = Intent().apply {
                        putExtra(Constants.ANIMATED_OUTPUT, outputFile.absolutePath)
                    }
                    setResult(RESULT_OK, output)
                    downloadDialog.dismiss()
                    onBackPressed()
                }

                override fun cancel() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.cancel)
                }

                override fun failed() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.failed)
                }

            })
    }

    /**
     * First step of the video chain. It cuts startMs to endMs of the source into outputFile and,
     * on success, passes that file on to doCompressVideo. This step shows the dialog in onStarted,
     * and the later steps retitle the same dialog.
     */
    fun doVideoConvert(
        mainFilePath: String,
        startMs: Long,
        endMs: Long,
        outputFile: File,
    ) {
        Log.d(
            LOG_TAG,
            "doVideoConvert: endMs $endMs startMs $startMs final = ${endMs - startMs} "
        )
        // Builds the same argument array a second time only to log it; the query below builds its
        // own copy.
        Log.d(
            LOG_TAG,
            "doVideoConvert: ${
                cutVideo(mainFilePath, "$startMs", "$endMs", outputFile.absolutePath)
                    .contentToString()
            } "
        )
        ffmpeg.callQuery(
            this,
            cutVideo(
                mainFilePath,
                "$startMs",
                "$endMs",
                outputFile.absolutePath
            ),
            object : FFmpegCallBack {
                override fun onStarted() {
                    onTrimProgress(0)
                    downloadDialog.show(supportFragmentManager, null)
                }

                override fun process(logMessage: LogMessage) {

                }

                // Progress here is measured against the trimmed range startMs to endMs. The later
                // steps measure from 0 to the length of their own input file.
                override fun statisticsProcess(statistics: Statistics) {
                    onTrimProgress(
                        statistics.getProgressInPercentage(
                            startMs, endMs
                        )
                    )
                }

                // Resets the shown progress before the next step starts reporting its own.
                override fun success() {
                    onTrimProgress(0)
                    Log.d(
                        LOG_TAG,
                        "doVideoConvert: destinationPath.absolutePath $outputFile.absolutePath"
                    )
                    doCompressVideo(outputFile.absolutePath)
                }

                override fun cancel() {
                    downloadDialog.dismiss()
                    applicationContext.showToast("Cancel")
                }

                override fun failed() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.failed)
                }

            })
    }

    /**
     * Second step of the chain. It compresses the cut clip into a new cache file and hands that
     * file to doConvertMp4ToAnimatedWEBP. The duration is read from the cut clip, so progress now
     * runs from 0 to the clip's length.
     */
    private fun doCompressVideo(mainFilePath: String) {

        downloadDialog.updateTitle(getString(R.string.compressing_file_size))
        val uri =
            if (mainFilePath.isContentUri()) mainFilePath.toUri() else Uri.fromFile(
                File(mainFilePath)
            )
        val metaDataSource = MediaMetadataRetriever()
        metaDataSource.setDataSource(applicationContext, uri)
        val duration =
            metaDataSource.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong()
                ?: 0L
        metaDataSource.release()
        val startMs = 0L
        val endMs = duration
        // Prefixes the cut file's name. For example, XOXOXO_<s>_clip.mp4 becomes
        // COMPRESSED_<seconds>_XOXOXO_<s>_clip.mp4. The compressed file always goes to the cache
        // folder, never to mainPath.
        val outputFile =
            "COMPRESSED_" + System.currentTimeMillis() / 1_000 + "_" + File(mainFilePath).name

        Log.d(
            LOG_TAG,
            "doVideoConvert: doCompressVideo endMs $endMs startMs $startMs final = ${endMs - startMs} "
        )
        val destinationPath = File(getStickerGeneratorCacheFiles(), outputFile)
        ffmpeg.callQuery(
            this,
            compressVideo(mainFilePath, destinationPath.absolutePath),
            object : FFmpegCallBack {
                override fun onStarted() {
                    onTrimProgress(0)
                }

                override fun process(logMessage: LogMessage) {

                }

                override fun statisticsProcess(statistics: Statistics) {
                    onTrimProgress(
                        statistics.getProgressInPercentage(
                            startMs, endMs
                        )
                    )
                }

                override fun success() {
                    onTrimProgress(0)
                    doConvertMp4ToAnimatedWEBP(destinationPath.absolutePath)
                }

                override fun cancel() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.cancel)
                }

                override fun failed() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.failed)
                }

            })
    }

    /**
     * Third step of the chain. It encodes the compressed clip as an animated WebP with fps and
     * quality taken from RandomUtils.validSize, then hands the file to repeatWebpProcess while it
     * stays over the size limit.
     */
    private fun doConvertMp4ToAnimatedWEBP(mainFilePath: String) {

        downloadDialog.updateTitle(getString(R.string.preparing_animated_sticker))

        val uri =
            if (mainFilePath.isContentUri()) mainFilePath.toUri() else Uri.fromFile(
                File(mainFilePath)
            )
        val metaDataSource = MediaMetadataRetriever()
        metaDataSource.setDataSource(applicationContext, uri)
        val duration =
            metaDataSource.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong()
                ?: 0L
        metaDataSource.release()
        val startMs = 0L
        val endMs = duration
        val outputFile = run {
            val parentFile = if (mainPath.isEmpty())
                getStickerGeneratorCacheFiles()
            else
                File(mainPath)
            File(parentFile, FileUtils.generateUniqueWEBPName()).apply {
                if (!parentFile.isDirectory) {
                    parentFile.mkdirs()
                }
            }
        }

        // outputFile has a freshly generated name and has not been written yet, and File.length()
        // gives 0 for a missing file. So this first call normally gets a size of 0 together with
        // pass 1.
        val validSize = RandomUtils.validSize((outputFile.length() / 1000).toFloat(), 1, false)

        // validSize must return at least two values: index 1 is passed as fps and index 0 as
        // quality.
        val fps = validSize[1]

        val quality = validSize[0]
        Log.d(
            LOG_TAG,
            "doVideoConvert: doConvertMp4ToAnimatedWEBP endMs $endMs startMs $startMs final = ${endMs - startMs} "
        )
        Log.d(
            LOG_TAG,
            "doVideoConvert: doConvertMp4ToAnimatedWEBP fps $fps quality $quality validSize = $validSize "
        )

        ffmpeg.callQuery(
            this,
            convertMp4ToAnimatedWEBP(
                mainFilePath,
                outputFile.absolutePath,
                fps,
                quality
            ),
            object : FFmpegCallBack {
                override fun onStarted() {

                }

                override fun process(logMessage: LogMessage) {

                }

                override fun statisticsProcess(statistics: Statistics) {
                    onTrimProgress(
                        statistics.getProgressInPercentage(
                            startMs, endMs
                        )
                    )
                }

                override fun success() {
                    Log.d(LOG_TAG, "success: ${outputFile.absoluteFile}")

                    // Too large for a sticker: encode again with settings derived from the current size
                    if (outputFile.length() > Constants.MAX_WEBP_ALLOWED_SIZE) {
                        repeatWebpProcess(mainFilePath, outputFile, startMs, endMs)
                        return
                    }
                    // Under the limit, the path goes back to the caller and the screen closes.
                    val output = Intent().apply {
                        putExtra(Constants.ANIMATED_OUTPUT, outputFile.absolutePath)
                    }
                    setResult(RESULT_OK, output)
                    this@StickerGenerator.showToast(
                        R.string.animated_sticker_created,
                    )
                    downloadDialog.dismiss()
                    onBackPressed()
                }

                override fun cancel() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.cancel)
                }

                override fun failed() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.failed)
                }

            })
    }

    /**
     * Re-encodes the same source into the same outputFile, with lower settings on each pass. This
     * repeats while the file stays over 500000 bytes, up to the lowest settings.
     */
    private fun repeatWebpProcess(
        uriSource: String,
        outputFile: File,
        startMs: Long,
        endMs: Long
    ) {

        // Each pass reports its progress from the start again, so the bar is reset first.
        onTrimProgress(0)
        // Size is read before the next encode overwrites the file. The same settings would give the
        // same file again, so each pass asks for lower ones.
        webpPass = minOf(webpPass + 1, 5)
        // Integer division drops the remainder before the conversion to float. For example, 812345
        // bytes become 812.0, which is passed along with the new pass number.
        val validSize = RandomUtils.validSize((outputFile.length() / 1000).toFloat(), webpPass, false)

        val fps = validSize[1]

        val quality = validSize[0]
        // Writes over the same outputFile, so the result path stays the same on every pass and no
        // extra WebP files are left behind.
        ffmpeg.callQuery(
            this,
            convertMp4ToAnimatedWEBP(
                uriSource,
                outputFile.absolutePath,
                fps,
                quality
            ),
            object : FFmpegCallBack {
                override fun onStarted() {

                }

                override fun process(logMessage: LogMessage) {

                }

                override fun statisticsProcess(statistics: Statistics) {
                    onTrimProgress(
                        statistics.getProgressInPercentage(
                            startMs, endMs
                        )
                    )
                }

                override fun success() {
                    Log.d(LOG_TAG, "success in Repeat.: ${outputFile.absoluteFile}")
                    Log.d(
                        LOG_TAG,
                        "success in Repeat destinationPath.length().: ${outputFile.length()}"
                    )
                    // Same 500000-byte limit as the first WebP pass. After the lowest settings
                    // (pass 5) a clip still over it cannot be made to fit, and that is a failure.
                    if (outputFile.length() > Constants.MAX_WEBP_ALLOWED_SIZE) {
                        // webpPass only goes up and is capped at 5, so there are at most four
                        // re-encodes after the first encode. The failed() called here is this
                        // callback's own: it dismisses the dialog and shows the failure toast
                        // without setting a result.
                        if (webpPass < 5) repeatWebpProcess(uriSource, outputFile, startMs, endMs) else failed()
                        return
                    }
                    this@StickerGenerator.showToast(
                        R.string.animated_sticker_created,
                    )
                    val output = Intent().apply {
                        putExtra(Constants.ANIMATED_OUTPUT, outputFile.absolutePath)
                    }
                    setResult(RESULT_OK, output)
                    downloadDialog.dismiss()
                    onBackPressed()

                }

                override fun cancel() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.cancel)
                }

                override fun failed() {
                    downloadDialog.dismiss()
                    applicationContext.showToast(R.string.failed)
                }

            })
    }


    /**
     * Calls super first and then shows the ad if one has loaded. The success, input-check and
     * back-button paths all leave the screen through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)

        } else {
            Log.d(LOG_TAG, "The interstitial ad wasn't ready yet.")
        }

    }

    /**
     * Requests one interstitial using the ad unit id from resources. On failure it tries once
     * more: the first failure makes tryOneMoreTime 1 and retries, and the second makes it 2 and
     * stops.
     */
    private fun loadAds() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.interstitial_ad_id),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(LOG_TAG, adError.toString())
                    mInterstitialAd = null
                    tryOneMoreTime++
                    if (tryOneMoreTime <= 1)
                        loadAds()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(LOG_TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd


                }
            })
    }

    /**
     * Shows one fixed toast; the what and extra codes from the player are not used.
     */
    private fun onErrorWhileViewingVideo(what: Int, extra: Int) {
        showToast("Error while previewing video")
    }
    /**
     * Logs the percentage and posts it to appVm.progressValue. postValue delivers the value on the
     * main thread, so the FFmpeg callbacks can call this from any thread.
     */
    fun onTrimProgress(progress: Int) {
        Log.d(LOG_TAG, "onTrimProgress: $progress")
        appVm.progressValue.postValue(progress)

    }
}
