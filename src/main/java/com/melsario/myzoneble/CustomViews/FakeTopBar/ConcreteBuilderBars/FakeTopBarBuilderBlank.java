/*
 * Supplies an empty top bar with no buttons, the default background colour and the my-zones title;
 * the listener type is Void and null is passed to the base class because no button exists that
 * could call it.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderBlank extends FakeTopBarBuilder<Void> {

    public FakeTopBarBuilderBlank(Context context) {
        super(context, null);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        return new ArrayList<>();
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.fake_top_bar_default_bckg;
    }

    @Override
    protected int createTitleResource() {
        return R.string.my_zones;
    }
}
