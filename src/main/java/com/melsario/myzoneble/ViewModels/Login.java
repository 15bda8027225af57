/*
 * Wraps a LoginModel to read and write its token. It also keeps a single static Observable of
 * Login, created with null, through which code shares the current login.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.LoginModel;

public class Login  extends BaseViewModel<LoginModel>
{
    private static Observable<Login> instance = new Observable<>(null, true);

    public static Observable<Login> getInstance() {
        return instance;
    }

    public Login(LoginModel model) {
        super(model);
    }

    public String getToken() {
        return model.getToken();
    }

    public void setToken(String value) {
        model.setToken(value);
    }
}
