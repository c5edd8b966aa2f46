/*
 * Dialog that shows vm.progressValue, a value both its own work and its owner write. onViewCreated
 * starts an ad load and then, going by model, download or importContent. Both end in finish, which
 * hands a cache path to openTrimmer, or in refuse, which hands the uri to askPermission; each
 * closes the dialog before the callback. binding exists only between onCreateView and
 * onDestroyView, so late callbacks reach the view through it nullably.
 */
package com.dalvero.stickermakerpro.utils.download

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.dalvero.stickermakerpro.AppViewModel
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.AlertProgressViewBinding
import com.dalvero.stickermakerpro.utils.FileStore
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg
import com.dalvero.stickermakerpro.utils.ktx.getDownloadCacheFiles
import com.dalvero.stickermakerpro.utils.ktx.showToast
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Progress dialog. With a model it brings the GIF (downloadUrl) or the picked content (uri) into
 * the cache and hands the file's path to openTrimmer; without one it only shows the progress of
 * whatever its owner runs (vm.progressValue) under a title the owner changes. Closing it stops a
 * running ffmpeg job.
 */
@AndroidEntryPoint
class DownloadDialog(
    private var title: String = "",
    private val model: DownloadModel? = null,
    private val openTrimmer: ((String) -> Unit)? = null
) : Hilt_DownloadDialog() {

    /**
     * Both fields are filled by the Hilt base during onAttach, before onCreate runs.
     */
    @Inject
    lateinit var ffmpeg: FFmpeg

    @Inject
    lateinit var vm: AppViewModel

    private var binding: AlertProgressViewBinding? = null
    /**
     * Left null, refuse only closes the dialog.
     */
    private var askPermission: ((Uri) -> Unit)? = null

    /**
     * Receives the uri when the content cannot be read without a storage permission.
     */
    fun setAskPermissionListener(listener: (Uri) -> Unit) {
        askPermission = listener
    }

    /**
     * The field keeps the title too, so a view created later still shows the latest one.
     */
    fun updateTitle(title: String) {
        this.title = title
        binding?.Tvtitle?.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // Made again by the system (rotation, process death), it has lost its work and its
        // owner's callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AlertProgressViewBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.Tvtitle.text = title
        binding.nativeAdView.toGone()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the observer goes away with the view; values posted
        // from the IO thread arrive on the main thread.
        vm.progressValue.observe(viewLifecycleOwner) { binding?.progressBar?.progress = it }
        loadNativeAd()
        val downloadUrl = model?.downloadUrl
        val uri = model?.uri
        // downloadUrl wins when both are set; with neither, the dialog only displays progress.
        if (downloadUrl != null) download(downloadUrl) else if (uri != null) importContent(Uri.parse(uri))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * StickerGenerator also dismisses the dialog on paths where it never showed it.
     */
    override fun dismiss() {
        // super.dismiss works through the fragment manager that only an added fragment has.
        if (isAdded) super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close, including those made by finish and refuse.
        ffmpeg.cancelProcess()
        super.onDismiss(dialog)
    }

    private fun download(url: String) {
        vm.progressValue.value = 0
        // The time prefix keeps repeated downloads of one name apart: a path ending in /cat.gif
        // gives <millis>_cat.gif, and a url with no path segment gives <millis>_download.gif.
        val target = File(
            getDownloadCacheFiles(),
            "${System.currentTimeMillis()}_${Uri.parse(url).lastPathSegment ?: "download.gif"}"
        )
        lifecycleScope.launch {
            // Network and file work run on the IO pool; only the Boolean comes back to the main
            // thread for the dismiss and toast.
            val done = withContext(Dispatchers.IO) {
                try {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body
                        // A non-2xx status or a missing body gives false, which leads to the
                        // failure toast.
                        if (!response.isSuccessful || body == null) return@use false
                        // This is -1 when the length is unknown; no progress is posted then.
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            target.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var copied = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    // Throws once lifecycleScope is cancelled. The catch turns
                                    // that into false, but withContext still throws on return in a
                                    // cancelled coroutine, so neither finish nor the toast runs.
                                    ensureActive()
                                    output.write(buffer, 0, read)
                                    copied += read
                                    // Long arithmetic keeps large files from overflowing; 50000 of
                                    // 200000 bytes posts 25.
                                    if (total > 0) vm.progressValue.postValue((copied * 100 / total).toInt())
                                }
                            }
                        }
                        true
                    }
                } catch (e: Exception) {
                    false
                }
            }
            if (done) finish(target.absolutePath) else {
                showToast(R.string.failed)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun importContent(uri: Uri) {
        vm.progressValue.value = 0
        // Opens the stream and closes it at once, only to surface a SecurityException before any
        // copying; a null stream passes.
        try {
            requireContext().contentResolver.openInputStream(uri)?.close()
        } catch (e: SecurityException) {
            refuse(uri)
            return
        }
        // FileStore answers on its worker thread, with "" for a large file whose path it could not
        // read without the permission.
        val scope = lifecycleScope
        FileStore(requireContext()) { path ->
            scope.launch { if (path.isEmpty()) refuse(uri) else finish(path) }
        }.cacheThis(uri)
    }

    private fun refuse(uri: Uri) {
        // Allows state loss because this can run after the host has saved its state, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
        askPermission?.invoke(uri)
    }

    private fun finish(path: String) {
        dismissAllowingStateLoss()
        openTrimmer?.invoke(path)
    }

    private fun loadNativeAd() {
        AdLoader.Builder(requireContext(), getString(R.string.native_ad_id))
            .forNativeAd { ad ->
                val binding = binding
                // The ad can arrive after the view is gone; it is then destroyed instead of shown.
                if (binding == null) {
                    ad.destroy()
                    return@forNativeAd
                }
                binding.nativeAdView.setStyles(
                    NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(Color.WHITE)).build()
                )
                binding.nativeAdView.setNativeAd(ad)
                binding.nativeAdView.toVisible()
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
