/*
 * Base binding for a card item in R.layout.item_clock_card. It exposes eight views and one
 * bindable PointEneity variable, mPunchCardEntity. A generated subclass passes the views in
 * already cast, and they are kept in final fields; tvPunchCodeByQR holds an ImageView and viewLine
 * a TextView. setPunchCardEntity is abstract, so storing the entity and scheduling a rebind happen
 * in the subclass, while getPunchCardEntity just returns the last value set. The static inflate
 * and bind overloads default the component to DataBindingUtil.getDefaultComponent().
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.PointEneity;

public abstract class ItemClockCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llPunchCard;
    @NonNull
    public final TextView tvCardIndex;
    @NonNull
    public final TextView tvCardTime;
    @NonNull
    public final TextView tvCardTitle;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final ImageView tvPunchCodeByQR;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView viewLine;
    // variables
    @Bindable
    protected PointEneity mPunchCardEntity;
    protected ItemClockCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llPunchCard
        , TextView tvCardIndex
        , TextView tvCardTime
        , TextView tvCardTitle
        , TextView tvDescribe
        , ImageView tvPunchCodeByQR
        , TextView tvSure
        , TextView viewLine
    ) {
        // The superclass receives the component, the root and the observable field count; the
        // eight views are then stored in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.llPunchCard = llPunchCard;
        this.tvCardIndex = tvCardIndex;
        this.tvCardTime = tvCardTime;
        this.tvCardTitle = tvCardTitle;
        this.tvDescribe = tvDescribe;
        this.tvPunchCodeByQR = tvPunchCodeByQR;
        this.tvSure = tvSure;
        this.viewLine = viewLine;
    }
    /**
     * Declared only here; storing the value and any rebind come from the subclass implementation.
     */
    public abstract void setPunchCardEntity(@Nullable PointEneity PunchCardEntity);
    @Nullable
    public PointEneity getPunchCardEntity() {
        // Returns null until the setter has stored an entity.
        return mPunchCardEntity;
    }
    @NonNull
    public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_clock_card; inflateInternal supplies the concrete binding
        // instance for that layout.
        return ViewDataBinding.<ItemClockCardBinding>inflateInternal(inflater, R.layout.item_clock_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockCardBinding>inflateInternal(inflater, R.layout.item_clock_card, null, false, component);
    }
    public static ItemClockCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClockCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of item_clock_card instead of inflating a new one.
        return (ItemClockCardBinding)bind(component, view, R.layout.item_clock_card);
    }
}
