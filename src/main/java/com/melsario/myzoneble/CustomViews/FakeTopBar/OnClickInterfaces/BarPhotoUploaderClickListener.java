/*
 * A public listener type whose only callback is the inherited onMenuDoneClicked.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarPhotoUploaderClickListener extends ButtonDoneClickable {
}
