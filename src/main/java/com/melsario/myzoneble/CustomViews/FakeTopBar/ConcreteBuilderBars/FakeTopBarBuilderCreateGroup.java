/*
 * Configures the light-blue create-group top bar with a single done button that reports taps
 * through onMenuDoneClicked of the listener passed to the constructor.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderDone;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarCreateGroupClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderCreateGroup extends FakeTopBarBuilder<BarCreateGroupClickListener> {
    public FakeTopBarBuilderCreateGroup(Context context, BarCreateGroupClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> buttons = new ArrayList<>();

        // Any exception while making the button is printed and swallowed; since the add comes
        // last, the bar then gets no buttons and no done action.
        try {
            FakeButtonBuilderDone builderButtonCreateGroup = this.getFakeButtonBuilderCreateGroup();
            FakeTopBarButton buttonCreateGroup = new FakeTopBarButton(context);
            buttonCreateGroup.setBuilder(builderButtonCreateGroup);
            buttons.add(buttonCreateGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buttons;
    }

    /**
     * Creates a new View.OnClickListener on each call, so every button built gets its own handler
     * tied to this bar's listener.
     */
    private FakeButtonBuilderDone getFakeButtonBuilderCreateGroup() {
        return new FakeButtonBuilderDone(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuDoneClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.lightBlue;
    }

    @Override
    protected int createTitleResource() {
        return R.string.create_mzchat_group;
    }
}
