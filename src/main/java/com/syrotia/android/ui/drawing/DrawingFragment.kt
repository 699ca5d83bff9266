/*
 * Hosts a coloring screen where the user draws over an image loaded from the app's assets. A
 * DrawingPanel is added on top of that image. One shared Paint is changed by the color list, the
 * eraser toggle and the thickness slider, and every change reaches the panel through
 * updateThickness. A zoom toggle switches touches between drawing and scaling, and shows a hint
 * the first time. The toolbar buttons share one click listener that captures, shares, resets,
 * undoes or redoes. Leaving the screen asks for confirmation first.
 */
package com.syrotia.android.ui.drawing

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syrotia.android.Constants
import com.syrotia.android.R
import com.syrotia.android.databinding.FragmentDrawingBinding
import com.support.fragments.BaseFragment
import com.support.utils.DialogClickListener
import com.support.utils.Log
import com.support.utils.Utils
import com.utils.DrawingPanel

class DrawingFragment : BaseFragment() {
    /**
     * Becomes true the first time zoom is switched on. Every later switch-on skips the hint by
     * clicking its OK button in code. It is a plain field, so it resets when the fragment is
     * recreated.
     */
    private var zoomIntroShown = false
    private val args by navArgs<DrawingFragmentArgs>()

    // Paint class holds the style and color information about how to draw
    private lateinit var mPaint: Paint

    // A surface for drawing lines
    private lateinit var mDrawingPanel: DrawingPanel

    private lateinit var binding: FragmentDrawingBinding

    // for the line
    private var currentThickness = 8f
    private lateinit var thicknessClear: Paint
    private lateinit var colorAdapter: ColorAdapter
    /**
     * Index passed to Constants.getColor for the last color picked from the list. The eraser uses
     * index 0 and never writes this field, so unchecking the eraser brings back the color chosen
     * before it.
     */
    private var lastSelectedColorIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -------------------------------- on back pressed ---------------------------------
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        // Built in onCreate, before any view exists, yet the callback uses binding and mPaint.
        // Those are only set in onViewCreated, so the callback must not run before the view is
        // created. Unchecking the eraser first runs the eraser listener, which restores the old
        // color. The lines after it then overwrite that color with the picked one at pos.
        colorAdapter = ColorAdapter { pos ->
            binding.eraser.isChecked = false
            colorAdapter.setSelected(pos)
            lastSelectedColorIndex = pos
            mPaint.color = Constants.getColor(pos)
            binding.brushView.setColor(Constants.getColor(pos))
            updateThickness()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDrawingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with index 1 selected, the same color initializeDrawingView puts into mPaint and
        // brushView.
        binding.rvColor.adapter = colorAdapter
        binding.brushView.setSquareColor(Color.TRANSPARENT)
        colorAdapter.setSelected(1)
        lastSelectedColorIndex = 1

        // The panel must exist before initializeDrawingView runs. Its setThickness call reaches
        // mDrawingPanel.changePaint through updateThickness.
        mDrawingPanel = DrawingPanel(requireContext())
        binding.drawingPanelLayout.addView(mDrawingPanel)   // Add drawing panel in the App layout

        initializeDrawingView()

        // for the image
        // A null argument falls back to 1.png under assets/drawings.
        val name = args.selectedDrawing ?: "1.png"
        Glide.with(requireContext())
            .asBitmap()
            .load(Uri.parse("file:///android_asset/drawings/$name"))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setLayoutParams(resource)
                }
            })

        // Checking the toggle turns drawing off. The first time, scaling stays off until the user
        // taps OK on the hint. After that, performClick runs the shared click listener (with its
        // click animation), which turns scaling on and hides the hint at once.
        binding.zoomToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.zoomImage.setImageResource(R.drawable.zoom_in)

                binding.zoomIntroLayout.visibility = View.VISIBLE // show or hide again
                mDrawingPanel.isEnabled = false   // Disable drawing when zooming

                if (!zoomIntroShown) {
                    zoomIntroShown = true
                    // disable scaling when hint dialog is showing
                    binding.zoomIntroLayout.isEnabled = false
                } else {
                    binding.btnIntroOk.performClick()
                }
            } else {
                // Turning zoom off gives touches back to drawing. It also makes the hint child
                // visible again, ready for the next time zoom is switched on.
                binding.zoomImage.setImageResource(R.drawable.zoom_out)
                binding.zoomIntroLayout.visibility = View.GONE // show or hide again
                binding.zoomIntroLayout.isEnabled = true // Enable back scaling
                binding.zoomChildLayout.visibility = View.VISIBLE // Show the zoom hint again
                mDrawingPanel.isEnabled = true     // Enable drawing when not zooming
            }
        }

        binding.btnBack.setOnClickListener(clickListener)
        binding.btnDelete.setOnClickListener(clickListener)
        binding.btnUndo.setOnClickListener(clickListener)
        binding.btnRedo.setOnClickListener(clickListener)
        binding.btnCamera.setOnClickListener(clickListener)
        binding.btnShare.setOnClickListener(clickListener)
        binding.btnIntroOk.setOnClickListener(clickListener)
    }

    /**
     * Initialized when the fragment is constructed, but it reads binding only when clicked. It
     * picks an action by comparing the clicked view with each button.
     */
    private val clickListener = View.OnClickListener {
        Constants.clickAnimation(it)
        if (it == binding.btnCamera)
            try {
                with(binding) {
                    // Undoes any zoom first, so the captured bitmap shows sketchContainer at
                    // normal scale.
                    sketchContainer.resetScale()
                    val bitmap = Utils.getBitmapFromView(sketchContainer)
                    // The confirmation dialog appears only when the callback reports saved as
                    // true. A false result shows nothing. Exceptions thrown while capturing are
                    // caught and printed.
                    Utils.saveBitmapToGallery(
                        requireActivity(),
                        bitmap,
                        callback = { saved ->
                            if (saved) {
                                AlertDialog.Builder(requireContext())
                                    .setMessage(R.string.saved_to_gallery_message)
                                    .setPositiveButton(R.string.lbl_ok, null)
                                    .show()
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        else if (it == binding.btnShare) {
            with(binding) {
                sketchContainer.resetScale()
                // Captures the container the same way as the camera button, then hands the bitmap
                // and two message strings to Utils.shareBitmap.
                val bitmap = Utils.getBitmapFromView(sketchContainer)
                Utils.shareBitmap(requireContext(), bitmap, getString(com.support.library.R.string.message_to_share), getString(R.string.intent_message))
            }
        } else if (it == binding.btnDelete) {
            with(binding) {
                sketchContainer.resetScale()
                // The panel is cleared only when the user confirms. Either button closes the
                // dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.reset_dialog_title)
                    .setMessage(R.string.reset_dialog_message)
                    .setPositiveButton(R.string.reset_dialog_positive) { dialog, _ ->
                        dialog.dismiss()
                        mDrawingPanel.reset()
                    }
                    .setNegativeButton(R.string.lbl_no) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        } else if (it == binding.btnIntroOk) {
            binding.zoomIntroLayout.isEnabled = true
            binding.zoomChildLayout.visibility = View.GONE
        } else if (it == binding.btnBack) {
            navigateBack()
        } else if (it == binding.btnUndo) {
            mDrawingPanel.undo()
        } else if (it == binding.btnRedo) {
            mDrawingPanel.redo()
        }
    }

    /**
     * Requires binding and mDrawingPanel to be set. The setThickness(40f) call replaces the
     * field's starting value of 8f. It makes brushView's radius 20 and the stroke width 40.
     */
    private fun initializeDrawingView() {
        mPaint = Paint()        // instantiate Paint object
        mPaint.color = Constants.getColor(1)
        binding.brushView.setColor(Constants.getColor(1))
        mPaint.style = Paint.Style.STROKE   // fill, stroke & fill
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.isAntiAlias = true

        thicknessClear = Paint()
        thicknessClear.color = ContextCompat.getColor(requireContext(), R.color.white)
        thicknessClear.isAntiAlias = true
        thicknessClear.style = Paint.Style.FILL
        setThickness(40f)

        // Checking the eraser switches the paint to color index 0. Unchecking it restores
        // lastSelectedColorIndex. Either way, the new color is pushed to the panel.
        binding.eraser.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                colorAdapter.setSelected(0)
                mPaint.color = Constants.getColor(0)
                binding.brushView.setColor(Constants.getColor(0))
            } else {
                colorAdapter.setSelected(lastSelectedColorIndex)
                mPaint.color = Constants.getColor(lastSelectedColorIndex)
                binding.brushView.setColor(Constants.getColor(lastSelectedColorIndex))
            }
            updateThickness()
        }
        binding.thicknessSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The slider progress is used directly as the stroke width. For example, progress
                // 25 gives a width of 25 and a brush preview radius of 12, because of integer
                // division.
                setThickness(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    // Show the drawing image once the container is laid out
    private fun setLayoutParams(resource: Bitmap) {
        // Posting waits until the container has handled its pending layout before the bitmap is
        // set.
        binding.sketchContainer.post {
            binding.drawingImageView.setImageBitmap(resource)
        }
    }

    fun setThickness(thickness: Float) {
        Log.d("setThickness() called with: thickness = $thickness")
        currentThickness = thickness
        updateThickness()
    }

    /**
     * The single place that applies the current color and width. It updates the brush preview and
     * the stroke width, then passes the same mPaint object to the panel on every call.
     */
    private fun updateThickness() {
        binding.brushView.setRadius(currentThickness.toInt()/2)
        mPaint.strokeWidth = 0f
        mPaint.strokeWidth = currentThickness
        mDrawingPanel.changePaint(mPaint)
    }

    /**
     * Reached from both the system back press and btnBack. The native ad is shown only when the
     * config's rectangle.onDrawingExit is true; a null rectangle or flag counts as false.
     * Confirming posts an empty result under the key "drawingScreen", then navigates up. Any
     * failure is printed, and the screen stays open.
     */
    private fun navigateBack() {
        myApp.showMessageDialogWithAd(requireActivity(),
            getString(R.string.drawing_exit_dialog_title),
            getString(R.string.drawing_exit_dialog_message),
            getString(R.string.lbl_yes), getString(R.string.lbl_no),
            showNativeAd = myApp.configModel.rectangle?.onDrawingExit ?: false,
            dialogClickListener = object : DialogClickListener {
                override fun onPositiveClicked() {
                    try {
                        setFragmentResult("drawingScreen", bundleOf()) // Send result with an empty bundle
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNegativeClicked() {}
            }
        )
    }
}
