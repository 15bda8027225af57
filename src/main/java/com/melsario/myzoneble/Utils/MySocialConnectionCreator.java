package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class MySocialConnectionCreator {

    /**
     * Builds an entry for the current user with status 2. Expects the restored profile and home
     * headline to be present.
     */
    public static SocialConnection getSocialConnection() {

        StateManager.restoreProfile();
        StateManager.restoreHome();
        Profile p = Profile.getInstance().get();
        SocialConnectionModel sc = new SocialConnectionModel();
        sc.setFullname(p.getFirstname() + " " + p.getSurname());
        sc.setgName("");
        sc.setGuid(p.getGuid());
        // Uses the first name and surname only, without the nickname suffix that
        // getFriendOrMeByGuid adds.
        sc.setName(sc.getFullname());
        sc.setScore(Home.getInstance().get().getHomeHeadline().getMonthMEP());
        sc.setStatus(2);
        sc.setNickname(p.getNickname());
        return new SocialConnection(sc);
    }
}
