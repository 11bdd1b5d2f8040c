package app.launcher

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.OutputStream

/** Shared-storage folders files are saved to, with the MediaStore collection that holds them. */
enum class MediaDirectory(val directory: String, val collection: Uri) {
    PICTURES(Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
}

/**
 * Saves a new file [name] of type [mimeType] into [directory] through MediaStore; [write] writes
 * its content. Returns the file's uri, or null when MediaStore takes no new entry.
 */
fun mediaStoreInsert(
    resolver: ContentResolver,
    name: String,
    directory: MediaDirectory,
    mimeType: String,
    write: (OutputStream) -> Unit,
): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // RELATIVE_PATH and IS_PENDING exist only from Android 10 (Q). Older versions get the
        // collection's default folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, directory.directory)
            // Pending hides the new entry from other apps until its content is written.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
    }
    val uri = resolver.insert(directory.collection, values) ?: return null
    // write runs only when a stream opens, and use closes the stream afterwards.
    resolver.openOutputStream(uri)?.use(write)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Clearing the pending flag makes the file visible to other apps.
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
    }
    return uri
}
