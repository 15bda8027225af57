/*
 * Wraps one conversation comment so it can be listed as a move conversation entry. It reads and
 * writes the model's string fields, parses the UTC timestamp and message type, and adds two
 * display flags that live only on this wrapper.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Interfaces.IMoveConversationEntry;
import com.melsario.myzoneble.Interfaces.MoveConversationEntryType;
import com.melsario.myzoneble.Models.CommentModel;

public class Comment extends BaseViewModel<CommentModel> implements IMoveConversationEntry {

    private static Observable<Comment> instance = new Observable<>(null, true);
    /**
     * Kept on this object only and never written to the model, so they are lost when a new Comment
     * is built around the same model.
     */
    private boolean separator = false;
    private boolean instantComment = false;

    public Comment(CommentModel model) {
        super(model);
    }

    public boolean isInstantComment() {
        return instantComment;
    }

    public void setInstantComment(boolean instantComment) {
        this.instantComment = instantComment;
    }

    public boolean isSeparator() {
        return separator;
    }

    public void setSeparator(boolean separator) {
        this.separator = separator;
    }

    public static Observable<Comment> getInstance() {
        return instance;
    }

    /**
     * Unparsable timestamp text becomes 0 through parseLong.
     */
    public long getTimstampUTC() {
        return parseLong(model.getTimstampUTC());
    }

    public void setTimstampUTC(long timstampUTC) {
        model.setTimstampUTC(""+timstampUTC);
    }

    /**
     * Only a type code of 1 means IMAGE. Any other number gives TEXT, and unparsable text or null
     * also gives TEXT after printing a stack trace.
     */
    public MessageType getMsgType() {
        try {
            if (Integer.parseInt(model.getMsgType()) == 1) {
                return MessageType.IMAGE;
            } else {
                return MessageType.TEXT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MessageType.TEXT;
    }

    public void setMsgType(MessageType type) {
        model.setMsgType(type == MessageType.TEXT ? "0" : "1");
    }

    public void setTimeLocal(String time) {
        model.setTimeLocal(time);
    }


    @Override
    public String getName() {
        return model.getName();
    }

    public void setName(String name) {
        model.setName(name);
    }

    @Override
    public MoveConversationEntryType getType() {
        return MoveConversationEntryType.COMMENT;
    }

    @Override
    public String getGuid() {
        return model.getGuid();
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    public void setGuid(String guid) {
        model.setGuid(guid);
    }

    @Override
    public String getComment() {
        return model.getComment();
    }

    public void setComment(String comment) {
        model.setComment(comment);
    }

    /**
     * Uses the local time unless it is the empty string, in which case it falls back to the UTC
     * time string.
     */
    @Override
    public String getTimeLocal() {
        if (!"".equals(model.getTimeLocal())) {
            return model.getTimeLocal();
        }
        return model.getTimeUTC();
    }

    /**
     * Comments carry no score, so this is always 0.
     */
    @Override
    public int getScore() {
        return 0;
    }

    public enum MessageType {
        IMAGE, TEXT
    }

}
