/*
 * The prompt appears as a side effect of construction, so creating the object is the whole call; a
 * flag in the app's preferences, set by Accept, keeps later constructions silent.
 */
package com.support.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.support.library.R
import com.support.preference.SharedPrefsHelper

/** Shows the privacy-policy prompt that [policy] describes until the user accepts it; Read opens the policy. */
class PrivacyPolicyManagerKotlin(activity: Activity, policy: PrivacyPolicy) {
    init {
        val prefs = SharedPrefsHelper(activity)
        if (!prefs.getBoolean(ACCEPTED)) {
            // Back presses and outside taps can't dismiss it; Read also closes it without setting
            // the flag, so the prompt returns on the next construction.
            val builder = AlertDialog.Builder(activity)
                .setTitle(policy.title ?: activity.getString(R.string.privacy_policy_title))
                .setMessage(policy.message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_policy_accept) { _, _ -> prefs.putValue(ACCEPTED, true) }
            // With no url there is no Read button.
            policy.url?.let { url ->
                builder.setNeutralButton(R.string.privacy_policy_read) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            builder.show()
        }
    }

    private companion object {
        const val ACCEPTED = "privacy_policy_accepted"
    }
}
