/*
 * Holds a source FragmentType and a guid string, both set once in the constructor and only read
 * through getters.
 */
package com.melsario.myzoneble.Structures;

import com.melsario.myzoneble.Staticts.FragmentType;

public class MoveConversationData {
    private FragmentType source;
    private String guid;

    public MoveConversationData(FragmentType source, String guid) {
        this.source = source;
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public FragmentType getSource() {
        return source;
    }
}
