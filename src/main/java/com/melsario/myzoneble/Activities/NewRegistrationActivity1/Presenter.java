/*
 * Validates the four fields of the first registration screen: facility code, belt number, password
 * and email. It forwards them to the next page only when all four are valid. Each field keeps a
 * value, a changed flag and a valid flag. An edit resets the valid flag and hides the field's
 * icons, and an "action" method then runs the check. The password is checked locally by regex. The
 * email gets a regex and then a remote check, the belt a numeric parse and then a remote check,
 * and the facility a remote check only. Remote answers arrive later through callbacks, so a Next
 * press that starts a check can proceed only on a later press, once the flags are set.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1;

import com.melsario.myzoneble.Activities.MVPActivity.ActivtyPresenter;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.ViewModels.Registration.BeltValidationResult;
import com.melsario.myzoneble.ViewModels.Registration.FacilityValidation;
import com.melsario.myzoneble.ViewModels.Registration.SimpleValidation;

import java.util.regex.Pattern;

class Presenter extends ActivtyPresenter<PresenterCallback> {

    /**
     * Set to true when the facility banner is shown and to false whenever facility data is hidden.
     */
    boolean isBannerVisible = false;
    /**
     * Set by the matching onXChanged method. onNextButtonPressed re-runs the check for any field
     * that was never edited or is not yet valid.
     */
    boolean facilityChanged = false;
    boolean beltChanged = false;
    boolean passwordChanged = false;
    boolean emailChanged = false;

    /**
     * These start empty, so pressing Next on an untouched form checks empty strings. Belt fails
     * the number parse, email and password fail their regexes, and facility is sent to the server
     * as "".
     */
    String facilityValue = "";
    String beltValue = "";
    String passwordValue = "";
    String emailValue = "";

    boolean facilityValid = false;
    boolean beltValid = false;
    boolean passwordValid = false;
    boolean emailValid = false;

    /**
     * Per-field request counters. Every edit and every remote request increments them, and each
     * callback compares its captured value with the current one. For example, a belt request is
     * sent with beltRequest=3, then the user types and the counter becomes 4. The answer for
     * request 3 is then dropped.
     */
    private int beltRequest = 0;
    private int emailRequest = 0;
    private int facilityRequest = 0;

    /**
     * Reused if supplied through setData, so data already held by the instance is kept, otherwise
     * created lazily in proceedToScreen2.
     */
    private RegistrationData registrationData;

    public Presenter(PresenterCallback callback, IAppApi api) {
        super(callback, api);
    }

    public void onBeltAction(String belt) {
        // Cleared first so the belt counts as invalid until a remote answer says otherwise.
        beltValid = false;
        try {
            // belt number must be numeric before it is checked remotely
            Long.parseLong(belt);
            onValidBelt(belt);
        } catch(NumberFormatException e) {
            callback.showBeltMustBeNumberError();
            return;
        }
    }

    public void onBeltChanged(String beltValue) {
        beltChanged = true;
        this.beltValue = beltValue;
        beltValid = false;
        // Invalidates any belt validation still in flight.
        beltRequest++;
        callback.hideDoneIconOnBelt();
        callback.hideErrorIconOnBelt();
    }

    public void onEmailChanged(String emailValue) {
        emailChanged = true;
        this.emailValue = emailValue;
        emailValid = false;
        emailRequest++;
        callback.hideDoneIconOnEmail();
        callback.hideErrorIconOnEmail();
    }

    public void onFacilityChanged(String facilityValue) {

        facilityChanged = true;
        this.facilityValue = facilityValue;
        facilityValid = false;
        facilityRequest++;
        callback.hideDoneIconOnFacility();
        callback.hideErrorIconOnFacility();
    }

    public void onEmailAction(String email) {
        emailValid = false;

        if (email == null || !email.matches("^ {0,}[\\w._%+-]+@[\\w.-]+\\.\\w{2,} {0,}$")) {
            onInvalidEmail();
            return;
        }

        onValidEmail(email);
    }

    public void onNextButtonPressed() {

        if (!facilityChanged || !facilityValid)
            onFacilitFieldAction(facilityValue);
        if (!beltChanged || !beltValid)
            onBeltAction(beltValue);
        if (!passwordChanged || !passwordValid)
            onPasswordAction(passwordValue);
        if (!emailChanged || !emailValid)
            onEmailAction(emailValue);

        // Reads the flags right after the checks above, so asynchronous results started by this
        // same call are not yet reflected.
        if (beltValid && passwordValid && emailValid && facilityValid) {
            proceedToScreen2();
        }
    }

    private void proceedToScreen2() {

        // Copies the four current values onto the shared data object before opening page 2.
        if (registrationData == null) {
            registrationData = new RegistrationData();
        }

        registrationData.setBelt(beltValue);
        registrationData.setEmail(emailValue);
        registrationData.setPassword(passwordValue);
        registrationData.setFacility(facilityValue);
        callback.openPage2(registrationData);
    }

    public void onPasswordAction(String passwordValue) {

        // at least 6 characters and at least one digit or special character
        String upperCasePattern = "(?=.{6,})(?=.*[0-9#$*%&?\"-])";

        Pattern pattern = Pattern.compile(upperCasePattern, Pattern.CASE_INSENSITIVE);

        boolean containsDigitsOrSpecialChars = pattern.matcher(passwordValue).find();

        // The password value is stored only here, not on edit.
        this.passwordValue = passwordValue;
        passwordValid = false;

        if (!containsDigitsOrSpecialChars) {
            callback.showInvalidPassowrdError();
            callback.hideValidPasswordIcon();
            passwordValid = false;
        } else {
            callback.showValidPasswordIcon();
            callback.hideInvalidPasswordError();
            passwordValid = true;
        }
    }

    private void onValidEmail(String email) {

        // Without a network API the email stays invalid and no message is shown.
        if (appApi == null || appApi.getNetworkApi() == null) {
            emailValid = false;
            return;
        }

        // Pre-increments so that this request gets its own number, captured for the staleness
        // check in the callback.
        final int request = ++emailRequest;
        appApi.getNetworkApi().validateEmail(email, new NetworkCallback<SimpleValidation>() {
            @Override
            public void onResponseReceived(SimpleValidation response, boolean fromCache) {
                if (request != emailRequest) {
                    return;
                }
                onEmaiValidatonResponse(response, fromCache);
            }
        });
    }

    private void onEmaiValidatonResponse(SimpleValidation validation, boolean fromCache) {
        // A null response is treated like an address already in use.
        if (validation == null || !validation.getValid()) {
            emailValid = false;
            callback.showEmailInUseError();
        } else {
            callback.showDoneIconOnEmail();
            emailValid = true;
        }
    }

    private void onInvalidEmail() {
        emailValid = false;
        callback.hideDoneIconOnEmail();
        callback.showInvalidEmailError();
    }

    private void onValidBelt(String belt) {
        // As with email, a missing network API leaves the belt invalid without any message.
        if (appApi == null || appApi.getNetworkApi() == null) {
            beltValid = false;
            return;
        }

        final int request = ++beltRequest;
        appApi.getNetworkApi().validateBeltNo(belt, new NetworkCallback<BeltValidationResult>() {
            @Override
            public void onResponseReceived(BeltValidationResult result, boolean fromCache) {
                if (request != beltRequest) {
                    return;
                }
                onBeltValidationResponse(result, fromCache);
            }
        });
    }

    private void onBeltValidationResponse(BeltValidationResult result, boolean fromCache) {

        if (result != null && result.getResult()) {
            callback.showDoneIconOnBelt();
            beltValid = true;
        } else {
            beltValid = false;

            // A server-supplied reason is shown when present, otherwise the generic belt error.
            if (result != null && result.getReason() != null) {
                callback.showInvalidBeltErrorWithMessage(result.getReason());
            } else {
                callback.showInvalidBeltError();
            }
            callback.hideDoneIconOnBelt();
        }
    }

    public void onFacilitFieldAction(String facilityCode) {

        // A null code or a missing API marks the facility invalid without calling the server or
        // showing an error.
        if (facilityCode == null || appApi == null || appApi.getNetworkApi() == null) {
            facilityValid = false;
            return;
        }

        final int request = ++facilityRequest;
        appApi.getNetworkApi().validateFacilitCode(facilityCode, new NetworkCallback<FacilityValidation>() {
            @Override
            public void onResponseReceived(FacilityValidation response, boolean fromCache) {
                if (request != facilityRequest) {
                    return;
                }
                onFacilityValidationResponse(response, fromCache);
            }
        });
    }

    public void onFacilityValidationResponse(FacilityValidation response, boolean fromCache) {

        if (response == null || !response.getValid()) {
            onInvalidResponse();
            facilityValid = false;

        } else {
            // A valid response without a logo changes neither the UI nor facilityValid.
            if (response.getLogo() != null) {
                onValidResponse(response);
                facilityValid = true;

            }
        }

    }

    /**
     * Swaps the header text for the facility name, email and logo banner. Name and email are set
     * only when present.
     */
    private void onValidResponse(FacilityValidation response) {
        callback.hideHeaderText();

        if (response.getName() != null) {
            callback.setFacilityName(response.getName());
        }

        if (response.getEmail() != null) {
            callback.setFacilityEmail(response.getEmail());
        }
        callback.showFacilityDataHolder();
        callback.showBannerWithLogo(response.getLogo());
        callback.showDoneIconOnOnFacility();
        isBannerVisible = true;
    }

    private void onInvalidResponse() {
        hideFacilityData();
        callback.showNoValidFacilityError();
    }

    /**
     * Clears only the displayed facility data. The valid flag is reset by onFacilityChanged
     * instead.
     */
    public void onFaclityCodeChanged() {
        hideFacilityData();
    }

    /**
     * Restores the screen to its no-facility state: hides the banner and done icon, shows the
     * header again and clears the banner image.
     */
    private void hideFacilityData() {
        isBannerVisible = false;
        callback.hideDoneIconOnFacility();
        callback.hideBanner();
        callback.showHeaderText();
        callback.hideHeaderFacilityDataHolder();
        callback.clearBanner();
    }

    @Override
    public void onViewLoaded() {
        super.onViewLoaded();
        // Done icons start hidden, because no field has been confirmed yet.
        callback.hideDoneIconOnFacility();
        callback.hideDoneIconOnBelt();
        callback.hideDoneIconOnEmail();

    }

    @Override
    public void onBackPressed() {
        // Back goes to the login page instead of the default activity finish.
        callback.openLoginPage();
    }

    public void setData(RegistrationData registrationData) {
        // A null argument is ignored, so existing data is kept.
        if (registrationData != null) {
            this.registrationData = registrationData;
        }
    }
}
