/*
 * Turns a byte array into a UUID by taking its MD5 digest and packing the 16 digest bytes into the
 * UUID's two 64-bit halves, so equal input always gives an equal UUID.
 */
package com.melsario.myzoneble.util_providers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class UUIDGenerator {

    public static UUID generateFromString(byte[] name) {
        byte[] md5Bytes = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md5Bytes = md.digest(name);
        } catch (NoSuchAlgorithmException e) {
            // MD5 unavailable: fall back to an all-zero UUID
        }

        long msb = 0;
        long lsb = 0;
        if (md5Bytes != null) {
            // Builds each half big-endian: bytes 0 to 7 become the high long and 8 to 15 the low
            // long. The & 0xff keeps a negative byte such as -1 as 255, so sign extension cannot
            // overwrite bits already shifted in.
            for (int i=0; i<8; i++)
                msb = (msb << 8) | (md5Bytes[i] & 0xff);
            for (int i=8; i<16; i++)
                lsb = (lsb << 8) | (md5Bytes[i] & 0xff);
        }
        return new UUID(msb, lsb);
    }
}
