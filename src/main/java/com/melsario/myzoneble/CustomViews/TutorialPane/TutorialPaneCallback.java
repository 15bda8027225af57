/*
 * Contract for tutorial actions: two overloads request a fragment change, with or without a
 * Bundle, and one handles any other event.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

import android.os.Bundle;

public interface TutorialPaneCallback {
    void performTutorialActionChangeFragment(TutorialPaneEvents event, int actionId, int currentDestinationId, Bundle bundle);

    void performTutorialActionChangeFragment(TutorialPaneEvents event, int actionId, int currentDestinationId);

    void performTutorialAction(TutorialPaneEvents event);
}
