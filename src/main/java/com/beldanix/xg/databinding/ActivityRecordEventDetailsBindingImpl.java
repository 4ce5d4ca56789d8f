/*
 * Shows one event record on the event-details screen. The constructor takes the views that
 * mapBindings found in the inflated tree. setEventEntity stores the record and marks it dirty, and
 * executeBindings later reads the record's getters and writes text and visibility into the views.
 * A 64-bit mDirtyFlags word, guarded by synchronized(this), is shared by the setter,
 * invalidateAll, onFieldChange and executeBindings. The included media binding is invalidated,
 * given the lifecycle owner and executed along with this binding.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityRecordEventDetailsBindingImpl extends ActivityRecordEventDetailsBinding  {

    /**
     * Slot 1 (the LinearLayout mboundView1) hosts one include_media_show_layout, whose binding
     * goes into slot 20 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 matches the slot count passed to mapBindings in the constructor, so slots 0 to 34 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {20},
            new int[] {R.layout.include_media_show_layout});
        // Views that have ids but no bound expression go to slots 21 to 34; the constructor passes
        // them to the superclass by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llIncidentSite, 21);
        sViewsWithIds.put(R.id.lineIncidentSite, 22);
        sViewsWithIds.put(R.id.llDetailedAddress, 23);
        sViewsWithIds.put(R.id.lineDetailedAddress, 24);
        sViewsWithIds.put(R.id.llTaskTitle, 25);
        sViewsWithIds.put(R.id.lineDetailedTitle, 26);
        sViewsWithIds.put(R.id.llDetailedType, 27);
        sViewsWithIds.put(R.id.lineDetailedType, 28);
        sViewsWithIds.put(R.id.llUnit, 29);
        sViewsWithIds.put(R.id.lineUnit, 30);
        sViewsWithIds.put(R.id.vReportTitle, 31);
        sViewsWithIds.put(R.id.line, 32);
        sViewsWithIds.put(R.id.tvDescribe, 33);
        sViewsWithIds.put(R.id.line_1, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 10 to 19 alternate: each FrameLayout row (10, 12, 14, 16, 18) is hidden when its value
     * is null, and the TextView after it (11, 13, 15, 17, 19) shows that value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * mboundView2 shows the status name; mboundView3 shows either the deal content or a status
     * string picked in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root once and fills a 35-slot array, which the private constructor then
     * unpacks by index.
     */
    public ActivityRecordEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityRecordEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed child fields; local field id 0 is the included media
        // binding handled in onFieldChange. Each cast index must match the slot the layout
        // assigns, or the cast fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.beldanix.xg.databinding.IncludeMediaShowLayoutBinding) bindings[20]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that marked these views for mapBindings, now that the views are held in
        // fields.
        this.etDescribe.setTag(null);
        this.etDetailedAddress.setTag(null);
        this.etDetailedType.setTag(null);
        this.etIncidentSite.setTag(null);
        this.etTaskTitle.setTag(null);
        this.etUnit.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so that a later lookup on root finds this
        // instance.
        setRootTag(root);
        // Schedules a first pass with only the full-refresh bit set. With no record yet, all texts
        // become null and all five optional rows are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits; 0x4 lies inside the 0x6 mask, so
                // the next pass recomputes every view.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.eventEntity returns false so the caller knows the variable was not
        // accepted.
        if (BR.eventEntity == variableId) {
            // Any non-null object of another type throws ClassCastException here; null is passed
            // through as an empty record.
            setEventEntity((com.beldanix.xg.bean.response.EventListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventEntity(@Nullable com.beldanix.xg.bean.response.EventListResponse.ListBean EventEntity) {
        // The field is written before the flag is set; executeBindings copies it once into a local
        // and reads only that copy.
        this.mEventEntity = EventEntity;
        synchronized(this) {
            // OR keeps any 0x1 or 0x4 bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventEntity);
        // Only schedules a pass, so several setter calls before the next frame end in a single
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only observed field, matching the count of 1 passed to super.
            case 0 :
                return onChangeIncludeMedia((com.beldanix.xg.databinding.IncludeMediaShowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.beldanix.xg.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts; any other field id returns false, which tells the caller no
            // rebind is needed.
            case BR._all: {
                synchronized(this) {
                        // 0x1 lies outside the 0x6 mask, so a child change recomputes none of this
                        // binding's own views; only executeBindingsOn(includeMedia) does work
                        // then.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the views receive when the record is null.
        int eventEntityStartreportDateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int eventEntityReportpersonJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String eventEntityStatusInt1EventEntityDealContentEventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2 = null;
        java.lang.String eventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2 = null;
        java.lang.String eventEntityIncidentAddress = null;
        java.lang.String eventEntityCulturaCompanyName = null;
        java.lang.String eventEntityTypeName = null;
        com.beldanix.xg.bean.response.EventListResponse.ListBean eventEntity = mEventEntity;
        java.lang.String eventEntityName = null;
        java.lang.String eventEntityStartreportDate = null;
        java.lang.String eventEntityIncidentDescription = null;
        boolean eventEntityStatusInt1 = false;
        java.lang.String eventEntityReportDate = null;
        java.lang.String eventEntityReportperson = null;
        int eventEntityPhoneJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String eventEntityPhone = null;
        java.lang.String eventEntityEndreportDate = null;
        int eventEntityStatus = 0;
        java.lang.String eventEntityStatusName = null;
        int eventEntityReportDateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int eventEntityEndreportDateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean eventEntityStartreportDateJavaLangObjectNull = false;
        boolean eventEntityReportDateJavaLangObjectNull = false;
        boolean eventEntityReportpersonJavaLangObjectNull = false;
        boolean eventEntityPhoneJavaLangObjectNull = false;
        java.lang.String eventEntityDealContent = null;
        boolean eventEntityEndreportDateJavaLangObjectNull = false;

        // 0x6 means a new record (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every string stays null and status stays 0. Then all five
                // null tests are true, status is not 1, and mboundView3 gets text_report_status_0.
                if (eventEntity != null) {
                    // read eventEntity.incidentAddress
                    eventEntityIncidentAddress = eventEntity.getIncidentAddress();
                    // read eventEntity.culturaCompanyName
                    eventEntityCulturaCompanyName = eventEntity.getCulturaCompanyName();
                    // read eventEntity.typeName
                    eventEntityTypeName = eventEntity.getTypeName();
                    // read eventEntity.name
                    eventEntityName = eventEntity.getName();
                    // read eventEntity.startreportDate
                    eventEntityStartreportDate = eventEntity.getStartreportDate();
                    // read eventEntity.incidentDescription
                    eventEntityIncidentDescription = eventEntity.getIncidentDescription();
                    // read eventEntity.reportDate
                    eventEntityReportDate = eventEntity.getReportDate();
                    // read eventEntity.reportperson
                    eventEntityReportperson = eventEntity.getReportperson();
                    // read eventEntity.phone
                    eventEntityPhone = eventEntity.getPhone();
                    // read eventEntity.endreportDate
                    eventEntityEndreportDate = eventEntity.getEndreportDate();
                    // read eventEntity.status
                    eventEntityStatus = eventEntity.getStatus();
                    // read eventEntity.statusName
                    eventEntityStatusName = eventEntity.getStatusName();
                }


                // read eventEntity.startreportDate == null
                eventEntityStartreportDateJavaLangObjectNull = (eventEntityStartreportDate) == (null);
                // read eventEntity.reportDate == null
                eventEntityReportDateJavaLangObjectNull = (eventEntityReportDate) == (null);
                // read eventEntity.reportperson == null
                eventEntityReportpersonJavaLangObjectNull = (eventEntityReportperson) == (null);
                // read eventEntity.phone == null
                eventEntityPhoneJavaLangObjectNull = (eventEntityPhone) == (null);
                // read eventEntity.endreportDate == null
                eventEntityEndreportDateJavaLangObjectNull = (eventEntityEndreportDate) == (null);
            // read eventEntity.status == 1
            eventEntityStatusInt1 = (eventEntityStatus) == (1);
        // Each test ORs one of two branch bits into the local copy only; later steps read just
        // 0x80 and 0x100.
        if((dirtyFlags & 0x6L) != 0) {
            if(eventEntityStartreportDateJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(eventEntityReportDateJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(eventEntityReportpersonJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(eventEntityPhoneJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(eventEntityEndreportDateJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // Status 1 sets 0x100, which leads to reading dealContent. Any other status sets 0x80,
        // which leads to choosing a status string.
        if((dirtyFlags & 0x6L) != 0) {
            if(eventEntityStatusInt1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // val eventEntityStartreportDateJavaLangObjectNullViewGONEViewVISIBLE
            eventEntityStartreportDateJavaLangObjectNullViewGONEViewVISIBLE = ((eventEntityStartreportDateJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            // val eventEntityReportDateJavaLangObjectNullViewGONEViewVISIBLE
            eventEntityReportDateJavaLangObjectNullViewGONEViewVISIBLE = ((eventEntityReportDateJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            // val eventEntityReportpersonJavaLangObjectNullViewGONEViewVISIBLE
            eventEntityReportpersonJavaLangObjectNullViewGONEViewVISIBLE = ((eventEntityReportpersonJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            // val eventEntityPhoneJavaLangObjectNullViewGONEViewVISIBLE
            eventEntityPhoneJavaLangObjectNullViewGONEViewVISIBLE = ((eventEntityPhoneJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            // val eventEntityEndreportDateJavaLangObjectNullViewGONEViewVISIBLE
            eventEntityEndreportDateJavaLangObjectNullViewGONEViewVISIBLE = ((eventEntityEndreportDateJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
                // read eventEntity.status == 0
                boolean eventEntityStatusInt0 = (eventEntityStatus) == (0);
            // Status 0 sets 0x400 and every other value sets 0x200; the string choice below uses
            // the boolean directly.
            if((dirtyFlags & 0x80L) != 0) {
                if(eventEntityStatusInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // val eventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2
                eventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2 = ((eventEntityStatusInt0) ? (mboundView3.getResources().getString(R.string.text_report_status_0)) : (mboundView3.getResources().getString(R.string.text_report_status_2)));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
                // dealContent is read only when status is 1, so its getter is never called for
                // other statuses.
                if (eventEntity != null) {
                // read eventEntity.dealContent
                eventEntityDealContent = eventEntity.getDealContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // val eventEntityStatusInt1EventEntityDealContentEventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2
                eventEntityStatusInt1EventEntityDealContentEventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2 = ((eventEntityStatusInt1) ? (eventEntityDealContent) : (eventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // etIncidentSite and etDetailedAddress both receive incidentAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, eventEntityIncidentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailedAddress, eventEntityIncidentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailedType, eventEntityTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncidentSite, eventEntityIncidentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskTitle, eventEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnit, eventEntityCulturaCompanyName);
            // A null value hides its whole row; an empty string keeps the row visible.
            this.mboundView10.setVisibility(eventEntityReportpersonJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, eventEntityReportperson);
            this.mboundView12.setVisibility(eventEntityPhoneJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, eventEntityPhone);
            this.mboundView14.setVisibility(eventEntityReportDateJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, eventEntityReportDate);
            this.mboundView16.setVisibility(eventEntityStartreportDateJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, eventEntityStartreportDate);
            this.mboundView18.setVisibility(eventEntityEndreportDateJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, eventEntityEndreportDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventEntityStatusName);
            // Status 1 shows dealContent. Status 0 shows text_report_status_0. Any other value,
            // for example 2 or 5, shows text_report_status_2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventEntityStatusInt1EventEntityDealContentEventEntityStatusInt0MboundView3AndroidStringTextReportStatus0MboundView3AndroidStringTextReportStatus2);
        }
        // Runs on every pass, whatever the mask, so the included layout's own pending work is
        // applied together with this binding's.
        executeBindingsOn(includeMedia);
    }
    /**
     * The all-ones start value is overwritten with 0x4 by invalidateAll in the constructor, before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMedia
        flag 1 (0x2L): eventEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
