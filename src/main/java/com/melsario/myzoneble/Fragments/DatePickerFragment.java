/*
 * Shows a date-picking dialog and reports the chosen year, zero-based month and day to an
 * IDateSelectable listener. onCreateView inflates the layout, reads the argument bundle and picks
 * a start date. A DATE string parsed with DATE_PATTERN comes first, then separate YEAR, MONTH and
 * DAY values, and otherwise today or a fixed fallback date. The init overloads set up the embedded
 * DatePicker and wire the confirm button, which sends the picker's current values to the listener
 * set through setDateSelectableListener and then dismisses the dialog.
 */
package com.melsario.myzoneble.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String INITIAL_DATE_TODAY = "initial_date_today";
    public static final String MIN_DATE_MILLIS = "min_date";
    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String DATE = "date";
    public static final String DATE_PATTERN = "date_pattern";
    private MyDateTimePicker datePickerDialog;
    private View view;
    private IDateSelectable dateSelectableListener;
    private String header = null;
    /**
     * Minimum selectable date in epoch milliseconds; init applies it to the picker only when it is
     * positive.
     */
    private long minDate = 0;

    public interface IDateSelectable {
        void onDateSelected(int year, int month, int day);
    }

    public static DatePickerFragment getFragment(Bundle bundle) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The header is kept in a plain field rather than in the arguments bundle, so a fragment
     * rebuilt by the system shows the layout's own label instead.
     */
    public static DatePickerFragment getFragment(Bundle bundle, String header) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment .header = header;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_pick_date, container, false);

        if (header != null) {
            ((TextView) view.findViewById(R.id.lblDate)).setText(header);
        }

        boolean title = true;
        if (getArguments() != null) {
            title = getArguments().getBoolean(INITIAL_DATE_TODAY, true);
            // When the key is absent the default is negative, so init skips setMinDate unless the
            // caller passes a positive value.
            minDate = getArguments().getLong(MIN_DATE_MILLIS, -3155673600000L);
        }
        // A non-empty DATE string takes precedence over the separate fields; if it fails to parse,
        // the start date falls back to init(title).
        if (getArguments() != null && getArguments().getString(DATE) != null && !getArguments().getString(DATE).isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat(getArguments().getString(DATE_PATTERN, "MMM d,yyyy"));
            try {
                Date date = formatter.parse(getArguments().getString(DATE));
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                init(title);
            }
        } else if (getArguments() == null || getArguments().getInt(YEAR) <= 0 || getArguments().getInt(MONTH, -1) < 0 || getArguments().getInt(DAY) <= 0) {
            init(title);
        } else {
            init(getArguments().getInt(YEAR), getArguments().getInt(MONTH), getArguments().getInt(DAY));
        }

        return view;
    }

    private void init(boolean title) {
        if (title) {
            Calendar c = Calendar.getInstance();
            init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        } else {
            // Months are zero-based as in Calendar, so (1980, 0, 1) selects the first day of
            // January.
            init(1980, 0, 1);
        }
    }

    private void init(int year, int month, int day) {
        final DatePicker dp = ((DatePicker)view.findViewById(R.id.dpResult));
        if (minDate > 0) {
            dp.setMinDate(minDate);
        }
        dp.getTouchables().get(0).performClick();
        dp.updateDate(year, month, day);
        // The listener field is read at click time, not here, so setDateSelectableListener may be
        // called after the dialog is shown.
        view.findViewById(R.id.btnChangeDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateSelectableListener != null) {
                    dateSelectableListener.onDateSelected(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dateSelectableListener.onDateSelected(year, month, day);
    }

    public void setDateSelectableListener(IDateSelectable dateSelectableListener) {
        this.dateSelectableListener = dateSelectableListener;
    }
}
