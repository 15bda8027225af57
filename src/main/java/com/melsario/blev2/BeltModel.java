package com.melsario.blev2;

public enum BeltModel {
    MZ5, MZ3, NONE;

    /**
     * Any string other than the two known model names gives NONE. A null s throws
     * NullPointerException.
     */
    public static BeltModel fromString(String s) {
        if (s.equals("W588")) return MZ3;
        if (s.equals("W888")) return MZ5;
        return NONE;
    }

    public static BeltModel fromByteArray(byte[] b) {
        return fromString(new String(b));
    }
}
