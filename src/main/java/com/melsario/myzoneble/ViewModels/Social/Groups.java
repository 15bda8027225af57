/*
 * Exposes the list of Group objects held in a GroupsModel as base groups, forwarding reads and
 * replacements to the model, with one static Observable per class that getInstance hands to every
 * caller.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.GroupsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Group;

import java.util.ArrayList;

public class Groups extends BaseViewModel<GroupsModel> {
    private static Observable<Groups> instance = new Observable<>(null, true);

    public static Observable<Groups> getInstance() {
        return instance;
    }

    public Groups(GroupsModel model) {
        super(model);
    }

    public ArrayList<Group> getBaseGroups() {
        return model.getBaseGroups();
    }

    public void setBaseGroups(ArrayList<Group> baseGroups) {
        model.setBaseGroups(baseGroups);
    }
}
