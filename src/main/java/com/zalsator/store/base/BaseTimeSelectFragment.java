/*
 * Keeps the chosen range as two LocalDate fields and turns them into millisecond bounds only when
 * asked. initTimeTab fills in the default range the first time and wires up the two views. A tap
 * opens TimePickerFragment under a tag that names which end is being picked. The picker reports
 * back through onDateSetFinished, which updates that end, redraws both views and calls
 * onTimeChange. Hiding the date bar and the first data load follow the view's lifecycle and the
 * user-visible hint.
 */
package com.zalsator.store.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zalsator.store.R;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * A list fragment filtered by a date range. The layout holds a time bar with id "select" that
 * contains the start and end date views; tapping one opens a date picker. The range starts as the
 * last month: from 00:00 of the same day a month ago to the end of today. Start and end are epoch
 * milliseconds, the start at 00:00:00.000 of its day and the end at 23:59:59.999 of its day.
 */
public abstract class BaseTimeSelectFragment extends BaseButterKnifeFragment implements TimerPickerListener {

    private static final String PICK_START = "timeSelectStart";
    private static final String PICK_END = "timeSelectEnd";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Null until initTimeTab first runs; kept by the fragment instance, so a picked range outlives
     * a remade view.
     */
    private LocalDate startDate;
    private LocalDate endDate;
    /**
     * Remembered so onViewCreated can hide the bar again on a new view.
     */
    private boolean selectHidden;

    public abstract TextView getStartTimeView();

    public abstract TextView getEndTimeView();

    /**
     * Called after the user picked a new start or end date (not for the initial range).
     */
    public abstract void onTimeChange(long startTime, long endTime);

    /**
     * Shows the current range in the two date views and makes them open the pickers. Call it
     * after the views are bound.
     */
    protected void initTimeTab() {
        // The default is set only when no range exists, so calling initTimeTab for a remade view
        // keeps what was picked. Joda clamps minusMonths, so from the 31st the start lands on the
        // last day of a shorter month.
        if (startDate == null) {
            endDate = LocalDate.now();
            startDate = endDate.minusMonths(1);
        }
        showTime();
        getStartTimeView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(PICK_START, startDate);
            }
        });
        getEndTimeView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(PICK_END, endDate);
            }
        });
    }

    private void showPicker(String tag, LocalDate date) {
        // A picker already showing under the same tag is not opened again, for example after a
        // double tap.
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        TimePickerFragment picker = new TimePickerFragment();
        Bundle bundle = new Bundle();
        // The picker receives the current date as yyyy-MM-dd text under "timeParam".
        bundle.putString("timeParam", date.toString(DATE_PATTERN));
        picker.setArguments(bundle);
        picker.setTimerPickerListener(this);
        picker.show(getChildFragmentManager(), tag);
    }

    @Override
    public void onDateSetFinished(String tag, int year, int month, int day) {
        // LocalDate takes months 1 to 12, so the picker must report months in that range; an
        // invalid month or day throws here.
        LocalDate picked = new LocalDate(year, month, day);
        // Only the end named by the tag is replaced; the other end stays as it was.
        LocalDate newStart = PICK_START.equals(tag) ? picked : startDate;
        LocalDate newEnd = PICK_END.equals(tag) ? picked : endDate;
        // A pick that arrives before initTimeTab has set the other end is dropped.
        if (newStart == null || newEnd == null) {
            return;
        }
        startDate = newStart;
        endDate = newEnd;
        showTime();
        onTimeChange(getCurrentStartTime(), getCurrentEndTime());
    }

    private void showTime() {
        // The views can be null once the binding is released, so each is checked.
        if (getStartTimeView() != null) {
            getStartTimeView().setText(startDate.toString(DATE_PATTERN));
        }
        if (getEndTimeView() != null) {
            getEndTimeView().setText(endDate.toString(DATE_PATTERN));
        }
    }

    public long getCurrentStartTime() {
        if (startDate == null) {
            // 0 means no range has been set yet.
            return 0;
        }
        // Midnight in the default time zone; Joda uses the day's first valid instant when midnight
        // is skipped by a clock change.
        return startDate.toDateTimeAtStartOfDay().getMillis();
    }

    public long getCurrentEndTime() {
        if (endDate == null) {
            return 0;
        }
        // The next day's start minus 1 ms is the day's last millisecond, which also holds on 23-
        // or 25-hour days.
        DateTime nextDay = endDate.plusDays(1).toDateTimeAtStartOfDay();
        return nextDay.getMillis() - 1;
    }

    /**
     * Hides the time bar, e.g. in search screens that do not filter by date. It stays hidden if
     * the view is made again.
     */
    public void hideSelect() {
        selectHidden = true;
        // Before the view exists getView is null; the flag is applied later by onViewCreated.
        applySelectVisibility(getView());
    }

    private void applySelectVisibility(View root) {
        if (selectHidden && root != null) {
            View select = root.findViewById(R.id.select);
            if (select != null) {
                select.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called each time the page becomes visible to the user with its view made: in a pager
     * when it is swiped to, elsewhere once the view is made. Subclasses load their first data
     * here.
     */
    protected void initDataIntoView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applySelectVisibility(view);
        // Outside a pager the hint stays true, so this loads once. A pager page marked visible
        // before its view existed loads here, because setUserVisibleHint skipped it.
        if (getUserVisibleHint()) {
            initDataIntoView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to visible, so initDataIntoView can be called many times. With no
        // view yet, onViewCreated does the load instead.
        if (isVisibleToUser && getView() != null) {
            initDataIntoView();
        }
    }
}
