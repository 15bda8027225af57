/*
 * View-side contract that the first registration presenter drives. It covers show and hide calls
 * for each field's done icon, error icon and message, the facility header, data holder and logo
 * banner, and navigation to page two or the login page.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1;

import com.melsario.myzoneble.Activities.MVPActivity.ActivityCallback;

interface PresenterCallback extends ActivityCallback {
    void hideHeaderText();
    void showHeaderText();

    /**
     * Receives the logo string from a valid facility response.
     */
    void showBannerWithLogo(String logo);

    void clearBanner();

    void hideBanner();

    void hideHeaderFacilityDataHolder();

    void showFacilityDataHolder();

    void setFacilityName(String name);

    void setFacilityEmail(String email);

    void showInvalidPassowrdError();

    void hideInvalidPasswordError();

    void hideValidPasswordIcon();

    void showValidPasswordIcon();

    void hideDoneIconOnEmail();

    void hideErrorIconOnEmail();

    void hideErrorIconOnFacility();

    void hideErrorIconOnBelt();

    void showDoneIconOnEmail();

    void showEmailInUseError();

    void showDoneIconOnBelt();

    void showInvalidBeltErrorWithMessage(String reason);

    void showDoneIconOnOnFacility();

    void showNoValidFacilityError();

    void hideDoneIconOnFacility();

    void showInvalidEmailError();

    void hideDoneIconOnBelt();

    void showInvalidBeltError();

    void showBeltMustBeNumberError();

    /**
     * Receives the shared RegistrationData holding the four validated values.
     */
    void openPage2(RegistrationData registrationData);

    void openLoginPage();
}
