/*
 * Wraps a GroupCreateResponseModel to get and set the Group it carries, delegating both calls to
 * the model, and keeps a single static Observable per class that getInstance returns to every
 * caller.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.GroupCreateResponseModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.Group;

public class GroupCreateResponse extends BaseViewModel<GroupCreateResponseModel> {
    private static Observable<GroupCreateResponse> instance = new Observable<>(null, true);

    public static Observable<GroupCreateResponse> getInstance() {
        return instance;
    }

    public GroupCreateResponse(GroupCreateResponseModel model) {
        super(model);
    }

    public Group getGroup() {
        return model.getGroup();
    }

    public void setGroup(Group group) {
        model.setGroup(group);
    }
}
