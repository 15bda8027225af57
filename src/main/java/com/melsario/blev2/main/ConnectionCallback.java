/*
 * Reports belt connects and drops; BluetoothConnector2 implements it.
 */
package com.melsario.blev2.main;

public interface ConnectionCallback {
    void beltConnected();
    void beltDisconnected();
}
