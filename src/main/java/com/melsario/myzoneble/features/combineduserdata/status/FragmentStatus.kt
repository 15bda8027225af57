/*
 * Shows a user's status in a fragment. After injection supplies the view model, the fragment
 * observes its status and error streams for as long as the view lives. Each status is drawn
 * through a StatusView and each error is shown as a toast. Then the constructor callback runs.
 */
package com.melsario.myzoneble.features.combineduserdata.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.combineduserdata.status.viewmodel.IStatusViewModel
import javax.inject.Inject

class FragmentStatus(private val dataDisplayed: () -> Unit = { })
    : Fragment(R.layout.layout_status) {

    @Inject
    lateinit var viewModel : IStatusViewModel

    // Bound to the current view and cleared in onDestroyView, so a recreated view gets a fresh
    // StatusView.
    private var statusView: StatusView? = null

    // Injection must finish here, before onViewCreated reads viewModel.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity().application as MZApplication).inject(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.statusLiveData.observe(viewLifecycleOwner) { statusDisplay ->
            displayStatus(statusDisplay)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun displayStatus(statusDisplay: CombinedUserDataStatusDisplay) {
        context?.let {
            // Built once per view, on the first status emission, and reused for later ones.
            val current = statusView ?: StatusView(it, requireView()).also { created -> statusView = created }
            current.setData(statusDisplay)
        }
        // Runs even when context is null and nothing was drawn.
        dataDisplayed()
    }

    override fun onDestroyView() {
        statusView = null
        super.onDestroyView()
    }

    // Observers above receive whatever the view model emits as a result.
    fun refresh() {
        viewModel.refresh()
    }


}
