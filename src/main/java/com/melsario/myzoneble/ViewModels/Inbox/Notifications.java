/*
 * Holds a list of MZNotification entries and a profile image URL from a NotificationsModel, with a
 * shared static Observable returned by getInstance. Because the constructor is private, other
 * classes cannot create an instance directly.
 */
package com.melsario.myzoneble.ViewModels.Inbox;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.NotificationsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class Notifications extends BaseViewModel<NotificationsModel> {

    /**
     * Created when the class loads; getInstance always returns this same Observable.
     */
    private static Observable<Notifications> instance = new Observable<>(null, true);

    public static Observable<Notifications> getInstance() {
        return instance;
    }

    private Notifications(NotificationsModel model) {
        super(model);
    }

    public ArrayList<MZNotification> getNotifications() {
        return model.getNotifications();
    }

    public void setNotifications(ArrayList<MZNotification> notifications) {
        model.setNotifications(notifications);
    }

    public String getProfileImageURL() {
        return model.getProfileImageURL();
    }

    public void setProfileImageURL(String profileImageURL) {
        model.setProfileImageURL(profileImageURL);
    }
}
