/*
 * Marker interface that adds nothing to PresenterCallback and bounds nested presenters' callback
 * type.
 */
package com.melsario.myzoneble.Fragments.FragmentNestedMVP;

import com.melsario.myzoneble.MVP.PresenterCallback;

public interface FragmentNestedCallback extends PresenterCallback {
}
