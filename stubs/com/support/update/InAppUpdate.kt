// Stand-in for the Play Store's in-app update, which can't be had here: it finds no update.
package com.support.update

import android.app.Activity

object InAppUpdate {
    fun isUpdateAvailable(activity: Activity) = false
}
