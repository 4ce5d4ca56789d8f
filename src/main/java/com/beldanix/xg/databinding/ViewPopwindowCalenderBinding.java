/*
 * Declares the binding for the calendar popup, exposing five views as public final fields: three
 * header TextViews, a confirm TextView and a CalendarView. The fields are filled once by the
 * constructor from arguments the subclass passes. Factories inflate view_popwindow_calender or
 * bind to a view inflated from it; those without a component fetch DataBindingUtil's default
 * component and forward to the overload that takes one.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binding for view_popwindow_calender, the content of the date range popup.
 */
public abstract class ViewPopwindowCalenderBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so these references never change for the life of the
     * binding.
     */
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView tvCurrentDay;
    @NonNull
    public final TextView tvMonthDay;
    @NonNull
    public final TextView tvYear;

    /**
     * Parameters come in the order btnSure, calendarView, tvCurrentDay, tvMonthDay, tvYear. Three
     * share the TextView type, so swapping any two of them at a call site still compiles but wires
     * the wrong views.
     */
    protected ViewPopwindowCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSure
        , CalendarView calendarView
        , TextView tvCurrentDay
        , TextView tvMonthDay
        , TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.calendarView = calendarView;
        this.tvCurrentDay = tvCurrentDay;
        this.tvMonthDay = tvMonthDay;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only provides layout parameters and the
        // root is not added.
        return ViewDataBinding.<ViewPopwindowCalenderBinding>inflateInternal(inflater, R.layout.view_popwindow_calender, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the popup code receiving the root decides where it goes.
        return ViewDataBinding.<ViewPopwindowCalenderBinding>inflateInternal(inflater, R.layout.view_popwindow_calender, null, false, component);
    }

    public static ViewPopwindowCalenderBinding bind(@NonNull View view) {
        // DataBindingUtil's default component is null unless the application has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopwindowCalenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_popwindow_calender.
        return (ViewPopwindowCalenderBinding)bind(component, view, R.layout.view_popwindow_calender);
    }
}
