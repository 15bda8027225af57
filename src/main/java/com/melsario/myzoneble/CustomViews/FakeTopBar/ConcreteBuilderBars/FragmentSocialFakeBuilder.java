/*
 * Builds the light-blue connections bar, whose single button switches the layout mode. The isList
 * flag picks the button: when true it offers a switch to grid, otherwise a switch to list, each
 * forwarding to the matching listener method. setList only changes the flag read by later
 * createButtons calls; buttons already built keep their original builder.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderChangeViewToGrid;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderChangeViewToList;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarSocialClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FragmentSocialFakeBuilder extends FakeTopBarBuilder<BarSocialClickListener> {

    /**
     * The initializer is always overwritten by the constructor, so the value in effect is the one
     * the caller passed or later set.
     */
    private boolean isList = true;

    public FragmentSocialFakeBuilder(Context context, BarSocialClickListener clickListener, boolean isList) {
        super(context, clickListener);
        this.isList = isList;
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> rightButtons = new ArrayList<>();
        try {
            // Example: isList true yields a ChangeViewToGrid button that calls
            // onMenuChangeViewToGridClicked, while isList false yields a ChangeViewToList button
            // that calls onMenuChangeViewToListClicked.
            FakeTopBarButtonBuilder fakeButtonBuilder = isList
                    ? new FakeButtonBuilderChangeViewToGrid(view -> clickListener.onMenuChangeViewToGridClicked())
                    : new FakeButtonBuilderChangeViewToList(view -> clickListener.onMenuChangeViewToListClicked());
            FakeTopBarButton changeViewToButton = new FakeTopBarButton(context);
            changeViewToButton.setBuilder(fakeButtonBuilder);
            rightButtons.add(changeViewToButton);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rightButtons;
    }

    public void setList(boolean isList) {
        this.isList = isList;
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.lightBlue;
    }

    @Override
    protected int createTitleResource() {
        return R.string.connections;
    }
}
