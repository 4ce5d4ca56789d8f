/*
 * Declares the views of the event details layout and one bindable variable, an
 * EventListResponse.ListBean. Callers set that variable through setEventEntity, which a subclass
 * implements, and read it back through getEventEntity. The static inflate and bind factories go
 * through the data binding runtime, which creates the concrete subclass for
 * activity_record_event_details. The media show include is held as its own binding and registered
 * as contained, so its changes reach this parent. Most fields are text views paired with row
 * containers and divider views for the event's title, unit, site, type, address and description.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.EventListResponse;

public abstract class ActivityRecordEventDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView etDescribe;

    @NonNull
    public final TextView etDetailedAddress;

    @NonNull
    public final TextView etDetailedType;

    @NonNull
    public final TextView etIncidentSite;

    @NonNull
    public final TextView etTaskTitle;

    @NonNull
    public final TextView etUnit;

    /**
     * Child binding for the included media show layout, not a plain view.
     */
    @NonNull
    public final IncludeMediaShowLayoutBinding includeMedia;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View lineDetailedAddress;

    @NonNull
    public final View lineDetailedTitle;

    @NonNull
    public final View lineDetailedType;

    @NonNull
    public final View lineIncidentSite;

    @NonNull
    public final View lineUnit;

    @NonNull
    public final RelativeLayout llDetailedAddress;

    @NonNull
    public final RelativeLayout llDetailedType;

    @NonNull
    public final RelativeLayout llIncidentSite;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout llTaskTitle;

    @NonNull
    public final RelativeLayout llUnit;

    /**
     * The bound event. It stays null until setEventEntity is called, and subclasses write it
     * there; it is protected so they can do so.
     */
    @Bindable
    protected EventListResponse.ListBean mEventEntity;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final View vReportTitle;

    /**
     * Every view is passed in by the subclass constructor, in this parameter order, after it has
     * mapped the layout.
     */
    protected ActivityRecordEventDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView etDescribe, TextView etDetailedAddress,
            TextView etDetailedType, TextView etIncidentSite, TextView etTaskTitle, TextView etUnit,
            IncludeMediaShowLayoutBinding includeMedia, View line, View line1,
            View lineDetailedAddress, View lineDetailedTitle, View lineDetailedType,
            View lineIncidentSite, View lineUnit, RelativeLayout llDetailedAddress,
            RelativeLayout llDetailedType, RelativeLayout llIncidentSite, LinearLayout llRoot,
            RelativeLayout llTaskTitle, RelativeLayout llUnit, TextView tvDescribe,
            View vReportTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescribe = etDescribe;
        this.etDetailedAddress = etDetailedAddress;
        this.etDetailedType = etDetailedType;
        this.etIncidentSite = etIncidentSite;
        this.etTaskTitle = etTaskTitle;
        this.etUnit = etUnit;
        this.includeMedia = includeMedia;
        // Registers the include as a child of this binding, so the include's changes come back to
        // this parent.
        setContainedBinding(this.includeMedia);
        this.line = line;
        this.line1 = line1;
        this.lineDetailedAddress = lineDetailedAddress;
        this.lineDetailedTitle = lineDetailedTitle;
        this.lineDetailedType = lineDetailedType;
        this.lineIncidentSite = lineIncidentSite;
        this.lineUnit = lineUnit;
        this.llDetailedAddress = llDetailedAddress;
        this.llDetailedType = llDetailedType;
        this.llIncidentSite = llIncidentSite;
        this.llRoot = llRoot;
        this.llTaskTitle = llTaskTitle;
        this.llUnit = llUnit;
        this.tvDescribe = tvDescribe;
        this.vReportTitle = vReportTitle;
    }

    /**
     * Subclasses store the value in mEventEntity and schedule a rebind, so views showing event
     * fields update later, not during this call.
     */
    public abstract void setEventEntity(@Nullable EventListResponse.ListBean eventEntity);

    @Nullable
    public EventListResponse.ListBean getEventEntity() {
        // Returns the stored value as it is, which is null before any set.
        return mEventEntity;
    }

    @NonNull
    public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only gets root's
        // layout parameters.
        return ViewDataBinding.<ActivityRecordEventDetailsBinding>inflateInternal(inflater, R.layout.activity_record_event_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent nothing is attached, and LayoutInflater applies no parent layout
        // parameters.
        return ViewDataBinding.<ActivityRecordEventDetailsBinding>inflateInternal(inflater, R.layout.activity_record_event_details, null, false, component);
    }
    public static ActivityRecordEventDetailsBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordEventDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_record_event_details.
        return (ActivityRecordEventDetailsBinding)bind(component, view, R.layout.activity_record_event_details);
    }
}
