/*
 * Palette colours, the bundled default config and a tap animation used by the drawing screens.
 */
package com.syrotia.android

import android.content.Context
import android.graphics.Color
import android.view.View

object Constants {
    /** The palette; index 0 is the eraser's colour, the paper's white. */
    val colors = listOf(
        "#FFFFFF", "#F44336", "#FF9800", "#FFEB3B", "#8BC34A", "#4CAF50", "#00BCD4",
        "#2196F3", "#3F51B5", "#9C27B0", "#E91E63", "#795548", "#9E9E9E", "#000000"
    )

    /**
     * Indexes 0 to 13 are valid, others throw IndexOutOfBoundsException; parseColor reads each
     * entry's #RRGGBB form.
     */
    fun getColor(index: Int) = Color.parseColor(colors[index])

    /** The built-in config (a ConfigModel's JSON), used when neither Firestore nor the cache has one. */
    fun defaultConfig(context: Context) =
        context.assets.open("default_config.json").bufferedReader().use { it.readText() }

    /** A short press-in of [view]. */
    fun clickAnimation(view: View) {
        // Shrinks to 90% over 80 ms, then the end action restores full size over another 80 ms.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80)
        }
    }
}
