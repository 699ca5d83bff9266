/*
 * Reads the drawing screen's one navigation argument from a Bundle; the key has to be present,
 * though its value may be null.
 */
package com.syrotia.android.ui.drawing

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DrawingFragmentArgs(
  public val selectedDrawing: String?
) : NavArgs {
  public companion object {
    /** Read by navArgs through reflection, hence static. */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DrawingFragmentArgs {
      // Set before any lookup, so unparcelling the Bundle can find this app's classes.
      bundle.setClassLoader(DrawingFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("selectedDrawing")) {
        throw IllegalArgumentException("Required argument \"selectedDrawing\" is missing and does not have an android:defaultValue")
      }
      return DrawingFragmentArgs(bundle.getString("selectedDrawing"))
    }
  }
}
