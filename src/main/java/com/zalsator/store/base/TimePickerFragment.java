/*
 * Opens a platform DatePickerDialog preset from the "timeParam" argument. It forwards the picked
 * date to a TimerPickerListener, along with the fragment's tag, with the month turned into 1 to
 * 12. The start date is parsed on every onCreateDialog, so recreation restores it from the
 * arguments. The receiver is found at pick time.
 */
package com.zalsator.store.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.DatePicker;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * A date picker dialog. The argument "timeParam" is the date to start from, as year-month-day
 * with "-" between (e.g. "1990-5-1" or "1990-05-01"); when missing or unreadable it starts from
 * today.
 */
public class TimePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Kept only in memory; getListener covers the case where it is lost.
     */
    private TimerPickerListener mListener;

    public void setTimerPickerListener(TimerPickerListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // For example, "1990-5-1" parses to 1990-05-01, and the dialog opens at year 1990, month
        // index 4, day 1.
        LocalDate date = parseDate(getArguments() == null ? null : getArguments().getString("timeParam"));
        // DatePickerDialog counts months from 0.
        return new DatePickerDialog(getActivity(), this, date.getYear(), date.getMonthOfYear() - 1,
                date.getDayOfMonth());
    }

    private static LocalDate parseDate(String text) {
        // Text that is blank after trimming counts as missing.
        if (text != null && !text.trim().isEmpty()) {
            try {
                // The single M and d in the pattern accept one- or two-digit months and days.
                // Input such as "1990-13-1" or "abc" throws IllegalArgumentException and falls
                // through to today.
                return DateTimeFormat.forPattern("yyyy-M-d").parseLocalDate(text.trim());
            } catch (IllegalArgumentException e) {
                // falls back to today
            }
        }
        return LocalDate.now();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        TimerPickerListener listener = getListener();
        if (listener != null) {
            // The platform month is 0-based, so picking May gives 4, which is passed on as 5. The
            // tag lets one listener tell several pickers apart.
            listener.onDateSetFinished(getTag(), year, month + 1, dayOfMonth);
        }
    }

    /**
     * The listener set by the caller; after the dialog was recreated (e.g. rotation) it is lost,
     * so a parent fragment or activity that listens takes its place.
     */
    private TimerPickerListener getListener() {
        if (mListener != null) {
            return mListener;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof TimerPickerListener) {
            return (TimerPickerListener) parent;
        }
        if (getActivity() instanceof TimerPickerListener) {
            return (TimerPickerListener) getActivity();
        }
        return null;
    }
}
