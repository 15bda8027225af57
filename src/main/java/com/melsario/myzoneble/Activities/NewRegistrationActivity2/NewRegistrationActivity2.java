/*
 * Second registration screen, collecting first name, last name, date of birth and gender while
 * acting as the passive view for its presenter. setUpWidgets binds the views and hands any
 * RegistrationData from the launching intent to the presenter. setUpListeners forwards edits,
 * focus loss, taps and button presses to the presenter, which calls back into the show, hide and
 * navigation methods here. Data moves between screens under the "REGISTRATION_DATA" extra. It goes
 * forward to screen 3 via startActivityForResult, back to the caller inside a cancelled result,
 * and back from screen 3 into the presenter.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity2;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melsario.myzoneble.Activities.MVPActivity.MVPActivity;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.Activities.NewRegistrationActivity3.NewRegistrationActivity3;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Fragments.DatePickerFragment;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;

public class NewRegistrationActivity2 extends MVPActivity<PresenterCallback, Presenter> implements PresenterCallback {


    /**
     * Public request code for launching this screen for a result; nothing in this class reads it.
     */
    public static final int REQUEST_CODE = 35308;

    private Button maleButton;
    private Button femaleButton;

    private Button nextButton;
    private Button backButton;

    private EditText firstNameField;
    private View firstNameOkIcon;
    private View firstNameErrorIcon;
    private TextView firstNameErrorMessage;

    private ViewGroup firstNameFrame;
    private ViewGroup lastNameFrame;

    private View lastNameOkIcon;
    private View lastNameErrorIcon;
    private TextView lastNameErrorMessage;

    private ViewGroup dobFrame;
    private EditText dobField;
    private View dobOkIcon;
    private View dobErrorIcon;
    private TextView dobErrorMessage;

    private EditText lastNameField;

    @Override
    protected void setUpListeners() {

        // Returning true consumes every touch, so the field never gains focus or opens the
        // keyboard. Only ACTION_DOWN opens the picker, so one tap opens one dialog rather than one
        // per move or up event.
        dobField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    presenter.onDobClicked();
                return true;
            }
        });


        // Re-reports the text on focus loss, on top of the per-keystroke watchers below.
        lastNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.onLastNameChanged(lastNameField.getText().toString());
                }
            }
        });

        firstNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.onFirstNameChanged(firstNameField.getText().toString());
                }
            }
        });

        // Reports every keystroke, so the presenter sees the name as it is typed.
        lastNameField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onLastNameChanged(s.toString());
            }
        });

        firstNameField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onFirstNameChanged(s.toString());
            }
        });

        // Any editor action on the last name, such as the keyboard's next key, hides the keyboard
        // and opens the date picker. Returning false leaves default handling in place.
        lastNameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                NewRegistrationActivity2.this.hideKeyboard();
                presenter.onDobClicked();
                return false;
            }
        });

        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onMaleButtonClicked();
            }
        });

        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFemaleButtonClicked();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onNextClicked();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The system back key is routed to the presenter just like the on-screen back button.
        presenter.onBackPressed();
    }

    @Override
    protected void setUpWidgets() {

        // Null when the launching intent has no extra, in which case nothing is passed to the
        // presenter.
        RegistrationData registrationData = getIntent().getParcelableExtra("REGISTRATION_DATA");

        maleButton = (Button) findViewById(R.id.maleButton);
        femaleButton = (Button) findViewById(R.id.femaleButton);

        nextButton = (Button) findViewById(R.id.nextButton);
        backButton = (Button) findViewById(R.id.backButton);

        firstNameField = (EditText) findViewById(R.id.fNameField);
        firstNameOkIcon = findViewById(R.id.fNameOkIcon);
        firstNameErrorIcon = findViewById(R.id.fNameErrorIcon);
        firstNameErrorMessage = (TextView) findViewById(R.id.fNameErrorMessage);
        firstNameFrame = (ViewGroup) findViewById(R.id.fNameFrame);

        lastNameOkIcon = findViewById(R.id.lNameOkIcon);
        lastNameErrorIcon = findViewById(R.id.lNameErrorIcon);
        lastNameErrorMessage = (TextView) findViewById(R.id.lNameErrorMessage);
        lastNameFrame = (ViewGroup) findViewById(R.id.lNameFrame);
        lastNameField = (EditText) findViewById(R.id.lNameField);

        dobOkIcon = findViewById(R.id.dobOkIcon);
        dobErrorIcon = findViewById(R.id.dobErrorIcon);
        dobErrorMessage = (TextView) findViewById(R.id.dobErrorMessage);
        dobFrame = (ViewGroup) findViewById(R.id.dobFrame);
        dobField = (EditText) findViewById(R.id.dobField);

        // The trailing star marks each of these fields as required.
        lastNameField.setHint(getString(R.string.last_name) + " *");
        firstNameField.setHint(getString(R.string.first_name) + " *");
        dobField.setHint(getString(R.string.date_of_birth) + " *");

        // date of birth is only set through the date picker
        dobField.setInputType(InputType.TYPE_NULL);

        // Female starts selected, but unlike selectFemaleButton this leaves both buttons enabled.
        femaleButton.setSelected(true);
        maleButton.setSelected(false);



        if (registrationData != null) {
            presenter.setRegistrationData(registrationData);
        }
    }

    @Override
    public void finishActivityWithResultCancel(RegistrationData registrationData) {
        Intent intent = new Intent();
        intent.putExtra("REGISTRATION_DATA", registrationData);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void setFirstName(String name) {
        firstNameField.setText(name);
    }

    @Override
    public void setLastName(String name) {
        lastNameField.setText(name);
    }

    @Override
    public void setDob(String dob) {
        if (dobField != null) {
            dobField.setText(dob);
        }

    }

    @Override
    public void proceedtoScreen3(RegistrationData data) {
        Intent intent = new Intent(this, NewRegistrationActivity3.class);
        intent.putExtra("REGISTRATION_DATA", data);
        // NewRegistrationActivity3.REQUEST_CODE must match the request code checked in onActivityResult.
        startActivityForResult(intent, NewRegistrationActivity3.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code from screen 3 is accepted, both OK and cancelled, and its data replaces
        // what the presenter holds.
        if (requestCode == NewRegistrationActivity3.REQUEST_CODE) {
            RegistrationData registrationData = data.getParcelableExtra("REGISTRATION_DATA");
            presenter.setRegistrationData(registrationData);
        }
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_new_registration2;
    }

    @Override
    protected Presenter createPresenter() {
        // The activity itself serves as the presenter's callback.
        return new Presenter(this, new AppApi(this, this));
    }

    @Override
    public void hideFirstNameError() {
        // Animates the following visibility and text changes inside the first-name frame.
        TransitionManager.beginDelayedTransition(firstNameFrame);
        if (firstNameErrorIcon != null)
            firstNameErrorIcon.setVisibility(View.INVISIBLE);
        if (firstNameErrorMessage != null)
            firstNameErrorMessage.setText("");
    }

    @Override
    public void hideFirstNameOkIcon() {
        TransitionManager.beginDelayedTransition(firstNameFrame);
        if (firstNameOkIcon != null) {
            firstNameOkIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showDatePicker() {

        // The current field text and two flags go to DatePickerFragment in a bundle. The presenter
        // is registered as the listener, so the chosen date reaches the presenter rather than this
        // activity.
        Bundle data = new Bundle();
        data.putBoolean("dob", true);

        data.putString("date", dobField.getText().toString());
        data.putBoolean("initial_date_today", false);

        DatePickerFragment datePickerFragment = DatePickerFragment.getFragment(data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        datePickerFragment.setDateSelectableListener(presenter);
        datePickerFragment.show(fragmentManager.beginTransaction(), "datePicker");
    }

    @Override
    public void showFirstNameError() {
        TransitionManager.beginDelayedTransition(firstNameFrame);
        if (firstNameErrorMessage != null) {
            // The error message and icon are set together, and hideFirstNameError clears both.
            firstNameErrorMessage.setText(R.string.required_field);
        }
        if (firstNameErrorIcon != null) {
            firstNameErrorIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFirstNameOkIcon() {
        TransitionManager.beginDelayedTransition(firstNameFrame);
        if (firstNameOkIcon != null) {
            firstNameOkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLastNameError() {
        TransitionManager.beginDelayedTransition(lastNameFrame);
        if (lastNameErrorIcon != null)
            lastNameErrorIcon.setVisibility(View.INVISIBLE);
        if (lastNameErrorMessage != null)
            lastNameErrorMessage.setText("");
    }

    @Override
    public void hideLastNameOkIcon() {
        TransitionManager.beginDelayedTransition(lastNameFrame);
        if (lastNameOkIcon != null)
            lastNameOkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLastNameError() {
        TransitionManager.beginDelayedTransition(lastNameFrame);
        if (lastNameErrorMessage != null) {
            lastNameErrorMessage.setText(R.string.required_field);
        }
        if (lastNameErrorIcon != null) {
            lastNameErrorIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLastNameOkIcon() {
        TransitionManager.beginDelayedTransition(lastNameFrame);
        if (lastNameOkIcon != null) {
            lastNameOkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateDobField(String dobFieldText) {
        if (dobField != null) {
            dobField.setText(dobFieldText);
        }
    }

    @Override
    public void selectFemaleButton() {
        femaleButton.setSelected(true);
        femaleButton.setEnabled(false);
    }

    @Override
    public void selectMaleButton() {
        maleButton.setSelected(true);
        maleButton.setEnabled(false);
    }

    @Override
    public void unselectFemaleButton() {
        femaleButton.setSelected(false);
        femaleButton.setEnabled(true);
    }

    @Override
    public void unselectMaleButton() {
        maleButton.setSelected(false);
        maleButton.setEnabled(true);
    }

    @Override
    public void hideDobError() {
        TransitionManager.beginDelayedTransition(dobFrame);
        dobErrorIcon.setVisibility(View.INVISIBLE);
        dobErrorMessage.setText("");
    }

    @Override
    public void showDobError() {
        TransitionManager.beginDelayedTransition(dobFrame);
        dobErrorIcon.setVisibility(View.VISIBLE);
        dobErrorMessage.setText(R.string.required_field);
    }

    @Override
    public void showDobErrorRequiredAge() {
        TransitionManager.beginDelayedTransition(dobFrame);
        dobErrorIcon.setVisibility(View.VISIBLE);
        dobErrorMessage.setText(R.string.age_must_be_over_13);
    }

    @Override
    public void hideDobOkIcon() {
        TransitionManager.beginDelayedTransition(dobFrame);
        dobOkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDobOkIcon() {
        TransitionManager.beginDelayedTransition(dobFrame);
        dobOkIcon.setVisibility(View.VISIBLE);
    }
}
