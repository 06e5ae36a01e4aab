/*
 * A one-minute countdown bound to a verification-code button. onTick disables it and shows the
 * seconds left; onFinish re-enables it with the retry text. The caller must call start(), and it
 * can call cancel() to stop early without onFinish running.
 */
package com.zalsator.store.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.zalsator.store.R;

/**
 * The 60 second wait before a verification code may be asked for again: the button is disabled
 * and shows the seconds left in countingColor, then is enabled again with the "get again" text in
 * normalColor.
 */
public class MyCountTimer extends CountDownTimer {

    /**
     * Total wait of 60 000 ms, with one tick every 1 000 ms.
     */
    private static final long COUNT_MILLIS = 60 * 1000;
    private static final long TICK_MILLIS = 1000;

    private final Button mButton;
    private final int mNormalColor;
    private final int mCountingColor;

    public MyCountTimer(Button button, int normalColor, int countingColor) {
        super(COUNT_MILLIS, TICK_MILLIS);
        mButton = button;
        mNormalColor = normalColor;
        mCountingColor = countingColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button is disabled on every tick, not once, so an enable from elsewhere during the
        // wait is undone within a second.
        mButton.setEnabled(false);
        mButton.setTextColor(mCountingColor);
        // Rounded up, so the first tick shows 60 and the last 1.
        long seconds = (millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS;
        // Tick times run slightly under whole seconds, and the rounding up maps them to whole
        // numbers: 59 995 ms gives 60, 1 000 gives 1 and 999 gives 1.
        mButton.setText(mButton.getContext().getString(R.string.count_timer_counting, seconds));
    }

    @Override
    public void onFinish() {
        // The button is re-enabled only here, so it stays disabled if the timer is cancelled.
        mButton.setEnabled(true);
        mButton.setTextColor(mNormalColor);
        mButton.setText(R.string.count_timer_again);
    }
}
