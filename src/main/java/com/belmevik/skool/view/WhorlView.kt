/*
 * Draws a spinning arc frame by frame. Each onDraw fits a square inside the padding and draws a
 * 270° arc whose stroke is a tenth of the square's side. While the view is shown, it then advances
 * startAngle by 6° and asks for the next animation frame. startAngle is the only state kept
 * between frames, so the spin simply pauses while the view is hidden.
 */
package com.belmevik.skool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belmevik.skool.R

/**
 * Progress spinner: a three-quarter arc that turns while the view is shown.
 */
class WhorlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Round caps give the arc rounded ends; the stroke width depends on the view's size, so onDraw
     * sets it on each draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.primary)
    }
    private val arcBounds = RectF()
    private var startAngle = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val size = minOf(contentWidth, contentHeight).toFloat()
        // With no content area, nothing is drawn and no next frame is requested.
        if (size <= 0f) return
        // The stroke is centred on the path, so the bounds are inset by half a stroke. For
        // example, with 200x100 content and no padding: size 100, stroke 10, left 55, top 5, and
        // bounds 55,5 to 145,95.
        val stroke = size / 10f
        paint.strokeWidth = stroke
        val left = paddingLeft + (contentWidth - size) / 2f + stroke / 2f
        val top = paddingTop + (contentHeight - size) / 2f + stroke / 2f
        arcBounds.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawArc(arcBounds, startAngle, ARC_SWEEP, false, paint)
        if (isShown) {
            // The modulo keeps the angle in [0, 360); 60 frames make one turn.
            startAngle = (startAngle + STEP) % 360f
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val ARC_SWEEP = 270f
        const val STEP = 6f
    }
}
