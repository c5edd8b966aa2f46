/*
 * Helpers for media files: unique output names, folder size totals shown as readable text, cache
 * cleanup, and building a LocalMedia from a MediaStore content URI. getFolderSize walks a tree and
 * adds up file lengths. Both getFolderSizeInFormat overloads and checkAndDeleteCacheSize build on
 * it. When the combined internal and external cache size passes the limit, checkAndDeleteCacheSize
 * calls deleteCacheDirs, which deletes each directory through the recursive deleteDir.
 * getLocalMediaDataFromContentURI reads one row using PROJECTION_PAGE and returns LocalMedia only
 * when the row's stored DATA path exists on disk.
 */
package com.dalvero.stickermakerpro.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.dalvero.stickermakerpro.entity.LocalMedia
import com.dalvero.stickermakerpro.utils.ktx.getFormattedDate

import java.io.File
import java.text.DecimalFormat
import java.util.Date
import java.util.UUID

import kotlin.jvm.JvmStatic

object FileUtils {

    @JvmStatic
    fun generateUniqueWEBPName(): String {
        // The UUID and the millisecond timestamp are joined with no separator, for example
        // "<uuid><millis>.webp".
        return UUID.randomUUID().toString() + System.currentTimeMillis() + ".webp"
    }

    @JvmStatic
    fun generateUniqueMP4Name(): String {
        return UUID.randomUUID().toString() + System.currentTimeMillis() + ".mp4"
    }

    @JvmStatic
    fun generateUniqueWEBMName(): String {
        return UUID.randomUUID().toString() + System.currentTimeMillis() + ".webm"
    }

    @JvmStatic
    fun generateUniquePNGName(): String {
        return UUID.randomUUID().toString() + System.currentTimeMillis() + ".png"
    }

    @JvmStatic
    fun generateUniqueIdentifierName(): String =
        UUID.randomUUID().toString() + Date().getFormattedDate(Constants.MMyyyyhhdd)

    /**
     * A directory adds up its children recursively, and a null listing counts as 0. A path that
     * does not exist also gives 0, because File.length returns 0 for it.
     */
    private fun getFolderSize(file: File): Long {
        if (file.isDirectory) {
            var size: Long = 0
            file.listFiles()?.forEach { dir ->
                if (dir != null) {
                    size += getFolderSize(dir)
                }
            }
            return size
        }
        return file.length()
    }

    fun getFolderSizeInFormat(file: File): String = getReadableSize(getFolderSize(file))

    fun getFolderSizeInFormat(fileList: List<File?>): String {
        var folderSize: Long = 0
        for (file in fileList) {
            if (file != null) {
                folderSize += getFolderSize(file)
            }
        }
        return getReadableSize(folderSize)
    }

    private fun getReadableSize(size: Long): String {
        if (size <= 0) return "0KB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of log base 1024 of size. For example, 1536 gives 1.058, which
        // becomes 1, so the result is "1.5 KB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(1024.0, digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * Only the result for the last non-null entry is returned. An exception stops the loop and
     * returns the value from the previous entry.
     */
    fun deleteCacheDirs(listFile: List<File?>) : Boolean {
        var deletedDirectory: Boolean = false
        try {
            for (file in listFile) {
                if (file != null) {
                    deletedDirectory = deleteDir(file)
                }
            }
        }catch (e : Exception){
                e.printStackTrace()
        }
        return deletedDirectory
    }

    /**
     * The limit is maxSize × 1024 bytes, so the default is 30,720 bytes for both caches together.
     * For example, 40,000 bytes exceeds it and both directories are deleted, including the
     * directories themselves.
     */
    fun checkAndDeleteCacheSize(context: Context,maxSize: Long = 30) {
        val listCacheDirectory = listOf(
            context.cacheDir,
            context.externalCacheDir
        )
        var mergeSize: Long = 0
        for (file in listCacheDirectory) {
            if (file != null) {
                mergeSize += getFolderSize(file)
            }
        }
        if (mergeSize > (maxSize * 1024)){
            deleteCacheDirs(listCacheDirectory)
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The return
     * value is the result of deleting dir itself, and false when the path is neither a file nor a
     * directory.
     */
    private fun deleteDir(dir: File): Boolean {
        return if (dir.isDirectory) {
            val children = dir.list()
            children?.forEach { child ->
                if (child != null) {
                    deleteDir(File(dir, child))
                }
            }
            dir.delete()
        } else if (dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    /**
     * The order of these columns matters, because getLocalMediaDataFromContentURI reads them by
     * index 0 to 9.
     */
    private val PROJECTION_PAGE = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.DURATION,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.BUCKET_ID
    )

    /**
     * Returns null when the query throws, gives no cursor or no row, when reading a column fails,
     * or when nothing exists at the DATA path.
     */
    fun getLocalMediaDataFromContentURI(context: Context, contentURI: Uri): LocalMedia? {
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(contentURI, PROJECTION_PAGE, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (cursor == null) {
            return null
        }
        var localMedia: LocalMedia? = null
        try {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws for a missing column, and the catch below turns
                // that into a null result.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[0]))
                val pathWithFullPath =
                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[1]))
                var path = pathWithFullPath
                // On Android Q and later, the path stored in LocalMedia comes from the editor's
                // getPath, while the existence check still uses the DATA value.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    path = com.dalvero.stickermakerpro.editor.FileUtils.getPath(context, contentURI)
                }
                // Media is only built when a file exists at the stored data path
                if (!isFileExists(pathWithFullPath)) {
                    // The finally block still closes the cursor on this early return.
                    return null
                }
                val mimeType =
                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[2]))
                val width = cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[3]))
                val height = cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[4]))
                val duration = cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[5]))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[6]))
                val bucketName =
                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[7]))
                val fileName =
                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[8]))
                val bucketId =
                    cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION_PAGE[9]))
                localMedia = LocalMedia(
                    id,
                    path,
                    pathWithFullPath,
                    fileName,
                    bucketName,
                    mimeType,
                    size,
                    bucketId,
                    width,
                    height,
                    duration
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return localMedia
    }

    private fun isFileExists(absolutePath: String?): Boolean {
        // A null or empty path counts as missing.
        return if (!absolutePath.isNullOrEmpty()) {
            val file = File(absolutePath)
            file.exists()
        } else {
            false
        }
    }

}
