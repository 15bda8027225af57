/*
 * Maps the string flags of a PermissionsModel to booleans for six settings: visible as connection,
 * activities, body pics, biometrics, food diary and connections. Setters write "1" or "0", and
 * getters treat only "0" as off.
 */
package com.melsario.myzoneble.ViewModels.Settings;

import com.melsario.myzoneble.Models.PermissionsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class Permissions extends BaseViewModel<PermissionsModel> {

    public Permissions(PermissionsModel model) {
        super(model);
    }

    public boolean getVisibleAsConnection() {
        // Only the exact string "0" reads as false; "1", null or any other value reads as true, so
        // a missing field counts as allowed.
        return !"0".equals(model.getVisibleAsConnection());
    }

    public void setVisibleAsConnection(boolean visibleAsConnection) {
        // Writes "1" for true and "0" for false; every setter here uses this encoding, so values
        // round-trip through the getters.
        model.setVisibleAsConnection(visibleAsConnection ? "1" : "0");
    }

    public boolean getActivities() {
        return !"0".equals(model.getActivities());
    }

    public void setBodyPics(boolean bodyPics) {
        model.setBodyPics(bodyPics ? "1" : "0");
    }

    public boolean getBodyPics() {
        return !"0".equals(model.getBodyPics());
    }

    public void setBiometrics(boolean biometrics) {
        model.setBiometrics(biometrics ? "1" : "0");
    }

    public boolean getBiometrics() {
        return !"0".equals(model.getBiometrics());
    }

    public boolean getFoodDiary() {
        return !"0".equals(model.getFoodDiary());
    }

    public void setActivities(boolean activities) {
        model.setActivities(activities ? "1" : "0");
    }

    public void setFoodDiary(boolean foodDiary) {
        model.setFoodDiary(foodDiary ? "1" : "0");
    }

    public void setConnections(boolean connections) {
        model.setConnections(connections ? "1" : "0");
    }

    public boolean getConnections() {
        return !"0".equals(model.getConnections());
    }
}
