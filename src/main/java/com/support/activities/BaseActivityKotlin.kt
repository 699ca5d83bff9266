/*
 * Base screen giving subclasses typed access to MyApplication; the getter's cast fails with
 * ClassCastException if another Application class runs.
 */
package com.support.activities

import androidx.appcompat.app.AppCompatActivity
import com.support.MyApplication
import com.support.update.InAppUpdate

open class BaseActivityKotlin : AppCompatActivity() {

    val myApp: MyApplication
        get() = application as MyApplication

    /** Sends the user to the app's store page when the Play Store has a newer version. */
    fun checkForAppUpdate() {
        if (InAppUpdate.isUpdateAvailable(this)) myApp.rateApp(this)
    }
}
