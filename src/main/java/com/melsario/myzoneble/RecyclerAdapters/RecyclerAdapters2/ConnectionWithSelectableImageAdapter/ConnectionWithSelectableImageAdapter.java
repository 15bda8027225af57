/*
 * Lists group members in a RecyclerView. Each row shows two lines of text, a profile image and a
 * tappable selectable image, and the rows are sorted by name and filtered by search through the
 * SearchableRecyclerViewAdapter2 base. The view model passed to setItemsList supplies each row's
 * text and image, so setItemsList must run before any bind or search. Taps on the profile image or
 * the selectable image go to the callback with the member's guid. select and deselect flip the
 * member's owner flag and redraw the list so the view model can show the new state.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.ConnectionWithSelectableImageAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Models.GroupMemberModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.ConnectionWithSelectableImageAdapter.ViewModels.ConnectionWithSelectableImageViewModel;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerView2Interfaces.RecyclerView2Selectable;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SearchableRecyclerViewAdapter2;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;

import java.util.Comparator;

public class ConnectionWithSelectableImageAdapter extends SearchableRecyclerViewAdapter2<GroupMemberModel, String, ConnectionWithSelectableImageViewModel<GroupMemberModel, String>, ConnectionWithSelectableImageAdapter.ConnectionsWithSelectableImageViewHolder> implements RecyclerView2Selectable<String> {
    /**
     * May be null; both click listeners check it before calling, so taps are then ignored.
     */
    private ConnectionWithSelectableImageCallback callback;

    public ConnectionWithSelectableImageAdapter(Context context, ConnectionWithSelectableImageCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected ConnectionWithSelectableImageAdapter.ConnectionsWithSelectableImageViewHolder createViewHolder(View view, int viewType) {
        return new ConnectionWithSelectableImageAdapter.ConnectionsWithSelectableImageViewHolder(view);
    }

    @Override
    protected Comparator<GroupMemberModel> createComparator() {
        return new GroupMemberComparator();
    }

    @Override
    protected int createLayoutResource(int viewType) {
        return R.layout.cell_connections_with_selectable_image;
    }

    @Override
    public void onBindViewHolder(final ConnectionWithSelectableImageAdapter.ConnectionsWithSelectableImageViewHolder holder, int position) {
        // Skips binding when the position is past the end of the current, possibly filtered, list
        // instead of throwing.
        if(itemsList != null && itemsList.size() > position){
            GroupMemberModel friend = itemsList.get(position);
            holder.textViewTop.setText(viewModel.getTextViewTopText(friend));
            holder.textViewBottom.setText(viewModel.getTextViewBottomText(friend));
            holder.selectableImage.setImageDrawable(viewModel.getSelectableImageResorce(friend));
            ImageViewExtensionKt.drawProfileImageAndCache(holder.imageHolder, friend.getGuid(), false);

            // Listeners are set again on each bind so a recycled holder reports the guid of the
            // member it now shows, not the one it showed before.
            setListeners(holder, friend);
        }
    }

    @Override
    protected boolean itemHasSubString(GroupMemberModel myFriendConnection, String key) {
        // Case-insensitive match on the member name only: key "ann" matches "Joanna" because both
        // sides are lowercased first.
        return myFriendConnection.getName().toLowerCase().contains(key.toLowerCase());
    }

    @Override
    public void select(String item) {
        // Walks only the currently visible, possibly filtered, list. The flag is set on the model
        // object itself, which the unfiltered list also holds, so it survives clearing the search.
        // The loop stops at the first matching guid, and every row is redrawn even when none
        // matched.
        if(item != null && itemsList != null){
            for(GroupMemberModel groupMember : itemsList){
                if(groupMember.getGuid().equals(item)){
                    groupMember.setOwner(true);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void deselect(String item) {
        // Mirrors select, clearing the owner flag instead of setting it.
        if(item != null && itemsList != null){
            for(GroupMemberModel groupMember : itemsList){
                if(groupMember.getGuid().equals(item)){
                    groupMember.setOwner(false);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    private void setListeners(ConnectionsWithSelectableImageViewHolder holder, final GroupMemberModel item){
        holder.imageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback != null) {
                    callback.onProfilePictureClicked(item.getGuid());
                }
            }
        });

        holder.selectableImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback != null) {
                    callback.onSelectableImageClicked(item.getGuid());
                }
            }
        });
    }

    public static class ConnectionsWithSelectableImageViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewTop;
        private TextView textViewBottom;
        private ImageView imageHolder;
        private ImageView selectableImage;

        public ConnectionsWithSelectableImageViewHolder(View itemView) {
            super(itemView);

            textViewTop = (TextView) itemView.findViewById(R.id.textViewTop);
            textViewBottom = (TextView) itemView.findViewById(R.id.textViewBottom);
            imageHolder = (ImageView) itemView.findViewById(R.id.imageHolder);
            selectableImage = (ImageView) itemView.findViewById(R.id.selectableImage);
        }
    }
}
