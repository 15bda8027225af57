/*
 * A booking screen for picking a spot. It only supplies FragmentBase with a layout, no menu, and
 * an orientation value of 0.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_select_spot;

import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.R;

public class FragmentBookingSelectSpot extends FragmentBase {

    /**
     * Factory returning a new instance typed as FragmentBase.
     */
    public static FragmentBase getFragment(){
        return new FragmentBookingSelectSpot();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking_select_spot;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public int createScreenOrientation() {
        return 0;
    }

}
