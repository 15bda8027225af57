/*
 * Package-private callback contract declaring onMenuEditClicked for an edit button.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonEditClickable {
    void onMenuEditClicked();
}
