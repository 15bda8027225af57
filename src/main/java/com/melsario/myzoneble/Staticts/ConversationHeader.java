/*
 * Date header row in a conversation list. It reports the HEADER entry type and shows the string
 * given to the constructor, while every other field is empty or zero.
 */
package com.melsario.myzoneble.Staticts;

import com.melsario.myzoneble.Interfaces.IMoveConversationEntry;
import com.melsario.myzoneble.Interfaces.MoveConversationEntryType;

public class ConversationHeader implements IMoveConversationEntry {
    private String displayName;
    /**
     * The argument becomes the display name, so the header shows exactly the text the caller
     * passes.
     */
    public ConversationHeader(String date) {
        this.displayName = date;
    }

    @Override
    public MoveConversationEntryType getType() {
        return MoveConversationEntryType.HEADER;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getComment() {
        return "";
    }

    @Override
    public String getGuid() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public int getScore() {
        return 0;
    }

    @Override
    public String getTimeLocal() {
        return "";
    }


}
