/*
 * Checks what a launch does with the config: a stored document wins, else the copy cached under
 * the key configModel, else defaults in which moreApps is enabled.
 */
package com.syrotia.android

import android.view.View
import com.notification.NotificationManager
import com.support.MyApplication
import com.support.preference.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTest() {
    @Test
    fun launchShowsSplashThenHomeWithTheStoredConfig() {
        storeConfig(mapOf("moreApps" to mapOf("enabled" to false)))
        // Only create() runs here, so the splash destination and the hidden ad layout are checked
        // before start and resume move the app on.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher()).create()
        val activity = controller.get()
        assertEquals(R.id.splashFragment, activity.destination)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adLayout).visibility)

        controller.start().resume().visible()
        idle()
        assertEquals(R.id.homeFragment, activity.destination)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adLayout).visibility)
        assertFalse((app as MyApplication).configModel.moreApps!!.enabled)
        // The cached JSON is matched as text, including the space after the colon, so this depends
        // on how the config is serialized.
        assertTrue(SharedPrefsHelper(app).getString("configModel")!!.contains("\"enabled\": false"))
        assertNotEquals(0L, SharedPrefsHelper(app).getLong(NotificationManager.LAST_OPENED))
    }

    @Test
    fun withoutTheDocumentTheConfigIsTheCachedCopyElseTheDefault() {
        launch()
        assertTrue((app as MyApplication).configModel.moreApps!!.enabled)

        // With no storeConfig call in this test, the second launch must take this cached JSON over
        // the default.
        SharedPrefsHelper(app).putValue("configModel", """{"moreApps": {"enabled": false}}""")
        launch()
        assertFalse((app as MyApplication).configModel.moreApps!!.enabled)
    }
}
