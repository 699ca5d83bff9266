/*
 * Base for the Robolectric tests: launches MainActivity through the launcher intent, drains the
 * main looper after each launch and tap, and reads the nav destination, the screen shown and the
 * latest dialog. The config document is keyed by package name and, with Glide, cleared after every
 * test.
 */
package com.syrotia.android

import android.app.Application
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Runs the app as Android starts it, with Robolectric as its host, and acts as its user. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private val configDocument get() = Firebase.firestore.collection("AppData").document(app.packageName)

    @After
    fun clearFirestoreAndGlide() {
        configDocument.delete()
        Glide.tearDown()
    }

    /** Stores the app's config in the Firestore stand-in, as the app's owner would. */
    fun storeConfig(config: Map<String, Any?>) {
        configDocument.set(config)
    }

    fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * setup takes the activity through create, start and resume to visible; the idle after it lets
     * posted work such as navigation finish before the test looks.
     */
    fun launch(intent: Intent = launcher()): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    fun idle() = shadowOf(getMainLooper()).idle()

    val MainActivity.destination get() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Screens live in the nav host's child fragment manager; the last fragment there is the one
     * shown.
     */
    val MainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * A dismissed dialog can still be the latest one, so takeIf turns it into null.
     */
    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun AlertDialog.click(button: Int) {
        getButton(button).performClick()
        idle()
    }

    /**
     * Each call takes one intent off the recorded starts, so a second call gives the next one or
     * null.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
