/*
 * Drives the home screen through AppTest's helpers: each test reaches home via home(), taps a
 * button, then checks the navigation destination or the intent that nextStarted() gives as the
 * next one started. Config is written with storeConfig before a launch, and the more-apps test
 * rewrites it before each relaunch, so every launch reads the config stored last.
 */
package com.syrotia.android

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {
    /**
     * Asserting the destination here makes a test fail at once if launching no longer ends on
     * home, rather than on a later tap.
     */
    private fun home() = launch().get().also { assertEquals(R.id.homeFragment, it.destination) }

    @Test
    fun playOpensTheLevelGrid() {
        val activity = home()
        activity.tap(R.id.btnPlay)
        assertEquals(R.id.levelFragment, activity.destination)
    }

    @Test
    fun rateUsOpensTheStorePage() {
        home().tap(R.id.btnRateUs)
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"), store.data)
    }

    @Test
    fun shareAppSendsTheStoreLink() {
        home().tap(R.id.btnShareApp)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The two-argument getParcelableExtra exists only from API 33, so this test needs an SDK
        // of 33 or higher.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // endsWith lets the shared text carry any wording ahead of the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun moreAppsListsTheConfigsAppsElseOpensTheDeveloperPage() {
        val apps = listOf(mapOf("name" to "Cars", "packageName" to "com.example.cars"), mapOf("name" to "Birds", "packageName" to "com.example.birds"))
        storeConfig(mapOf("moreApps" to mapOf("enabled" to true, "apps" to apps)))
        val activity = home()
        activity.tap(R.id.btnMoreApps)
        assertEquals(R.id.moreAppsFragment, activity.destination)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adLayout).visibility)
        val list = activity.screen.requireView() as ListView
        // Item 1 is Birds, the second entry, so the list keeps the config's order, and clicking
        // position 1 must open that entry's packageName.
        assertEquals("Birds", list.adapter.getItem(1))
        list.performItemClick(list, 1, 1)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.birds"), nextStarted()!!.data)

        // Enabled but with no apps list, the button opens the developer page instead of a list.
        storeConfig(mapOf("moreApps" to mapOf("enabled" to true)))
        home().tap(R.id.btnMoreApps)
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Bitty+Apps"), nextStarted()!!.data)

        storeConfig(mapOf("moreApps" to mapOf("enabled" to false)))
        assertEquals(View.GONE, home().findViewById<View>(R.id.btnMoreApps).visibility)
    }

    @Test
    fun backAsksFirstAndOnlyYesLeaves() {
        val activity = home()
        activity.onBackPressedDispatcher.onBackPressed()
        // The negative answer keeps the activity running and on home; only the positive answer
        // below finishes it.
        dialog()!!.click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)
        assertEquals(R.id.homeFragment, activity.destination)

        activity.onBackPressedDispatcher.onBackPressed()
        dialog()!!.click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }
}
