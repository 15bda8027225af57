/*
 * Adapts a MoveLikeModel into an IMoveConversationEntry, so a like can be listed with other entry
 * kinds. It reports type LIKE and uses the poster's name and uGUID as its name and guid. It
 * returns null for the comment and time and 0 for the score. The display name switches to the
 * current user's profile when the like is the user's own.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.melsario.myzoneble.Interfaces.IMoveConversationEntry;
import com.melsario.myzoneble.Interfaces.MoveConversationEntryType;
import com.melsario.myzoneble.Models.MoveLikeModel;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Profile;

public class MoveLike extends BaseViewModel<MoveLikeModel> implements IMoveConversationEntry{
    public MoveLike(MoveLikeModel model) {
        super(model);
    }

    public String getPostedBy(){
        return model.getPostedBy();
    }

    public void setPostedBy(String postedBy) {
        model.setPostedBy(postedBy);
    }

    public boolean getYouLike(){
        try{
            // Only "true" in any letter case gives true; null or other text gives false.
            return Boolean.parseBoolean(model.getYouLike());
        }catch (Exception e){}
        return false;
    }
    public void setYouLike(boolean youLike) {
        model.setYouLike("" + youLike);
    }

    public void setuGUID(String uGUID) {
        model.setuGUID(uGUID);
    }

    public String getuGUID() {
        return model.getuGUID();
    }

    @Override
    public String getName() {
        return model.getPostedBy();
    }

    @Override
    public String getComment() {
        return null;
    }

    @Override
    public int getScore() {
        return 0;
    }

    @Override
    public MoveConversationEntryType getType() {
        return MoveConversationEntryType.LIKE;
    }

    @Override
    public String getGuid() {
        return getuGUID();
    }

    @Override
    public String getTimeLocal() {
        return null;
    }

    // Own likes are shown with the current user's profile name
    @Override
    public String getDisplayName() {
        if(this.getYouLike()){
            // Called on every such request, before the shared Profile is read. The name is built
            // as first name, a space and the surname, then the nickname in brackets, for example
            // "First Last (Nick)".
            StateManager.restoreProfile();
            return Profile.getInstance().get().getFirstname()+" "+Profile.getInstance().get().getSurname() + " (" +Profile.getInstance().get().getNickname()+ ")";
        }
        else{
            return getName();
        }
    }
}
