/*
 * Lists every view operation that the second registration screen's presenter can request: show or
 * hide error and ok indicators for each field, select a gender button, update or open the date
 * field, prefill text, and hand off RegistrationData when moving forward or cancelling back.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity2;

import com.melsario.myzoneble.Activities.MVPActivity.ActivityCallback;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;

interface PresenterCallback extends ActivityCallback {
    void showFirstNameError();

    void hideFirstNameError();

    void showFirstNameOkIcon();

    void hideFirstNameOkIcon();

    void showLastNameError();

    void hideLastNameError();

    void showLastNameOkIcon();

    void hideLastNameOkIcon();

    void selectMaleButton();

    void selectFemaleButton();

    void unselectMaleButton();

    void unselectFemaleButton();

    void updateDobField(String text);

    void showDatePicker();

    void showDobError();

    void hideDobOkIcon();

    void showDobOkIcon();

    void hideDobError();

    void showDobErrorRequiredAge();

    /**
     * Receives the filled RegistrationData once all fields are valid.
     */
    void proceedtoScreen3(RegistrationData registrationData);

    void finishActivityWithResultCancel(RegistrationData registrationData);

    void setDob(String text);

    void setLastName(String string);

    void setFirstName(String string);
}
