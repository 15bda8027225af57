/*
 * Turns a list of collapsible headers into one flat adapter list. Each header is followed by its
 * `size` inner items, but only while it is open. Subclasses create the view holders and bind them.
 * Callers add headers, set their sizes and then call setHeaderPositions before items are shown,
 * because getItemViewType reads that cache. Tapping a header view holder toggles its header, which
 * notifies the inserted or removed range and then rebuilds the position cache.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3

import android.animation.LayoutTransition
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

abstract class NestedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    private var headers : MutableList<Header> = mutableListOf()
    /**
     * Flat position of each header, rebuilt by setHeaderPositions after any open or close.
     */
    private var headerPositions : MutableList<Int> = mutableListOf()
    abstract fun onConcreteBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)

    abstract fun getHeaderViewHolder(parentView : ViewGroup) : HeaderViewHolder

    abstract fun getInnerViewHolder(parentView : ViewGroup) : RecyclerView.ViewHolder

    var parentLayout : ViewGroup? = null

    private val HEADER_VIEW : Int = 1
    private val INNER_VIEW : Int = 2

    data class Header(var open : Boolean, var size : Int)

    /**
     * headerIndex is -1 until onBindViewHolder assigns it, so changeHeaderState only works on a
     * bound holder.
     */
    open inner class HeaderViewHolder (parent : ViewGroup?, layout : Int, attachToRoot : Boolean) : RecyclerView.ViewHolder(LayoutInflater.from(parent?.context).inflate(layout, parent, attachToRoot))
    {
        var headerIndex : Int = -1

        fun changeHeaderState()
        {
            if(headers.get(headerIndex).open)
                closeHeader(headerIndex)
            else
                openHeader(headerIndex)
        }

    }

    fun openHeader(headerIndex : Int)
    {
        removeParentLayoutTransition()
        // Items are inserted right after the header. Opening header 0 with sizes [2, 3], both
        // closed, inserts at position 1 and moves header 1 from position 1 to 3.
        notifyItemRangeInserted(headerPositions.get(headerIndex) + 1, headers.get(headerIndex).size)
        headers.get(headerIndex).open = true
        Log.v("openHeader", "Range from: " + (headerPositions.get(headerIndex) + 1) + ", number: " + headers.get(headerIndex).size)
        setHeaderPositions()
    }

    fun closeHeader(headerIndex : Int)
    {
        setParentLayoutTransition()

        Log.v("closeHeader", "Range from: " + (headerPositions.get(headerIndex) + 1) + ", number: " + headers.get(headerIndex).size)

        // Range is read before open is cleared and the positions are rebuilt.
        val from : Int = headerPositions.get(headerIndex) + 1
        val size : Int = headers.get(headerIndex).size

        headers.get(headerIndex).open = false
        notifyItemRangeRemoved(from, size)
        Log.v("closeHeader", "notifyItemRangeRemoved")
        setHeaderPositions()
    }

    fun setParentLayoutTransition()
    {
        if(parentLayout != null)
        {
            // Sets a 3000 ms linear change animation on the parent while items collapse.
            parentLayout!!.layoutTransition.setDuration(3000)
            parentLayout!!.layoutTransition.setInterpolator(LayoutTransition.CHANGING, LinearInterpolator())
            parentLayout!!.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    fun removeParentLayoutTransition()
    {
        if(parentLayout != null)
            // A new default LayoutTransition replaces the slowed one before expanding.
            parentLayout!!.layoutTransition = LayoutTransition()
    }

    fun setHeaderSize(index : Int, size : Int)
    {
        headers.get(index).size = size
    }

    fun increaseHeaders(headersIncreaseSizeBy : Int, open : Boolean)
    {
        for(i in 1..headersIncreaseSizeBy)
        {
            // New headers start with zero items and need setHeaderSize. A count of zero or less
            // adds none.
            headers.add(Header(open, 0))
        }
    }

    fun setHeaderPositions()
    {
        var count = 0
        headerPositions.clear()


        for(header in headers)
        {
            // With sizes [2, 3] and only header 0 open, the positions are [0, 3].
            headerPositions.add(count)

            if(header.open)
                count+=header.size

            count++
        }
    }

    /**
     * Repeats the counting of setHeaderPositions and returns -1 when the position is not a header.
     */
    fun getHeaderIndex(position: Int) : Int
    {
        if(position == 0)
            return 0

        var count = 0
        var headerIndex = 0

        for(header in headers)
        {
            if(count == position)
                return headerIndex

            if(header.open)
                count+=header.size

            count++
            headerIndex++
        }

        return -1
    }

    /**
     * Meant for inner-item positions: returns (header, index within it), or (-1, -1) past the end.
     * With sizes [2, 3] both open, position 5 gives count 6 at header 1 and index 3 - 1 - (6 - 5)
     * = 1.
     */
    fun getInnerIndices(position: Int) : Pair<Int, Int>
    {
        var headerIndex = 0

        var count = 0
        for(header: Header in headers)
        {
            if(header.open)
            {
                count+=header.size

                if(count>=position)
                {
                    Log.v("Inner Indices", "position: " + position + ", header: " + headerIndex + ", index: " + (header.size - 1 - (count - position)))
                    return Pair(headerIndex, header.size - 1 - (count - position))
                }
            }

            count ++
            headerIndex++
        }

        return Pair(-1, -1)
    }

    override fun getItemViewType(position: Int): Int {
        // Linear search of the cached header positions, which is stale until setHeaderPositions
        // has run.
        if(headerPositions.contains(position))
            return HEADER_VIEW
        else
            return INNER_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if(viewType==HEADER_VIEW)
            return getHeaderViewHolder(parent)
        return getInnerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(holder is HeaderViewHolder)
            // Assigned before subclass binding so that changeHeaderState acts on the right header.
            holder.headerIndex = getHeaderIndex(position)

        onConcreteBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        val openHeaders = headers.filter { it.open }
        var count = 0

       for(header in openHeaders)
           count+=header.size

       // Each header counts as one row, plus its items if it is open. Sizes [2, 3] both open give
       // 7.
       return  count + headers.size
    }
}
