package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

public class MySocialConnectionCreator {

    /**
     * Expects the profile and the home headline to be available after restoring, since both are
     * read without null checks. The name is "Firstname Surname" with the nickname kept in its own
     * field, gName is left empty, the score is the headline's month MEP, and the status is
     * ACCEPTED so filters that keep only accepted connections keep this entry.
     */
    public static SocialConnection getSocialConnection() {

        StateManager.restoreProfile();
        StateManager.restoreHome();
        Profile profile = Profile.getInstance().get();
        SocialConnectionModel socialConnectionModel = new SocialConnectionModel();
        socialConnectionModel.setFullname(profile.getFirstname() + " " + profile.getSurname());
        socialConnectionModel.setgName("");
        socialConnectionModel.setGuid(profile.getGuid());
        socialConnectionModel.setName(socialConnectionModel.getFullname());
        socialConnectionModel.setScore(Home.getInstance().get().getHomeHeadline().getMonthMEP());
        socialConnectionModel.setStatus(SocialConnectioinsStatusCodes.ACCEPTED);
        socialConnectionModel.setNickname(profile.getNickname());
        return new SocialConnection(socialConnectionModel);
    }
}
