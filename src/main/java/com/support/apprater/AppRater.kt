/*
 * Keeps three preference entries (a launch count, the first counted launch time and a done flag)
 * and decides on each launch whether the rate dialog is due. Callers configure a DefaultBuilder
 * and call appLaunched on every launch; Rate and Never set the done flag, which stops all
 * counting, while Later starts both counts over.
 */
package com.support.apprater

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.support.library.R
import com.support.preference.SharedPrefsHelper
import com.support.utils.Utils
import java.util.concurrent.TimeUnit

/** Asks for a rating on the store once the app has been launched often enough, over enough days. */
object AppRater {
    private const val LAUNCHES = "apprater_launches"
    private const val FIRST_LAUNCH = "apprater_first_launch"
    private const val DONE = "apprater_done"

    class DefaultBuilder(private val context: Context, private val packageName: String) {
        private var showDialog = false
        private var daysToWait = 0
        private var timesToLaunch = 0

        /** Shows the built-in rate dialog when a launch makes it due; without it launches are only counted. */
        fun showDefault() = apply { showDialog = true }

        fun daysToWait(days: Int) = apply { daysToWait = days }

        fun timesToLaunch(times: Int) = apply { timesToLaunch = times }

        /** Counts this launch; once [timesToLaunch] launches and [daysToWait] days are reached, asks. */
        fun appLaunched() {
            val prefs = SharedPrefsHelper(context)
            if (prefs.getBoolean(DONE)) return
            val launches = prefs.getInt(LAUNCHES) + 1
            prefs.putValue(LAUNCHES, launches)
            val now = System.currentTimeMillis()
            // A stored 0 means no first launch yet, so the first call records now and measures
            // zero days.
            val firstLaunch = prefs.getLong(FIRST_LAUNCH).takeIf { it != 0L } ?: now.also { prefs.putValue(FIRST_LAUNCH, it) }
            val days = TimeUnit.MILLISECONDS.toDays(now - firstLaunch)
            // Example: with timesToLaunch 5 and daysToWait 3, a fifth launch two days in only
            // counts, a sixth on day three shows the dialog, and it comes back on every launch
            // until one of its buttons is pressed. With both left at 0, the very first launch
            // asks.
            if (showDialog && launches >= timesToLaunch && days >= daysToWait) show(prefs)
        }

        private fun show(prefs: SharedPrefsHelper) {
            AlertDialog.Builder(context)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate) { _, _ ->
                    prefs.putValue(DONE, true)
                    Utils.openStorePage(context, "details?id=$packageName")
                }
                .setNeutralButton(R.string.rate_dialog_later) { _, _ ->
                    prefs.putValue(LAUNCHES, 0)
                    // The next launch then counts as launch 1, with days measured from this
                    // moment.
                    prefs.putValue(FIRST_LAUNCH, System.currentTimeMillis())
                }
                .setNegativeButton(R.string.rate_dialog_never) { _, _ -> prefs.putValue(DONE, true) }
                .show()
        }
    }
}
