/*
 * Builds the light-blue bar titled with the people_you_may_know string and no buttons. With
 * nothing to click, the listener type is Void and the base constructor receives null.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FragmentSuggestedFriendsFakeBuilder extends FakeTopBarBuilder<Void> {

    public FragmentSuggestedFriendsFakeBuilder(Context context) {
        super(context, null);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        // Each call returns a new empty list, so no buttons are supplied and the null listener is
        // never touched.
        return new ArrayList<>();
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.lightBlue;
    }

    @Override
    protected int createTitleResource() {
        return R.string.people_you_may_know;
    }
}
