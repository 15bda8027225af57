/*
 * Configures the red my-profile top bar with no buttons, so it shows only its title and
 * background; its listener type is Void and null is passed because no button exists to use one.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderMyProfile extends FakeTopBarBuilder<Void> {

    public FakeTopBarBuilderMyProfile(Context context) {
        super(context, null);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        return new ArrayList<>();
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainRed;
    }

    @Override
    protected int createTitleResource() {
        return R.string.my_profile;
    }
}
