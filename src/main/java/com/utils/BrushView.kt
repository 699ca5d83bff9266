/*
 * Preview set from XML attributes at first and from the setters later, each setter redrawing.
 * onDraw fills the whole view with the square colour, transparent until set, then draws the dot
 * centred in the view.
 */
package com.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.syrotia.android.R

/** The brush preview: a dot of the brush's colour and radius, centred on a square of its own colour. */
class BrushView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val brush = Paint(Paint.ANTI_ALIAS_FLAG)
    private val brushAlpha: Int
    private var radius: Float
    private var squareColor = Color.TRANSPARENT

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BrushView)
        // Kept apart because assigning Paint.color also replaces the paint's alpha; setColor
        // reapplies it after each change.
        brushAlpha = a.getInt(R.styleable.BrushView_brush_alpha, 255)
        brush.color = a.getColor(R.styleable.BrushView_brush_color, Color.BLACK)
        brush.alpha = brushAlpha
        // brush_size is a diameter, halved here, while setRadius takes a radius as is; a missing
        // size gives radius 0 and no dot.
        radius = a.getDimension(R.styleable.BrushView_brush_size, 0f) / 2
        a.recycle()
    }

    fun setColor(color: Int) {
        brush.color = color
        brush.alpha = brushAlpha
        invalidate()
    }

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    fun setSquareColor(color: Int) {
        squareColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(squareColor)
        canvas.drawCircle(width / 2f, height / 2f, radius, brush)
    }
}
