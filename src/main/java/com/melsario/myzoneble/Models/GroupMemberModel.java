package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.Interfaces.IDetailsMember;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import org.json.JSONObject;

/**
 * Represents a members of group.
 */
public class GroupMemberModel extends BaseModel implements IDetailsMember {
    /**
     * Name of the member.
     */
    private String name;
    /**
     * Name of the facility that the member is associated with.
     */
    private String facilityName;
    /**
     * The guid.
     */
    private String guid;
    /**
     * Indicates if they created/own the group.
     */
    private boolean owner;
    /**
     * The this score.
     */
    private int score;

    /**
     * Returns a copy of this GroupMemberModel.
     * @return A copy of this GroupMemberModel. If there's an exception, returns null.
     */
    public GroupMemberModel copy() {
        // The copy is built through the JSON constructor with a null object, then each field is
        // set from this one. Any exception is printed and copy returns null.
        try {
            GroupMemberModel copy = new GroupMemberModel(null);
            copy.setGuid(getGuid());
            copy.setScore(getScore());
            copy.setOwner(isOwner());
            copy.setName(getName());
            copy.setFacilityName(facilityName);
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates and initializes a GroupMemberModel object from the specified JSONObject object.
     * @param o Object containing the group member data.
     * @throws Exception
     */
    public GroupMemberModel(JSONObject o) throws Exception {
        super(o);

        this.name = extractFromJson(o, "name", "");
        this.guid = extractFromJson(o, "guid", "");
        this.facilityName = extractFromJson(o, "facilityName");
        // owner is true only when the value is exactly the string "true". "True", "1" or an absent
        // key all give false.
        this.owner = extractFromJson(o, "owner", "false").equals("true") ? true : false;
        int score = 0;
        try {
            // A score that is not an integer, such as "12.5", is logged and stored as 0.
            score = Integer.parseInt(extractFromJson(o, "score", "0"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.score = score;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    @Override
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * For IDetailsMember, the group name shown for a member is the facility name.
     */
    @Override
    public String getGName() {
        return getFacilityName();
    }

    /**
     * Converts this GroupMemberModel to a SocialConnection object.
     * @return A SocialConnection built from a copy of this GroupMemberModel.
     */
    public SocialConnection convertToSocialConnection() {

        // Name, facility name and guid are taken from a copy of this member, not from its own
        // fields.
        GroupMemberModel gmm = this.copy();

        SocialConnectionModel scm = new SocialConnectionModel();
        SocialConnection sc = new SocialConnection(scm);

        sc.setName(gmm.name);
        sc.setgName(gmm.facilityName);
        sc.setGuid(gmm.guid);

        // Check to see if this guy is in my friends ...

        int status = 0;
        // status stays 0 when the shared Friends instance or its list is null, or when no friend
        // has this guid. Otherwise the first matching friend's status is used.
        if(Friends.getInstance().get() == null
                || Friends.getInstance().get().getFriends() == null){
            status = 0;
        } else{

            for(SocialConnection con : Friends.getInstance().get().getFriends()) {
                if(con.getGuid().equals(gmm.guid)) {
                    status = con.getStatus();
                    break;
                }
            }
        }
        sc.setStatus(status);

        return sc;
    }
}
