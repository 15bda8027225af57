/*
 * Builds the light-blue bar for the user's own profile, titled with the activity string and
 * carrying one calendar button. The button's builder wraps a click handler that calls
 * onMenuCalendarClicked on the listener passed to the constructor. The base builder receives the
 * button list, background color and title resource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderCalendar;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarUserProfileMineClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarUserProfileMine extends FakeTopBarBuilder<BarUserProfileMineClickListener> {

    public FakeTopBarUserProfileMine(Context context, BarUserProfileMineClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        // Created before the try, so a failure while creating the calendar button still returns a
        // non-null list, empty in that case, with the error only printed.
        ArrayList<FakeTopBarButton> rightButtons = new ArrayList<>();
        try {
            FakeButtonBuilderCalendar fakeButtonBuilderCalendar = getFakeButtonBuilderCalendar();
            FakeTopBarButton calendarButton = new FakeTopBarButton(context);
            calendarButton.setBuilder(fakeButtonBuilderCalendar);
            rightButtons.add(calendarButton);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rightButtons;
    }

    private FakeButtonBuilderCalendar getFakeButtonBuilderCalendar() {
        return new FakeButtonBuilderCalendar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuCalendarClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.lightBlue;
    }

    @Override
    protected int createTitleResource() {
        return R.string.activity;
    }
}
