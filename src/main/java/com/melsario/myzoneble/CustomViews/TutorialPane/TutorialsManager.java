/*
 * Tracks which tutorials the current token has seen, stored through the AppDatabase DAOs. Building
 * an instance inserts one unseen Tutorial row per entry of TutorialsList.TUTORIALS_LIST for the
 * current token, and getInstance rebuilds the instance whenever TokenHolder's token changes.
 * shouldShowMessageForThisPage decides whether to offer the tutorial message on a fragment, while
 * setTutorialAsSeen and getNotSeenTutorialsIds update and read the seen flags.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

import com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList.TutorialsList;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;
import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.Room2.Tutorial;
import com.melsario.myzoneble.Room2.TutorialMessage;
import com.melsario.myzoneble.Settings.GeneralSettings;
import com.melsario.myzoneble.Staticts.FragmentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TutorialsManager {
    /**
     * Built when the class loads, so the constructor's database insert runs on first access.
     */
    private static TutorialsManager instance = new TutorialsManager();

    /**
     * Token the rows were created for; getInstance compares it with the current one.
     */
    private String token;

    public TutorialsManager() {
        token = TokenHolder.getInstance().getToken();
        List<Tutorial> tutorials = new ArrayList<>();
        for (TutorialsListData data : TutorialsList.TUTORIALS_LIST) {
            Tutorial tutorial = new Tutorial();
            tutorial.appVersion = data.getAppVersion().getVersion();
            tutorial.choreographerId = data.getChoreographer().getId();
            tutorial.setToken(token);
            tutorial.setSeen(false);
            tutorials.add(tutorial);
        }
        // Each new instance repeats this insert for its own token.
        AppDatabase.getAppDatabase().getTutorialDao().insertTutorials(tutorials);
    }

    public void setTutorialAsSeen(String token, int choreographerId) {
        AppDatabase.getAppDatabase().getTutorialDao().setSeen(token, choreographerId, true);
    }

    public boolean shouldShowMessageForThisPage(FragmentType fragment) {
        boolean shouldShowMessageForThisPage = false;
        for (TutorialsListData data : TutorialsList.TUTORIALS_LIST) {
            // A tutorial matches when it starts on this fragment and belongs to
            // GeneralSettings.CURRENT_APP_VERSION.
            if (data.getStartFragment() == fragment && data.getAppVersion() == GeneralSettings.CURRENT_APP_VERSION) {
                shouldShowMessageForThisPage = true;
                break;
            }
        }
        // && short-circuits, so shouldShowTutorialMessage, which may write a row, runs only when a
        // matching tutorial exists.
        return shouldShowMessageForThisPage && shouldShowTutorialMessage();
    }

    /**
     * True only when the token has seen no tutorial of the current version and has no
     * TutorialMessage row for it. The row is inserted when none is counted, but the result uses
     * the counts read before the insert, so the call that inserts can still return true.
     */
    private boolean shouldShowTutorialMessage() {
        String token = TokenHolder.getInstance().getToken();
        int currentVer = GeneralSettings.CURRENT_APP_VERSION.getVersion();
        int seenTutorials = AppDatabase.getAppDatabase().getTutorialDao().getSeenCountForCurrentVersion(token, currentVer);
        int occurances = AppDatabase.getAppDatabase().getTutorialMessageDao().getOccurances(token, currentVer);
        boolean shouldShow = false;
        if (occurances == 0) {
            TutorialMessage tutorialMessage = new TutorialMessage();
            tutorialMessage.setAppVersion(currentVer);
            tutorialMessage.setToken(token);
            AppDatabase.getAppDatabase().getTutorialMessageDao().insertTutorialMessage(tutorialMessage);
        }
        if (seenTutorials == 0 && occurances == 0) {
            shouldShow = true;
        }
        return shouldShow;
    }


    public static TutorialsManager getInstance() {
        // Objects.equals lets two null tokens match, so the instance is rebuilt only when the
        // token value changes.
        if (instance == null || !Objects.equals(instance.token, TokenHolder.getInstance().getToken())) {
            instance = new TutorialsManager();
        }
        return instance;
    }

    public List<Integer> getNotSeenTutorialsIds() {
        // Passes false as the seen flag, asking for ids of tutorials the current token has not
        // seen.
        return AppDatabase.getAppDatabase().getTutorialDao().getNotSeenTutorials(TokenHolder.getInstance().getToken(), false);
    }

    public void dismissMessageForVersion(String token) {

    }
}
