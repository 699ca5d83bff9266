/*
 * Launches the app, prints the destination shown and the tree of visible views with their resource
 * names, then draws the decor view into a bitmap and writes it as PNG, using Robolectric's native
 * graphics so the draw renders pixels.
 */
package com.syrotia.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, an example and not a test: it does the host's part, starting the
 * app's launcher intent under Robolectric, then prints the screen that shows and saves it to
 * target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = launch().get()

        println("Screen: " + activity.resources.getResourceEntryName(activity.destination!!))
        printViews(activity.window.decorView, "")
        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out when launch() returns.
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        File("target/screenshot.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }

    private fun printViews(view: View, indent: String) {
        // A hidden view is skipped together with all its children; each level deeper adds two
        // spaces of indent.
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id == View.NO_ID) "" else " " + view.resources.getResourceEntryName(view.id)
        println("$indent${view.javaClass.simpleName}$name")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
