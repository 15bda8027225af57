/*
 * Reads a whole file from disk into a byte array and hands it to a native library, which parses it
 * and returns vertex, normal and texture-coordinate arrays that are wrapped in a
 * MzScan3dObjectUiModel. The native side is reached through a long handle: newObjLoader creates
 * it, the three getters read from it, and freeObjLoader releases it, so the getters must run
 * between those two calls. An unreadable or empty file yields a model from the no-argument
 * constructor, and native parsing is skipped.
 */
package com.melsario.myzoneble.features.mz_scan.util;

import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScan3dObjectUiModel;
import com.melsario.utils.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ObjectFileExtractor {
    static {
        // Runs once when the class is initialized, so the library is bound before any of the
        // native methods below can be called.
        System.loadLibrary("native-lib");
    }

    /**
     * Reset by every logTime call, so each logged difference is measured from the previous log, or
     * from construction for the first one.
     */
    private long startTime = System.currentTimeMillis();
    private StringBuilder contentBuilder = new StringBuilder();

    public MzScan3dObjectUiModel extract(String objFilePath) {
        byte[] objSourceFile = {};

        try {
            // File.length() returns 0 for a missing file, so the array is empty and the stream
            // below then throws FileNotFoundException.
            int fileSize = (int) new File(objFilePath).length();
            objSourceFile = new byte[fileSize];

            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(objFilePath))) {
                if (fileSize > 0) {
                    buf.read(objSourceFile, 0, fileSize);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            objSourceFile = new byte[0];
        } catch (IOException e) {
            e.printStackTrace();
            objSourceFile = new byte[0];
        }


        // Covers both a failed read and a zero-length file, so newObjLoader is never given an
        // empty array.
        if (objSourceFile.length < 1) {
            return new MzScan3dObjectUiModel();
        }

        long objLoader = newObjLoader(objSourceFile);

        float[] vertices = getVerticesFromObj(objLoader);

        float[] normals = getNormalsFromObj(objLoader);

        float[] texCoordinates = getTexCoordsFromObj(objLoader);

        // Must come after all three getters, since each of them reads from this handle.
        freeObjLoader(objLoader);

        return new MzScan3dObjectUiModel(vertices, normals, texCoordinates);
    }

    /**
     * Example: startTime 1000 and current time 1250 logs "TITLE: time diff: 250" and moves
     * startTime to 1250.
     */
    private void logTime(String title) {
        final long currentTime = System.currentTimeMillis();
        final long diff = currentTime - startTime;
        startTime = currentTime;
        Logger.log_mz_scan(title.toUpperCase() + ": time diff: " + diff);
    }

    public native long newObjLoader(byte[] objSourceFile);
    public native float[] getVerticesFromObj(long nativeHandle);
    public native float[] getNormalsFromObj(long nativeHandle);
    public native float[] getTexCoordsFromObj(long nativeHandle);
    public native void freeObjLoader(long nativeHandle);
}
