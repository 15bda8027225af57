/*
 * Shows social connections in a list and can let the user select several of them. Selection state
 * lives on each SocialConnection. The select helpers change items in currentListItems, while
 * getSelectedFriendsGUIDS reads allListItems. Binding colours each row by relation: unknown people
 * get blue italics and the signed-in user gets dark red. It hides the score in some cases, and
 * card taps are forwarded to the receiver as a friends-list or search-list click depending on
 * whether the connection is accepted.
 */
package com.melsario.myzoneble.RecyclerAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.Models.GroupMemberModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ButtonClickTypes;
import com.melsario.myzoneble.Utils.CircleTransform;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

import java.util.ArrayList;

public class FriendsAdapter extends SocialAdapter<SocialConnection> {

    /**
     * When true, each row shows a selection marker, tapping a card toggles its selection, and the
     * score is hidden.
     */
    protected boolean isListSelectable = false;
    private boolean hideScore = false;

    public FriendsAdapter(Context context,
                          IButtonClickReceiver receiver,
                          ArrayList itemsList,
                          boolean isListSelectable,
                          OnProfileClickedListener onProfileClickedListener,
                          boolean hideScore) {
        super(context, receiver, itemsList);
        this.isListSelectable = isListSelectable;
        this.onProfileClickedListener = onProfileClickedListener;
        this.hideScore = hideScore;
    }

    /**
     * Returns guids in the order of allListItems; the result is an empty list when nothing is
     * selected.
     */
    public ArrayList<String> getSelectedFriendsGUIDS() {
        ArrayList<String> guids = new ArrayList<>();
        for (SocialConnection socialConnection : allListItems) {
            if (socialConnection.isSelected()) {
                guids.add(socialConnection.getGuid());
            }
        }
        return guids;
    }

    /**
     * With a group, marks the members found in currentListItems as selected without clearing any
     * existing selections. With null, clears every selection in currentListItems. Either way the
     * list is redrawn.
     */
    public void selectGuisOfGroup(Group group) {
        if (group != null) {
            for (SocialConnection socialConnection : currentListItems) {
                for (GroupMemberModel groupMemberModel : group.getMembers()) {
                    // The inner loop stops at the first matching member, since one match is enough
                    // to select the row.
                    if (socialConnection.getGuid().equals(groupMemberModel.getGuid())) {
                        socialConnection.setSelected(true);
                        break;
                    }
                }
            }
        } else {
            for (SocialConnection social_conn : currentListItems) {
                social_conn.setSelected(false);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Adds to the existing selection. Guids that match no current item are ignored, and guids must
     * not be null because the loop iterates over it.
     */
    public void selectGuids(ArrayList<String> guids) {
        for (SocialConnection social_conn : currentListItems) {
            for (String guid : guids) {
                if (social_conn.getGuid().equals(guid)) {
                    social_conn.setSelected(true);
                    break;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Clears the selection but does not call notifyDataSetChanged, so callers must refresh the
     * list for the markers to update.
     */
    public void selectNone() {
        for (SocialConnection social_conn : currentListItems) {
            social_conn.setSelected(false);
        }
    }

    @Override
    protected void onConcreteBindViewHolder(ViewHolder holder, final int position) {
        final SocialConnection connection = currentListItems.get(position);
        String nameValue = connection.getName();
        int color;
        int mepsViewVisibility;

        holder.getFacilityHolder().setText(connection.getgName());

        // Visibility and colour are decided in layers: the relation sets the base, a selectable
        // list then forces the score invisible, and the own-profile check then overrides the
        // colour. For example, your own accepted profile in a selectable list gets a dark red name
        // and no score.
        if (isUnknownPerson(position)) {
            nameValue = "" + nameValue;
            color = R.color.main_blue;
            mepsViewVisibility = View.INVISIBLE;
        } else {
            color = R.color.mainGrey;
            mepsViewVisibility = View.VISIBLE;
        }

        if (isListSelectable) {
            mepsViewVisibility = View.INVISIBLE;
        }

        if (isMyProfile(connection)) {
            color = R.color.darkRed;
        }

        holder.getMepsHolder().setText(String.valueOf(connection.getScore()));
        holder.getMepsHolder().setVisibility(mepsViewVisibility);
        holder.getNameHolder().setTextColor(context.getResources().getColor(color));

        SpannableString nameSpannableString = new SpannableString(nameValue);
        // The search highlight is applied first and the italic span is added to the same spannable
        // afterwards, so unknown people show both styles.
        nameSpannableString = higlightSearch(nameSpannableString, selectionString);

        if (isUnknownPerson(position)) {
            nameSpannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, nameSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        holder.getNameHolder().setText(nameSpannableString);

        if (isListSelectable) {
            holder.getGroupMember().setVisibility(connection.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        // A tap toggles the selection only in selectable mode and redraws all rows. It then
        // reports the position as FRIENDS_LIST when the status is ACCEPTED, and as SEARCH_LIST for
        // any other status, including REQUESTED.
        holder.getCard().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isListSelectable) {
                    connection.setSelected(!connection.isSelected());
                }
                notifyDataSetChanged();
                // status 2 marks a friend
                if (currentListItems.get(position).getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                    receiver.receiverClick(ButtonClickTypes.FRIENDS_LIST, position);
                } else {
                    receiver.receiverClick(ButtonClickTypes.SEARCH_LIST, position);
                }
            }
        });

        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one a tap on the image does nothing. The
                // second argument is always 0.
                if (onProfileClickedListener != null) {
                    onProfileClickedListener.onProfileClicked(position, 0);
                }
            }
        });

        // The profile image is drawn from the connection's guid.
        ImageViewExtensionKt.drawProfileImageAndCache(holder.getImageView(), connection.getGuid(), false);



        // This check runs last, so hideScore wins over the score visibility computed above.
        if (hideScore) {
            holder.getMepsHolder().setVisibility(View.INVISIBLE);
        }
    }


    private void loadProfileImage(ViewHolder holder, String profileImg, ImageManager.SourceStrategy sourceStrategy) {
        ImageViewExtensionKt.drawImage(holder.getImageView(), context, profileImg, null, new CircleTransform(), null, null, null);
    }

    /**
     * Any status other than ACCEPTED or REQUESTED counts as unknown, so a pending request is shown
     * as a known person.
     */
    protected boolean isUnknownPerson(int position) {
        if (getItem(position).getStatus() == SocialConnectioinsStatusCodes.ACCEPTED || getItem(position).getStatus() == SocialConnectioinsStatusCodes.REQUESTED) {
            return false;
        }
        return true;
    }

    protected boolean isMyProfile(SocialConnection connection) {
        // The profile is restored on every call, which means once for each bound row. If no
        // profile is available afterwards, no row is treated as the user's own.
        StateManager.restoreProfile();
        if (Profile.getInstance().get() != null) {
            return connection.getGuid().equals(((Profile) Profile.getInstance().get()).getGuid());
        }
        return false;
    }
}
