/*
 * Stores when the app was last opened in the package's preferences file, and turns a
 * notification's extras into one activity start. Managers come only from getInstance, which passes
 * the application context, so every start adds the new-task flag that a non-Activity context needs
 * to launch an activity.
 */
package com.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.support.preference.SharedPrefsHelper

/** Keeps when the app was last opened, and opens what a tapped notification points to. */
class NotificationManager private constructor(private val context: Context) {

    fun setLastOpened(time: Long) = SharedPrefsHelper(context).putValue(LAST_OPENED, time)

    /**
     * Opens the notification's "url"; without one, and when [openAppOtherwise], starts the app as a
     * plain launch does.
     */
    fun handleExtras(extras: Map<String, String>, openAppOtherwise: Boolean) {
        val url = extras["url"]
        val intent = when {
            !url.isNullOrEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A package with no launch entry yields null, and then nothing starts.
            openAppOtherwise -> context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            else -> return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val LAST_OPENED = "last_opened"

        fun getInstance(context: Context) = NotificationManager(context.applicationContext)
    }
}
