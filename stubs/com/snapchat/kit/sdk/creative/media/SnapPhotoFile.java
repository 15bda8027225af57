// Stand-in for Snap Kit's Creative Kit (com.snapchat.kit.sdk): a photo file to send.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapPhotoFile {
    private final File file;

    public SnapPhotoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
