/*
 * Lays out workout tiles as a centred grid of equal square cells inside a FrameLayout. Every tile
 * is kept in a map by user id, but only tiles that pass the friends filter are attached as
 * children. Calls to add, remove and showFriendsOnly recompute the grid shape, tile size and
 * centring margins from the view's current width and height, and then resize the tiles. onLayout
 * then places tiles row by row, sorted by name.
 */
package com.melsario.myzoneble.CustomViews.Workout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Locale
import kotlin.math.floor
import kotlin.math.min

class RemoteTileBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var horizontalMargin = 0
    var verticalMargin = 0
    /**
     * Holds every tile by TileUser.id, including tiles that the friends filter leaves detached.
     */
    val tiles = HashMap<Int, MiniTileView>()
    var tileSize = 0
    var gridRows = 1
    var gridCols = 1
    var showFriendsOnly = false
        private set

    interface OnTileClickListener {
        fun connectionClicked(userGuid: String)
        fun nonConnectionClicked(userGuid: String, name: String)
    }

    private var onTileClickListener: OnTileClickListener? = null

    fun setOnTileClickListener(listener: OnTileClickListener?) {
        onTileClickListener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rebuilds the same filter used for the children and sorts by lowercase name, so cell
        // order is alphabetical, not the order tiles were added.
        val tilesArray = tiles.filter {
            if (showFriendsOnly)
                it.value.friend
            else true
        }.toList().sortedBy {
            it.second.name.lowercase(Locale.getDefault())
        }.map { it.second }
        for (i in 0 until childCount) {
            // Index i goes to row i / gridCols and column i % gridCols; with 3 columns, i = 4
            // lands in row 1, column 1.
            val y = floor((i / gridCols).toDouble()).toInt()
            val x = (i % gridCols)
            val child = tilesArray[i]
            val computedWidth = tileSize
            val computedHeight = tileSize
            child.layout(
                (x * computedWidth + horizontalMargin),
                (y * computedHeight + verticalMargin),
                (computedWidth * (x + 1)) + horizontalMargin,
                (computedHeight * (y + 1)) + verticalMargin
            )
        }
    }

    fun add(tileUser: TileUser) {
        val miniTile = MiniTileView(context)
        tiles[tileUser.id] = miniTile
        miniTile.setNickName(
            tileUser.name,
            tileUser.friend || tileUser.me,
            tileUser.me,
            tileUser.id
        ) {
            remove(it)
        }
        miniTile.update(tileUser.meps, tileUser.bpm, tileUser.calories, tileUser.effort)
        // The tile stays in the map either way, so showFriendsOnly(false) can attach it later.
        if (!showFriendsOnly || miniTile.friend) {
            addView(miniTile)
            setGridRowAndColumns()
            val oldSize = tileSize
            // With width 700, height 400 and 5 children, the grid is 2 rows by 3 columns, so
            // tileSize = min(233, 200) = 200, horizontalMargin = (700 - 600) / 2 = 50 and
            // verticalMargin = 0.
            tileSize = min((width / gridCols), (height / gridRows))
            verticalMargin = (height - (gridRows * tileSize)) / 2
            horizontalMargin = (width - (gridCols * tileSize)) / 2
            miniTile.setSize(tileSize)
            // The new tile was already sized above, so the others are resized only when the cell
            // size changed.
            if (oldSize != tileSize) {
                repeat(childCount) {
                    val miniTileView = getChildAt(it) as MiniTileView
                    miniTileView.setSize(tileSize)
                }
            }

        }
    }

    fun remove(id: Int) {
        tiles[id]?.apply {
            removeView(this)
            tiles.remove(id)
        }
        // The grid is recomputed even when the id was not present.
        val oldSize = tileSize
        setGridRowAndColumns()
        tileSize = min((width / gridCols), (height / gridRows))
        verticalMargin = (height - (gridRows * tileSize)) / 2
        horizontalMargin = (width - (gridCols * tileSize)) / 2
        if (oldSize != tileSize) {
            repeat(childCount) {
                val miniTileView = getChildAt(it) as MiniTileView
                miniTileView.setSize(tileSize)
            }
        }
    }

    fun showFriendsOnly(show: Boolean) {
        showFriendsOnly = show
        // Detaches everything and reattaches per the filter, then resizes all children without
        // checking whether the size changed.
        removeAllViews()
        if (show)
            tiles.values.filter {
                it.friend
            }.forEach {
                addView(it)
            }
        else
            tiles.values.forEach {
                addView(it)
            }
        setGridRowAndColumns()
        tileSize = min((width / gridCols), (height / gridRows))
        verticalMargin = (height - (gridRows * tileSize)) / 2
        horizontalMargin = (width - (gridCols * tileSize)) / 2
        repeat(childCount) {
            val miniTileView = getChildAt(it) as MiniTileView
            miniTileView.setSize(tileSize)
        }
    }

    /**
     * Unknown ids are ignored.
     */
    fun setActivity(id: Int, active: Boolean) {
        tiles[id]?.setActivity(active)
    }

    // Grows the grid one column or row at a time until every child has a cell,
    // keeping the cells as close to square as the view allows.
    private fun setGridRowAndColumns() {
        var row = 1
        var col = 1
        for (i in 1..500) {
            if ((row * col) >= childCount) {
                gridRows = row
                gridCols = col
                break
            }
            when {
                width.toFloat() / (col + 1).toFloat() > height.toFloat() / (row + 1).toFloat() -> col++
                width.toFloat() / (col + 1).toFloat() < height.toFloat() / (row + 1).toFloat() -> row++
                row >= col -> col++
                else -> row++
            }
        }
    }

    fun update(user: TileUser) {
        // Known ids only get new metrics; an unknown id creates its tile through add.
        tiles[user.id]?.update(user.meps, user.bpm, user.calories, user.effort) ?: add(user)
    }

}
