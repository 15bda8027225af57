/*
 * Hands this package's FragmentModel and FragmentViewModel classes, with the context and the
 * callback listener, to the shared base controller for the web-view screen.
 */
package com.melsario.myzoneble.Fragments.FragmentWebView;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public FragmentController(Context _context, MVCListener listener) {
        super(_context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
