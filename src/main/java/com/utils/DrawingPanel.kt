/*
 * Finger drawing held as a list of strokes that onDraw replays in order, with an undone list as a
 * second stack: undo and redo move the newest stroke between them, and a new stroke or reset
 * empties what could be redone.
 */
package com.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

/** The drawing surface: each finger stroke becomes a path drawn with a copy of the paint given last. */
class DrawingPanel(context: Context) : View(context) {
    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = ArrayList<Stroke>()
    private val undone = ArrayList<Stroke>()
    private var paint = Paint()

    /** The paint of the strokes to come; each stroke copies it when it starts. */
    fun changePaint(paint: Paint) {
        this.paint = paint
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The paint copy freezes this stroke's look, so a later changePaint or a change to
                // the caller's Paint affects only strokes started afterwards.
                strokes.add(Stroke(Path().apply { moveTo(event.x, event.y) }, Paint(paint)))
                undone.clear()
            }
            // Both extend the newest stroke with a straight segment to the touch point.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> strokes.last().path.lineTo(event.x, event.y)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        for (stroke in strokes) canvas.drawPath(stroke.path, stroke.paint)
    }

    fun undo() = move(strokes, undone)

    fun redo() = move(undone, strokes)

    /** Clears the drawing, with nothing left to redo. */
    fun reset() {
        strokes.clear()
        undone.clear()
        invalidate()
    }

    private fun move(from: ArrayList<Stroke>, to: ArrayList<Stroke>) {
        if (from.isEmpty()) return
        to.add(from.removeAt(from.lastIndex))
        invalidate()
    }
}
