/*
 * Presenter for nested fragments that passes its callback and API straight to Presenter, accepting
 * only FragmentNestedCallback callbacks.
 */
package com.melsario.myzoneble.Fragments.FragmentNestedMVP;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.MVP.Presenter;

public class FragmentNestedPresenter<C extends FragmentNestedCallback> extends Presenter<C> {

	public FragmentNestedPresenter(C callback, AppApi api) {
		super(callback, api);
	}
}
