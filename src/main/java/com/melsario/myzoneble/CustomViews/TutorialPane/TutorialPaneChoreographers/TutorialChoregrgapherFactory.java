/*
 * Maps a TutorialChoreographerType to a new choreographer for the given activity and callback. The
 * switch has a case for each of the seven constants, so a non-null type always yields an instance,
 * while a null type makes the switch itself throw NullPointerException. The initial null is
 * returned only for a constant that has no case. Every subclass goes through
 * TutorialChoreographer's single constructor, which registers the new instance as the pane's page
 * callback when activity is non-null.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;

public class TutorialChoregrgapherFactory {
    public TutorialChoreographer getChoreographer(TutorialChoreographerType type, MainActivity activity, TutorialPaneCallback callback) {
        TutorialChoreographer choreographer = null;
        switch (type) {
            case PAGE_EFFORT_STREAM:
                choreographer = new PageEffortStreamChoreographer(activity, callback);
                break;
            case CUSTOM_FLITERS:
                choreographer = new CustomFiltersChoreographer(activity, callback);
                break;
            case CONNECTIONS_SEARCH:
                choreographer = new ConnectionsSearchChoreographer(activity, callback);
                break;
            case ZONE_MATCHES:
                choreographer = new ZoneMatchChoreographer(activity, callback);
                break;
            case CALENDAR:
                choreographer = new CalendarTutorialChoreographer(activity, callback);
                break;
            case SYNC_MZMOTION:
                choreographer = new SyncMZMotionTutorialChoreographer(activity, callback);
                break;
            case CHALLENGES:
                choreographer = new ChallengeChoreographer(activity, callback);
                break;
        }
        return choreographer;
    }
}
