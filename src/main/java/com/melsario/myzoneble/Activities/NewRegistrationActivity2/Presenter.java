/*
 * Holds the state of the second registration screen (first name, last name, date of birth and
 * gender) and turns the view's input events into validation flags and icon or error updates
 * through PresenterCallback. Each name handler trims its input and sets a valid flag. A date
 * picker result is shown as localized text, while a yyyy-MM-dd copy is kept in dob, and only birth
 * dates at least 16 years back are accepted. setRegistrationData prefills fields and flags from
 * incoming data. onNextClicked and onBackPressed copy the current state into the shared
 * RegistrationData before passing it forward or back.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity2;

import com.melsario.myzoneble.Activities.MVPActivity.ActivtyPresenter;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Fragments.DatePickerFragment;
import com.melsario.myzoneble.Staticts.Gender;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class Presenter extends ActivtyPresenter<PresenterCallback> implements DatePickerFragment.IDateSelectable {
    /**
     * Each valid flag tracks whether its ok icon is showing, so the helpers below call hide only
     * when the state actually flips.
     */
    boolean isFirstNameValid = false;
    String firstName = "";
    boolean isLastNameValid = false;
    String lastName = "";
    boolean isValidDob = false;
    String dob;

    /**
     * Female is preselected until setRegistrationData or a gender button changes it.
     */
    Gender gender = Gender.FEMALE;

    RegistrationData data;

    public Presenter(PresenterCallback callback, IAppApi api) {
        super(callback, api);
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        Calendar newDate = Calendar.getInstance();
        // Calendar months are zero-based, so the picker's month goes in unchanged; the time of day
        // stays at the current time.
        newDate.set(year, month, day);
        String text = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(newDate.getTime());
        // The stored value uses a fixed US-locale pattern so it stays parseable by
        // setRegistrationData whatever the display locale is.
        dob =  new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.getTime());

        Calendar maxDate = Calendar.getInstance();
        // Cutoff is now minus 16 years. newDate is created first and so is slightly earlier, which
        // means a birth date exactly 16 years ago today passes, while the next day is after the
        // cutoff and fails.
        maxDate.add(Calendar.YEAR, -16);

        if (newDate.after(maxDate)) {
            isValidDob = false;
            callback.hideDobOkIcon();
            callback.showDobErrorRequiredAge();
        } else {
            isValidDob = true;
            callback.showDobOkIcon();
            callback.hideDobError();
        }

        callback.updateDobField(text);
    }

    public void onDobClicked() {
        callback.showDatePicker();
    }

    public void onFemaleButtonClicked() {
        gender = Gender.FEMALE;
        callback.selectFemaleButton();
        callback.unselectMaleButton();
    }

    public void onFirstNameChanged(String newvValue) {
        // Trimming means a whitespace-only name counts as empty and shows the required error.
        firstName = newvValue.trim();
        if (newvValue.trim().length() > 0) {
            onValidFirstName();
        } else {
            onInvalidFirstName();
        }
    }

    private void onInvalidFirstName() {
        if (isFirstNameValid) {
            callback.hideFirstNameOkIcon();
        }

        callback.showFirstNameError();
        isFirstNameValid = false;
    }

    public void onMaleButtonClicked() {
        gender = Gender.MALE;
        callback.unselectFemaleButton();
        callback.selectMaleButton();
    }

    public void onNextClicked() {
        // These checks repeat the error display for fields the user never touched, so pressing
        // next surfaces every missing value at once.
        if (firstName.length() == 0) {
            onInvalidFirstName();
        }

        if (lastName.length() == 0) {
            onInvalidLastName();
        }

        if (!isValidDob) {
            onInvalidDob();
        }

        // Data is handed to the next screen only when all three flags are true.
        if (isValidDob && isFirstNameValid && isLastNameValid) {
            updateData();
            callback.proceedtoScreen3(data);
        }
    }

    private void updateData() {
        if(data == null) {
            data = new RegistrationData();
        }

        data.setDob(dob);
        data.setfName(firstName);
        data.setlName(lastName);
        // Gender is encoded as 0 for male and 1 for female, the same mapping setRegistrationData
        // reads back.
        data.setGender(gender == Gender.MALE ? 0 : 1);
        data.setnName(createNickName());
    }

    /**
     * Builds a short nickname from the two names. A first name over five characters keeps five
     * characters plus the last name's initial, so "Alexandra" and "Smith" give "AlexaS". A shorter
     * first name is filled out with 6 minus its length characters of the last name, so "Ann" and
     * "Smith" give "AnnSmi", and "Ann" and "Li" give "AnnLi".
     */
    String createNickName() {
        int numOfCharactersToTake = 6 - firstName.length();
        numOfCharactersToTake = numOfCharactersToTake > 0 ? numOfCharactersToTake : 1;
        String nickName;
        if (firstName.length() > 5) {
            nickName = firstName.substring(0, 5) + (lastName.length() > 0 ? lastName.substring(0, 1) : "");
        } else {
            nickName = firstName;
            if (lastName.length() > numOfCharactersToTake) {
                nickName += lastName.substring(0, numOfCharactersToTake);
            } else {
                nickName += lastName;
            }

        }
        return nickName;
    }

    private void onInvalidDob() {
        callback.showDobError();
        callback.hideDobOkIcon();
    }

    private void onValidFirstName() {
        if (!isFirstNameValid) {
            callback.hideFirstNameError();
        }

        callback.showFirstNameOkIcon();
        isFirstNameValid = true;
    }

    public void onLastNameChanged(String newValue) {
        lastName = newValue.trim();
        if (newValue.trim().length() > 0) {
            onValidLastName();
        } else {
            onInvalidLastName();
        }
    }

    private void onInvalidLastName() {
        if (isLastNameValid) {
            callback.hideLastNameOkIcon();
        }

        callback.showLastNameError();
        isLastNameValid = false;
    }

    private void onValidLastName() {
        if (!isLastNameValid) {
            callback.hideLastNameError();
        }

        callback.showLastNameOkIcon();
        isLastNameValid = true;
    }

    @Override
    public void onViewLoaded() {
        super.onViewLoaded();
    }

    @Override
    public void onBackPressed() {
        // The current entries are saved before leaving, so the previous screen receives what was
        // typed here.
        updateData();
        callback.finishActivityWithResultCancel(data);
    }

    /**
     * A null argument is replaced with a fresh RegistrationData. Gender 0 selects male and any
     * other value selects female.
     */
    public void setRegistrationData(RegistrationData data) {
        this.data = data;
        if(this.data == null) {
            this.data = new RegistrationData();
        }

        if(this.data.getGender() == 0) {
            onMaleButtonClicked();
        } else {
            onFemaleButtonClicked();
        }

        if(this.data.getfName() != null && this.data.getfName().length() > 0){
            callback.setFirstName(this.data.getfName());
            // A prefilled name is marked valid directly, without the icon updates that the change
            // handlers perform.
            isFirstNameValid = true;
        }

        if(this.data.getlName() != null && this.data.getlName().length() > 0){
            callback.setLastName(this.data.getlName());
            isLastNameValid = true;
        }

        if(this.data.getDob() != null && this.data.getDob().length() > 0){
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // If the stored date fails to parse, the stack trace is printed and dob and
                // isValidDob stay as they were, so next still reports a date error.
                date = inFormat.parse(this.data.getDob());
                callback.setDob(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date));
                dob = this.data.getDob();
                isValidDob = true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
