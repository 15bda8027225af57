/*
 * Shows one move_summary_comment_row per Comment with its text, local time, name and profile
 * picture, and forwards picture taps with the commenter's guid to the callback held by
 * MoveSummarySocialAdapter. The list comes from the constructor as given, is replaced whole by
 * setItemsList, or grows one comment at a time through addComment.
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
import com.melsario.myzoneble.ViewModels.Comment;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;

import java.util.ArrayList;
import java.util.Collections;

public class CommentsAdapter extends MoveSummarySocialAdapter<CommentsAdapter.ViewHolder> {
    private ArrayList<Comment> itemsList;

    public CommentsAdapter(ArrayList<Comment> list, Context context, ProfilePictureClickedCallback listener) {
        super(context, listener);
        itemsList = list;
    }

    public ArrayList<Comment> getItemsList() {
        return itemsList;
    }

    @Override
    public CommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.move_summary_comment_row, parent, false);
        return new CommentsAdapter.ViewHolder(view);
    }

    /**
     * Reverses the given list in place, so the caller's list object is reversed too and then kept
     * by the adapter; the constructor's list is not reversed. Example: [a, b, c] becomes [c, b,
     * a], so a is drawn last.
     */
    public void setItemsList(ArrayList<Comment> itemsList) {
        Collections.reverse(itemsList);
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only that position: with three comments the new one lands at
     * index 3 and notifyItemInserted(3) runs. A null list is first replaced by an empty one, so
     * the first comment goes to index 0.
     */
    public void addComment(Comment comment) {
        if (itemsList == null) itemsList = new ArrayList<>();
        itemsList.add(comment);
        notifyItemInserted(itemsList.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsAdapter.ViewHolder holder, int position) {
        // Called on every bind, before the name colour lookup below.
        StateManager.restoreFriends();
        Comment comment = itemsList.get(position);
        holder.commentHolder.setText(comment.getComment());
        holder.dateHolder.setText(comment.getTimeLocal());
        holder.nameHolder.setText(comment.getName());
        int color = MyDataUtil.getNameTextColorResourceIncludingStrangers(comment.getGuid(), R.color.cell_text_body);
        holder.nameHolder.setTextColor(context.getResources().getColor(color));
        ImageViewExtensionKt.drawProfileImageAndCache(holder.imageHolder, comment.getGuid(), false);
        // A new listener is set on each bind, so a recycled row's picture click always refers to
        // the comment now shown, not an earlier one.
        holder.imageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profilePictureClickedCallback != null) {
                    profilePictureClickedCallback.onProfilePictureClicked(comment.getGuid());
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
        TextView nameHolder , dateHolder, commentHolder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageHolder = itemView.findViewById(R.id.imageHolder);
            nameHolder = itemView.findViewById(R.id.nameHolder);
            dateHolder = itemView.findViewById(R.id.dateHolder);
            commentHolder = itemView.findViewById(R.id.commentHolder);

        }
    }
}
