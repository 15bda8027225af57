/*
 * Keeps one process-wide reloadOnStart flag in an eagerly created singleton, reached through
 * getInstance and read or changed through its accessors.
 */
package com.melsario.myzoneble.Staticts.FragmentCompanionSingletons;

public class FragmentViewGroupCompanion {
    public static FragmentViewGroupCompanion instance = new FragmentViewGroupCompanion();
    /**
     * Starts true, so a read before any setter call reports true.
     */
    private boolean reloadOnStart = true;
    private FragmentViewGroupCompanion(){}

    public static FragmentViewGroupCompanion getInstance() {
        return instance;
    }

    public boolean isReloadOnStart() {
        return reloadOnStart;
    }

    public void setReloadOnStart(boolean reloadOnStart) {
        this.reloadOnStart = reloadOnStart;
    }
}
