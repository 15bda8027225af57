/*
 * In-memory singleton holding the currently selected group for other code to read; it is null
 * until setCurrentGroup is called.
 */
package com.melsario.myzoneble.Staticts;

import com.melsario.myzoneble.ViewModels.Group;

public class GroupStore {
    private Group currentGroup;

    private static GroupStore instance = new GroupStore();

    public static GroupStore getInstance() {
        return instance;
    }

    private GroupStore() {

    }

    public Group getCurrentGroup() {
        return currentGroup;
    }

    public void setCurrentGroup(Group currentGroup) {
        this.currentGroup = currentGroup;
    }
}
