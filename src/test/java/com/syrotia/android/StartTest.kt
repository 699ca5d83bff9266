/*
 * Covers what happens right after launch: a launch carrying a notificationId finishes at once and
 * hands on to another activity, a privacy prompt from the config shows until accepted, and a rate
 * dialog waits for repeated resumes.
 */
package com.syrotia.android

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun notificationLaunchOpensItsUrlElseTheAppAndFinishes() {
        // The url extra decides where a notification launch goes; with it, the activity finishes
        // and the next intent started opens that url.
        val withUrl = launch(launcher().putExtra("notificationId", 7).putExtra("url", "https://example.com/news"))
        assertTrue(withUrl.get().isFinishing)
        assertEquals(Uri.parse("https://example.com/news"), nextStarted()!!.data)

        val plain = launch(launcher().putExtra("notificationId", 8))
        assertTrue(plain.get().isFinishing)
        // Without a url, the activity finishes after starting MainActivity again with ACTION_MAIN.
        val opened = nextStarted()!!
        assertEquals(Intent.ACTION_MAIN, opened.action)
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun privacyPolicyPromptShowsUntilAccepted() {
        storeConfig(mapOf("privacyPolicy" to mapOf("message" to "We keep no data.", "url" to "https://example.com/policy")))
        launch()
        val prompt = dialog()!!
        assertEquals("We keep no data.", prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        prompt.click(DialogInterface.BUTTON_POSITIVE)

        launch()
        // The prompt stays away on the second launch, so accepting it must be remembered across
        // launches.
        assertNull(dialog())
    }

    @Test
    fun rateDialogShowsOnTheThirdCountedResume() {
        val controller = launch()
        // The first two pause-resume cycles after launch must show no dialog; only the third one
        // brings it.
        repeat(2) {
            controller.pause().resume()
            assertNull(dialog())
        }
        controller.pause().resume()
        val rate = dialog()!!
        rate.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"), nextStarted()!!.data)
    }
}
