/*
 * Turns a pager page selection into model state: it hides the loading screen, stores the position,
 * raises a page-changed flag and notifies the listener.
 */
package com.melsario.myzoneble.Fragments.FragmentTutorial;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public void onPageSelected(int position) {
        hideLoadingScreen();

        model.setCurrentPosition(position);
        model.setFlagPageChanged(true);

        notifyListener();
    }

    /**
     * Lowers the page-changed flag with the base flags, so a later notification does not replay
     * the text change and animations.
     */
    @Override
    public void clearModelFlags() {
        super.clearModelFlags();

        model.setFlagPageChanged(false);
    }


    public FragmentController(Context context, MVCListener listener) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
