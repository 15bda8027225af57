/*
 * Base listener for editable settings fields. It treats an edit as finished when an editor action
 * fires, or when focus is lost and the text differs from the text at focus gain. It then checks
 * the trimmed text against the field's FieldType and marks the field red on failure; otherwise it
 * normalizes phone numbers, resets the background to gray and starts an upload. Subclasses supply
 * the observer, the request parameters and the factory, and requestFieldUpload registers the
 * observer before it builds and starts the request.
 */
package com.melsario.myzoneble.EventListeners;

import android.telephony.PhoneNumberUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.R;

public abstract class SettingsFieldListener implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Only NULLABLE_NORMAL may be uploaded empty. EMAIL, NUMERIC_INT and NUMERIC_FLOAT get format
     * checks, and PHONE is normalized before upload.
     */
    public enum FieldType {NUMERIC_INT, NUMERIC_FLOAT, EMAIL, PHONE, NORMAL, NULLABLE_NORMAL}

    private boolean fieldAmended = false;
    protected String apiKey = "";
    protected NavigationFragmentBase fragment;
    /**
     * Holds the field text from when it gained focus, or after the last handled action, so that
     * losing focus without a change sends nothing.
     */
    private String startText;
    private FieldType fieldType;

    public SettingsFieldListener(NavigationFragmentBase fragment, String apiKey, FieldType fieldType) {

        this.apiKey = apiKey;
        this.fragment = fragment;
        this.fieldType = fieldType;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        TextView textView = (TextView)view;
        // The comparison uses the untrimmed text, so adding only a trailing space counts as a
        // change and triggers an upload.
        if(!hasFocus) {
            if(!startText.equals(textView.getText().toString()))
                onActionTaken(textView);
        }
        else
            startText = textView.getText().toString();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        onActionTaken(textView);
        // Returning false leaves the editor free to apply its default handling of the action as
        // well.
        return false;
    }

    private void onActionTaken(TextView textView) {

        fragment.hideKeyboard();

        // startText is updated before clearFocus because clearing focus calls onFocusChange with
        // hasFocus false. That comparison then finds no change, so the same edit is not uploaded
        // twice.
        startText = textView.getText().toString();
        textView.clearFocus();

        String fieldValue = textView.getText().toString().trim();

        // An empty required field only gets the red background, without a toast, and nothing is
        // sent.
        if(fieldValue.isEmpty() && fieldType != FieldType.NULLABLE_NORMAL) {
            textView.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.edit_text_rounded_error));
            return;
        }

        // Each check acts only on its own FieldType, so at most one of the three can reject a
        // given field.
        if(!checkIsNumericInt(textView, fieldValue))
            return;

        if(!checkIsValidEmail(textView, fieldValue))
            return;

        if(!checkIsNumericFloat(textView, fieldValue))
            return;

        startFieldUpload(textView, fieldValue);
    }

    private boolean checkIsNumericIntFromPhone(TextView textView, String fieldValue) {
        if(fieldType == FieldType.PHONE) {
            if(!isTextPhoneNumeric(fieldValue)) {
                fragment.showToast(R.string.value_must_be_a_number);
                textView.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.edit_text_rounded_error));
                return false;
            }
        }

        return true;
    }

    private boolean checkIsNumericInt(TextView textView, String fieldValue) {
        if(fieldType == FieldType.NUMERIC_INT) {
            if(!isTextNumeric(fieldValue)) {
                fragment.showToast(R.string.value_must_be_a_number);
                textView.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.edit_text_rounded_error));
                return false;
            }
        }

        return true;
    }

    private boolean checkIsNumericFloat(TextView textView, String fieldValue) {
        if(fieldType == FieldType.NUMERIC_FLOAT) {
            if(!isTextNumericFloat(fieldValue)) {
                fragment.showToast(R.string.value_must_be_a_number);
                textView.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.edit_text_rounded_error));
                return false;
            }
        }

        return true;
    }

    /**
     * Float.parseFloat also accepts forms such as "1e3", "NaN" and "Infinity", so these pass as
     * valid numbers.
     */
    private boolean isTextNumericFloat(String fieldValue) {
        try
        {
            Float.parseFloat(fieldValue);

            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }

    }

    private boolean checkIsValidEmail(TextView textView, String fieldValue) {
        if(fieldType == FieldType.EMAIL) {
            if(!isTextValidEmail(fieldValue)) {
                fragment.showToast(R.string.incorrect_email_address);
                textView.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.edit_text_rounded_error));
                return false;
            }
        }

        return true;
    }

    private void startFieldUpload(TextView textView, String fieldValue) {

        if(fieldType == FieldType.PHONE)
        {
            try {
                // normalizeNumber keeps digits and a leading plus, so "+1 (555) 123-4567" becomes
                // "+15551234567". If it throws, the trimmed text is sent as typed.
                fieldValue = PhoneNumberUtils.normalizeNumber(fieldValue);
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        textView.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.edit_text_rounded_gray));

        requestFieldUpload(fieldValue);
    }

    private boolean isTextValidEmail(String text)
    {
        //^         #start of line, optionally followed by spaces

        //[\\w._%+-]+     #words, periods, underscores, percent signs, plus signs, or hyphens -- 1 or more occurrences of these characters

        //@       #followed by the '@' sign

        //[\\w.-]+    #followed by words, periods and/or hyphens -- 1 or more occurrences of these characters

        //\\.       #followed by a period

        //\\w{2,}  #followed by 2 or more word characters -- so .ms works but .m does not

        //$     #optional trailing spaces, then end-of-line
        return text.matches("^ {0,}[\\w._%+-]+@[\\w.-]+\\.\\w{2,} {0,}$");
    }

    /**
     * Accepts an optional sign and values from -2147483648 to 2147483647: "-5" passes, while
     * "12.5" and "3000000000" fail.
     */
    private boolean isTextNumeric(String text)
    {
        try
        {
            Integer.parseInt(text);

            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * The number is normalized before parsing, so "555-1234" becomes "5551234" and passes, while
     * an 11-digit number overflows int and fails.
     */
    private boolean isTextPhoneNumeric(String text)
    {
        try
        {
            Integer.parseInt(PhoneNumberUtils.normalizeNumber(text));

            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }


    private void requestFieldUpload(String fieldValue) {

        // The observer is registered before the request starts so a fast reply is not missed. The
        // loading screen shown here is hidden by the subclass's result handling.
        registerObserver();
        fragment.showLoadingScreen();

        ViewModelFactory factory = createFactory(createParameterProvider(fieldValue));

        factory.fetch(true, 10000);
    }

    protected abstract ViewModelFactory createFactory(JSONRequestParameterProvider provider);

    protected abstract JSONRequestParameterProvider createParameterProvider(String fieldValue);

    protected abstract void registerObserver();
}
