/*
 * Runs the home screen, with four buttons, a more-apps button that shows or hides by config, and a
 * back-press exit dialog. onCreateView creates the binding that onViewCreated and the shared
 * clickListener later read. The back callback is registered in onCreate with this fragment as its
 * lifecycle owner, so it handles Back only while the fragment is started. Ad, more-apps and exit
 * behaviour is all read from myApp.configModel each time it is needed, not cached here.
 */
package com.syrotia.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.syrotia.android.R
import com.syrotia.android.databinding.FragmentHomeBinding
import com.google.gson.Gson
import com.support.extensions.formatJson
import com.support.extensions.visible
import com.support.fragments.BaseFragment
import com.support.utils.DialogClickListener
import com.support.utils.MoreApps
import com.support.utils.Utils

class HomeFragment : BaseFragment() {
    /**
     * Set in onCreateView, so it must not be touched from onCreate or anything that runs before
     * the view exists.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // showNativeAd is true only when the rectangle section exists and onAppExit is
                    // true; a missing section means no ad.
                    myApp.showMessageDialogWithAd(
                        context = requireActivity(),
                        title = getString(R.string.exit_dialog_title),
                        message = getString(R.string.exit_dialog_message),
                        positiveButton = getString(R.string.lbl_yes),
                        negativeButton = getString(R.string.lbl_no),
                        showNativeAd = myApp.configModel.rectangle?.onAppExit == true,
                        dialogClickListener = object : DialogClickListener {
                            // myApp.destroy() runs before the activity finishes, so app-level
                            // teardown happens while the activity is still alive.
                            override fun onPositiveClicked() {
                                myApp.destroy()
                                requireActivity().finish()
                            }

                            // Choosing No leaves the app running and does nothing further here.
                            override fun onNegativeClicked() {

                            }

                        })
                }

            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPlay.setOnClickListener(clickListener)
        binding.btnShareApp.setOnClickListener(clickListener)
        binding.btnRateUs.setOnClickListener(clickListener)
        binding.btnMoreApps.setOnClickListener(clickListener)
        // A null moreApps section counts as disabled. The button then stays hidden.
        if (myApp.configModel.moreApps?.enabled == true) {
            binding.btnMoreApps.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike onViewCreated, which can only reveal the button, this also hides it, so a config
        // that turns more apps off takes effect on return.
        binding.btnMoreApps.visibility = if (myApp.configModel.moreApps?.enabled == true) View.VISIBLE else View.GONE
    }

    /**
     * Dispatches by comparing the tapped view by identity to each binding button; the binding is
     * read at tap time, so it is always the current view's.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view) {
            binding.btnPlay -> {
                val direction = HomeFragmentDirections.actionHomeFragmentToLevelFragment()
                findNavController().navigate(direction)
            }

            binding.btnRateUs -> {
                myApp.rateApp(requireContext())
            }

            binding.btnShareApp -> {
                Utils.shareApp(requireContext())
            }

            binding.btnMoreApps -> {
                val configModel = myApp.configModel
                // A null moreApps section, a null apps list and an empty list all fall through to
                // the Play Store branch.
                if (!configModel.moreApps?.apps.isNullOrEmpty()) {
                    // The apps JSON goes under the key PROMOTIONAL_APPS, not the moreAppsString
                    // key built by HomeFragmentDirections, so the destination must read
                    // PROMOTIONAL_APPS.
                    findNavController().navigate(
                        R.id.action_homeFragment_to_moreAppsFragment, bundleOf(
                            "PROMOTIONAL_APPS" to configModel.moreApps?.let { moreApps -> Gson().toJson(moreApps, MoreApps::class.java).formatJson(4) }
                        )
                    )
                } else {
                    myApp.openDeveloperAccountInPlayStore(requireActivity(), "Bitty+Apps")
                }
            }
        }
    }
}
