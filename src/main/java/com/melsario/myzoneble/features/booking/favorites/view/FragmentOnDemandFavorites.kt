/*
 * Shows favorite on-demand classes in a vertical list. The view model is injected before the view
 * exists, the adapter is attached once the layout is ready, and each list the view model's live
 * data emits replaces the adapter's rows. A row's like button asks the view model to remove that
 * class, and tapping the row passes its name and GUID to startClass.
 */
package com.melsario.myzoneble.features.booking.favorites.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.favorites.viewmodel.IOnDemandFavoritesViewModel
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

import javax.inject.Inject

class FragmentOnDemandFavorites(
    private val startClass: (className: String, classGuid: String) -> Unit = { _, _ ->}
) : Fragment(R.layout.fragment_on_demand_favorites) {

    private lateinit var adapter: OnDemandFavoritesAdapter

    @Inject
    lateinit var viewModel: IOnDemandFavoritesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter(view)
        viewModel.onDemandClassLiveData.observe(viewLifecycleOwner) { list: List<OnDemandClass> ->
            adapter.items = list
        }
    }

    private fun setAdapter(view: View) {
        // The adapter outlives a destroyed view, so a recreated view reuses the same adapter and
        // its items.
        if (!::adapter.isInitialized) {
            val context = context
            if (context != null) {
                adapter = OnDemandFavoritesAdapter(context, ::favoriteChanged, startClass)
            }
        }
        val list = view.findViewById<RecyclerView>(R.id.onDemandFavoritesList)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    private fun favoriteChanged(onDemandClass: OnDemandClass) {
        viewModel.removeFavorite(onDemandClass)
    }
}
