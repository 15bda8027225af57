// Stand-in for Snap Kit's Creative Kit (com.snapchat.kit.sdk): wraps media files for sending.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapMediaFactory {

    public SnapPhotoFile getSnapPhotoFromFile(File file) {
        return new SnapPhotoFile(file);
    }
}
