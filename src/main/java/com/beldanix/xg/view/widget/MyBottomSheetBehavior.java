package com.beldanix.xg.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom-sheet behavior declared in layouts with app:layout_behavior. from(View) returns it with
 * its own type.
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public MyBottomSheetBehavior() {
        super();
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The MyBottomSheetBehavior of a direct child of a CoordinatorLayout.
     *
     * @throws IllegalArgumentException when the view is not in a CoordinatorLayout or has another
     *                                  behavior
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> MyBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyBottomSheetBehavior");
        }
        return (MyBottomSheetBehavior<V>) behavior;
    }
}
