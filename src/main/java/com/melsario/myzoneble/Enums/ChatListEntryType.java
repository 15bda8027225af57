/*
 * Lists the kinds of rows in a chat list, each tied to an integer view holder type so that a type
 * number can be mapped back to its entry.
 */
package com.melsario.myzoneble.Enums;

public enum ChatListEntryType {
    SEPARATOR(0),
    CHAT(1),
    CONNECTION(2);

    private int viewHolderType;

    ChatListEntryType(int viewHolder) {
        this.viewHolderType = viewHolder;
    }

    public int getViewHolderType() {
        return viewHolderType;
    }

    /**
     * Unknown numbers fall back to SEPARATOR; for example, 2 gives CONNECTION but 5 gives
     * SEPARATOR.
     */
    public static ChatListEntryType getEntryByViewHolderType(int viewHolderType) {
        ChatListEntryType res = SEPARATOR;

        for(ChatListEntryType type : ChatListEntryType.values()) {
            if(type.getViewHolderType() == viewHolderType) {
                res = type;
                break;
            }
        }

        return res;
    }
}
