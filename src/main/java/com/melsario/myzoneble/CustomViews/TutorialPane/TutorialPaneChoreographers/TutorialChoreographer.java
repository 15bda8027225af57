/*
 * Base for tutorial scripts; it binds a subclass to MainActivity's tutorial pane and forwards
 * close events. The constructor fetches the pane and registers itself as its page callback. start
 * then builds the steps through createTutorialDatas and hands them to the pane, and from then on
 * subclasses react to page moves in onPageChanged and onBackgroundRefreshed.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneEvents;
import com.melsario.myzoneble.Utils.Dp2PxConverter;

import java.util.List;

public abstract class TutorialChoreographer implements TutorialPane.PageChangedCallback {
    protected TutorialPane pane;
    protected MainActivity activity;
    protected TutorialPaneCallback callback;
    protected List<TutorialDataBuilder> tutorialData;

    public TutorialChoreographer(MainActivity activity, TutorialPaneCallback callback) {
        this.activity = activity;
        // With a null activity the pane stays null, so start only works on instances built with a
        // real activity.
        if (activity != null) {
            pane = activity.getTutorialPane();
            pane.setCallback(this);
        }
        this.callback = callback;
    }

    public void start() {
        tutorialData = createTutorialDatas();
        pane.setData(activity, true, tutorialData);
    }

    protected abstract List<TutorialDataBuilder> createTutorialDatas();

    /**
     * The float result is cast to int, so a fractional pixel count is truncated toward zero.
     */
    public int getPixels(int dp) {
        return (int) Dp2PxConverter.convertDpToPixel(dp, activity);
    }

    @Override
    public void onClose() {
        callback.performTutorialAction(TutorialPaneEvents.CLOSE_TUTORIAL);
    }
}
