/*
 * onTouchEvent turns each down or move event into a segment, scratch marks the grid cells the
 * brush crosses, and onDraw paints grey over the cells still covered. The cleared grid and its
 * count are the shared state that mask resets; each scratch that clears something redraws and
 * reports progress to the listener.
 */
package superapp.flagsquiz.scratch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture is covered by a scratch layer. The layer is a grid of CELLS x CELLS
 * cells; a finger dragged over the view clears the cells within BRUSH cells of its path, and the
 * uncovered share is the cleared cells over all cells.
 */
class ScratchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    interface IRevealListener {
        fun onRevealed(tv: ScratchImageView)
        /**
         * percent is a fraction from 0 to 1: the cleared cells over 400.
         */
        fun onRevealPercentChangedListener(siv: ScratchImageView, percent: Float)
    }

    /**
     * While false, touches leave the layer as it is.
     */
    var available = true

    private var revealListener: IRevealListener? = null
    private val cleared = Array(CELLS) { BooleanArray(CELLS) }
    private var clearedCount = 0
    private var lastX = 0f
    private var lastY = 0f
    private val coverPaint = Paint().apply { color = Color.GRAY }

    fun setRevealListener(listener: IRevealListener) {
        revealListener = listener
    }

    /**
     * Covers the whole picture again.
     */
    fun mask() {
        cleared.forEach { it.fill(false) }
        clearedCount = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cells are fractions of the current size, so the grid spans the whole view: on 400 by 200
        // pixels each cell is 20 by 10.
        val cellWidth = width.toFloat() / CELLS
        val cellHeight = height.toFloat() / CELLS
        for (row in 0 until CELLS) for (column in 0 until CELLS) {
            if (!cleared[row][column]) {
                canvas.drawRect(column * cellWidth, row * cellHeight,
                    (column + 1) * cellWidth, (row + 1) * cellHeight, coverPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Refusing a down event also drops the rest of that gesture; a zero size would make the
        // cell size zero, and scratch divides by it.
        if (!available || width == 0 || height == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> scratch(event.x, event.y, event.x, event.y)
            MotionEvent.ACTION_MOVE -> scratch(lastX, lastY, event.x, event.y)
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    /**
     * Clears the cells along the segment, walked in steps of half a cell.
     */
    private fun scratch(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val before = clearedCount
        val cellWidth = width.toFloat() / CELLS
        val cellHeight = height.toFloat() / CELLS
        val distance = Math.hypot((toX - fromX) / cellWidth.toDouble(), (toY - fromY) / cellHeight.toDouble())
        // Steps are half a cell apart: on a 400-pixel-wide view, a 100-pixel move is 5 cells, so
        // 11 steps and 12 sampled points; the +1 keeps steps above zero when the segment is a
        // single point.
        val steps = (distance * 2).toInt() + 1
        for (step in 0..steps) {
            val column = ((fromX + (toX - fromX) * step / steps) / cellWidth).toInt()
            val row = ((fromY + (toY - fromY) * step / steps) / cellHeight).toInt()
            // BRUSH 1 clears a 3 by 3 block around each point; cells off the grid are skipped.
            for (r in row - BRUSH..row + BRUSH) for (c in column - BRUSH..column + BRUSH) {
                if (r in 0 until CELLS && c in 0 until CELLS && !cleared[r][c]) {
                    cleared[r][c] = true
                    clearedCount++
                }
            }
        }
        // Nothing newly cleared means no redraw and no callback, so onRevealed fires once, when
        // the last cell goes, until mask covers the grid again.
        if (clearedCount == before) return
        invalidate()
        revealListener?.onRevealPercentChangedListener(this, clearedCount.toFloat() / (CELLS * CELLS))
        if (clearedCount == CELLS * CELLS) revealListener?.onRevealed(this)
    }

    companion object {
        private const val CELLS = 20
        private const val BRUSH = 1
    }
}
