/*
 * Holds two process-wide test flags, isTest and showBarcodeButton, on an eagerly created shared
 * instance. Both start false.
 */
package com.melsario.myzoneble.Staticts;

/**
 * Test mode settings holder
 */
public class TestSettings {
    /**
     * Only the reference is volatile; the two flags are plain fields.
     */
    private static volatile TestSettings instance = new TestSettings();
    private boolean isTest = false;
    private boolean showBarcodeButton =  false;

    public static TestSettings getInstance() {
        return  instance;
    }

    private TestSettings(){}

    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    public boolean isShowBarcodeButton() {
        return showBarcodeButton;
    }

    public void setShowBarcodeButton(boolean showBarcodeButton) {
        this.showBarcodeButton = showBarcodeButton;
    }
}
