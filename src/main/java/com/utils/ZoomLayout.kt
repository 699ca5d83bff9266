/*
 * Zooms and pans by setting scale and translation on each child, never on itself, so its own
 * bounds stay fixed. Every event reaching onTouchEvent feeds both the scale detector and the pan
 * code, and resetScale returns the children to scale 1 with no offset.
 */
package com.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * Pinch-zooms and pans its children with the touches that reach it, which are those no child takes:
 * the drawing panel takes none while it is disabled.
 */
class ZoomLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each step multiplies the current scale by the detector's factor, clamped so a
            // product of 6 becomes 5 and 0.8 becomes 1.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            for (child in children) {
                child.scaleX = scale
                child.scaleY = scale
            }
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Pans by the move of the fingers' centre; a finger going up leaves the centre of the others.
        val leaving = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var x = 0f
        var y = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == leaving) continue
            x += event.getX(i)
            y += event.getY(i)
            count++
        }
        // A pointer-up event still carries the finger staying down, so count is at least 1 here.
        x /= count
        y /= count
        // Only moves pan; down and finger changes just update lastX and lastY, so adding or
        // lifting a finger shifts the centre without making the children jump.
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            for (child in children) {
                child.translationX += x - lastX
                child.translationY += y - lastY
            }
        }
        lastX = x
        lastY = y
        return true
    }

    fun resetScale() {
        scale = 1f
        for (child in children) {
            child.scaleX = 1f
            child.scaleY = 1f
            child.translationX = 0f
            child.translationY = 0f
        }
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 5f
    }
}
