package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.RegistrationResultModel;

public class RegistrationResult extends BaseViewModel<RegistrationResultModel> {

    public RegistrationResult(RegistrationResultModel model) {
        super(model);
    }

    /**
     * Shared holder for the registration result. It holds null until a result is stored.
     */
    private static Observable<RegistrationResult> instance = new Observable<>(null, true);

    public static Observable<RegistrationResult> getInstance() {
        return instance;
    }

    public String getToken() {
        return model.getToken();
    }

    public void setToken(String token) {
        model.setToken(token);
    }
}
