package com.syrotia.android.ui.splash

import androidx.fragment.app.Fragment
import com.syrotia.android.R

/** Shows while MainActivity loads the config; it then moves on to home. */
class SplashFragment : Fragment(R.layout.fragment_splash)
