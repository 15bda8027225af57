/*
 * Wraps a group: its guid, name, owner flag, last-modified time and member list, plus read-only
 * and challenge fields from the model. It can duplicate itself with copied members, list its
 * members' unique guids, and turn members into SocialConnection objects. As IScorable and
 * INamable, it reports its name and a fixed score of 0.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.INamable;
import com.example.observable.IScorable;
import com.example.observable.Observable;
import com.melsario.myzoneble.Models.GroupMemberModel;
import com.melsario.myzoneble.Models.GroupModel;

import java.util.ArrayList;
import java.util.List;

public class Group extends BaseViewModel<GroupModel> implements IScorable, INamable {

    /**
     * Shared holder for the current group, starting at null.
     */
    private static Observable<Group> instance = new Observable<>(null, true);

    public Group(GroupModel model) {
        super(model);
    }

    @Override
    public String getName() {
        return model.getName();
    }

    @Override
    public int getScore() {
        return 0;
    }

    public void setName(String name) {
        model.setName(name);
    }

    /**
     * Builds a fresh GroupModel and copies the guid, name, owner flag and last-modified time, plus
     * a copy of each member. The alt image, remove-from-list, read-only and challenge fields are
     * not copied. Any exception, such as a null member list, prints a stack trace and returns
     * null, so callers must handle null.
     */
    public Group copy() {
        try {
            GroupModel model = new GroupModel(null);
            Group newCopy = new Group(model);
            newCopy.setGuid(this.getGuid());
            newCopy.setName(this.getName());
            newCopy.setOwner(this.isOwner());
            newCopy.setLastModifiedUTC(this.getLastModifiedUTC());

            ArrayList<GroupMemberModel> members = new ArrayList<>();
            for (GroupMemberModel member: this.getMembers()) {
                members.add(member.copy());
            }
            newCopy.setMembers(members);

            return newCopy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAltImage() {
        return model.getAltImage();
    }

    public void setAltImage(String altImage) {
        model.setAltImage(altImage);
    }

    public String getGuid() {
        return model.getGuid();
    }

    public void setGuid(String guid) {
        model.setGuid(guid);
    }

    public static Observable<Group> getInstance() {
        return instance;
    }

    public String getLastModifiedUTC() {
        return model.getLastModifiedUTC();
    }

    public void setLastModifiedUTC(String lastModifiedUTC) {
        model.setLastModifiedUTC(lastModifiedUTC);
    }

    public ArrayList<GroupMemberModel> getMembers() {
        return model.getMembers();
    }

    public void setMembers(ArrayList<GroupMemberModel> members) {
        model.setMembers(members);
    }

    /**
     * Skips null members and null or empty guids, and keeps each guid once in first-seen order, so
     * members a, b, a give [a, b].
     */
    public List<String> getMembersGuids() {
        List<String> ids = new ArrayList<>();
        if (getMembers() != null) {
            for (GroupMemberModel x: getMembers()) {
                if (x != null && x.getGuid() != null && !x.getGuid().isEmpty()) {
                    if (!ids.contains(x.getGuid())) {
                        ids.add(x.getGuid());
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Converts each non-null member with a non-empty guid using convertToSocialConnection; returns
     * an empty list when there are no members.
     */
    public List<SocialConnection> getSocialConnections() {
        List<SocialConnection> socialConnections = new ArrayList<>();
        if (getMembers() != null) {
            for (GroupMemberModel x: getMembers()) {
                if (x != null && x.getGuid() != null && !x.getGuid().isEmpty()) {
                    if (!socialConnections.contains(x.getGuid().isEmpty())) {
                        socialConnections.add(x.convertToSocialConnection());
                    }
                }
            }
        }
        return socialConnections;
    }

    public boolean isOwner() {
        return model.isOwner();
    }

    public void setOwner(boolean isOwner) {
        model.setOwner(isOwner);
    }

    public boolean getRemoveFromList() {
        return model.getRemoveFromList();
    }

    public void setRemoveFromList(boolean removeFromList) {
        model.setRemoveFromList(removeFromList);
    }

    public boolean isReadOnly() {
        return model.isReadOnly();
    }

    public String getChalGUID() {
        return model.getChalGUID();
    }
}
