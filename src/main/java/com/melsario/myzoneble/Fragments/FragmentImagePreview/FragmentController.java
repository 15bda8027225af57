/*
 * Controller for the image preview screen: hands the base controller this package's FragmentModel
 * and FragmentViewModel classes, with the given context and listener.
 */
package com.melsario.myzoneble.Fragments.FragmentImagePreview;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

	public FragmentController(Context context, MVCListener mvcListener) {
		super(context, FragmentModel.class, FragmentViewModel.class, mvcListener);
	}
}
