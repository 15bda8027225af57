/*
 * Parses a notifications response into the profileImageURL string and a list of MZNotification
 * objects. Each notification comes from one element of the "notifications" array, first parsed
 * into a NotificationModel and then wrapped.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationsModel extends BaseModel {
    private ArrayList<MZNotification> notifications;
    private String profileImageURL;

    public NotificationsModel(JSONObject object) throws Exception {
        super(object);
        profileImageURL = extractFromJson(object, "profileImageURL");
        notifications = new ArrayList<>();
        // getJSONArray throws if "notifications" is missing. An exception from any element also
        // aborts the whole constructor, so a model never holds a partial list. Array order is
        // kept.
        JSONArray objArray = object.getJSONArray("notifications");
        for (int i = 0; i < objArray.length(); i++) {
            NotificationModel objDetail = new NotificationModel(objArray.getJSONObject(i));
            MZNotification notification = new MZNotification(objDetail);
            notifications.add(notification);

        }

    }


    public ArrayList<MZNotification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<MZNotification> notifications) {
        this.notifications = notifications;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }
}
