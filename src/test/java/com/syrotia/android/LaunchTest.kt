package com.syrotia.android

import android.view.View
import androidx.navigation.findNavController
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper.getMainLooper

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchShowsHome() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.create()
        val activity = controller.get()
        println("after create: " + activity.findNavController(R.id.nav_host_fragment).currentDestination + " ad " + activity.findViewById<View>(R.id.adLayout).visibility)
        controller.start().resume().visible()
        println("after setup: " + activity.findNavController(R.id.nav_host_fragment).currentDestination)
        shadowOf(getMainLooper()).idle()
        println("after idle: " + activity.findNavController(R.id.nav_host_fragment).currentDestination + " ad " + activity.findViewById<View>(R.id.adLayout).visibility)
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
