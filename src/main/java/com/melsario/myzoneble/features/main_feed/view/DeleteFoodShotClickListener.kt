/*
 * Deletes the food shot currently shown in a food-shot row once the user confirms a dialog. The
 * view model deletes the shot first, and then the adapter either shrinks the row's list or drops
 * the whole row.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.content.DialogInterface
import android.view.View

import com.melsario.myzoneble.DialogBuilders.DialogBuilderDeletePhoto
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot

internal class DeleteFoodShotClickListener(private val holder: MainFeedAdapter2.MyFoodShotsViewHolder, private val foodShots: MutableList<FeedFoodShot>) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogBuilderDeletePhoto(holder.adapter.context, DialogInterface.OnClickListener { dialogInterface: DialogInterface?, position: Int ->
            holder.adapter.viewModel.deleteFoodShotPhoto(foodShots[holder.currentFoodshotPosition])
            // With more than one shot, only the current shot leaves the list and the row is
            // redrawn. For example, three shots with position 1 shown leave two.
            if (foodShots.size > 1) {
                var index = -1
                // Finds the row by equality with foodShots, and index stays -1 if no row matches.
                for (i in holder.adapter.items) {
                    if (i == foodShots) {
                        index = holder.adapter.items.indexOf(i)
                        break
                    }
                }
                foodShots.removeAt(holder.currentFoodshotPosition)
                holder.adapter.items[index] = foodShots
                holder.adapter.notifyItemChanged(index)
            } else {
                var index = -1
                for (i in holder.adapter.items) {
                    if (i == foodShots) {
                        index = holder.adapter.items.indexOf(i)
                        break
                    }
                }
                holder.adapter.items.removeAt(index)
                holder.adapter.notifyItemRemoved(index)
            }
        }).show()
    }

}
