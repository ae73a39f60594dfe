package com.welderel.checkout.cart.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.max

/**
 * Swipe-to-reveal actions for list rows: a row swiped to the left stays open showing the buttons
 * that [instantiateUnderlayButton] adds for it (the first one at the far right), and a tap on a
 * button runs its listener with the row's adapter position. A tap anywhere else, or a swipe of
 * another row, closes the open row again.
 */
abstract class SwipeHelper(private val context: Context?) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var recyclerView: RecyclerView? = null
    private var buttons: MutableList<UnderlayButton> = mutableListOf()
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()
    private var swipedPos = -1
    private var swipeThreshold = 0.5f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            for (button in buttons) {
                if (button.onClick(e.x, e.y)) break
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = android.view.View.OnTouchListener { _, e ->
        val list = recyclerView ?: return@OnTouchListener false
        if (swipedPos < 0) return@OnTouchListener false
        val swipedItem = list.findViewHolderForAdapterPosition(swipedPos)?.itemView
            ?: return@OnTouchListener false
        val rect = android.graphics.Rect()
        swipedItem.getGlobalVisibleRect(rect)
        val y = e.rawY.toInt()
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            if (rect.top < y && rect.bottom > y) {
                gestureDetector.onTouchEvent(e)
            } else {
                // A touch outside the open row closes it.
                recoverSwipedItem()
                swipedPos = -1
                buttons.clear()
            }
        }
        false
    }

    /** Adds the buttons shown under [viewHolder] when it is swiped open, first one rightmost. */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: MutableList<UnderlayButton>?
    )

    /** Attaches the swipe handling and the button taps to [recyclerView]; null detaches nothing. */
    @SuppressLint("ClickableViewAccessibility")
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView ?: return
        recyclerView.setOnTouchListener(onTouchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.bindingAdapterPosition
        if (swipedPos != pos) {
            // Only one row stays open: the previous one slides back.
            recoverSwipedItem()
        }
        swipedPos = pos
        buttons = buttonsBuffer[swipedPos] ?: mutableListOf()
        buttonsBuffer.clear()
        swipeThreshold = 0.5f * buttons.size * buttonWidth()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.bindingAdapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            var rowButtons = buttonsBuffer[pos]
            if (rowButtons == null) {
                rowButtons = mutableListOf()
                instantiateUnderlayButton(viewHolder, rowButtons)
                buttonsBuffer[pos] = rowButtons
            }
            // The row never slides further than the width of its buttons.
            translationX = max(dX, -rowButtons.size * buttonWidth())
            drawButtons(c, itemView, rowButtons, pos, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun drawButtons(
        c: Canvas,
        itemView: android.view.View,
        rowButtons: List<UnderlayButton>,
        pos: Int,
        dX: Float
    ) {
        if (rowButtons.isEmpty()) return
        var right = itemView.right.toFloat()
        val width = -1 * dX / rowButtons.size
        for (button in rowButtons) {
            val left = right - width
            button.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos, context)
            right = left
        }
    }

    private fun recoverSwipedItem() {
        val pos = swipedPos
        if (pos > -1) {
            recyclerView?.adapter?.notifyItemChanged(pos)
        }
    }

    private fun buttonWidth(): Float =
        BUTTON_WIDTH_DP * (context?.resources?.displayMetrics?.density ?: 1f)

    /** Reports the tap on an underlay button with the adapter position of its row. */
    fun interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    /**
     * One action under a swiped row: its label, an optional icon (0 for none), the background as a
     * packed Compose colour value, and what a tap does.
     */
    class UnderlayButton(
        private val text: String,
        private val imageResId: Int,
        private val color: Long,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private var pos = 0
        private var clickRegion: RectF? = null

        /** Runs the listener when ([x], [y]) falls on this button; returns whether it did. */
        fun onClick(x: Float, y: Float): Boolean {
            val region = clickRegion ?: return false
            if (region.contains(x, y)) {
                clickListener.onClick(pos)
                return true
            }
            return false
        }

        fun onDraw(c: Canvas, rect: RectF, pos: Int, context: Context?) {
            val paint = Paint()
            paint.color = Color(color.toULong()).toArgb()
            c.drawRect(rect, paint)

            paint.color = android.graphics.Color.WHITE
            paint.textSize = TEXT_SIZE_SP * (context?.resources?.displayMetrics?.scaledDensity ?: 1f)
            paint.textAlign = Paint.Align.CENTER
            val icon = if (imageResId != 0 && context != null) ContextCompat.getDrawable(context, imageResId) else null
            var textY = rect.centerY() - (paint.descent() + paint.ascent()) / 2
            if (icon != null) {
                // Icon above the label, both centred in the button.
                val iconSize = minOf(icon.intrinsicWidth, (rect.height() / 3).toInt())
                val iconLeft = (rect.centerX() - iconSize / 2).toInt()
                val iconTop = (rect.centerY() - iconSize).toInt()
                icon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize)
                icon.draw(c)
                textY = rect.centerY() + iconSize / 2f - paint.ascent()
            }
            c.drawText(text, rect.centerX(), textY, paint)

            clickRegion = rect
            this.pos = pos
        }
    }

    private companion object {
        const val BUTTON_WIDTH_DP = 80f
        const val TEXT_SIZE_SP = 12f
    }
}
