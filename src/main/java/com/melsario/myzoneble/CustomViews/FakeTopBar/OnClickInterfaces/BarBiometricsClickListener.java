/*
 * Callbacks for body scan, scales and QR code clicks, plus the inherited refresh callback.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarBiometricsClickListener extends ButtonRefreshClickable {

    void bodyScanClicked();

    void scalesClicked();

    void qrCodeClicked();

}
