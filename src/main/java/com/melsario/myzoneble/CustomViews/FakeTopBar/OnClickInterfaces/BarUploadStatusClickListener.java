/*
 * Exposes the package-private info callback, onMenuInfoClicked, through a public listener type.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarUploadStatusClickListener extends ButtonInfoClickabe {
}
