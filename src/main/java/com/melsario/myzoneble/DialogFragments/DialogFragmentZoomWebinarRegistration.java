/*
 * Asks the user for a name and email for a webinar registration and reports the outcome through
 * DialogFragmentCallback. The fields are prefilled from SharedPreferencesApi. The yes button or
 * the keyboard's done action runs validateInput, and only a valid pair is saved back to
 * preferences before the dialog closes and onConfirm is called. The no button closes the dialog
 * and calls onReject. Each field's error view is hidden again as soon as its text changes.
 */
package com.melsario.myzoneble.DialogFragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.R;

public class DialogFragmentZoomWebinarRegistration extends DialogFragment {

    private View view;
    private EditText nameField;
    private EditText emailField;
    private View nameError;
    private View emailError;

    /**
     * Set only through getDialogFramgent and may be null, so each call site checks it first.
     */
    private DialogFragmentCallback callback;

    public static DialogFragmentZoomWebinarRegistration getDialogFramgent(DialogFragmentCallback callback) {
        DialogFragmentZoomWebinarRegistration dialogFragment = new DialogFragmentZoomWebinarRegistration();
        dialogFragment.callback = callback;
        return dialogFragment;
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before closing; this uses getView and getActivity, so it expects
        // the dialog to still be attached with its view created.
        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title removal has to be requested before the layout is inflated into the dialog, and
        // outside taps are ignored so the dialog closes through its buttons rather than a stray
        // touch.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        view = inflater.inflate(R.layout.dialog_fragment_zoom_webinar_registration, container, false);

        init();

        return view;
    }

    private void init() {
        Button yesButton = view.findViewById(R.id.yesButton);
        Button noButton = view.findViewById(R.id.noButton);

        nameField = view.findViewById(R.id.nameField);
        emailField = view.findViewById(R.id.emailField);

        nameError = view.findViewById(R.id.nameError);
        emailError = view.findViewById(R.id.emailError);

        // Only the name error is hidden here; the email error starts with whatever visibility the
        // layout gives it.
        nameError.setVisibility(View.GONE);

        nameField.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void  beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameError.setVisibility(View.GONE);
            }
        });

        emailField.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void  beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailError.setVisibility(View.GONE);
            }
        });

        emailField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateAndContinue();
            }

            // Returning false leaves the event unconsumed, so the keyboard's own done handling
            // still runs after validation.
            return false;
        });

        SharedPreferencesApi api = new SharedPreferencesApi(this.getContext());
        // Prefilling with the last saved values means a user who has registered once only has to
        // press yes.
        nameField.setText(api.getZoomWebinarName());
        emailField.setText(api.getZoomWebinarEmail());

        view.setPadding(0,0,0,0);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndContinue();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (callback != null) callback.onReject();
            }
        });
    }

    private void validateAndContinue() {
        Pair<String, String> credentials = validateInput();
        if (credentials != null) {
            // Values are stored before dismissing and before the callback runs, so the next
            // opening prefills them.
            updateSavedDefaults(credentials);
            dismiss();
            if (callback != null) callback.onConfirm(credentials.first, credentials.second);
        }
    }

    private void updateSavedDefaults(Pair<String, String> credentials) {
        SharedPreferencesApi api = new SharedPreferencesApi(this.getContext());
        api.setZoomWebinarName(credentials.first);
        api.setZoomWebinarEmail(credentials.second);
    }

    private Pair<String, String> validateInput() {
        String name = null;
        String email = null;

        boolean isValid = false;

        if (nameField.getText() != null && emailField.getText() != null) {
            name = nameField.getText().toString();
            email = emailField.getText().toString();

            isValid = true;

            // Both checks run on every call, so both errors can show at once: an empty name with
            // the email "abc" makes both error views visible and returns null.
            if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailError.setVisibility(View.VISIBLE);
                isValid = false;
            }

            if (name.isEmpty()) {
                nameError.setVisibility(View.VISIBLE);
                isValid = false;
            }
        }

        // Null signals failure to validateAndContinue, which then leaves the dialog open with the
        // error views shown.
        return isValid ? new Pair<>(name, email) : null;
    };

    public interface DialogFragmentCallback {
        void onConfirm(String name, String email);
        void onReject();
    }
}
