/*
 * Turns a Uri into a file system path. File uris give their own path. Media document uris are
 * split into a media type and an id, then looked up in the matching MediaStore table. Any other
 * uri is asked directly for its DATA column.
 */
package com.dalvero.stickermakerpro.editor

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

object FileUtils {
    /**
     * File system path of a file Uri, of a media document (gallery picker) or of a content Uri
     * whose provider keeps a DATA column; null when there is none. Throws when the provider has no
     * DATA column.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri) &&
            uri.authority == "com.android.providers.media.documents"
        ) {
            // The document id is "<type>:<media id>", e.g. "video:42".
            val (type, id) = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
            // An unknown media type gives null without any query.
            val mediaUri = when (type) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> return null
            }
            // Selects the single row whose _ID is the document's id.
            return queryData(context, mediaUri, "${MediaStore.MediaColumns._ID}=?", arrayOf(id))
        }
        return queryData(context, uri, null, null)
    }

    /**
     * Reads the DATA column of the first row; a null cursor or an empty result gives null.
     */
    private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)
            ?.use { cursor ->
                if (cursor.moveToFirst())
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                else null
            }
}
