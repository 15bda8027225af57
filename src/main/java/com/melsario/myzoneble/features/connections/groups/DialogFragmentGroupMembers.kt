/*
 * Shows a dialog for one group after a user has been added to it: the group colour and name, a
 * line naming the added user, and a list of the group's members. Members are resolved by matching
 * guids against the connections list passed in. The added user's guid is put first, and guids with
 * no matching connection are dropped. The adapter is built on the first view creation and reused
 * if the view is created again, so the member list is worked out only once per fragment instance.
 */
package com.melsario.myzoneble.features.connections.groups

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

class DialogFragmentGroupMembers : DialogFragment {

    private val connections: List<SocialConnection>
    private val tag: MainFeedTag2
    private lateinit var adapter: GroupMembersAdapter
    private val userGuid: String

    constructor(connections: List<SocialConnection>, tag: MainFeedTag2, userGuid: String) : super() {
        this.connections = connections
        this.tag = tag
        this.userGuid = userGuid
    }

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The
    // connections and the tag can't be restored with it, so onCreate closes that dialog.
    constructor() : this(emptyList(), MainFeedTag2("", "", 0, emptyList()), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is set, which is why this
        // runs here, before the layout is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_groups_members, container, false)
    }
    
    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, once the dialog window exists, so the dialog spans the full
        // width and takes the height of its content. The transparent background lets the layout
        // draw its own shape.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CardView>(R.id.groupFilterColor).setCardBackgroundColor(tag.mainColor)
        view.findViewById<TextView>(R.id.groupName).text = tag.name
        view.findViewById<TextView>(R.id.userAddedText).text = getString(R.string.connection_added_to_group, getName())
        // On a later view creation the existing adapter, with its already computed members, is
        // reused.
        if (!::adapter.isInitialized) {
            adapter = GroupMembersAdapter(getGroupMembers())
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.groupMembersList)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }
    
    /**
     * Returns the full name of the first connection whose guid equals userGuid, or an empty string
     * when no connection matches.
     */
    private fun getName(): String {
        return connections.firstOrNull { connection -> connection.guid == userGuid } ?.fullname ?: ""
    }
    
    /**
     * Example: tag.guids = [b, c], userGuid = a, connections hold a and b only → [a, c, b] is
     * looked up → result [a, b]. If userGuid is already in tag.guids, that connection appears
     * twice.
     */
    private fun getGroupMembers(): List<SocialConnection> {
        // This works on a copy, so the insert at index 0 leaves tag.guids itself unchanged.
        val userAdded = tag.guids.toMutableList()
        userAdded.add(0, userGuid)
        return userAdded.mapNotNull { guid ->
            connections.firstOrNull { connection -> connection.guid == guid }
        }
    }
}
