/*
 * Pops up a full-width date-range picker below an anchor view, built on the haibin CalendarView,
 * and reports the chosen range to a listener as a "start,end" string of yyyy-MM-dd dates. Range
 * taps arrive in onCalendarRangeSelect, which records the start or end date and whether an end has
 * been picked. The confirm button reads that state and either sends it on or shows a toast.
 * showAsDropDown clears the selection and turns the arrow up, and dismiss turns it back down.
 * setArrowImageView must be called before the popup closes, because dismiss uses ivArrowView
 * without a null check.
 */
package com.beldanix.xg.view.widget.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.tools.AnimUtils;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.databinding.ViewPopwindowCalenderBinding;
import com.beldanix.xg.interfaces.OnCalendarSelectListener;
import com.beldanix.xg.utils.DateUtils;
import com.beldanix.xg.utils.LogUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;

public class CalendarPopwindow extends PopupWindow implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnYearChangeListener, View.OnClickListener, CalendarView.OnCalendarRangeSelectListener {
    private ViewPopwindowCalenderBinding mViewBinding;
    private Calendar mSelectCalendar;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private ImageView ivArrowView;
    private String startDay;
    private String endDay;
    /**
     * True only once an end date has been picked. It is cleared on show, on dismiss and whenever a
     * new start date arrives.
     */
    private boolean isSelectEnd;
    /**
     * Guards dismiss against re-entry. It is true only while super.dismiss runs, so a nested
     * dismiss call returns early.
     */
    private boolean isDismiss = false;
    private OnCalendarSelectListener mOnCalendarSelectListener;

    public CalendarPopwindow(Context context, OnCalendarSelectListener onCalendarSelectListener) {
        // Inflated with no parent, because the PopupWindow supplies the container once the view is
        // set as its content.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_popwindow_calender, null, false);
        setContentView(mViewBinding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        // Applies the size, animation and focus settings above to the window.
        update();

        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);

        this.mOnCalendarSelectListener = onCalendarSelectListener;

        initView();
    }

    public void initView() {
        mViewBinding.calendarView.setOnCalendarRangeSelectListener(this);
        mViewBinding.calendarView.setOnCalendarInterceptListener(this);
        mViewBinding.btnSure.setOnClickListener(this);

        // Selectable range: 2000-01-01 up to today
        mViewBinding.calendarView.setRange(2000, 1, 1, mViewBinding.calendarView.getCurYear(),
                mViewBinding.calendarView.getCurMonth(), mViewBinding.calendarView.getCurDay());

        // Posted to the view's message queue, so the scroll runs later rather than during
        // construction.
        mViewBinding.calendarView.post(() -> mViewBinding.calendarView.scrollToCurrent());

        // Sets each day cell to 50dp, converted to pixels for the current screen density.
        mViewBinding.calendarView.setCalendarItemHeight(ScreenUtils.dip2px(50.0F));
        mViewBinding.tvYear.setText(String.valueOf(mViewBinding.calendarView.getCurYear()));
        mViewBinding.tvMonthDay.setText(mViewBinding.calendarView.getCurMonth() + "月");
        mViewBinding.tvCurrentDay.setText(String.valueOf(mViewBinding.calendarView.getCurDay()));

    }

    public void setArrowImageView(ImageView ivArrowView) {
        this.ivArrowView = ivArrowView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API 24 only, the popup is placed by window coordinates instead. An anchor at
            // y=200 that is 48px tall puts the popup's top at y=248.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            // Every opening starts a fresh selection, so dates from the previous opening do not
            // carry over.
            isSelectEnd = false;
            isDismiss = false;
            ivArrowView.setImageDrawable(drawableUp);
            mViewBinding.calendarView.clearSelectRange();
            startDay = "";
            endDay = "";
            AnimUtils.rotateArrow(ivArrowView, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        // Cleared even when the call returns early below.
        isSelectEnd = false;
        if (isDismiss) {
            return;
        }

        ivArrowView.setImageDrawable(drawableDown);

        AnimUtils.rotateArrow(ivArrowView, false);
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSure) {
            // A complete range sends "startDay,endDay". The isSelectEnd check keeps an old endDay
            // from being sent after a newer start was picked.
            if (isSelectEnd && !TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(endDay)) {
                if (mOnCalendarSelectListener != null) {
                    mOnCalendarSelectListener.onSelectDates(startDay + "," + endDay);
                }
                dismiss();
            } else if (!isSelectEnd && !TextUtils.isEmpty(startDay)) {
                if (mOnCalendarSelectListener != null) {
                    mOnCalendarSelectListener.onSelectDates(startDay + "," + startDay);
                }
                dismiss();
            } else {
                ToastUtils.showShortToast("未选择日期或时间短");
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());

    }

    @Override
    public void onYearChange(int year) {
        mViewBinding.tvMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        // Called by the calendar when a day outside the setRange bounds is tapped; here that means
        // a day after today.
        ToastUtils.showShortToast("最晚可选择时间为当天");
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The library's isEnd flag tells which end of the range this tap set.
        mSelectCalendar = calendar;

        if (isEnd) {
            isSelectEnd = true;
            // The pattern matches the yyyy-MM-dd strings that onClick joins for the listener.
            endDay = DateUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
            LogUtils.e("====== 选择结束时间 ======" + endDay);
        } else {
            // A new start clears isSelectEnd, so the confirm button treats the selection as a
            // single day until an end is picked.
            isSelectEnd = false;
            startDay = DateUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
            LogUtils.e("====== 选择开始时间 ======" + startDay);
        }

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Intercepts no day, so every day within the range stays selectable.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }
}
