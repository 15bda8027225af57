/*
 * Decodes two little-endian, signed 16-bit fields at fixed byte offsets (11–12 and 9–10) and
 * divides each by ten, so bytes 0x2C, 0x03 give 812, which becomes 81.2.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations;

public class WeightExtractor {
    static float extractWeight(byte[] data) {
        int value = (data[12] << 8) + (data[11] & 0xff);
        return value / 10f;

    }

    static float extractResistanc(byte[] data) {
        int value = (data[10] << 8) + (data[9] & 0xff);
        return value / 10f;
    }
}
