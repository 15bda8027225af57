/*
 * Callback that the tutorials list fragment implements and passes to its presenter, letting the
 * presenter ask for a tutorial to start at a given page, fragment type, choreographer and bundle.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList;

import android.os.Bundle;

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoreographerType;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;
import com.melsario.myzoneble.Staticts.FragmentType;

public interface FragmentTutorialsListCallback extends FragmentPresenterCallback
{
    void startTutorialAtPage(int pageIndex, FragmentType fragmentType, TutorialChoreographerType choreographerType, Bundle tutorialBundle);
}
