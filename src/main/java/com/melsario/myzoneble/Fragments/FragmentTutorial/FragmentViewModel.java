/*
 * Maps the model's page index to one of seven description strings and passes the page-changed flag
 * and index on to the fragment.
 */
package com.melsario.myzoneble.Fragments.FragmentTutorial;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.R;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    private int[] descirptionResources;

    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
        descirptionResources = new int[] {
                R.string.welcome_message_tutorial, R.string.tap_myzone_button_to_navigate,
                R.string.get_realtime_feedback, R.string.view_and_comment_your, R.string.the_social_button,
                R.string.work_hard_and_often, R.string.send_personalised
        };
    }

    /**
     * The position must lie in 0..6; the adapter's seven pages keep selections in that range, so
     * for example position 1 yields the second string.
     */
    public int getDescriptionTextResource() {
        return descirptionResources[model.getCurrentPosition()];
    }

    public boolean didPageChanged() {
        return model.isFlagPageChanged();
    }

    public int getCurrentPositon() {
        return model.getCurrentPosition();
    }
}
