/*
 * Gives each scan image a numeric id, a file name, and the ids of its left and right neighbours,
 * which are resolved to constants by id lookup.
 */
package com.melsario.myzoneble.features.mz_scan.enums;

public enum MzScanImageType {
    PREVIEW(0, "Preview.jpg", 1, 1),
    FRONT(1, "Front.jpg", 3, 4),
    BACK(2, "Rear.jpg", 4, 3),
    LEFT(3, "Left.jpg", 2, 1),
    RIGHT(4, "Right.jpg", 1, 2);

    private int id;
    private String path;
    private int left;
    private int right;

    MzScanImageType(int id, String path, int left, int right) {
        this.id = id;
        this.path = path;
        this.left = left;
        this.right = right;
    }

    /**
     * Linear search over values(); an unmatched id falls back to PREVIEW instead of null.
     */
    private static MzScanImageType getById(int id) {
        for (MzScanImageType value : MzScanImageType.values()) {
            if (value.id == id){
                return value;
            }
        }
        return PREVIEW;
    }

    public int getId() {
        return id;
    }

    /**
     * Example: FRONT stores left 3, which resolves to LEFT, and BACK stores left 4, which resolves
     * to RIGHT.
     */
    public MzScanImageType getLeft() {
        return MzScanImageType.getById(left);
    }

    public MzScanImageType getRight() {
        return MzScanImageType.getById(right);
    }

    public String getPath() {
        return path;
    }
}
