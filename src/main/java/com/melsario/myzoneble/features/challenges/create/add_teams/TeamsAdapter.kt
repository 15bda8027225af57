/*
 * A RecyclerView adapter for the teams being set up in a new challenge, reading every row from the
 * teams list held by viewModel. When that list is empty it shows a single placeholder cell.
 * Otherwise there is one team cell per team, showing the name, member count and a horizontal
 * member list. Each team cell can open member selection or delete its team after confirmation.
 * Teams change only through viewModel, so each change must be followed by a notify call, which
 * makes the adapter re-read count, type and data.
 */
package com.melsario.myzoneble.features.challenges.create.add_teams

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.IChallengeTeamViewModel
import com.melsario.myzoneble.features.challenges.ISelectTeamMembersAction

class TeamsAdapter(
    val context: Context,
    val viewModel: IChallengeTeamViewModel,
    private val selectTeamMembersAction: ISelectTeamMembersAction,
    private val navigationFragmentId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids: TYPE_EMPTY is returned only while teams is empty, and TYPE_TEAM otherwise.
     */
    private val TYPE_EMPTY = 1
    private val TYPE_TEAM = 2

    fun addTeam() {
        val teamInfo = TeamInfo().apply {
            // The name comes from the count before adding, so with two teams the new one is named
            // with the team string plus " 3"; names are not checked against existing ones.
            this.teamName = context.getString(R.string.team) + " " + (viewModel.teams.size + 1).toString()
        }
        viewModel.addTeam(teamInfo)
        // A full refresh is used because the first added team replaces the placeholder at position
        // 0 with a cell of a different view type.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other type gets an anonymous holder for the placeholder layout, which
        // onBindViewHolder leaves untouched because it is not a TeamInfoViewHolder.
        if (viewType == TYPE_TEAM) {
            return TeamInfoViewHolder(
                getView(
                    parent,
                    R.layout.cell_challenge_create_team
                )
            )
        }
        return object : RecyclerView.ViewHolder(
            getView(
                parent,
                R.layout.cell_challenge_create_team_empty
            )
        ) {}
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        // attachToRoot is false because RecyclerView attaches the cell itself; parent only
        // supplies layout params.
        return LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
    }

    // A single placeholder cell is shown while there are no teams
    override fun getItemCount(): Int {
        return if (viewModel.teams.isEmpty()) 1 else viewModel.teams.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the whole list, not the position, so all rows are the same type at
        // any time.
        return if (viewModel.teams.isEmpty()) TYPE_EMPTY else TYPE_TEAM
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TeamInfoViewHolder) {
            // Position indexes teams directly; this is reached only for team cells, which exist
            // only when teams is non-empty.
            holder.setData(viewModel.teams[position])
        }
    }

    inner class TeamInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Listeners are replaced on every bind, and adapterPosition is read at click time, so a
         * recycled or shifted cell acts on its current team.
         */
        fun setData(teamInfo: TeamInfo) {

            itemView.findViewById<CardView>(R.id.cardCreateTeam).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val navController = Navigation.findNavController(itemView)
                    // Navigating only when the current destination is the host fragment stops a
                    // second quick tap from firing the action from another destination, where
                    // NavController would not find it and would throw.
                    if (navController.currentDestination?.id == navigationFragmentId) {
                        Navigation.findNavController(itemView).navigate(selectTeamMembersAction.getAction(adapterPosition))
                    }
                }
            })
            itemView.findViewById<TextView>(R.id.editTeamName).text = teamInfo.teamName
            itemView.findViewById<TextView>(R.id.textMembers).text = context.getString(R.string.num_members, teamInfo.members.size)
            // The add-members prompt and the member list swap places; INVISIBLE keeps the hidden
            // one's space so the cell height stays the same.
            itemView.findViewById<TextView>(R.id.textAddMembers).visibility = if (teamInfo.members.isEmpty()) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<RecyclerView>(R.id.listMembers).visibility = if (teamInfo.members.isEmpty()) View.INVISIBLE else View.VISIBLE

            itemView.findViewById<ImageView>(R.id.deleteTeam).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AlertDialog.Builder(context)
                        .setTitle(R.string.delete_team_confirmation)
                        .setNegativeButton(R.string.no,
                            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                        )
                        .setPositiveButton(R.string.yes,
                            DialogInterface.OnClickListener { dialog, which ->

                                val position = adapterPosition
                                // adapterPosition is read when Yes is pressed, not when the dialog
                                // opened.
                                viewModel.deleteTeam(position)
                                // Removing the last team swaps in the placeholder, which needs a full refresh.
                                if (viewModel.teams.isEmpty()) notifyDataSetChanged() else notifyItemRemoved(position)
                            })
                        .show()
                }

            })

            createRecyclerView(teamInfo)
        }

        /**
         * A new TeamMembersAdapter is made on each bind, and its guids are set to this team's
         * members after it is attached.
         */
        private fun createRecyclerView(teamInfo: TeamInfo) {

            val adapter = TeamMembersAdapter(context)
            val listMembers = itemView.findViewById<RecyclerView>(R.id.listMembers)
            val myLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            listMembers.layoutManager = myLayoutManager

            listMembers.adapter = adapter

            adapter.guids = teamInfo.members

        }


    }
}
