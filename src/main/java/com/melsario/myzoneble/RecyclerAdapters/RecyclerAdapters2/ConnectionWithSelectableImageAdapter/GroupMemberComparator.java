/*
 * Orders group members by name, ignoring case by lowercasing both names, so "alice" sorts before
 * "Bob"; plain compareTo would reverse them because 'B' precedes 'a'.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.ConnectionWithSelectableImageAdapter;

import com.melsario.myzoneble.Models.GroupMemberModel;

import java.util.Comparator;

public class GroupMemberComparator implements Comparator<GroupMemberModel> {
    @Override
    public int compare(GroupMemberModel first, GroupMemberModel second) {
        return first.getName().toLowerCase().compareTo(second.getName().toLowerCase());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
