/*
 * Answers identity questions about a user guid against locally restored state: whether it is the
 * signed-in user's own guid, whether it belongs to an accepted friend, which color resource a
 * displayed name should use, and which SocialConnection stands for it. Each check first asks
 * StateManager to restore the Profile, Friends or Home singletons and then reads them through
 * getInstance().get(), so the answers depend on that restored state and on nothing passed in
 * besides the guid.
 */
package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

public class MyDataUtil {

    /**
     * Returns true only when the guid is non-null and equals the restored profile's guid; a null
     * guid returns false without restoring anything.
     */
    public static boolean isMyGuid(String guid) {

        if (guid != null) {
            StateManager.restoreProfile();
            if (Profile.getInstance().get() != null)
                if (Profile.getInstance().get().getGuid() != null)
                    if (Profile.getInstance().get().getGuid().equals(guid))
                        return true;
        }
        return false;
    }

    /**
     * Scans the restored friends list for an entry whose guid matches and whose status is
     * ACCEPTED; null entries and null guids in the list are skipped, and a matching friend with
     * any other status does not count.
     */
    public static boolean isMyFriend(String guid) {

        if (guid != null) {
            StateManager.restoreFriends();
            if (Friends.getInstance().get() != null)
                if (Friends.getInstance().get().getFriends() != null) {
                    for (SocialConnection sc : Friends.getInstance().get().getFriends()) {
                        // status 2 marks an accepted connection
                        if (sc != null && sc.getGuid() != null && sc.getGuid().equals(guid))
                            if (sc.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED)
                                return true;
                    }
                }
        }
        return false;
    }

    /**
     * The user's own guid gets darkRed; every other guid, including null, gets the caller's
     * colorResource unchanged.
     */
    public static int getNameTextColorResource(String guid, int colorResource) {

        if (isMyGuid(guid))
            return R.color.darkRed;
        else
            return colorResource;
    }

    /**
     * Three-way choice: the user's own guid gives darkRed, an accepted friend gives
     * friendscolorResource, and anyone else, including a null guid or a friend with another
     * status, gives lightBlue.
     */
    public static int getNameTextColorResourceIncludingStrangers(String guid, int friendscolorResource) {

        if (isMyGuid(guid)) {
            return R.color.darkRed;
        } else if (isMyFriend(guid)) {
            return friendscolorResource;
        } else
            return R.color.lightBlue;
    }

    /**
     * Returns null when the guid is null or nothing matches.
     */
    public static SocialConnection getFriendOrMeByGuid(String guid) {
        SocialConnection socialConnection = null;
        if (guid != null) {
            StateManager.restoreHome();
            StateManager.restoreFriends();
            StateManager.restoreProfile();
            // The own-user branch runs only when both the profile guid and the home headline are
            // present; if the guid is the user's own but the headline is missing, control falls
            // through to the friends search below.
            if (Profile.getInstance().get() != null &&
                    Profile.getInstance().get().getGuid() != null &&
                    Home.getInstance().get() != null &&
                    Home.getInstance().get().getHomeHeadline() != null) {

                if (Profile.getInstance().get().getGuid().equals(guid)) {
                    // Builds a fresh connection for the signed-in user instead of taking one from
                    // the friends list; for a profile of Ana, Lee, nickname al, the name becomes
                    // "Ana Lee (al)" and the score is the headline's month MEP.
                    socialConnection = new SocialConnection(new SocialConnectionModel());

                    socialConnection.setGuid(guid);
                    socialConnection.setgName(Home.getInstance().get().getHomeProfile().getFacilityName());
                    socialConnection.setName(Profile.getInstance().get().getFirstname() + " " +
                            Profile.getInstance().get().getSurname() + " (" + Profile.getInstance().get().getNickname() + ")");
                    socialConnection.setScore(Home.getInstance().get().getHomeHeadline().getMonthMEP());
                }
            }
            // Reached when the guid is not the user's own or the own-user data was incomplete; the
            // first accepted friend with that guid is returned as the list's own object.
            if (socialConnection == null) {
                if (Friends.getInstance().get() != null)
                    if (Friends.getInstance().get().getFriends() != null) {
                        for (SocialConnection sc : Friends.getInstance().get().getFriends()) {
                            if (sc != null && sc.getGuid() != null && sc.getGuid().equals(guid))
                                if (sc.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                                    socialConnection = sc;
                                    break;
                                }
                        }
                    }
            }
        }
        return socialConnection;
    }
}
