/*
 * Configures the light-blue add-members top bar with one done button, whose tap goes to
 * onMenuDoneClicked of the BarCreateGroupClickListener passed to the constructor.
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

public class FakeTopBarBuilderCreateGroupPage2 extends FakeTopBarBuilder<BarCreateGroupClickListener> {
    public FakeTopBarBuilderCreateGroupPage2(Context context, BarCreateGroupClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> buttons = new ArrayList<>();

        // An exception while building is printed and swallowed; because the add is the last step,
        // the list comes back empty and the bar has no done button.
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

    private FakeButtonBuilderDone getFakeButtonBuilderCreateGroup() {
        return new FakeButtonBuilderDone(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded with no arguments, so a listener used by more than one bar
                // cannot tell from this call alone which bar it came from.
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
        return R.string.add_members;
    }
}
