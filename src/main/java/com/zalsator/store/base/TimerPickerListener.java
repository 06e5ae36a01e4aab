package com.zalsator.store.base;

/**
 * Receives the date picked in a TimePickerFragment.
 */
public interface TimerPickerListener {

    /**
     * @param tag   the tag the picker was shown with
     * @param month 1 to 12
     */
    void onDateSetFinished(String tag, int year, int month, int day);
}
