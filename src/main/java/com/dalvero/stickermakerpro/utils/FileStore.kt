/*
 * Copies the content behind a URI into the app's cache directory on a background thread and passes
 * the resulting path, or "", to the onSuccessFilePath callback. cacheThis queues copyFromSource on
 * one executor shared by all instances. copyFromSource takes the extension from the MIME type, the
 * file name from the provider's display name, and the size from its SIZE column. Sources up to 20
 * MB are streamed into the cache in 4 KB chunks. Larger sources are not copied; instead their
 * media path is looked up through FileUtils, but only when read permission is granted.
 */
package com.dalvero.stickermakerpro.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap

import com.dalvero.stickermakerpro.AppViewModel
import com.dalvero.stickermakerpro.utils.ktx.isReadPermissionGrantedFromContext

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

/**
 * The callback is a var, so callers can swap it before later copies run; it is invoked on the
 * executor thread, not the caller's.
 */
class FileStore(private val mContext: Context,var onSuccessFilePath: (String)-> Unit) {

    @Inject lateinit var appVm: AppViewModel

    private val contentResolver: ContentResolver = mContext.contentResolver
    private val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
    /**
     * This is the same directory that removeAll empties, so cached copies do not survive a
     * removeAll.
     */
    private val mFileSaveLocation: File = mContext.cacheDir

    fun cacheThis(uri: Uri) {
        // The executor is shared by every FileStore, so copies run one at a time in submission
        // order. The callback runs on that worker thread. A copy that throws hands on "", as an
        // unresolved large file does.
        executor.submit(){
            runCatching { copyFromSource(uri) }.onFailure { onSuccessFilePath.invoke("") }
        }
    }

    @Throws(RuntimeException::class)
    private fun copyFromSource(uri: Uri) {
        // A MIME type with no known extension throws here, and cacheThis turns that into a ""
        // callback.
        val fileExtension = getFileExtension(uri) ?: throw RuntimeException("Extension is null for $uri")
        // Two URIs with the same display name map to the same cache file, and the later copy
        // truncates and overwrites the earlier one, since FileOutputStream truncates on open.
        val fileName = queryName(uri)?.let { baseNameOf(it) } ?: getFileName(fileExtension)
        val inputStream = contentResolver.openInputStream(uri) ?: throw RuntimeException("Cannot open for reading $uri")
        val inputBufferedStream = BufferedInputStream(inputStream)
        val savedFile = File(mFileSaveLocation, fileName)
        val outputBufferedWriter = BufferedOutputStream(FileOutputStream(savedFile))

         val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var outputLength = 0
        var filePath = ""
        // An unknown size counts as 0, so the source takes the copy branch and progress logging is
        // skipped.
        val fileLength = fileSize(uri) ?: 0L

        // For example, a 25,000,000-byte source is over 20,971,520 bytes, so it skips the copy and
        // goes to the media lookup.
        if (!isMoreThan20Mb(fileLength.toInt())){
            while (true) {
                val readLength = inputBufferedStream.read(buffer)
                if (readLength == -1) break
                outputLength += readLength
                if (fileLength > 0L)
                    // For example, 8192 of 16384 bytes logs 50.
                    Log.d("TAG", "copyFromSource:progress ${(outputLength * 100 / fileLength).toInt()} ")
                outputBufferedWriter.write(buffer, 0, readLength)
                outputBufferedWriter.flush()
            }
            filePath =  savedFile.absolutePath
        }else {
            // Without read permission, or when the lookup gives null, filePath stays "" and the
            // callback receives "".
            if (isReadPermissionGrantedFromContext(mContext))
                FileUtils.getLocalMediaDataFromContentURI(mContext, uri)?.let {
                    filePath = it.path ?: ""
                }
        }
         inputStream.close()
         inputBufferedStream.close()
         outputBufferedWriter.close()

        onSuccessFilePath.invoke(filePath)

    }

    @Throws(RuntimeException::class)
    private fun getFileExtension(uri: Uri): String? {
        val mimeType = contentResolver.getType(uri)
        return mimeTypeMap.getExtensionFromMimeType(mimeType)
    }

    private fun queryName(uri: Uri): String? {
        // Returns null when the resolver gives no cursor, no row or no DISPLAY_NAME column.
        val returnCursor = contentResolver.query(uri, null, null, null, null) ?: return null
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        return returnCursor.use { if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null }
    }

    private fun fileSize(uri: Uri): Long? {
        val returnCursor = contentResolver.query(uri, null, null, null, null) ?: return null
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        // Providers may leave SIZE null when the length is unknown, which gives null here, as no
        // row or no SIZE column does.
        return returnCursor.use { if (sizeIndex >= 0 && it.moveToFirst()) it.obtainSizeOfFile(sizeIndex) else null }
    }

    private fun getFileName(fileExtension: String): String =
        "${System.currentTimeMillis()}.$fileExtension"

    /**
     * File(...).name drops any directory parts, so a name like "a/b.png" becomes "b.png" and
     * cannot leave the cache directory; null for empty, "." or ".." makes getFileName supply a
     * timestamp name instead.
     */
    private fun baseNameOf(displayName: String): String? {
        val name = File(displayName).name
        return if (name.isEmpty() || name == "." || name == "..") null else name
    }

    /**
     * Empties the entire cache dir, including files this class did not write; the dir itself stays
     * for later copies.
     */
    fun removeAll() {
        mContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Returns null for a SQL NULL, because getLong would otherwise read it as 0.
     */
    private fun Cursor.obtainSizeOfFile(sizeIndex: Int): Long? =
        if (this.isNull(sizeIndex)) null else this.getLong(sizeIndex)

    companion object {
        private const val BASE_BUFFER_SIZE = 1024
        // 4 × 1024 = 4096 bytes per read and write.
        private const val DEFAULT_BUFFER_SIZE = 4 * BASE_BUFFER_SIZE
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
