/*
 * Builds the green congratulations bar with two buttons, share and done, each forwarding its click
 * to a method of the zone-match-completed listener. createButtons first makes both button
 * builders, then both FakeTopBarButton views, and binds each builder to its view. Only after that
 * does it add them to the list. The list order is therefore fixed by the add calls (share first,
 * done second), not by the order of creation.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderDone;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderShare;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarZoneMatchCompletedClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderZoneMatchCompleted extends FakeTopBarBuilder<BarZoneMatchCompletedClickListener> {

    public FakeTopBarBuilderZoneMatchCompleted(Context context, BarZoneMatchCompletedClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> rightButtons = new ArrayList<>();
        try {
            FakeButtonBuilderShare fakeButtonBuilderShare = getFakeButtonBuilderShare();
            FakeButtonBuilderDone fakeButtonBuilderDone = getFakeButtonBuilderDone();
            FakeTopBarButton doneButton = new FakeTopBarButton(context);
            FakeTopBarButton shareButton = new FakeTopBarButton(context);
            doneButton.setBuilder(fakeButtonBuilderDone);
            shareButton.setBuilder(fakeButtonBuilderShare);
            // Index 0 is share and index 1 is done; swapping these two lines swaps the buttons'
            // order in the list handed to the base builder.
            rightButtons.add(shareButton);
            rightButtons.add(doneButton);
        } catch (Exception ex) {
            // Every builder and view is created before either add. So if a constructor throws,
            // neither button is in the list, and the bar gets an empty list plus a printed stack
            // trace.
            ex.printStackTrace();
        }
        return rightButtons;
    }

    private FakeButtonBuilderDone getFakeButtonBuilderDone() {
        return new FakeButtonBuilderDone(view -> clickListener.onMenuDoneClicked());
    }

    private FakeButtonBuilderShare getFakeButtonBuilderShare() {
        return new FakeButtonBuilderShare(view -> clickListener.onMenuSharelicked());
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainGreen;
    }

    @Override
    protected int createTitleResource() {
        return R.string.congratulations;
    }
}
