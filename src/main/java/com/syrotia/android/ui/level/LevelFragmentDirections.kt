/*
 * Builds the move from the level screen to the drawing screen as an action id plus a Bundle
 * carrying selectedDrawing under the same key that DrawingFragmentArgs.fromBundle checks for.
 */
package com.syrotia.android.ui.level

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrotia.android.R

class LevelFragmentDirections private constructor() {
  private data class ActionLevelFragmentToDrawingFragment(
    public val selectedDrawing: String?
  ) : NavDirections {
    public override val actionId: Int
      public get() = R.id.action_levelFragment_to_drawingFragment

    public override val arguments: Bundle
      public get() {
        // The key is always put, even with a null value, which is what fromBundle's containsKey
        // check needs.
        val result = Bundle()
        result.putString("selectedDrawing", this.selectedDrawing)
        return result
      }
  }

  public companion object {
    public fun actionLevelFragmentToDrawingFragment(selectedDrawing: String?): NavDirections =
        ActionLevelFragmentToDrawingFragment(selectedDrawing)
  }
}
