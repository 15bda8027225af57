/*
 * App releases ranked by an integer so two versions compare by rank; for example v_2_25 (rank 4)
 * isGreater than v_2_20 (rank 3).
 */
package com.melsario.myzoneble.Staticts;

public enum AppVersions {
    v_2_17(0),
    v_2_18(1),
    v_2_19(2),
    v_2_20(3),
    v_2_25(4),
    v_2_26(5),
    v_2_28(6);





    private int version;


    AppVersions(int version) {
        this.version = version;
    }

    public boolean isGreater(AppVersions anotherVersion) {
        return version > anotherVersion.version;
    }

    public boolean isGreaterOrEqual(AppVersions anotherVersion) {
        return version >= anotherVersion.version;
    }

    public int getVersion() {
        return version;
    }
}
