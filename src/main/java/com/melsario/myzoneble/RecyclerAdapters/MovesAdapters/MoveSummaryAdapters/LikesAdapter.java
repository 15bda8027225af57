/*
 * Shows one move_summary_like_row per MoveLike with name and profile picture, starting from an
 * empty list. Rows change by whole replacement through setItemsList, insertion at the top through
 * addItem, or removal of one entry by guid, each with a matching RecyclerView notification so only
 * the affected rows animate.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveSummaryAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.Moves.MoveLike;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;

import java.util.ArrayList;
import java.util.Collections;

public class LikesAdapter extends MoveSummarySocialAdapter<LikesAdapter.ViewHolder> {
    private ArrayList<MoveLike> itemsList;

    public LikesAdapter(Context context, ProfilePictureClickedCallback listener) {
        super(context, listener);
        this.itemsList = new ArrayList<>();
    }

    @Override
    public LikesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.move_summary_like_row, parent, false);
        return new LikesAdapter.ViewHolder(view);
    }

    public ArrayList<MoveLike> getItemsList() {
        return itemsList;
    }

    /**
     * Reverses the caller's list in place and keeps that same list object, so later addItem and
     * removal calls change the caller's list too.
     */
    public void setItemsList(ArrayList<MoveLike> itemsList) {
        Collections.reverse(itemsList);
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 so the new like is drawn first, and notifies only that position.
     */
    public void addItem(MoveLike like) {
        if (itemsList != null) {
            itemsList.add(0, like);
            notifyItemInserted(0);
        }
    }

    /**
     * Scans from the end and removes only the last entry whose getGuid equals the argument.
     * Example: guids [x, y, x] with argument x removes index 2 and notifies 2. With no match the
     * loop runs index down to -1, so nothing is removed or notified.
     */
    public void removeGuidFromAdaper(String moveLikeGuidToremove){

        int index = itemsList.size() -1;
        for(; index >= 0; index--) {
            if (itemsList.get(index).getGuid().equals(moveLikeGuidToremove)) {
                itemsList.remove(index);
                break;
            }
        }
        if (index >= 0) {
            notifyItemRemoved(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LikesAdapter.ViewHolder holder, int position) {
        StateManager.restoreFriends();
        MoveLike like = itemsList.get(position);
        holder.nameHolder.setText(like.getName());
        ImageViewExtensionKt.drawProfileImageAndCache(holder.imageHolder, like.getGuid(), false);

        int color = MyDataUtil.getNameTextColorResourceIncludingStrangers(like.getGuid(), R.color.cell_text_body);
        holder.nameHolder.setTextColor(context.getResources().getColor(color));
        // A fresh listener on each bind ties a recycled row's click to the like now shown.
        holder.imageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profilePictureClickedCallback != null) {
                    profilePictureClickedCallback.onProfilePictureClicked(like.getuGUID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageHolder;
        TextView nameHolder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageHolder = itemView.findViewById(R.id.imageHolder);
            nameHolder = itemView.findViewById(R.id.nameHolder);
        }
    }
}
