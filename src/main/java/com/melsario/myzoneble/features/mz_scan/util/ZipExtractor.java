/*
 * Unpacks a zip archive of a scan, writing only its mesh entry (name ending ".obj") and its
 * texture entry (name ending "Texture.jpg") to paths built by MzScanPathUtil from the archive's
 * base name. Entries are streamed one at a time through a shared 1 KB buffer into the output file.
 * The result reports which of the two entries were fully copied, so a caller can tell a textured
 * scan from an untextured or unusable one.
 */
package com.melsario.myzoneble.features.mz_scan.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {
    /**
     * Result of unpackZip: both entries, mesh only, or no mesh.
     */
    public enum ScanType {
        TEXTURED,
        UNTEXTURED,
        INVALID,
    }

    public ScanType unpackZip(String filesPath, String zipFilename) {
        InputStream is = null;
        ZipInputStream zis = null;
        boolean hasObjFile = false;
        boolean hasTextureFile = false;

        try {
            // Text before the first dot, e.g. "scan42.zip" gives "scan42"; both output paths use
            // this same stem.
            String scanFileName = zipFilename.split("\\.")[0];
            String filename;
            is = new FileInputStream(filesPath + "/" + zipFilename);
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[1024];
            // Entries matching neither suffix are passed over unread, as getNextEntry skips the
            // rest of the current entry.
            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                // The suffix check is case-sensitive, and a second matching entry overwrites the
                // same output file because the path depends only on scanFileName.
                if (filename.endsWith(".obj")) {
                    FileOutputStream fout = new FileOutputStream(MzScanPathUtil.pathForScanObj(scanFileName));

                    try {
                        while ((count = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        fout.close();
                    }
                    zis.closeEntry();
                    // Set only after the copy finishes, so an IOException mid-copy leaves the flag
                    // false and the result reflects only completed entries.
                    hasObjFile = true;
                } else if (filename.endsWith("Texture.jpg")) {
                    FileOutputStream fout = new FileOutputStream(MzScanPathUtil.pathForScanTexture(scanFileName));

                    try {
                        while ((count = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        fout.close();
                    }
                    zis.closeEntry();
                    hasTextureFile = true;
                }
            }

            zis.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the ZipInputStream also closes the stream it wraps, so the raw stream is
            // closed directly only when zis was never created.
            try {
                if (zis != null) {
                    zis.close();
                } else if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Example: an archive with a mesh and no texture gives UNTEXTURED; no mesh gives INVALID
        // even when a texture was written.
        if (hasObjFile && hasTextureFile) {
            return ScanType.TEXTURED;
        } else if (hasObjFile) {
            return ScanType.UNTEXTURED;
        }

        return ScanType.INVALID;
    }
}
