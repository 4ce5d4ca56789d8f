// Stand-in for CalendarView (com.haibin.calendarview): a month grid for picking a range of days between a minimum and a maximum date.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private static final int SELECTED = 0xFF116EFA;
    private static final int IN_RANGE = 0x33116EFA;
    private static final int DISABLED = 0xFFCCCCCC;

    private OnCalendarRangeSelectListener mRangeListener;
    private OnCalendarInterceptListener mInterceptListener;
    private final Calendar mToday;
    private Calendar mMin = new Calendar(1971, 1, 1);
    private Calendar mMax = new Calendar(2055, 12, 31);
    private Calendar mStart;
    private Calendar mEnd;
    /**
     * The month shown: year and month (1-12).
     */
    private int mShownYear;
    private int mShownMonth;
    private final TextView mTitle;
    private final LinearLayout[] mWeeks = new LinearLayout[6];

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mShownYear = mToday.getYear();
        mShownMonth = mToday.getMonth();
        int itemHeight = (int) (46 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        // This header with arrows and a title belongs to this stub; the library's CalendarView
        // draws no title and changes month by swiping its pager.
        TextView previous = cell("<", v -> showMonth(-1));
        mTitle = cell("", null);
        TextView next = cell(">", v -> showMonth(1));
        header.addView(previous, new LinearLayout.LayoutParams(0, itemHeight, 1));
        header.addView(mTitle, new LinearLayout.LayoutParams(0, itemHeight, 5));
        header.addView(next, new LinearLayout.LayoutParams(0, itemHeight, 1));
        root.addView(header);
        LinearLayout weekNames = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            weekNames.addView(cell(name, null), new LinearLayout.LayoutParams(0, itemHeight / 2, 1));
        }
        root.addView(weekNames);
        for (int w = 0; w < mWeeks.length; w++) {
            mWeeks[w] = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                mWeeks[w].addView(cell("", null), new LinearLayout.LayoutParams(0, itemHeight, 1));
            }
            root.addView(mWeeks[w]);
        }
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    /**
     * Days outside minYear-minMonth-minDay .. maxYear-maxMonth-maxDay cannot be picked.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = new Calendar(minYear, minMonth, minDay);
        mMax = new Calendar(maxYear, maxMonth, maxDay);
        refresh();
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    /**
     * Shows the month of today.
     */
    public void scrollToCurrent() {
        mShownYear = mToday.getYear();
        mShownMonth = mToday.getMonth();
        refresh();
    }

    public void setCalendarItemHeight(int height) {
        for (LinearLayout week : mWeeks) {
            for (int d = 0; d < 7; d++) {
                week.getChildAt(d).getLayoutParams().height = height;
            }
            week.requestLayout();
        }
    }

    public void clearSelectRange() {
        mStart = null;
        mEnd = null;
        refresh();
    }

    /**
     * Picks a day as a tap on it does: the first pick starts a range, the next (not earlier) one ends it.
     * Month is 1-12.
     */
    public void selectDate(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        if (calendar.compareTo(mMin) < 0 || calendar.compareTo(mMax) > 0) {
            if (mRangeListener != null) mRangeListener.onCalendarSelectOutOfRange(calendar);
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        boolean isEnd = mStart != null && mEnd == null && calendar.compareTo(mStart) >= 0;
        if (isEnd) {
            mEnd = calendar;
        } else {
            mStart = calendar;
            mEnd = null;
        }
        refresh();
        if (mRangeListener != null) mRangeListener.onCalendarRangeSelect(calendar, isEnd);
    }

    private void showMonth(int offset) {
        int index = mShownYear * 12 + (mShownMonth - 1) + offset;
        mShownYear = index / 12;
        mShownMonth = index % 12 + 1;
        refresh();
    }

    private TextView cell(String text, OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Redraws the shown month: its days, the selected range and the days out of range.
     */
    private void refresh() {
        mTitle.setText(mShownYear + "年" + mShownMonth + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShownYear, mShownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        final int year = mShownYear;
        final int month = mShownMonth;
        for (int i = 0; i < 42; i++) {
            TextView view = (TextView) mWeeks[i / 7].getChildAt(i % 7);
            final int day = i - offset + 1;
            if (day < 1 || day > days) {
                view.setText("");
                view.setBackgroundColor(Color.TRANSPARENT);
                view.setOnClickListener(null);
                view.setClickable(false);
                continue;
            }
            Calendar calendar = new Calendar(year, month, day);
            boolean enabled = calendar.compareTo(mMin) >= 0 && calendar.compareTo(mMax) <= 0;
            boolean edge = (mStart != null && calendar.compareTo(mStart) == 0) || (mEnd != null && calendar.compareTo(mEnd) == 0);
            boolean inside = mStart != null && mEnd != null && calendar.compareTo(mStart) > 0 && calendar.compareTo(mEnd) < 0;
            view.setText(String.valueOf(day));
            view.setTextColor(edge ? Color.WHITE : enabled ? Color.BLACK : DISABLED);
            view.setBackgroundColor(edge ? SELECTED : inside ? IN_RANGE : Color.TRANSPARENT);
            view.setOnClickListener(v -> selectDate(year, month, day));
        }
    }
}
