/*
 * Drives the drawing screen with touches and taps and checks results by reading pixels from the
 * drawn views. Every test starts on the drawing screen with the first picture loaded; strokes go
 * straight to the DrawingPanel, while buttons go through the activity so dialogs and navigation
 * run as for a user.
 */
package com.syrotia.android

import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.support.utils.Utils
import com.utils.DrawingPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/**
 * Native graphics mode makes canvases draw real pixels, which every getPixel check here depends
 * on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * Palette index 0, which any spot without a stroke reads.
     */
    private val paper = Constants.getColor(0)

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private val panel get() = view<ViewGroup>(R.id.drawingPanelLayout).getChildAt(0) as DrawingPanel

    /** Home, Play, the first picture, then time for Glide to load it. */
    @Before
    fun openDrawing() {
        activity = launch().get()
        activity.tap(R.id.btnPlay)
        view<RecyclerView>(R.id.rvDrawings).getChildAt(0).performClick()
        // Glide loads off the main thread, so this idles and sleeps in turns, for at most 200 × 50
        // ms, ten seconds, until the image view has a drawable.
        for (wait in 0 until 200) {
            idle()
            if (view<ImageView>(R.id.drawingImageView).drawable != null) break
            Thread.sleep(50)
        }
        assertEquals(R.id.drawingFragment, activity.destination)
    }

    /** A finger stroke on the panel from (x1, y) to (x2, y). */
    private fun stroke(x1: Float, x2: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Down, move and up share one time stamp and the last two end at x2, giving one straight
        // horizontal segment.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to x1, MotionEvent.ACTION_MOVE to x2, MotionEvent.ACTION_UP to x2)) {
            // Sent to the panel itself rather than through ZoomLayout, so a disabled panel simply
            // ignores them.
            panel.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    private fun sketch(): Bitmap = Utils.getBitmapFromView(view(R.id.sketchContainer))

    @Test
    fun thePictureShowsAndAStrokeLeavesTheChosenColour() {
        assertNotNull(view<ImageView>(R.id.drawingImageView).drawable)
        view<RecyclerView>(R.id.rvColor).getChildAt(2).performClick()
        stroke(100f, 200f, 150f)
        assertEquals(Constants.getColor(2), sketch().getPixel(150, 150))
    }

    @Test
    fun eraserPaintsPaperAndTheSliderSetsTheWidth() {
        stroke(100f, 200f, 150f)
        // With no swatch picked, the brush draws palette colour 1.
        assertEquals(Constants.getColor(1), sketch().getPixel(150, 150))
        view<ToggleButton>(R.id.eraser).isChecked = true
        stroke(100f, 200f, 150f)
        assertEquals(paper, sketch().getPixel(150, 150))

        view<ToggleButton>(R.id.eraser).isChecked = false
        view<SeekBar>(R.id.thicknessSlider).progress = 10
        // After the slider is set to 10, a stroke along y = 100 reaches y = 103 but not y = 108,
        // so its half-width lies between 3 and 8 px.
        stroke(100f, 200f, 100f)
        assertEquals(Constants.getColor(1), sketch().getPixel(150, 103))
        assertEquals(paper, sketch().getPixel(150, 108))
        // The brush preview follows the slider: its dot covers 3 px right of centre, while 7 px
        // right reads 0, fully transparent.
        val brush = Utils.getBitmapFromView(view(R.id.brushView))
        val centre = brush.width / 2
        assertEquals(Constants.getColor(1), brush.getPixel(centre + 3, centre))
        assertEquals(0, brush.getPixel(centre + 7, centre))
    }

    @Test
    fun undoRedoAndDelete() {
        stroke(100f, 200f, 150f)
        activity.tap(R.id.btnUndo)
        assertEquals(paper, sketch().getPixel(150, 150))
        activity.tap(R.id.btnRedo)
        assertEquals(Constants.getColor(1), sketch().getPixel(150, 150))
        activity.tap(R.id.btnDelete)
        // Delete asks first; the positive answer clears the panel.
        dialog()!!.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(paper, sketch().getPixel(150, 150))
    }

    @Test
    fun zoomShowsTheHintThenPinchScalesTheSketchWhileDrawingIsOff() {
        // With zoom on, the hint shows and the stroke below leaves no mark.
        view<ToggleButton>(R.id.zoomToggle).isChecked = true
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.zoomChildLayout).visibility)
        stroke(100f, 200f, 150f)
        assertEquals(paper, sketch().getPixel(150, 150))
        activity.tap(R.id.btnIntroOk)
        assertEquals(View.GONE, view<View>(R.id.zoomChildLayout).visibility)

        val sketch = view<ViewGroup>(R.id.sketchContainer)
        // Dispatched at the screen's root so the events travel down the hierarchy to ZoomLayout as
        // real touches would.
        pinch(activity.screen.requireView(), sketch.left + sketch.width / 2f, sketch.top + sketch.height / 2f)
        // The fingers spread from 180 to 280 px apart, which has to push the scale past 1.2.
        assertTrue(sketch.getChildAt(0).scaleX > 1.2f)

        view<ToggleButton>(R.id.zoomToggle).isChecked = false
        assertEquals(View.GONE, view<View>(R.id.zoomIntroLayout).visibility)
        assertTrue(panel.isEnabled)
    }

    /** Two fingers that move apart from 180 px to 280 px, around (x, y) of [root]. */
    private fun pinch(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        val ids = arrayOf(MotionEvent.PointerProperties().apply { id = 0 }, MotionEvent.PointerProperties().apply { id = 1 })
        // Finger 0 sits half to the left of x and finger 1 half to the right, so they are 2 × half
        // apart; with count 1 only finger 0 is sent.
        fun event(action: Int, count: Int, half: Float) = MotionEvent.obtain(time, time, action, count, ids,
            arrayOf(MotionEvent.PointerCoords().apply { this.x = x - half; this.y = y }, MotionEvent.PointerCoords().apply { this.x = x + half; this.y = y }),
            0, 0, 1f, 1f, 0, 0, 0, 0)
        root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, 90f))
        // The pointer index, shifted into the action, marks pointer 1 as the finger going down;
        // the pointer-up below does the same for lifting it.
        root.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 90f))
        // Five moves, half 100 to 140 in steps of 10, spread the fingers from 200 to 280 px apart.
        for (half in 100..140 step 10) root.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, half.toFloat()))
        root.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 140f))
        root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1, 140f))
        idle()
    }

    @Test
    fun saveStoresAPngAndSaysSo() {
        // The host has no media store: a test's first insert gets id 1, whose file is this stream.
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        stroke(100f, 200f, 150f)
        activity.tap(R.id.btnCamera)
        // The last recorded insert is the one the camera button made.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Decoding the bytes written to the stream shows a real PNG with the stroke's colour at
        // (150, 150).
        assertEquals(Constants.getColor(1), BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).getPixel(150, 150))
        assertEquals(app.getString(R.string.saved_to_gallery_message), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun shareSendsTheImage() {
        activity.tap(R.id.btnShare)
        val chooser = nextStarted()!!
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading through the content resolver shows the shared URI leads to a non-empty file.
        assertTrue(app.contentResolver.openInputStream(image)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun backAsksFirstAndYesReturnsToTheGrid() {
        activity.tap(R.id.btnBack)
        dialog()!!.click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.drawingFragment, activity.destination)
        // System back asks the same question, and yes returns to the level grid without finishing
        // the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        dialog()!!.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.levelFragment, activity.destination)
        assertFalse(activity.isFinishing)
    }
}
