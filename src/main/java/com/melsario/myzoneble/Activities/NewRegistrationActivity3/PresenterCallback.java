/*
 * View side of the height-and-weight registration step, driven by its presenter: per-field
 * validation markers, unit button and hint switching, filling fields on restore, and the two ways
 * out.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity3;

import com.melsario.myzoneble.Activities.MVPActivity.ActivityCallback;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;

interface PresenterCallback extends ActivityCallback {

    /**
     * Each field has three markers (required, not a number, ok), and the presenter picks one per
     * check.
     */
    void showRequiredFieldOnHeightRightField();
    void showRequiredFieldOnHeightLeftField();
    void showRequiredFieldOnWeightField();

    void showMustBeANumberOnHeightRightField();
    void showMustBeANumberOnHeightLeftField();
    void showMustBeANumberOnWeightField();

    void showOkIconOnHeightRightField();
    void showOkIconOnHeightLeftField();
    void showOkIconOnWeightField();

    void selectImperialButton();
    void selectMetricButton();

    void unselectImperialButton();
    void unselectMetricButton();

    void showRightHeightFrame();
    void hideRightHeightFrame();
    void clearFields();

    void changeLeftHeightHintToCm();
    void changeLeftHeightHintToFt();
    void changeWeightHintToKgs();
    void changeWeightHintToPounds();

    void setWeightText(String text);
    void setHeightLeftText(String text);
    void setHeightRightText(String text);

    /**
     * Receives the data with the values entered so far when the user backs out.
     */
    void finishWithCancel(RegistrationData data);

    void goToSuccessMessge(String token, String fName);
}
