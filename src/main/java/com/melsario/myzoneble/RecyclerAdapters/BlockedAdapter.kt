/*
 * Lists blocked social connections in a RecyclerView and lets the user unblock them. The visible
 * rows are a filtered copy of blockedItems: a connection is shown when its full name contains the
 * filter text, ignoring case. Replacing blockedItems or calling filter recomputes that copy, tells
 * the fragment whether any rows remain, and redraws the list. Each row shows the photo, the name
 * with the filter text highlighted, and the facility name. Its unblock button asks for
 * confirmation first. Then, if the fragment reports a connection, it sends the request and removes
 * the row when the request succeeds.
 */
package com.melsario.myzoneble.RecyclerAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.connections.UnblockResponse
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.highlightText
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.updaters.ConnectionsUpdater
import com.melsario.myzoneble.util_providers.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale

class BlockedAdapter(private val context: Context, private val fragment: FragmentSettingsPermissionList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list re-runs filtering. Changing the list in place does not, which is
     * why unblock calls filterConnections after remove.
     */
    var blockedItems : MutableList<SocialConnection> = mutableListOf()
        set(value) {
            field = value
            filterConnections()
        }
    /**
     * Row positions and the item count refer to this list, not to blockedItems.
     */
    private var filtered: List<SocialConnection> = listOf()
    /**
     * An empty filter matches every name, because contains("") is true.
     */
    private var nameFilter = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BlockedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_social_connection_blocked_grid_view, parent, false))
    }

    /**
     * The text is stored as given and lowercased each time it is used.
     */
    fun filter(filter: String){
        nameFilter = filter
        filterConnections()
    }

    inner class BlockedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun setData(sc: SocialConnection){
            itemView.findViewById<ImageView>(R.id.imageView).drawProfileImageAndCache(sc.guid)
            // The filter is lowercased here just as in filterConnections, so the highlighted text
            // is the same text that selected the row.
            itemView.findViewById<TextView>(R.id.nameHolder).text = highlightText(sc.fullname, nameFilter.lowercase(Locale.getDefault()), getColor(context, R.color.social_connection_name), getColor(context, R.color.mainBlue))
            itemView.findViewById<TextView>(R.id.facilityHolder).text = sc.getgName()

            // The listener is set again on each bind, so a recycled view unblocks the connection
            // it now shows.
            itemView.findViewById<Button>(R.id.unblockButton).setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(R.string.unblock)
                    .setMessage(R.string.unblock_confirm)
                    .setNegativeButton(R.string.no){di, i ->
                        di.dismiss()
                    }
                    .setPositiveButton(R.string.yes){ di, i ->
                        unblock(sc)
                    }
                    .show()
            }
        }

        /**
         * Nothing happens when fragment.isConnected(true) returns false.
         */
        private fun unblock(sc: SocialConnection){
            if(fragment.isConnected(true)){
                // Results arrive on the main thread, so the callbacks can change the list and the
                // views.
                FriendsProvider(UserDetailsProvider(), ConnectionsUpdater()).unblockConnection(sc.guid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<UnblockResponse>{
                        override fun onSuccess(res: UnblockResponse) {
                            // The check is against true, so a null success counts as a failure.
                            if(res.success == true){
                                // This removes the connection from the full list.
                                // filterConnections then rebuilds the visible rows without it.
                                blockedItems.remove(sc)
                                filterConnections()
                                notifyDataSetChanged()
                            }else{
                                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                            }
                            fragment.hideLoadingScreen()
                        }

                        override fun onSubscribe(d: Disposable) {
                            // The loading screen appears on subscription and is hidden again on
                            // both success and error.
                            fragment.showLoadingScreen()
                        }

                        override fun onError(e: Throwable) {
                            fragment.hideLoadingScreen()
                            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BlockedViewHolder is bound, and onCreateViewHolder only ever creates that type.
        when(holder){
            is BlockedViewHolder -> holder.setData(filtered[position])
        }
    }

    private fun filterConnections(){
        // Example: the filter "an" keeps "Anna" and "Dan" but drops "Bob".
        filtered = blockedItems.filter { it.fullname.lowercase(Locale.getDefault()).contains(nameFilter.lowercase(Locale.getDefault())) }
        // The fragment hears about the filtered result. A filter that matches nothing reports
        // false even when blockedItems is not empty.
        if(filtered.isEmpty()){
            fragment.blockedUpdated(false)
        }else{
            fragment.blockedUpdated(true)
        }
        notifyDataSetChanged()
    }
}
