/*
 * Describes one tutorial entry: a label string resource, a navigation action id, the fragment type
 * to start from, a choreographer whose id the list adapter uses to track seen state, and an app
 * version. The constructor sets all of these, and only the optional bundle can change afterwards.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter;

import android.os.Bundle;

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoreographerType;
import com.melsario.myzoneble.Staticts.AppVersions;
import com.melsario.myzoneble.Staticts.FragmentType;

public class TutorialsListData {
    private int labelResource;
    private int navigationAction;
    private AppVersions appVersion;

    private TutorialChoreographerType choreographer;
    private FragmentType startFragment;
    /**
     * Stays null until setData is called, so readers must handle a missing bundle.
     */
    private Bundle data = null;

    public TutorialsListData(int navigationAction,
                             FragmentType startFragment,
                             TutorialChoreographerType choreographer,
                             int labelResource,
                             AppVersions appVersion) {
        this.startFragment = startFragment;
        this.choreographer = choreographer;
        this.labelResource = labelResource;
        this.navigationAction = navigationAction;
        this.appVersion = appVersion;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public AppVersions getAppVersion() {
        return appVersion;
    }

    public TutorialChoreographerType getChoreographer() {
        return choreographer;
    }

    public int getLabelResource() {
        return labelResource;
    }

    public FragmentType getStartFragment() {
        return startFragment;
    }

    public int getNavigationAction() {
        return navigationAction;
    }
}
