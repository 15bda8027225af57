/*
 * Carries one flag telling FragmentTutorial it was opened from settings, which makes back return
 * to the previous back-stack entry.
 */
package com.melsario.myzoneble.Fragments.FragmentTutorial;

public class FragmentTutorialData {
    public boolean cameFromSettings = false;

    public FragmentTutorialData(boolean cameFromSettings) {
        this.cameFromSettings = cameFromSettings;
    }

    public boolean isCameFromSettings() {
        return cameFromSettings;
    }

    public void setCameFromSettings(boolean cameFromSettings) {
        this.cameFromSettings = cameFromSettings;
    }
}
