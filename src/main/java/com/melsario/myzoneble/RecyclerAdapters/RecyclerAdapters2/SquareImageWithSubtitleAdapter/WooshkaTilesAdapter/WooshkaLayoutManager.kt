/*
 * Lays out every adapter item as a fixed-height tile in a two-column grid, shifted up by the
 * current scroll offset. If the item count is odd, the first tile spans the full width. Each
 * layout pass works out the tile height and records the total content height and the largest
 * allowed offset. scrollVerticallyBy then limits scrolling to that range by moving the already
 * placed children. The offset is saved to and restored from a Bundle, so a restored position is
 * used at the next layout.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.ScreenSizeUtil

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class WooshkaLayoutManager : RecyclerView.LayoutManager()
{

    /**
     * Largest scroll offset allowed, computed from contentHeight at the end of each layout pass.
     */
    private var maximumVerticalOffset = 0
    /**
     * Lower bound on tile height, as a fraction of tile width, used by calculateChildHeight.
     */
    private val minimumHeightRatio: Float = 0.5f
    /**
     * Margin size as a fraction of the view width; it also serves as the tolerance for deciding
     * whether there is anything to scroll.
     */
    private val marginFraction : Float = 0.02f
    private var currentScrollOffset = 0

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if(state is Bundle)
            // The key must match the one written in onSaveInstanceState.
            currentScrollOffset = state.getInt("currentScrollOffset")
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)    
    }
    private var contentHeight = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        recycler?.let {
            // Every pass scraps all children and re-adds each item, so no view outside the visible
            // range is skipped.
            detachAndScrapAttachedViews(recycler)

            var currentXPosition :Int = (width * marginFraction).toInt()
            // Starting above the top edge by the scroll offset keeps the scroll position across
            // re-layouts.
            var currentYPosition :Int = -currentScrollOffset
            var previousMaxHeightForTheRow = 0
            val isOddLastElement = itemCount % 2 == 1

            var margin : Int = (marginFraction * width).toInt()

            val newMaxElementHeight : Int = calculateChildHeight()
            for (i in 0..(itemCount-1)){
                val view = recycler.getViewForPosition(i)
                addView(view)

                // Two columns share the width with three margins (left, middle, right). For width
                // 1000 the margin is 20 and a tile is (1000 - 60) / 2 = 470.
                var newMaxElementWidth: Int = (width - margin * 3) / 2

                if(isOddLastElement && i==0)
                    // With width 1000 the full-width tile is 1000 - 40 = 960.
                    newMaxElementWidth = width - 2 * margin

                view.layoutParams.height = newMaxElementHeight
                view.layoutParams.width = newMaxElementWidth

                measureChildWithMargins(view, newMaxElementWidth, newMaxElementHeight)

                // Wraps when the tile plus its right margin would pass the edge. With width 1000,
                // a tile at x 510 ends exactly at 1000 and stays on the row, and the next tile at
                // x 1000 wraps.
                if (width - (currentXPosition + newMaxElementWidth + margin) < 0) {
                    currentXPosition = margin
                    currentYPosition += previousMaxHeightForTheRow + margin
                }

                layoutDecorated(
                    view, currentXPosition, currentYPosition,
                    currentXPosition + newMaxElementWidth,
                    currentYPosition + newMaxElementHeight
                )

                // Makes the child run its own layout again at the new size.
                view.forceLayout()

                currentXPosition += newMaxElementWidth + margin
                previousMaxHeightForTheRow = newMaxElementHeight
            }
            // Adding the offset back makes contentHeight independent of where the list is
            // scrolled.
            contentHeight = currentYPosition + previousMaxHeightForTheRow + 2 * margin + currentScrollOffset
            maximumVerticalOffset = contentHeight - height
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if(childCount < 1) return 0
        // Scrolling is off when the content height is within marginFraction of the view height.
        if(abs(height - contentHeight) < height * marginFraction) return 0

        val newScrollOffset = currentScrollOffset + dy
        val dyConsumed:Int

        // The request is clamped to the end of the content. With a maximum of 300, an offset of
        // 250 and dy 100, only 50 is consumed.
        if (newScrollOffset > maximumVerticalOffset) {
            dyConsumed = maximumVerticalOffset - currentScrollOffset
            currentScrollOffset = maximumVerticalOffset
            offsetChildrenVertical(-dyConsumed)
        } else if (newScrollOffset < 0) {
            dyConsumed = -currentScrollOffset
            currentScrollOffset = 0
            offsetChildrenVertical(-dyConsumed)
        } else {
            dyConsumed = dy
            currentScrollOffset = newScrollOffset
            offsetChildrenVertical(-dyConsumed)
        }

        return dyConsumed
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        // These are child indices, which follow adapter order because every item is added in order
        // during layout.
        getChildAt(from)?.requestLayout()
        getChildAt(to)?.requestLayout()
        Log.d("wooshka", "moved...")
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putInt("currentScrollOffset", currentScrollOffset)
        return bundle
    }

    // Picks a tile height so that the rows fit the visible height, unless tiles would get too flat
    private fun calculateChildHeight(): Int {
        // Before the view is measured its width is 0, so the screen width is used instead.
        val currentWidth : Int = if(width > 0) width else ScreenSizeUtil.getScreenWidth(MZApplication.getContext())
        val margin = (currentWidth * marginFraction)
        // Half of a two-column tile's width, which is the smallest tile height allowed.
        val viewWidth = (currentWidth - 3 * margin) / 2 * minimumHeightRatio
        val numberOfRows = (itemCount/2) + (itemCount % 2)
        // Visible height minus a margin above every row and one below the last row.
        val normalizedHeight = height - ((numberOfRows + 1) * margin)

        val ratio = normalizedHeight / viewWidth

        if(!ratio.isNaN() && ratio < numberOfRows)
        {
            // With width 1000, height 1800 and 20 items: 10 rows, 1580 px remain, the ratio is
            // 6.72, so 6 rows fill the view at 263 px each, and 0.95 of that gives 250.
            val finalHeight = if(ratio > 1) normalizedHeight / floor(ratio.toDouble()).toFloat() else  normalizedHeight
            return (finalHeight * 0.95).roundToInt()
        }

        // When every row fits at minimum height, the rows share the height evenly. With 6 items (3
        // rows) this gives 1720 / 3 = 573.
        return (normalizedHeight / numberOfRows.toFloat()).roundToInt()
    }
}
