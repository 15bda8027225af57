package com.melsario.myzoneble.Models;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Represents the group object.
 */
public class GroupModel extends BaseModel {

    /**
     * Name of the group.
     */
    private String name;
    /**
     * Guid of the group.
     */
    private String guid;
    /**
     * Indicates if they own the group.
     */
    private boolean owner;
    /**
     * List of groups members.
     */
    private ArrayList<GroupMemberModel> members;
    /**
     * URL/PATH to the alternate image.
     */
    private String altImage;
    /**
     * Represents lastModifiedUTC.
     */
    private String lastModifiedUTC;
    /**
     * Used for clubs to remove from list if set.
     */
    private boolean removeFromList = false;
    /**
     * Used for challenges, if set then this group is mapped to a challenge.
     */
    private String chalGUID;
    /**
     * Used by clubs.
     */
    private boolean readOnly;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public ArrayList<GroupMemberModel> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<GroupMemberModel> members) {
        this.members = members;
    }

    /**
     * lastModifiedUTC, name, guid and altImage are read without fallbacks. removeFromList is never
     * read from JSON and starts false.
     */
    public GroupModel(JSONObject o) throws Exception {
        super(o);

        lastModifiedUTC = extractFromJson(o, "lastModifiedUTC");
        name = extractFromJson(o, "name");
        guid = extractFromJson(o, "guid");
        altImage = extractFromJson(o, "altImage");
        // An absent "readOnly" gives false. A present value that getBoolean cannot read as a
        // boolean throws out of the constructor.
        if(o.has("readOnly")) {
            this.readOnly=o.getBoolean("readOnly");
        } else{
            this.readOnly=false;
        }
        // Checks to see if the group is mapped to a challenge ..
        if(o.has("chalGUID")) {
            this.chalGUID=o.getString("chalGUID");
        } else{
            this.chalGUID=null;
        }

        // Unlike readOnly, any failure reading "owner", whether absent or of the wrong type, falls
        // back to false.
        try {
            this.owner = o.getBoolean("owner");
        } catch (Exception e) {
            this.owner = false;
        }

        members= new ArrayList<>();
        // A missing "members" array or a bad member is printed and stops reading. Members parsed
        // before the failure stay in the list.
        try {
            for(int i = 0; i < o.getJSONArray("members").length(); i++) {
                GroupMemberModel gm=new GroupMemberModel(o.getJSONArray("members").getJSONObject(i));
                members.add(gm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getAltImage() {
        return altImage;
    }

    public void setAltImage(String altImage) {
        this.altImage = altImage;
    }

    public String getLastModifiedUTC() {
        return lastModifiedUTC;
    }

    public void setLastModifiedUTC(String lastModifiedUTC) {
        this.lastModifiedUTC = lastModifiedUTC;
    }

    public boolean getRemoveFromList() {
        return removeFromList;
    }

    public void setRemoveFromList(boolean removeFromList) {
        this.removeFromList = removeFromList;
    }

    public String getChalGUID() {
        return chalGUID;
    }

    public void setChalGUID(String chalGUID) {
        this.chalGUID = chalGUID;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
