/*
 * Configures the red console-remote top bar with a single refresh button, whose tap calls
 * onMenuRefreshClicked on the listener given to the constructor.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderRefresh;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarConsolesClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderConsoles extends FakeTopBarBuilder<BarConsolesClickListener> {
    public FakeTopBarBuilderConsoles(Context context, BarConsolesClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> buttons = new ArrayList<>();

        // If building the button throws, the exception is printed and an empty list is returned,
        // since the add is the final step.
        try {
            FakeButtonBuilderRefresh builderButtonRefresh = this.getFakeButtonBuilderRefresh();
            FakeTopBarButton buttonRefresh = new FakeTopBarButton(context);
            buttonRefresh.setBuilder(builderButtonRefresh);
            buttons.add(buttonRefresh);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return buttons;
    }

    private FakeButtonBuilderRefresh getFakeButtonBuilderRefresh() {
        return new FakeButtonBuilderRefresh(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the builder is made, so a
                // null listener given to the constructor throws only on a refresh tap.
                clickListener.onMenuRefreshClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainRed;
    }

    @Override
    protected int createTitleResource() {
        return R.string.console_remote;
    }
}
