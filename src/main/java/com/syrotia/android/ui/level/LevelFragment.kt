/*
 * Lets the user pick a drawing from the files in the assets drawings folder. onCreate lists those
 * names, builds the adapter once and registers the interstitial triggers; onViewCreated only
 * attaches that adapter to the grid. A tap navigates to the drawing screen with the chosen file
 * name. Three config flags each decide on their own whether an interstitial loads: when this
 * screen is created, on an item tap, and when the drawing screen sends a drawingScreen result.
 */
package com.syrotia.android.ui.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.syrotia.android.databinding.FragmentLevelBinding
import com.support.fragments.BaseFragment
import com.utils.GridSpacingItemDecoration
import java.io.IOException

class LevelFragment : BaseFragment() {
    private lateinit var binding: FragmentLevelBinding
    private lateinit var adapter: DrawingAdapter
    private var drawings = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If listing throws IOException or returns null, drawings stays empty and the grid
            // shows no items.
            drawings = requireContext().assets.list("drawings")?.toList() ?: emptyList()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The adapter lives as long as the fragment, not the view, so it is reused when the view
        // is rebuilt after returning from a drawing.
        adapter = DrawingAdapter(drawings) {
            val direction = LevelFragmentDirections.actionLevelFragmentToDrawingFragment(drawings[it])
            findNavController().navigate(direction)
            if (myApp.configModel.interstitial?.onLevelItemClick == true)
                myApp.loadInterstitial(requireActivity())
        }
        // The key must match the one the drawing screen uses when it sets its result; the result
        // bundle itself is ignored.
        setFragmentResultListener("drawingScreen") { _, _ ->
            if (myApp.configModel.interstitial?.onResumeLevel == true)
                myApp.loadInterstitial(requireActivity())
        }
        if (myApp.configModel.interstitial?.onLoadLevel == true)
            myApp.loadInterstitial(requireActivity())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLevelBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.rvDrawings.itemAnimator = DefaultItemAnimator()
        binding.rvDrawings.addItemDecoration(GridSpacingItemDecoration(3, 30, true))
        binding.rvDrawings.adapter = adapter
    }
}
