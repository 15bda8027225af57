/*
 * Contract for building a single TutorialData from an Activity.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import android.app.Activity;

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialData;

public interface TutorialDataFactory {
    TutorialData createTutorialData(Activity activity);
}
