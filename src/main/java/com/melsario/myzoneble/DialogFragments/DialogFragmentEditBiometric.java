/*
 * Edits a biometric's current value and target, showing them in the format and unit of the given
 * BiometricUnitTypes, and returns both numbers to a callback. getDialogFragment stores the type,
 * the starting numbers and the listener. init labels and fills the two fields and wires the
 * buttons. OK requires a non-empty value field, then dismisses and runs updateValues, which parses
 * both fields and calls onBiometricEdited.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.R;

import java.text.NumberFormat;
import java.text.ParseException;

public class DialogFragmentEditBiometric extends DialogFragment {
    private View view;
    private EditBiometricDialogCallback listener;
    /**
     * Must be set before onCreateView, since init reads it without a null check.
     */
    private BiometricUnitTypes type;
    private double target;
    private double value;
    private EditText valueField;
    private EditText targetField;
    private View okButton;
    private View cancelButton;

    public DialogFragmentEditBiometric() {
    }

    public static DialogFragment getDialogFragment(EditBiometricDialogCallback listener, BiometricUnitTypes type, double target, double value) {
        DialogFragmentEditBiometric fragmentEditBiometric = new DialogFragmentEditBiometric();
        fragmentEditBiometric.listener = listener;
        fragmentEditBiometric.type = type;
        fragmentEditBiometric.target = target;
        fragmentEditBiometric.value = value;
        return fragmentEditBiometric;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if(getDialog()!=null && getDialog().getWindow()!=null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_edit_biometric, container, false);
        init();
        return view;
    }

    private void init() {
        TextView valueLabel = view.findViewById(R.id.valueLabel);
        TextView targetLabel = view.findViewById(R.id.targetLabel);
        // Only non-DEFAULT target categories get the unit label appended in parentheses to both
        // labels.
        if(type.getTargetCategory()!=BiometricUnitTypes.TargetCategory.DEFAULT) {
            valueLabel.setText(getActivity().getString(R.string.current_value)+" ("+(type.getUnitLabel(getActivity()))+")");
            targetLabel.setText(getActivity().getString(R.string.target)+" ("+(type.getUnitLabel(getActivity()))+")");
        }else{
            valueLabel.setText(R.string.current_value);
            targetLabel.setText(R.string.target);
        }
        valueField = view.findViewById(R.id.valueField);
        targetField = view.findViewById(R.id.targetField);
        okButton = view.findViewById(R.id.dialogOkButton);
        cancelButton = view.findViewById(R.id.dialogCancelButton);
        // getFormat must accept one double. A format of "%.1f", for example, would show 72.25 as
        // "72.3". String.format uses the default locale, as the NumberFormat parse in updateValues
        // does, so the decimal separator written here is the one read back.
        valueField.setText(String.format(type.getFormat(), value));
        targetField.setText(String.format(type.getFormat(), target));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String errorMessage = getActivity().getString(R.string.required_field);
                // Only the value field is required. An empty target field passes this check and
                // fails to parse later, which keeps the starting target.
                if(valueField.getText().length() == 0)
                    valueField.setError(errorMessage);
                else{
                    dismiss();
                    updateValues();
                }
            }
        });
    }

    private void updateValues() {
        double newTarget, newValue;
        // -1 marks "not parsed", so a field that fails to parse, or that parses to a negative
        // number, keeps its previous value. For example, a target of "abc" throws, newTarget stays
        // -1, and target keeps what the factory was given.
        newValue = newTarget = -1f;
        try {
            // NumberFormat.parse reads the longest leading number and ignores the rest, so "70kg"
            // yields 70. Text with no leading number throws ParseException.
            Number number = NumberFormat.getInstance().parse(targetField.getText().toString());
            newTarget = number.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            Number number = NumberFormat.getInstance().parse(valueField.getText().toString());
            newValue = number.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Zero is accepted; only negatives are rejected.
        if(newTarget>=0)
            target = newTarget;

        if(newValue>=0)
            value = newValue;

        // The listener receives the fields, updated or not, after dismissal has been requested.
        if(listener!=null)
            listener.onBiometricEdited(target, value);
    }

    public interface EditBiometricDialogCallback {
        public void onBiometricEdited(double target, double value);
    }
}
