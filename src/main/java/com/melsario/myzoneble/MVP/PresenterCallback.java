/*
 * Empty marker type that bounds the callback parameter C of Presenter.
 */
package com.melsario.myzoneble.MVP;

public interface PresenterCallback {
}
