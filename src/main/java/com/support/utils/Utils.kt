/*
 * Store links, sharing and bitmap saving shared by the screens. A drawing travels from
 * getBitmapFromView as a Bitmap into either saveBitmapToGallery, which writes a PNG row into the
 * media store, or shareBitmap, which writes a cache file and shares it through a FileProvider URI.
 */
package com.support.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.support.library.R
import java.io.File

object Utils {
    private const val STORE = "https://play.google.com/store/apps/"

    /** Opens the Play Store's page at [path] (such as "details?id=<package>"); the store app takes the link where it is installed. */
    fun openStorePage(context: Context, path: String) {
        // The new-task flag lets callers pass an application context, which can start an activity
        // only that way.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(STORE + path))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Shares a message with the app's store link. */
    fun shareApp(context: Context) {
        val link = "${STORE}details?id=${context.packageName}"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${context.getString(R.string.message_to_share)} $link")
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_app_title)))
    }

    /** What [view] shows, drawn into a bitmap of its size. */
    fun getBitmapFromView(view: View): Bitmap {
        // Needs a laid-out view: createBitmap throws IllegalArgumentException when width or height
        // is 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Saves [bitmap] as a PNG to the device's pictures, then tells [callback] whether it was saved. */
    fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap, callback: (Boolean) -> Unit) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "drawing_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // The file goes into a folder named after the app inside Pictures.
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/${activity.getString(R.string.app_name)}")
        }
        val saved = try {
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // True only when the row is inserted, the stream opens and compress reports success; a
            // null URI or stream, or any exception, counts as not saved.
            uri != null && activity.contentResolver.openOutputStream(uri)
                ?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        } catch (e: Exception) {
            Log.e("saveBitmapToGallery: $e")
            false
        }
        callback(saved)
    }

    /** Shares [bitmap] as a PNG with [text], through a chooser titled [title]. */
    fun shareBitmap(context: Context, bitmap: Bitmap, text: String, title: String) {
        // Every share writes the same cache file, so only the latest image is kept there.
        val file = File(context.cacheDir, "shared/drawing.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // getUriForFile throws IllegalArgumentException unless the manifest declares a provider
        // with this authority whose paths cover the shared folder.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // The read grant added below lets the receiving app open the content URI without any
        // permission of its own.
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, title))
    }
}
