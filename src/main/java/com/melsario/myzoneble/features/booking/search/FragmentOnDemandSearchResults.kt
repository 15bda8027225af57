/*
 * Shows a list of on-demand classes handed in by its owner, which also supplies callbacks for
 * loading more, starting a class and changing a favorite. Items and callbacks can arrive before
 * the view exists. Items are stored and passed to the adapter once it is built, but the callbacks
 * are captured only when the adapter is created, so setCallbacks must come before the first
 * onViewCreated.
 */
package com.melsario.myzoneble.features.booking.search

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.list.OnDemandAdapter

class FragmentOnDemandSearchResults: Fragment(R.layout.fragment_on_demand_search_results) {
    private lateinit var adapter: OnDemandAdapter
    private var onDemandClasses : OnDemandClasses? = null
    /**
     * These stay null until setCallbacks runs, and they are passed to the adapter as they stand
     * when it is created.
     */
    private var loadMore: (() -> Unit)? = null
    private var startClass: ((guid: String, byBooking: String) -> Unit)? = null
    private var favoriteChanged: ((data: OnDemandClass) -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setAdapter(view)

    }


    fun setCallbacks(loadMore: () -> Unit,
                     startClass: (guid: String, byBooking : String) -> Unit,
                     favoriteChanged: (data : OnDemandClass) -> Unit){
        this.loadMore = loadMore
        this.startClass = startClass
        this.favoriteChanged = favoriteChanged
    }
    fun setItems(onDemandClasses: OnDemandClasses){
        this.onDemandClasses = onDemandClasses
        // Before the first view is created the items are only stored; setAdapter applies them
        // later.
        if (::adapter.isInitialized)
            adapter.items = onDemandClasses
    }

    fun setItems(classes: List<OnDemandClass>){
        // A plain list is wrapped in OnDemandClasses with fixed values for the other constructor
        // arguments.
        val items = OnDemandClasses("", classes, true, 0, null)
        this.onDemandClasses = items
        if (::adapter.isInitialized)
            adapter.items = items
    }


    private fun setAdapter(view : View){

        // The adapter is created once and reused when the view is recreated
        if(!::adapter.isInitialized){
            context?.let {
                adapter = OnDemandAdapter(it, loadMore, favoriteChanged, startClass)
                onDemandClasses?.let { items ->
                    adapter.items = items
                }
            }
        }

        val recyclerView =  view.findViewById<RecyclerView>(R.id.onDemandClassesList)

        // Each new view brings a new RecyclerView, so it gets a layout manager and the kept
        // adapter every time.
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        recyclerView.adapter = adapter


    }

}
