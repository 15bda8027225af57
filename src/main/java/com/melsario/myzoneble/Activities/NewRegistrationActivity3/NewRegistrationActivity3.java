/*
 * Third registration screen, collecting height (in two fields that are hinted cm and inches at
 * first), weight, a metric or imperial unit choice, and agreement to linked legal texts. The
 * activity only binds widgets and forwards clicks, text changes, focus loss and editor actions to
 * its Presenter. It also implements PresenterCallback, so the presenter drives every icon, error
 * message, hint and visibility change back through the methods below. Incoming RegistrationData
 * arrives as the REGISTRATION_DATA intent extra and is handed to the presenter. Cancelling returns
 * it under the same key, while success stores the received token and opens the success screen.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Activities.MVPActivity.MVPActivity;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.Activities.RegistrationFailActivity;
import com.melsario.myzoneble.Activities.RegistrationSuccessActivity;
import com.melsario.myzoneble.Activities.TermsAndConditionsActivity;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Registration.FacilityValidation;

/**
 * The "left" and "right" height widgets are a pair. The right field, hinted in inches, sits in
 * heightRightFrame with heightDivider, and both can be hidden together.
 */
public class NewRegistrationActivity3 extends MVPActivity<PresenterCallback, Presenter> implements PresenterCallback {
    private EditText heightLeftField;
    private EditText heightRightField;
    private Button metricButton;
    private Button imperialButton;
    private ViewGroup heightFrame;
    private TextView heightRightErrorMessage;
    private View heightRightErrorIcon;
    private View heightRightOkIcon;
    private View heightRightFrame;
    private ViewGroup weightFrame;
    private EditText weightField;
    private TextView weightErrorMessage;
    private View weightErrorIcon;
    private View weightOkIcon;
    private View backButton;
    private View doneButton;
    private View logo;
    private TextView heightLeftErrorMessage;
    private View heightLeftErrorIcon;
    private View heightLeftOkIcon;
    private TextView termsButton;
    private View heightDivider;

    public static final int REQUEST_CODE = 42342;


    /**
     * System back is routed to the presenter instead of the default finish, so the entered data
     * can be returned with the cancel result.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onCreateStartHook() {
        // Content transitions must be requested before the window's content is set, so this
        // belongs in the start hook. The exit fade plays when another activity is started from
        // here.
        this.getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
        this.getWindow().setExitTransition(new Fade(Fade.OUT));
    }

    @Override
    protected void setUpListeners() {
        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The terms screen is started for a result with request code 34.
                startActivityForResult(new Intent(NewRegistrationActivity3.this, TermsAndConditionsActivity.class), 34);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onDoneButtonClicked();
            }
        });

        metricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onMetricButtonClicked();
            }
        });

        imperialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onImperialButtonClicked();
            }
        });

        // Every keystroke is sent to the presenter, so validation icons update while the user
        // types.
        heightLeftField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onHeightLeftFieldChanged(s.toString());
            }
        });

        // Editor actions such as the keyboard's done or next key give the presenter the current
        // text. The helper returns false so the default action handling still runs.
        heightRightField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return onoHeightFieldRightAction(textView, actionId, keyEvent);
            }
        });

        // Losing focus triggers another validation pass with the field's full text.
        heightRightField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                onHeightFieldRightFocusChanged(view, hasFocus);
            }
        });

        heightLeftField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return onoHeightFieldLeftAction(textView, actionId, keyEvent);
            }
        });

        heightLeftField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                onHeightFieldLeftFocusChanged(view, hasFocus);
            }
        });

        heightRightField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onHeightRightFieldChanged(s.toString());
            }
        });
        weightField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                onWeightFocusChanged(view, hasFocus);
            }
        });
        weightField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onWeightFieldChanged(s.toString());
            }
        });
        // The on-screen back button goes through the same presenter path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onBackPressed();
            }
        });
    }

    @Override
    protected void setUpWidgets() {
        backButton = findViewById(R.id.backButton);
        // The done button is bound to the layout's nextButton id.
        doneButton = findViewById(R.id.nextButton);
        metricButton = findViewById(R.id.metricButton);
        imperialButton = findViewById(R.id.imperialButton);
        heightFrame = findViewById(R.id.heightFrame);
        termsButton = findViewById(R.id.termsButton);

        heightRightFrame = findViewById(R.id.heightRightFrame);
        heightRightField = findViewById(R.id.heightRightField);
        heightRightErrorMessage = findViewById(R.id.heightRightErrorMessage);
        heightRightErrorIcon = findViewById(R.id.heightRightErrorIcon);
        heightRightOkIcon = findViewById(R.id.heightRightOkIcon);

        weightFrame = findViewById(R.id.weightFrame);
        weightField = findViewById(R.id.weightField);
        weightErrorMessage = findViewById(R.id.weightErrorMessage);
        weightErrorIcon = findViewById(R.id.weightErrorIcon);
        weightOkIcon = findViewById(R.id.weightOkIcon);

        // The logo is the shared element used for scene transitions to the success and fail
        // screens.
        logo = findViewById(R.id.imageView2);
        heightLeftErrorMessage = findViewById(R.id.heightLeftErrorMessage);
        heightLeftErrorIcon = findViewById(R.id.heightLeftErrorIcon);
        heightLeftOkIcon = findViewById(R.id.heightLeftOkIcon);
        heightLeftField = findViewById(R.id.heightLeftField);

        TextView privacy = findViewById(R.id.privacy_agreement_label);
        // LinkMovementMethod is needed for the URLSpans set below to react to taps. It must be
        // attached for each TextView that holds links.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.setText(getPrivacyAgreementSpannableString());

        TextView facilityLevelDescription = findViewById(R.id.facility_level_understood);
        facilityLevelDescription.setMovementMethod(LinkMovementMethod.getInstance());
        facilityLevelDescription.setText(getFacilityLevelSpannableString());

        heightDivider = findViewById(R.id.heightDivider);

        // Initial hints are metric. The presenter swaps them through the change hint callbacks
        // when the unit changes.
        heightLeftField.setHint(getString(R.string.cm));
        heightRightField.setHint(getString(R.string.inches_short));
        weightField.setHint(getString(R.string.kilograms_short));

        Intent intent = getIntent();
        // The key must match the one finishWithCancel writes, so data round-trips between screens.
        // Widgets are bound before setData, so any text the presenter pushes back has fields to
        // land in.
        RegistrationData data = intent.getParcelableExtra("REGISTRATION_DATA");
        presenter.setData(data);
    }

    /**
     * Opens the privacy policy in an external browser through an ACTION_VIEW intent.
     */
    public void onPrivacyClick(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/privacy"));
        startActivity(browserIntent);
    }

    /**
     * Formats the agreement resource with three localized link labels, then finds each label with
     * indexOf and covers exactly its characters with a URLSpan. Every translation of
     * facility_level_agreement must contain each label verbatim: indexOf would return -1
     * otherwise, and setSpan rejects that range. When a label text occurs more than once, only the
     * first occurrence is linked.
     */
    private SpannableString getPrivacyAgreementSpannableString() {
        String termsOfUseString = getResources().getString(R.string.terms_of_use);
        String privacyPolicyString = getResources().getString(R.string.privacy_policy);
        String userLicenseString = getResources().getString(R.string.user_license);

        String agreementText = getResources().getString(R.string.facility_level_agreement, termsOfUseString, privacyPolicyString, userLicenseString);

        SpannableString spannableString = new SpannableString(agreementText);
        URLSpan termsOfUseURLSpan = new URLSpan("https://app-vendor.example/legal/terms-of-use/");


        int termsOfUseStartIndex = agreementText.indexOf(termsOfUseString);
        spannableString.setSpan(termsOfUseURLSpan,
                termsOfUseStartIndex,
                termsOfUseStartIndex + termsOfUseString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        URLSpan privacyPolicyURLSpan = new URLSpan("https://www.app-vendor.example/privacy");

        int privacyPolicyStartIndex = agreementText.indexOf(privacyPolicyString);
        spannableString.setSpan(privacyPolicyURLSpan,
                privacyPolicyStartIndex,
                privacyPolicyStartIndex + privacyPolicyString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        URLSpan userLicenseURLSpan = new URLSpan("https://www.app-vendor.example/legal/user-license");

        int userLicenseStartIndex = agreementText.indexOf(userLicenseString);
        spannableString.setSpan(userLicenseURLSpan,
                userLicenseStartIndex,
                userLicenseStartIndex + userLicenseString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private SpannableString getFacilityLevelSpannableString() {
        // The facility level comes from the FacilityValidation singleton and is formatted into its
        // own label, which is then embedded in the longer sentence.
        String facilityLevelString = getResources().getString(R.string.facility_level_n, FacilityValidation.getInstance().get().getLevel());

        String agreementText = getResources().getString(R.string.understand_facility_level, facilityLevelString);

        SpannableString spannableString = new SpannableString(agreementText);
        URLSpan termsOfUseURLSpan = new URLSpan("https://www.app-vendor.example/privacy#acceluid94d5d02c3");

        // Only the embedded facility level label becomes a link, located the same way as in the
        // agreement text.
        int facilityLevelStartIndex = agreementText.indexOf(facilityLevelString);
        spannableString.setSpan(termsOfUseURLSpan,
                facilityLevelStartIndex,
                facilityLevelStartIndex + facilityLevelString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Override
    protected Presenter createPresenter() {
        // The activity serves as the presenter's callback, and is also passed twice to AppApi.
        return new Presenter(this, new AppApi(this, this));
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_new_registration3;
    }

    @Override
    public void showMustBeANumberOnHeightLeftField() {
        // beginDelayedTransition animates the visibility and text changes that follow inside the
        // frame. The error and ok icons are always set to opposite states.
        TransitionManager.beginDelayedTransition(heightFrame);
        heightLeftErrorMessage.setText(R.string.value_must_be_a_number);
        heightLeftErrorIcon.setVisibility(View.VISIBLE);
        heightLeftOkIcon.setVisibility(View.GONE);
    }

    @Override
    public void showMustBeANumberOnHeightRightField() {
        TransitionManager.beginDelayedTransition(heightFrame);
        heightRightErrorMessage.setText(R.string.value_must_be_a_number);
        heightRightErrorIcon.setVisibility(View.VISIBLE);
        heightRightOkIcon.setVisibility(View.GONE);
    }

    @Override
    public void showMustBeANumberOnWeightField() {
        TransitionManager.beginDelayedTransition(weightFrame);
        weightErrorMessage.setText(R.string.value_must_be_a_number);
        weightErrorIcon.setVisibility(View.VISIBLE);
        weightOkIcon.setVisibility(View.GONE);
    }

    @Override
    public void showOkIconOnHeightLeftField() {
        TransitionManager.beginDelayedTransition(heightFrame);
        // Clearing the message text removes the error line rather than just hiding it.
        heightLeftErrorMessage.setText("");
        heightLeftErrorIcon.setVisibility(View.GONE);
        heightLeftOkIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOkIconOnWeightField() {
        TransitionManager.beginDelayedTransition(weightFrame);
        weightErrorMessage.setText("");
        weightErrorIcon.setVisibility(View.GONE);
        weightOkIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequiredFieldOnHeightLeftField() {
        TransitionManager.beginDelayedTransition(heightFrame);
        heightLeftErrorMessage.setText(R.string.required_field);
        heightLeftErrorIcon.setVisibility(View.VISIBLE);
        heightLeftOkIcon.setVisibility(View.GONE);
    }

    @Override
    public void showOkIconOnHeightRightField() {
        TransitionManager.beginDelayedTransition(heightFrame);
        heightRightErrorMessage.setText("");
        heightRightErrorIcon.setVisibility(View.GONE);
        heightRightOkIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequiredFieldOnHeightRightField() {
        TransitionManager.beginDelayedTransition(heightFrame);
        heightRightErrorMessage.setText(R.string.required_field);
        heightRightErrorIcon.setVisibility(View.VISIBLE);
        heightRightOkIcon.setVisibility(View.GONE);
    }

    @Override
    public void showRequiredFieldOnWeightField() {
        TransitionManager.beginDelayedTransition(weightFrame);
        weightErrorMessage.setText(R.string.required_field);
        weightErrorIcon.setVisibility(View.VISIBLE);
        weightOkIcon.setVisibility(View.GONE);
    }

    @Override
    public void selectImperialButton() {
        // A selected unit button is also disabled, so the active unit can't be clicked again. Only
        // a click that switches the unit reaches the presenter.
        imperialButton.setEnabled(false);
        imperialButton.setSelected(true);
    }

    @Override
    public void selectMetricButton() {
        metricButton.setEnabled(false);
        metricButton.setSelected(true);
    }

    @Override
    public void unselectImperialButton() {
        imperialButton.setEnabled(true);
        imperialButton.setSelected(false);
    }

    @Override
    public void unselectMetricButton() {
        metricButton.setSelected(false);
        metricButton.setEnabled(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network errors are logged and the fail screen is shown.
        Log.d("regtest", "errorResponse");
        // The fail screen is started without finishing this one, so going back from it returns
        // here.
        goToFailMessge();
    }

    @Override
    public void goToSuccessMessge(String token, String firstName) {
        Intent intent = new Intent(this, RegistrationSuccessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, logo, "myzone_logo");
        intent.putExtra("token", token);
        SharedPreferencesUtil.putString(this, "token", token);
        TokenHolder.getInstance().setToken(token);
        intent.putExtra("firstName", firstName);

        // The success screen starts only when createDependecyMap invokes the lambda, which
        // captures the already built intent and options.
        MZApplication.getMZApplication().createDependecyMap(() -> startActivity(intent, options.toBundle()));
    }

    public void goToFailMessge() {
        Intent intent = new Intent(this, RegistrationFailActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, logo, "myzone_logo");
        startActivity(intent, options.toBundle());
    }

    @Override
    public void changeLeftHeightHintToFt() {
        heightLeftField.setHint(getString(R.string.feet_short));
    }

    @Override
    public void changeLeftHeightHintToCm() {
        heightLeftField.setHint(getString(R.string.cm));
    }

    @Override
    public void changeWeightHintToKgs() {
        // This uses the resource id overload of setHint, unlike the left height hint, which
        // resolves the string first.
        weightField.setHint(R.string.kilograms_short);
    }

    @Override
    public void changeWeightHintToPounds() {
        weightField.setHint(R.string.pounds_short);
    }

    /**
     * setText fires the text watchers even when a field is already empty. The length guards keep
     * untouched fields from sending an extra empty-value change to the presenter.
     */
    @Override
    public void clearFields() {
        if (heightRightField.getText().length() > 0)
            heightRightField.setText("");
        if (heightLeftField.getText().length() > 0)
            heightLeftField.setText("");
        if (weightField.getText().length() > 0)
            weightField.setText("");
    }

    @Override
    public void hideRightHeightFrame() {
        TransitionManager.beginDelayedTransition(heightFrame);
        // The divider belongs to the right field, so it is hidden and shown together with it.
        heightRightFrame.setVisibility(View.GONE);
        heightDivider.setVisibility(View.GONE);
    }

    @Override
    public void showRightHeightFrame() {
        TransitionManager.beginDelayedTransition(heightFrame);
        heightRightFrame.setVisibility(View.VISIBLE);
        heightDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishWithCancel(RegistrationData data) {
        // The result is RESULT_CANCELED but still carries the data, so the previous screen can
        // restore what was entered here.
        Intent intent = new Intent();
        intent.putExtra("REGISTRATION_DATA", data);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void setHeightLeftText(String text) {
        // The null checks cover calls that may arrive before setUpWidgets has bound the fields.
        // Setting text also fires the text watcher, which sends the value back through
        // onHeightLeftFieldChanged.
        if (heightLeftField != null)
            heightLeftField.setText(text);
    }

    @Override
    public void setHeightRightText(String inches) {
        if (heightRightField != null)
            heightRightField.setText(inches);
    }

    @Override
    public void setWeightText(String text) {
        if (weightField != null)
            weightField.setText(text);
    }

    /**
     * Validation runs only when the field loses focus (hasFocus is false), which catches edits the
     * watcher passed through before the user left.
     */
    private void onHeightFieldLeftFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus)
            presenter.onHeightLeftFieldChanged(heightLeftField.getText().toString());
    }


    private void onHeightFieldRightFocusChanged(View view, boolean hasFocus) {
        // The text is read from the field itself rather than from the view argument.
        if (!hasFocus)
            presenter.onHeightRightFieldChanged(heightRightField.getText().toString());
    }

    private void onWeightFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus)
            presenter.onWeightFieldChanged(weightField.getText().toString());
    }

    /**
     * Returning false leaves the editor action unconsumed, so the keyboard's own handling, such as
     * moving focus, still happens after the presenter is told.
     */
    private boolean onoHeightFieldLeftAction(TextView textView, int actionId, KeyEvent keyEvent) {
        presenter.onheightLeftAction(heightLeftField.getText().toString());
        return false;
    }

    private boolean onoHeightFieldRightAction(TextView textView, int actionId, KeyEvent keyEvent) {
        presenter.onheightRightAction(heightRightField.getText().toString());
        return false;
    }
}
