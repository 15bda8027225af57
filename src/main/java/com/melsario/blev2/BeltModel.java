package com.melsario.blev2;

public enum BeltModel {
    MZ5, MZ3, NONE;

    /**
     * Any string other than the two known model names gives NONE. A null modelName throws
     * NullPointerException.
     */
    public static BeltModel fromString(String modelName) {
        if (modelName.equals("W588")) return MZ3;
        if (modelName.equals("W888")) return MZ5;
        return NONE;
    }

    public static BeltModel fromByteArray(byte[] bytes) {
        return fromString(new String(bytes));
    }
}
