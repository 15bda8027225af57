/*
 * Represents one member row on a challenge leaderboard, with fields stored as strings and typed
 * accessors for the owner flag and the score. It maps its user identifier and facility onto the
 * IDetailsMember view. convertToConnection copies some of its fields into a social connection, so
 * the member can be shown wherever connections are.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.melsario.myzoneble.Interfaces.IDetailsMember;
import com.melsario.myzoneble.Models.ChallengeLeaderboardMemberModel;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class ChallengeLeaderboardMember extends BaseViewModel<ChallengeLeaderboardMemberModel> implements IDetailsMember {


    public ChallengeLeaderboardMember(ChallengeLeaderboardMemberModel model) {
        super(model);
    }

    /**
     * The interface's guid is the member's user GUID, not a separate identifier.
     */
    @Override
    public String getGuid() {
        return getUsrGUID();
    }

    /**
     * The interface's group name is taken from the facility field.
     */
    @Override
    public String getGName() {
        return model.getFacility();
    }


    public String getTeamName() {
        return model.getTeamName();
    }

    public void setTeamName(String teamName) {
        model.setTeamName(teamName);
    }


    /**
     * Stored as "true" or "false", the text that isOwner parses back.
     */
    public void setIsOwner(boolean owner) {
        model.setIsOwner(String.valueOf(owner));
    }


    /**
     * Passes false as the fallback value to parseBoolean.
     */
    @Override
    public boolean isOwner() {
        return parseBoolean(model.getIsOwner(), false);
    }

    public String getUsrGUID() {
        return model.getUsrGUID();
    }

    public void setUsrGUID(String usrGUID) {
        model.setUsrGUID(usrGUID);
    }

    public String getMe() {
        return model.getMe();
    }

    public void setFriend(String friend) {
        model.setFriend(friend);
    }

    public void setMe(String me) {
        model.setMe(me);
    }

    @Override
    public String getName() {
        return model.getName();
    }

    public void setName(String name) {
        model.setName(name);
    }

    public String getSort() {
        return model.getSort();
    }

    public void setCompletedDate(String completedDate) {
        model.setCompletedDate(completedDate);
    }

    public void setScore(String score) {
        model.setScore(score);
    }

    public void setSort(String sort) {
        model.setSort(sort);
    }

    /**
     * Raw score text, kept beside getScore for callers that need the exact stored string.
     */
    public String getScoreString() {
        return model.getScore();
    }

    /**
     * Passes 0 as the fallback to parseInt; getScoreString still returns the raw text.
     */
    @Override
    public int getScore() {
        return parseInt(model.getScore(), 0);
    }

    public String getCompletedDate() {
        return model.getCompletedDate();
    }

    public String getFriend() {
        return model.getFriend();
    }


    /**
     * Fills both fullname and name from the member's name and gName from the facility, and uses
     * the parsed integer score. Team name, sort, completion date, friend, me and the owner flag
     * are not carried over.
     */
    public SocialConnection convertToConnection() {

        SocialConnectionModel socialConnectionModel = new SocialConnectionModel();

        socialConnectionModel.setFullname(getName());
        socialConnectionModel.setGuid(getUsrGUID());
        socialConnectionModel.setgName(getGName());
        socialConnectionModel.setName(getName());
        socialConnectionModel.setScore(getScore());

        return new SocialConnection(socialConnectionModel);
    }
}
