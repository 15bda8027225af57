package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.Models.GroupMemberModel;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

import org.json.JSONObject;

public class ViewModelCovereter {

    /**
     * Each member goes through a JSONObject with name, guid, score and status keys and is parsed
     * by SocialConnectionModel's JSON constructor, keeping member order. Owners get status 2 and
     * everyone else 0. A member whose conversion throws is printed and left out, so the result can
     * be shorter than the member list. Expects a non-null group with a non-null member list.
     */
    public static ArrayList<SocialConnection> BaseGroup2SocialConnectionsArray(Group group) {
        ArrayList<GroupMemberModel> mModels = group.getMembers();
        ArrayList<SocialConnection> scModels = new ArrayList<>();
        JSONObject jsonObjectp = new JSONObject();

        for (GroupMemberModel mModel : mModels) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", mModel.getName());
                jsonObject.put("guid", mModel.getGuid());
                jsonObject.put("score", mModel.getScore());
                jsonObject.put("status", mModel.isOwner() ? 2 : 0);

                SocialConnectionModel scModel = new SocialConnectionModel(jsonObject);
                scModels.add(new SocialConnection(scModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return scModels;
    }
}
