/*
 * Shows a small dialog for one tag, with its colour swatch and name and five action rows: send
 * message, open group chat, view members, edit and delete. Each row closes the dialog and then
 * calls its matching callback with the same tag. The tag and the callbacks are fixed at
 * construction. The analytics tracker marks the screen in onStart and steps back to the previous
 * screen in onDestroy, so each shown dialog both opens and closes its tracked screen.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getFilterColor
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.tags.domain.Tag

class DialogFragmentFilterOptions(

        private val filter: Tag,
        private val sendMessage: (tag: Tag) -> Unit,
        private val openGroupChat: (tag: Tag) -> Unit,
        private val viewFilter: (tag: Tag) -> Unit,
        private val editFilter: (tag: Tag) -> Unit,
        private val deleteFilter: (tag: Tag) -> Unit,
        private val analyticsDialogTracker: AnalyticsDialogTracker

) : DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The filter
    // and the action callbacks can't be restored with it, so onCreate closes that dialog.
    constructor() : this(Tag("", "", 0, emptyList()), {}, {}, {}, {}, {}, AnalyticsDialogTracker(null, "", ""))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment gets a non-null bundle, so the first time the dialog is shown
        // it is never closed here.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A window feature must be requested before the dialog's content is set, and the fragment
        // sets that content after this method returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_fragment_filter_options, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to a dialog that is still open records the
        // screen again.
        analyticsDialogTracker.trackScreen("Group Actions", this)
        // The window is only sized once the dialog is starting. Full width with wrapped height
        // makes the card span the screen, and the clear background leaves only the layout's own
        // background visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(getFilterColor(filter.colorIndex))
        view.findViewById<TextView>(R.id.filterName).text = filter.tagName

        view.findViewById<LinearLayout>(R.id.layoutSendMessage).setOnClickListener {
            // The dialog is closed before the callback runs, so a callback that opens another
            // screen or dialog does not stack it on top of this one.
            dismiss()
            sendMessage(filter)
        }

        view.findViewById<LinearLayout>(R.id.layoutOpenGroupChat).setOnClickListener {
            dismiss()
            openGroupChat(filter)
        }

        view.findViewById<LinearLayout>(R.id.layoutViewFilterMembers).setOnClickListener {
            dismiss()
            viewFilter(filter)
        }

        view.findViewById<LinearLayout>(R.id.layoutEditFilter).setOnClickListener {
            dismiss()
            editFilter(filter)
        }

        view.findViewById<LinearLayout>(R.id.layoutDeleteFilter).setOnClickListener {
            dismiss()
            deleteFilter(filter)
        }
    }

    override fun onDestroy() {
        // This pairs with trackScreen in onStart and runs before super.onDestroy.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }

}
