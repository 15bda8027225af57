/*
 * Drives the GATT session with the scale as a chain of callbacks, where each step starts when the
 * previous operation completes. After a successful connection it discovers services and writes the
 * user's unit flag. When that write completes, it enables notifications on the streaming-weight
 * characteristic. When that descriptor write completes, it enables notifications on the
 * final-weight characteristic. Streaming notifications are reported as current weight, and final
 * notifications or reads are reported as a locked weight with resistance, through the
 * ScalesGattResultCallback that ScalesConnector sets. The chaining matters because Android's GATT
 * client accepts only one pending read or write at a time.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile

import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.scales.WeightUnit
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ScalesGattResultCallback
import com.melsario.utils.Logger

import java.util.UUID

class ScalesGattCallback() : BluetoothGattCallback() {

    /**
     * The unit and streaming-weight characteristics live under serviceUUID, while the final-weight
     * characteristic lives under getWeightService.
     */
    private val serviceUUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
    private val charUUID: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
    private val changeUnitCharacteristic = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
    private val getWeightCharacteristic: UUID = UUID.fromString("00002a9c-0000-1000-8000-00805f9b34fb")
    private val getWeightService = UUID.fromString("0000181b-0000-1000-8000-00805f9b34fb")

    private var currentDataNotificationsEnabled = false
    /**
     * Becomes true once the streaming descriptor write has completed and the final-weight stream
     * is requested.
     */
    var finalDataNotificationsEnabled = false
    private var weightLocked = false
    /**
     * Set by ScalesConnector before connectGatt. While it is null, results are dropped.
     */
    var callback: ScalesGattResultCallback? = null
    /**
     * Kept from the latest connection-state event so that ScalesConnector can disconnect and close
     * it after a locked reading.
     */
    var gatt: BluetoothGatt? = null

    @SuppressLint("MissingPermission")
    override fun onConnectionStateChange(gatt: BluetoothGatt?,
                                         status: Int,
                                         newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        this.gatt = gatt
        // A disconnect or a failed connection still stores the gatt but starts nothing.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            callback?.onConnected()
            gatt?.discoverServices()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        Logger.log_scale("services discovered")
        // The unit flag comes from the shared Biometrics instance, and the !! throws if that holds
        // no value.
        val type = Biometrics.getInstance().get()!!.weightFlag
        Logger.log_scale("unit type: " + type)
        val unit = gatt?.getService(serviceUUID)?.getCharacteristic(changeUnitCharacteristic)
        if (unit == null) {
            Logger.log_scale("Unit is null")
        }

        // If the unit characteristic is absent, nothing is written, so onCharacteristicWrite never
        // fires and neither weight stream is enabled.
        if (unit != null) {
            // A two-byte command: 0x01 followed by the flag truncated to a byte, so a flag of 2
            // writes {1, 2}.
            unit.value = byteArrayOf(0x01.toByte(),
                type.toByte())
            Logger.log_scale("unit value: " + unit.value[0] + ", " + unit.value[1])
            gatt?.writeCharacteristic(unit)
        }
    }



    @SuppressLint("MissingPermission")
    private fun requestWeightLockedValue(gatt: BluetoothGatt?) {
        // The value read here arrives in onCharacteristicRead, which reports it as locked.
        val getChar = gatt?.getService(getWeightService)?.getCharacteristic(getWeightCharacteristic)
        if (getChar != null) {
            gatt?.readCharacteristic(getChar)
        }

    }

    @SuppressLint("MissingPermission")
    private fun enableWeightStream(gatt: BluetoothGatt?) {
        val characteristic = gatt?.getService(serviceUUID)?.getCharacteristic(charUUID)
        if (characteristic != null) {
            // Only the characteristic's first descriptor is written.
            val myDescriptor = characteristic.descriptors[0]
            // setCharacteristicNotification only enables local delivery. The descriptor write is
            // what asks the device to send notifications.
            gatt?.setCharacteristicNotification(characteristic, true)
            myDescriptor?.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            // This assignment replaces the one above, so the notification value is the one
            // written.
            myDescriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            if (myDescriptor != null && characteristic.uuid == charUUID) {
                currentDataNotificationsEnabled = true
                // Completion of this write arrives in onDescriptorWrite, which starts the
                // final-weight step.
                gatt?.writeDescriptor(myDescriptor)
            }

        }
    }

    @SuppressLint("MissingPermission")
    private fun enableFinalWeightStream(gatt: BluetoothGatt?) {
        val characteristic = gatt?.getService(getWeightService)?.getCharacteristic(getWeightCharacteristic)
        if (characteristic != null) {
            val myDescriptor = characteristic.descriptors[0]
            gatt?.setCharacteristicNotification(characteristic, true)
            myDescriptor?.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            myDescriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            if (myDescriptor != null) {
                gatt?.writeDescriptor(myDescriptor)
            }
        }
    }


    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        // For streaming frames, WeightExtractor supplies the weight and byte 15 supplies the unit
        // bits.
        if (characteristic?.uuid == charUUID && characteristic.value != null) {
            val weight = WeightExtractor.extractWeight(characteristic.value)
            Logger.log_scale("changing: " + weight)
            callback?.onCurrentWeightChanged(weight, getUnits(characteristic.value[15]))
        }
        // Final frames also carry resistance. onLocked makes ScalesConnector post the result and
        // close the connection.
        if (characteristic?.uuid == getWeightCharacteristic && characteristic.value != null) {
            val weight = WeightExtractor.extractWeight(characteristic.value)
            val resistance = WeightExtractor.extractResistanc(characteristic.value)
            Logger.log_scale("locked: " + weight)
            callback?.onLocked(weight, getUnits(characteristic.value[15]), resistance)
        }
    }


    override fun onCharacteristicRead(gatt: BluetoothGatt?,
                                      characteristic: BluetoothGattCharacteristic?,
                                      status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)
        characteristic?.value
        // A completed read of the final-weight characteristic is handled the same way as a
        // final-weight notification.
        if (characteristic != null && characteristic.value != null && characteristic.uuid == getWeightCharacteristic) {
            weightLocked = true
            val weight = WeightExtractor.extractWeight(characteristic.value)
            val resistance = WeightExtractor.extractResistanc(characteristic.value)
            callback?.onLocked(weight, getUnits(characteristic.value[15]), resistance)
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?,
                                       characteristic: BluetoothGattCharacteristic?,
                                       status: Int) {
        Logger.log_scale("written")
        super.onCharacteristicWrite(gatt, characteristic, status)
        // Any completed characteristic write advances the chain. The unit command is the only
        // characteristic write this class issues.
        enableWeightStream(gatt)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // Looked up again so the incoming descriptor can be compared with the streaming
        // characteristic's first descriptor.
        val myDescriptor = gatt?.getService(serviceUUID)?.getCharacteristic(charUUID)?.descriptors?.get(0)
        // Enabling the final-weight stream waits until this descriptor write completes (the same
        // descriptor, not only the same UUID: both streams have the standard 2902 descriptor).
        if (myDescriptor != null && descriptor == myDescriptor) {
            finalDataNotificationsEnabled = true
            enableFinalWeightStream(gatt)
        }

    }

    override fun onDescriptorRead(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorRead(gatt, descriptor, status)
    }



    // Bits 3-4 of the flags byte hold the weight unit
    private fun getUnits(message: Byte): WeightUnit {
        // The mask keeps bits 3 and 4. For example, 0x10 gives 2, which is pounds; 0x00 gives
        // kilograms; and 0x18 gives 3, which is NONE.
        val unitsValue = (message.toInt() and 0b00011000) shr 3
        return when (unitsValue) {
            0x2 -> WeightUnit.POUNDS
            0x0 -> WeightUnit.KILOGRAMS
            else -> WeightUnit.NONE
        }

    }
}
