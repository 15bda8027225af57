/*
 * Lists classes the user can rebook into, limited to those matching the given name, coach and
 * room. init injects the view models, builds a RebookAdapter and subscribes to available classes
 * with the host activity as lifecycle owner. A tap on a row requests that class's info, shows the
 * loading screen and closes the dialog. name, coach and room must be set before init runs, as the
 * factory does; otherwise reading them throws.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.DialogFragments.BaseDialogFragment
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter.RebookAdapter
import com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter.RebookAdapterCallback
import com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter.RebookAdapterData
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel

import javax.inject.Inject

class BookingDialogFragmentRebookClass : BaseDialogFragment() {


    @Inject
    lateinit var rebookViewModel: IBookingRebookViewModel

    @Inject
    lateinit var loadingScreenViewModel: ILoadingScreenViewModel

    lateinit var name: String
    lateinit var coach: String
    lateinit var room: String

    private var adapter: RebookAdapter? = null

    override fun init() {
        // Injection must come first, because both view models are used later in init.
        MZApplication.getMZApplication().bookingComponent.inject(this)


        // Without an activity no adapter is created, and onDataChanged then has no effect.
        if (activity != null) {
            val rv = view.findViewById<RecyclerView?>(R.id.rv_classes)
            adapter = RebookAdapter(activity!!, object: RebookAdapterCallback {
                override fun onClick(schedGuid: String, classInstanceIdentifier: String) {
                    rebookViewModel.fetchClassInfo(schedGuid, classInstanceIdentifier)
                    loadingScreenViewModel.showLoadingScreen()

                    dismiss()
                }
            })

            rv?.let {
                it.layoutManager = LinearLayoutManager(activity)
                it.adapter = adapter
            }
        }

        (view?.findViewById<View>(R.id.bt_ok) as View).setOnClickListener{ dismiss() }

        // Casts activity to AppCompatActivity, so the host must be one.
        rebookViewModel.observeAvailableClasses(activity as AppCompatActivity, rebookDataOserver)
    }

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_booking_rebook_class
    }

    /**
     * A null list is ignored. A row passes only when its coach, class and room names all equal the
     * dialog's values exactly.
     */
    private val rebookDataOserver: Observer<List<RebookAdapterData>?> = Observer {
        it?.filter { it.coachName == coach && it.className == name && it.roomName == room }
                ?.let { onDataChanged(it) }
    }

    fun onDataChanged(list: List<RebookAdapterData>) {
        adapter?.setItems(list)
    }

}
