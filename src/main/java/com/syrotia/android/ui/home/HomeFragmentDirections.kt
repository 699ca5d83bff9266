/*
 * Builds the navigation directions for the two actions leaving the home screen. The constructor is
 * private, so callers use only the companion factories.
 */
package com.syrotia.android.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrotia.android.R

class HomeFragmentDirections private constructor() {
  /**
   * Each read of arguments builds a new Bundle holding the string under the key moreAppsString.
   */
  private data class ActionHomeFragmentToMoreAppsFragment(
    public val moreAppsString: String
  ) : NavDirections {
    public override val actionId: Int
      public get() = R.id.action_homeFragment_to_moreAppsFragment

    public override val arguments: Bundle
      public get() {
        val result = Bundle()
        result.putString("moreAppsString", this.moreAppsString)
        return result
      }
  }

  public companion object {
    /**
     * The level action carries no arguments.
     */
    public fun actionHomeFragmentToLevelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_levelFragment)

    public fun actionHomeFragmentToMoreAppsFragment(moreAppsString: String): NavDirections =
        ActionHomeFragmentToMoreAppsFragment(moreAppsString)
  }
}
