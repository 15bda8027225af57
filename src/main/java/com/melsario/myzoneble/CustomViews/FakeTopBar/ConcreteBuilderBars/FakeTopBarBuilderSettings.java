/*
 * Builds a plain red settings bar with the settings title and no buttons. Since nothing on it is
 * clickable, the listener type is Void and the base constructor receives null.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderSettings extends FakeTopBarBuilder<Void> {
    public FakeTopBarBuilderSettings(Context context) {
        super(context, null);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        // Each call returns a new empty list, so this bar is given no buttons and the null
        // listener is never used.
        return new ArrayList<>();
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainRed;
    }

    @Override
    protected int createTitleResource() {
        return R.string.settings;
    }
}
