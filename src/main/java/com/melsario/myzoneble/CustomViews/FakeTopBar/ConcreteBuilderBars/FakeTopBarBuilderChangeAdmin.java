/*
 * Configures the light-blue edit-admin top bar with no buttons; the listener type is Void and null
 * is passed to the base class because no button handler ever reads it.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderChangeAdmin extends FakeTopBarBuilder<Void> {

    public FakeTopBarBuilderChangeAdmin(Context context) {
        super(context, null);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        // Returned empty, so the bar shows only its title and background.
        ArrayList<FakeTopBarButton> fakeTopBarButtons = new ArrayList<>();

        return fakeTopBarButtons;
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.lightBlue;
    }

    @Override
    protected int createTitleResource() {
        return R.string.edit_admin;
    }
}
