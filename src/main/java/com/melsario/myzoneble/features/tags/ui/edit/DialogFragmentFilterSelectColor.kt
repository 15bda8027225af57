/*
 * Shows a four-column colour grid with the given index preselected. Pressing the button hands the
 * adapter's selected index to the callback and closes the dialog. The adapter is created once per
 * fragment and reused if the view is rebuilt. A dialog restored from saved state closes itself at
 * once.
 */
package com.melsario.myzoneble.features.tags.ui.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.tags.ui.create.ColorsAdapter

class DialogFragmentFilterSelectColor(private var selected: Int,
                                      private val updateSelected: (Int) -> Unit) : androidx.fragment.app.DialogFragment() {

    /**
     * Held by the fragment, not the view, so it outlives view recreation; it is created in
     * onViewCreated.
     */
    private lateinit var colorsAdapter: ColorsAdapter

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The
    // updateSelected callback can't be restored with it, so onCreate closes that dialog.
    constructor() : this(0, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Title removal must be requested before the window's content is set, so it happens here
        // rather than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_filter_select_color, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Full screen width, with the height wrapping the content.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Drops the default window background so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.buttonSelectColor).setOnClickListener {
            // The adapter is read at click time; by then the code below has created it.
            this.updateSelected(colorsAdapter.selectedIndex)
            this.dismiss()
        }

        if (!::colorsAdapter.isInitialized) {
            colorsAdapter = ColorsAdapter()
        }

        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 4, androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false)
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.colorsList).layoutManager = layoutManager
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.colorsList).run {
            // The adapter is attached only when none is set, so a rebuilt view keeps its existing
            // one.
            if (adapter == null) {
                adapter = colorsAdapter
            }
        }

        // This runs on every view creation, so a rebuilt view shows the constructor's index again,
        // not the last tap.
        colorsAdapter.selectedIndex = selected
    }
}
