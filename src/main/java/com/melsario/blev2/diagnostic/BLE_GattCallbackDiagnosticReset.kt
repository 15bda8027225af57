/*
 * Drives a belt reset as a chain of GATT callbacks. Connecting starts service discovery, and the
 * inherited discovery handler writes the introduction. When that write comes back,
 * DiagnosticEnableResetAction runs on the response characteristic. A later successful descriptor
 * write runs DiagnosticResetAction, and a RESET_COMPLETE notification sets resetComplete. A
 * disconnect seen after the flag is set is reported as beltReset, and failed statuses along the
 * way go to gattStatus.
 */
package com.melsario.blev2.diagnostic

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile

import com.melsario.blev2.GattActions.DiagnosticEnableResetAction
import com.melsario.blev2.GattActions.DiagnosticResetAction
import com.melsario.blev2.GattActions.DiagnosticResetCompleteAction
import com.melsario.blev2.GattActions.IntroductioinAction
import com.melsario.blev2.MZ_Characteristics

import java.util.Arrays

class BLE_GattCallbackDiagnosticReset(private val diagnosticCallback: DiagnosticCallback): BLE_GattCallbackDiagnostic(diagnosticCallback) {

    /**
     * Only onCharacteristicChanged sets this, and nothing clears it, so every later disconnect on
     * this instance reports beltReset.
     */
    private var resetComplete = false

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            diagnosticCallback.diagnosticConnected()
            gatt.discoverServices()
        } else if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
        // This check is separate from the branch above, so a failed disconnect after the reset
        // reports both gattStatus and beltReset.
        if (newState == BluetoothProfile.STATE_DISCONNECTED && resetComplete) diagnosticCallback.beltReset()
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        // Only a write whose value equals INTRODUCTION_PACKAGE moves the chain on, and this branch
        // does not look at status; other successful writes are ignored.
        if (gatt != null && characteristic != null && characteristic.uuid.toString() == MZ_Characteristics.SEND_MESSAGE.uuid && characteristic.value != null && Arrays.equals(characteristic.value, IntroductioinAction.INTRODUCTION_PACKAGE)) {
            val responseCharacteristic = service?.characteristics?.firstOrNull { it.uuid.toString() == MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE.uuid }
            responseCharacteristic?.let { DiagnosticEnableResetAction(gatt, responseCharacteristic).execute() }
        } else if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        // Any successful descriptor write, whichever descriptor it was, sends the reset command
        // over SEND_MESSAGE.
        val sendMessageCh = service?.characteristics?.firstOrNull { characteristic -> characteristic.uuid.toString() == MZ_Characteristics.SEND_MESSAGE.uuid}
        if (gatt != null && sendMessageCh != null && status == BluetoothGatt.GATT_SUCCESS) {
            val diagnosticResetAction = DiagnosticResetAction(gatt, sendMessageCh)
            diagnosticResetAction.execute()
        } else if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
    }

    /**
     * Marks the reset as complete once the belt sends the reset-complete package.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        val value = characteristic?.value
        value?.let {
            if (Arrays.equals(value, DiagnosticResetCompleteAction.RESET_COMPLETE)) resetComplete = true
        }
    }
}
