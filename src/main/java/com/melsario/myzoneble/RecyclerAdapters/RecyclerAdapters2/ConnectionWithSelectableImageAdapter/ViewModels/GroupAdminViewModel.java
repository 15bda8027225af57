/*
 * Supplies row content for choosing group admins. The top line is the member name, coloured light
 * blue when the member is not in the friends list, with any search match highlighted. The facility
 * name goes underneath, and the star is coloured or grey depending on the member's owner flag.
 * Each item's extra data is its guid.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.ConnectionWithSelectableImageAdapter.ViewModels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.melsario.myzoneble.Models.GroupMemberModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class GroupAdminViewModel extends ConnectionWithSelectableImageViewModel<GroupMemberModel, String> {

    public GroupAdminViewModel(Context context) {
        super(context);
    }

    @Override
    public String getExtraData(GroupMemberModel item) {
        if(item != null && item.getGuid() != null){
            return item.getGuid();
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getTextViewTopText(GroupMemberModel item) {
        if(item == null)
            return null;

        // Called before the Friends singleton is read on every top-text request, so the friend
        // check below depends on it.
        StateManager.restoreFriends();

        if(Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null){
            for(SocialConnection friend : Friends.getInstance().get().getFriends()){
                if(friend.getGuid().equals(item.getGuid())){
                    return higlightSearch(item.getName());
                }
            }
        }

        // For a non-friend, the whole name gets the light-blue span first; higlightSearch then
        // copies the text with that span and adds the search colour and bold over the matched
        // range.
        SpannableString nonFriendName = new SpannableString(item.getName());
        nonFriendName.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lightBlue)), 0, nonFriendName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return higlightSearch(nonFriendName);
    }

    @Override
    public CharSequence getTextViewBottomText(GroupMemberModel item) {
        if(item == null)
            return null;

        return item.getFacilityName();
    }

    @Override
    public Drawable getSelectableImageResorce(GroupMemberModel item) {
        if(item != null) {
            // The star reflects isOwner, which the adapter's select and deselect set and clear.
            if (item.isOwner())
                return context.getResources().getDrawable(R.drawable.admin_star_large);
            else
                return context.getResources().getDrawable(R.drawable.admin_star_large_grey_5);
        }

        return null;
    }
}
