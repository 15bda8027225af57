/*
 * Wraps an ExistingPermissionsModel to hand out and replace its Permissions object, which holds
 * the per-setting flags, and offers a static Observable through getInstance that all callers
 * share.
 */
package com.melsario.myzoneble.ViewModels.Settings;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ExistingPermissionsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class ExistingPermissions extends BaseViewModel<ExistingPermissionsModel> {

    /**
     * One Observable per class, shared by every getInstance caller.
     */
    private static Observable<ExistingPermissions> instance = new Observable<>(null, true);

    public ExistingPermissions(ExistingPermissionsModel model) {
        super(model);
    }

    public Permissions getPermissions() {
        return model.getPermissions();
    }

    public void setPermissions(Permissions permissions) {
        model.setPermissions(permissions);
    }

    public static Observable<ExistingPermissions> getInstance() {
        return instance;
    }
}
