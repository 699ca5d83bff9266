// Stand-in for the ad network (banner, interstitial, native ads), which can't be had here: it shows
// no ad and only logs where one would be.
package com.support.ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

object Ads {
    private const val TAG = "Ads"

    fun init(activity: Activity) = Log.d(TAG, "stand-in: no ad network for ${activity.localClassName}")

    fun showBanner(container: ViewGroup) = Log.d(TAG, "stand-in: no banner in ${container.id}")

    fun showInterstitial(activity: Activity) = Log.d(TAG, "stand-in: no interstitial over ${activity.localClassName}")

    fun showNative(container: ViewGroup) = Log.d(TAG, "stand-in: no native ad in ${container.id}")
}
