/*
 * Shows the list of move names in a RecyclerView and connects each row's delete and edit actions
 * to dialogs. The view model is injected in initialize. On each resume the fragment subscribes to
 * the name and error streams, then asks for the names, and each emitted list replaces the
 * adapter's items on the main thread. The dialogs call back here so the adapter can redraw or drop
 * the affected row.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FragmentManageMoveNames: NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IManageMoveNamesViewModel
    private lateinit var adapter: ManageMoveNamesAdapter

    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built once and reused when the view is recreated.
        if (!::adapter.isInitialized && context != null) {
            adapter = ManageMoveNamesAdapter(context!!, this::deleteMoveName, this::editMoveName)
        }

        createRecyclerView(view)
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack()
        }

    }

    override fun onResume() {
        super.onResume()
        // This subscribes again on every resume and then requests the names; onPause calls pause
        // on the view model.
        viewModel.moveNamesObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<List<MoveNameEditable>> {
            adapter.items = it.toMutableList()
        })
        viewModel.errorObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<String> {
            showErrorMessage(it)
        }, Consumer<Throwable> {
            showDefaultErrorMessage()
        })
        viewModel.getMoveNames()
    }

    override fun onPause() {
        viewModel.pause()
        super.onPause()
    }

    override fun createLayout(): Int = R.layout.fragment_manage_move_names

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun hasWooshkaMenu(): Boolean = false

    private fun createRecyclerView(view: View) {
        view.findViewById<RecyclerView>(R.id.listActivities)
            .apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // Inside apply, adapter is the RecyclerView's own property, so the fragment's
                // adapter is attached only when none is set yet.
                if(adapter == null) adapter = this@FragmentManageMoveNames.adapter
            }

    }

    private fun deleteMoveName(moveName: MoveNameEditable) {
        val df = DialogFragmentDeleteMoveName(viewModel, moveName, this::moveNameDeleted)
        fragmentManager?.let { df.show(it, "delete_move_name_dialog") }
    }

    private fun moveNameDeleted(moveName: MoveNameEditable) {
        adapter.moveNameDeleted(moveName)
    }

    private fun editMoveName(moveName: MoveNameEditable) {
        // adapter.items serves as the list for the duplicate check, and the dialog renames the
        // item in place, so moveNameEdited only has to redraw the list.
        val df = DialogFragmentEditMoveName(viewModel, moveName, adapter.items, this::moveNameEdited)
        fragmentManager?.let { df.show(it, "edit_move_name_dialog") }
    }

    private fun moveNameEdited() {
        adapter.notifyDataSetChanged()
    }



}
