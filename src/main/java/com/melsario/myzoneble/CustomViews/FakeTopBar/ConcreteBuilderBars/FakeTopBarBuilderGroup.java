/*
 * Configures the light-blue group top bar, titled with the workout string, with a reload button
 * followed by a group details button; each forwards its tap to a separate method of the group
 * listener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderGroupDetails;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderReload;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarGroupClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderGroup extends FakeTopBarBuilder<BarGroupClickListener> {
    public FakeTopBarBuilderGroup(Context context, BarGroupClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> buttons = new ArrayList<>();
        // Both builders and both buttons are created before either add, so an exception in any of
        // those steps returns an empty list, and the exception is only printed.
        try {
            FakeButtonBuilderReload builderButtonReload = this.getFakeButtonBuilderReload();
            FakeButtonBuilderGroupDetails builderButtonGroupDetails = this.getFakeButtonBuilderGroupDetails();
            FakeTopBarButton buttonReload = new FakeTopBarButton(context);
            FakeTopBarButton buttonGroupDetails = new FakeTopBarButton(context);

            buttonReload.setBuilder(builderButtonReload);
            buttonGroupDetails.setBuilder(builderButtonGroupDetails);

            // Reload is added before group details, which fixes their order in the list handed to
            // the base class.
            buttons.add(buttonReload);
            buttons.add(buttonGroupDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buttons;
    }

    private FakeButtonBuilderReload getFakeButtonBuilderReload() {
        return new FakeButtonBuilderReload(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time and receives no arguments, so what a reload
                // does is left entirely to it.
                clickListener.onMenuReloadClicked();
            }
        });
    }

    private FakeButtonBuilderGroupDetails getFakeButtonBuilderGroupDetails() {
        return new FakeButtonBuilderGroupDetails(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No view or group data is passed along with the tap.
                clickListener.onMenuGroupDetailsClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.lightBlue;
    }

    @Override
    protected int createTitleResource() {
        return R.string.workout;
    }
}
