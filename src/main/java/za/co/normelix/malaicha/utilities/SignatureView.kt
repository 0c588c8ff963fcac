package za.co.normelix.malaicha.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * Records all strokes into one Path and reports stroke start, stroke end and clear to the
 * listener.
 */
class SignatureView(context: Context, var listener: SignatureListener) : View(context) {

    private val paint = Paint()
    private val path = Path()

    var lastTouchX: Float = 0.toFloat()
        get() = field
        private set
    var lastTouchY: Float = 0.toFloat()
        get() = field
        private set

    /** Rect that bounds the movements involved in drawing to the screen */
    private val bounds = RectF()

    init {
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = STROKE_WIDTH
    }

    /** Expand the bounds of the dirty region out to incorporate the new point */
    private fun expandBounds(x: Float, y: Float) {
        if (x < bounds.left) {
            bounds.left = x // Expand to the left to contain x
        } else if (x > bounds.right) {
            bounds.right = x // Expand to the right to contain x
        }
        if (y < bounds.top) {
            bounds.top = y // Expand to the top to contain y
        } else if (y > bounds.bottom) {
            bounds.bottom = y // Expand to the bottom to contain y
        }
    }

    /** Resize the bounds of the dirty region to span the last touch and the given point. */
    private fun setBoundsFromTouch(x: Float, y: Float) {
        bounds.left = Math.min(lastTouchX, x)
        bounds.right = Math.max(lastTouchX, x)
        bounds.top = Math.min(lastTouchY, y)
        bounds.bottom = Math.max(lastTouchY, y)
    }

    /** Erases all strokes added since the view was instantiated/cleared */
    fun clear() {
        lastTouchY = 0f
        lastTouchX = 0f
        // Zeroing the last touch makes captureBitmap return null until the next touch.
        path.reset()
        invalidate()
        listener.onClear()
    }

    /** Renders the given view into a bitmap, or returns null when no touch position is recorded. */
    fun captureBitmap(v: View): Bitmap? {
        // A zero on either axis counts as nothing drawn. This also returns null when the last
        // touch landed exactly on x=0 or y=0.
        if (lastTouchX == 0f || lastTouchY == 0f) {
            return null
        }
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y

        // Runs for every event, so down and move events notify the listener twice.
        listener.onStroke()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                /** save the current motion to last touch, then return true */
                listener.onStroke()
                path.moveTo(eventX, eventY)
                lastTouchX = eventX
                lastTouchY = eventY
                // Returning true on down keeps the rest of the gesture's events coming to this
                // view.
                return true
            }

            /**
             * Extends the path with straight lines through the batched historical points and the
             * current point, then redraws only the dirty region.
             */
            MotionEvent.ACTION_MOVE -> {
                listener.onStroke()
                // Reset the dirty region to span the last and the current touch
                setBoundsFromTouch(eventX, eventY)
                // Points batched since the previous event are joined with straight lines, so fast
                // strokes keep their shape.
                val historySize = event.historySize
                for (i in 0 until historySize) {
                    val historicalX = event.getHistoricalX(i)
                    val historicalY = event.getHistoricalY(i)
                    expandBounds(historicalX, historicalY)
                    path.lineTo(historicalX, historicalY)
                }
                path.lineTo(eventX, eventY)
                // Pads the dirty rectangle by half the stroke width, and toInt truncates. For
                // example, x from 10 to 40 redraws 7 to 42.
                invalidate(
                        (bounds.left - STROKE_WIDTH / 2).toInt(),
                        (bounds.top - STROKE_WIDTH / 2).toInt(),
                        (bounds.right + STROKE_WIDTH / 2).toInt(),
                        (bounds.bottom + STROKE_WIDTH / 2).toInt())

                // Save new values for the last touched point
                lastTouchX = eventX
                lastTouchY = eventY
            }
            else -> {
                // Up, cancel and every other action end the stroke. The last touch is kept, so
                // captureBitmap still works after the finger lifts.
                listener.onStrokeEnd()
                return false
            }
        }
        return true
    }

    companion object {
        const val STROKE_WIDTH = 5f
    }


    interface SignatureListener{
        fun onStroke()
        fun onStrokeEnd()
        fun onClear()
    }

}
