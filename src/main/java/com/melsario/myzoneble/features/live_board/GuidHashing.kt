/*
 * Hashes a GUID's UTF-8 bytes with CRC32 into a Long.
 */
package com.melsario.myzoneble.features.live_board

import java.util.zip.CRC32

fun createCRC32Guid(guid : String): Long {
    val crc = CRC32()
    crc.update(guid.encodeToByteArray())
    // An unsigned 32-bit value, ranging from 0 to 4294967295.
    return crc.value
}
