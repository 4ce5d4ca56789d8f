/*
 * Maps layout resource ids and binding tag strings to concrete binding classes for the app's 43
 * data-bound layouts. A static table turns each R.layout id into a dense local number from 1 to
 * 43. getDataBinder uses that number to pick a switch case, checks the root view's tag against the
 * one expected "layout/<name>_0" string, and constructs the matching binding class. getLayoutId
 * runs the other way, from a tag string back to the resource id, and convertBrIdToString turns BR
 * variable ids into their names. The two string tables sit in nested holder classes, so each is
 * built on the first call that reads it.
 */
package com.beldanix.xg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.databinding.ActivityLauncherLayoutBindingImpl;
import com.beldanix.xg.databinding.ActivityLocationSelectBindingImpl;
import com.beldanix.xg.databinding.ActivityLoginLayoutBindingImpl;
import com.beldanix.xg.databinding.ActivityMessageDatailBindingImpl;
import com.beldanix.xg.databinding.ActivityPunchCardQrBindingImpl;
import com.beldanix.xg.databinding.ActivityQrcordLayoutBindingImpl;
import com.beldanix.xg.databinding.ActivityRecordEventDetailsBindingImpl;
import com.beldanix.xg.databinding.ActivityRecordTaskEventListBindingImpl;
import com.beldanix.xg.databinding.ActivityReportedEventBindingImpl;
import com.beldanix.xg.databinding.ActivityRetrievePhoneBindingImpl;
import com.beldanix.xg.databinding.ActivityRetrievePwdBindingImpl;
import com.beldanix.xg.databinding.ActivitySpareLauncherLayoutBindingImpl;
import com.beldanix.xg.databinding.ActivityTaskExecuteBindingImpl;
import com.beldanix.xg.databinding.ActivityTelephoneDetailBindingImpl;
import com.beldanix.xg.databinding.ActivityTempDetailBindingImpl;
import com.beldanix.xg.databinding.ActivityTempTaskComfrimBindingImpl;
import com.beldanix.xg.databinding.ActivityTempTaskReportBindingImpl;
import com.beldanix.xg.databinding.DialogTempoaryLayoutBindingImpl;
import com.beldanix.xg.databinding.FragmentHomeLayoutBindingImpl;
import com.beldanix.xg.databinding.FragmentMessageLayoutBindingImpl;
import com.beldanix.xg.databinding.FragmentPersonalLayoutBindingImpl;
import com.beldanix.xg.databinding.FragmentTelephoneLayoutBindingImpl;
import com.beldanix.xg.databinding.IncludeEventLayoutBindingImpl;
import com.beldanix.xg.databinding.IncludeMediaReportLayoutBindingImpl;
import com.beldanix.xg.databinding.IncludeMediaShowLayoutBindingImpl;
import com.beldanix.xg.databinding.IncludePersonInfoBindingImpl;
import com.beldanix.xg.databinding.IncludeSearchLayoutBindingImpl;
import com.beldanix.xg.databinding.IncludeTaskLayoutBindingImpl;
import com.beldanix.xg.databinding.IncludeTaskListLayoutBindingImpl;
import com.beldanix.xg.databinding.ItemAudioLayoutBindingImpl;
import com.beldanix.xg.databinding.ItemClockCardBindingImpl;
import com.beldanix.xg.databinding.ItemEventTypeBindingImpl;
import com.beldanix.xg.databinding.ItemHelpPhoneBindingImpl;
import com.beldanix.xg.databinding.ItemLocationPoiBindingImpl;
import com.beldanix.xg.databinding.ItemMessageLayoutBindingImpl;
import com.beldanix.xg.databinding.ItemPictureLayoutBindingImpl;
import com.beldanix.xg.databinding.ItemRecordEnentBindingImpl;
import com.beldanix.xg.databinding.ItemTaskLayoutBindingImpl;
import com.beldanix.xg.databinding.ItemTelephonePersonBindingImpl;
import com.beldanix.xg.databinding.ItemTelephoneSectionBindingImpl;
import com.beldanix.xg.databinding.ItemWeekLayoutBindingImpl;
import com.beldanix.xg.databinding.ViewEmptyLayoutBindingImpl;
import com.beldanix.xg.databinding.ViewPopwindowCalenderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Each lookup method reads static tables that are filled once during
 * class initialization and only read afterwards, so one instance behaves the same as many.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder treats 0 as "not one of these layouts". The numbers run densely
   * from 1 to 43, and each appears in exactly one put below and one switch case.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECT = 2;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYMESSAGEDATAIL = 4;

  private static final int LAYOUT_ACTIVITYPUNCHCARDQR = 5;

  private static final int LAYOUT_ACTIVITYQRCORDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYRECORDEVENTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYRECORDTASKEVENTLIST = 8;

  private static final int LAYOUT_ACTIVITYREPORTEDEVENT = 9;

  private static final int LAYOUT_ACTIVITYRETRIEVEPHONE = 10;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 11;

  private static final int LAYOUT_ACTIVITYSPARELAUNCHERLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYTASKEXECUTE = 13;

  private static final int LAYOUT_ACTIVITYTELEPHONEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYTEMPDETAIL = 15;

  private static final int LAYOUT_ACTIVITYTEMPTASKCOMFRIM = 16;

  private static final int LAYOUT_ACTIVITYTEMPTASKREPORT = 17;

  private static final int LAYOUT_DIALOGTEMPOARYLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 19;

  private static final int LAYOUT_FRAGMENTMESSAGELAYOUT = 20;

  private static final int LAYOUT_FRAGMENTPERSONALLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTTELEPHONELAYOUT = 22;

  private static final int LAYOUT_INCLUDEEVENTLAYOUT = 23;

  private static final int LAYOUT_INCLUDEMEDIAREPORTLAYOUT = 24;

  private static final int LAYOUT_INCLUDEMEDIASHOWLAYOUT = 25;

  private static final int LAYOUT_INCLUDEPERSONINFO = 26;

  private static final int LAYOUT_INCLUDESEARCHLAYOUT = 27;

  private static final int LAYOUT_INCLUDETASKLAYOUT = 28;

  private static final int LAYOUT_INCLUDETASKLISTLAYOUT = 29;

  private static final int LAYOUT_ITEMAUDIOLAYOUT = 30;

  private static final int LAYOUT_ITEMCLOCKCARD = 31;

  private static final int LAYOUT_ITEMEVENTTYPE = 32;

  private static final int LAYOUT_ITEMHELPPHONE = 33;

  private static final int LAYOUT_ITEMLOCATIONPOI = 34;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 35;

  private static final int LAYOUT_ITEMPICTURELAYOUT = 36;

  private static final int LAYOUT_ITEMRECORDENENT = 37;

  private static final int LAYOUT_ITEMTASKLAYOUT = 38;

  private static final int LAYOUT_ITEMTELEPHONEPERSON = 39;

  private static final int LAYOUT_ITEMTELEPHONESECTION = 40;

  private static final int LAYOUT_ITEMWEEKLAYOUT = 41;

  private static final int LAYOUT_VIEWEMPTYLAYOUT = 42;

  /**
   * Highest local number. A new layout needs the next number, a put in the static block, a switch
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without all four, its binding
   * can't be created, or it can't be found by tag.
   */
  private static final int LAYOUT_VIEWPOPWINDOWCALENDER = 43;

  /**
   * Maps resource id to local number. The initial capacity of 43 matches the 43 puts below, so the
   * array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are R.layout resource ids and values are the local numbers. For example,
    // R.layout.item_clock_card maps to 31, which getDataBinder later sends to the
    // LAYOUT_ITEMCLOCKCARD case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher_layout, LAYOUT_ACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, LAYOUT_ACTIVITYLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_datail, LAYOUT_ACTIVITYMESSAGEDATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_card_qr, LAYOUT_ACTIVITYPUNCHCARDQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcord_layout, LAYOUT_ACTIVITYQRCORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_event_details, LAYOUT_ACTIVITYRECORDEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_task_event_list, LAYOUT_ACTIVITYRECORDTASKEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reported_event, LAYOUT_ACTIVITYREPORTEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_phone, LAYOUT_ACTIVITYRETRIEVEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spare_launcher_layout, LAYOUT_ACTIVITYSPARELAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_execute, LAYOUT_ACTIVITYTASKEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telephone_detail, LAYOUT_ACTIVITYTELEPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_detail, LAYOUT_ACTIVITYTEMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_task_comfrim, LAYOUT_ACTIVITYTEMPTASKCOMFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_task_report, LAYOUT_ACTIVITYTEMPTASKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tempoary_layout, LAYOUT_DIALOGTEMPOARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_layout, LAYOUT_FRAGMENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_layout, LAYOUT_FRAGMENTPERSONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telephone_layout, LAYOUT_FRAGMENTTELEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_event_layout, LAYOUT_INCLUDEEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_media_report_layout, LAYOUT_INCLUDEMEDIAREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_media_show_layout, LAYOUT_INCLUDEMEDIASHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_person_info, LAYOUT_INCLUDEPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_layout, LAYOUT_INCLUDESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_layout, LAYOUT_INCLUDETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_list_layout, LAYOUT_INCLUDETASKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_layout, LAYOUT_ITEMAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_card, LAYOUT_ITEMCLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_type, LAYOUT_ITEMEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_phone, LAYOUT_ITEMHELPPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_poi, LAYOUT_ITEMLOCATIONPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_layout, LAYOUT_ITEMPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_enent, LAYOUT_ITEMRECORDENENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_layout, LAYOUT_ITEMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_person, LAYOUT_ITEMTELEPHONEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_section, LAYOUT_ITEMTELEPHONESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_layout, LAYOUT_ITEMWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_layout, LAYOUT_VIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popwindow_calender, LAYOUT_VIEWPOPWINDOWCALENDER);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id becomes a
   * local number, the view's tag is checked against the one tag string accepted for that layout,
   * and the matching binding class is constructed with component and view. Layouts outside the
   * table return null. A known layout with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put in the static block yields 0 here, which sends it straight to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value put in the table lies between 1 and 43, so any positive number is guaranteed to
    // select one of the cases below.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table. A null view would throw
      // NullPointerException from getTag at this point.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag can't be matched to a binding class. It
      // fails fast with RuntimeException instead of returning null, which would be
      // indistinguishable from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with the prefix "layout/" and
      // the suffix "_0". These strings are identical to the keys in InnerLayoutIdLookup. A string
      // differing in case, prefix or suffix is rejected.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_launcher_layout gives local number 1, so this
        // case runs. A tag of "layout/activity_launcher_layout_0" yields an
        // ActivityLauncherLayoutBindingImpl. Any other tag, such as
        // "layout/activity_launcher_layout_1", reaches the throw below.
        case  LAYOUT_ACTIVITYLAUNCHERLAYOUT: {
          // The literal is the receiver of equals, so a tag of a non-String type simply compares
          // false and goes to the throw instead of failing on a cast.
          if ("layout/activity_launcher_layout_0".equals(tag)) {
            return new ActivityLauncherLayoutBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws rather than returning null. The message
          // includes the received tag so the mismatching view can be identified.
          throw new IllegalArgumentException("The tag for activity_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSELECT: {
          if ("layout/activity_location_select_0".equals(tag)) {
            return new ActivityLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDATAIL: {
          if ("layout/activity_message_datail_0".equals(tag)) {
            return new ActivityMessageDatailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_datail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHCARDQR: {
          if ("layout/activity_punch_card_qr_0".equals(tag)) {
            return new ActivityPunchCardQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_card_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCORDLAYOUT: {
          if ("layout/activity_qrcord_layout_0".equals(tag)) {
            return new ActivityQrcordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcord_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDEVENTDETAILS: {
          if ("layout/activity_record_event_details_0".equals(tag)) {
            return new ActivityRecordEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDTASKEVENTLIST: {
          if ("layout/activity_record_task_event_list_0".equals(tag)) {
            return new ActivityRecordTaskEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_task_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTEDEVENT: {
          if ("layout/activity_reported_event_0".equals(tag)) {
            return new ActivityReportedEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reported_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPHONE: {
          if ("layout/activity_retrieve_phone_0".equals(tag)) {
            return new ActivityRetrievePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPWD: {
          if ("layout/activity_retrieve_pwd_0".equals(tag)) {
            return new ActivityRetrievePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPARELAUNCHERLAYOUT: {
          if ("layout/activity_spare_launcher_layout_0".equals(tag)) {
            return new ActivitySpareLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spare_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKEXECUTE: {
          if ("layout/activity_task_execute_0".equals(tag)) {
            return new ActivityTaskExecuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_execute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHONEDETAIL: {
          if ("layout/activity_telephone_detail_0".equals(tag)) {
            return new ActivityTelephoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPDETAIL: {
          if ("layout/activity_temp_detail_0".equals(tag)) {
            return new ActivityTempDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPTASKCOMFRIM: {
          if ("layout/activity_temp_task_comfrim_0".equals(tag)) {
            return new ActivityTempTaskComfrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_task_comfrim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPTASKREPORT: {
          if ("layout/activity_temp_task_report_0".equals(tag)) {
            return new ActivityTempTaskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_task_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMPOARYLAYOUT: {
          if ("layout/dialog_tempoary_layout_0".equals(tag)) {
            return new DialogTempoaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tempoary_layout is invalid. Received: " + tag);
        }
        // Cases appear in alphabetical order of layout name, as do the local numbers. Order does
        // not affect matching, since every case label is distinct and every case ends in return or
        // throw.
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELAYOUT: {
          if ("layout/fragment_message_layout_0".equals(tag)) {
            return new FragmentMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALLAYOUT: {
          if ("layout/fragment_personal_layout_0".equals(tag)) {
            return new FragmentPersonalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEPHONELAYOUT: {
          if ("layout/fragment_telephone_layout_0".equals(tag)) {
            return new FragmentTelephoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telephone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEVENTLAYOUT: {
          if ("layout/include_event_layout_0".equals(tag)) {
            return new IncludeEventLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_event_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEDIAREPORTLAYOUT: {
          if ("layout/include_media_report_layout_0".equals(tag)) {
            return new IncludeMediaReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_media_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEDIASHOWLAYOUT: {
          if ("layout/include_media_show_layout_0".equals(tag)) {
            return new IncludeMediaShowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_media_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERSONINFO: {
          if ("layout/include_person_info_0".equals(tag)) {
            return new IncludePersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHLAYOUT: {
          if ("layout/include_search_layout_0".equals(tag)) {
            return new IncludeSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETASKLAYOUT: {
          if ("layout/include_task_layout_0".equals(tag)) {
            return new IncludeTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETASKLISTLAYOUT: {
          if ("layout/include_task_list_layout_0".equals(tag)) {
            return new IncludeTaskListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_task_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLAYOUT: {
          if ("layout/item_audio_layout_0".equals(tag)) {
            return new ItemAudioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCKCARD: {
          if ("layout/item_clock_card_0".equals(tag)) {
            return new ItemClockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clock_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTTYPE: {
          if ("layout/item_event_type_0".equals(tag)) {
            return new ItemEventTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPPHONE: {
          if ("layout/item_help_phone_0".equals(tag)) {
            return new ItemHelpPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONPOI: {
          if ("layout/item_location_poi_0".equals(tag)) {
            return new ItemLocationPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if ("layout/item_message_layout_0".equals(tag)) {
            return new ItemMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURELAYOUT: {
          if ("layout/item_picture_layout_0".equals(tag)) {
            return new ItemPictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDENENT: {
          if ("layout/item_record_enent_0".equals(tag)) {
            return new ItemRecordEnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_enent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLAYOUT: {
          if ("layout/item_task_layout_0".equals(tag)) {
            return new ItemTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELEPHONEPERSON: {
          if ("layout/item_telephone_person_0".equals(tag)) {
            return new ItemTelephonePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telephone_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELEPHONESECTION: {
          if ("layout/item_telephone_section_0".equals(tag)) {
            return new ItemTelephoneSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telephone_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLAYOUT: {
          if ("layout/item_week_layout_0".equals(tag)) {
            return new ItemWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYLAYOUT: {
          if ("layout/view_empty_layout_0".equals(tag)) {
            return new ViewEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_layout is invalid. Received: " + tag);
        }
        // Last case. The switch needs no default because a positive local number is always one of
        // the 43 labels.
        case  LAYOUT_VIEWPOPWINDOWCALENDER: {
          if ("layout/view_popwindow_calender_0".equals(tag)) {
            return new ViewPopwindowCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popwindow_calender is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, in which only the first view's tag is
   * checked. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects the views[0] read below, which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number lookup as the single-view method, with 0 again meaning an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward are not looked at.
      final Object tag = views[0].getTag();
      // A known layout still needs a tag on its first view, so this throws exactly as the
      // single-view method does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Every layout in the table that passes the tag check falls through
      // to the null return, so none of these layouts yields a binding from a view array.
      switch(localizedLayoutId) {
      }
    }
    // Null covers three paths: a null or empty array, an unknown layout, and a known layout whose
    // first view is tagged.
    return null;
  }

  /**
   * Reverses getDataBinder's tag check. It takes a tag string such as "layout/item_week_layout_0"
   * and returns R.layout.item_week_layout. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the nested class is not
    // initialized just for this case.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its 43 entries. Later
    // calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its name; for example, BR.message becomes "message".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put in InnerBrLookup, so an unknown id
    // gives null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on each call, holding one fresh instance of the base adapters
   * DataBinderMapperImpl. That class is named by its full package because it shares its simple
   * name with this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR-id-to-name table. As a nested static class, it is initialized on the first
   * read of sKeys, which in this class happens only in convertBrIdToString. The table is therefore
   * not built until a name is needed.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR field values and values are the matching names. The capacity is only a starting
     * size, and the array grows if more ids are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Each name equals the BR field it is keyed by, so convertBrIdToString(BR.phone) returns
      // "phone". The _all id is stored like any other.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.yearsEventEntity, "yearsEventEntity");
      sKeys.put(BR.yearsTaskEntity, "yearsTaskEntity");
      sKeys.put(BR.timeEntity, "timeEntity");
      sKeys.put(BR.punchCardEntity, "punchCardEntity");
      sKeys.put(BR.thirtysdayEventEntity, "thirtysdayEventEntity");
      sKeys.put(BR.imagePath, "imagePath");
      sKeys.put(BR.index, "index");
      sKeys.put(BR.poiEntity, "poiEntity");
      sKeys.put(BR.thirtysdayTaskEntity, "thirtysdayTaskEntity");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.sevendaysTaskEntity, "sevendaysTaskEntity");
      sKeys.put(BR.personEntity, "personEntity");
      sKeys.put(BR.todayTaskEntity, "todayTaskEntity");
      sKeys.put(BR.organizaEntity, "organizaEntity");
      sKeys.put(BR.taskEntity, "taskEntity");
      sKeys.put(BR.sevendaysEventEntity, "sevendaysEventEntity");
      sKeys.put(BR.tempoaryEntity, "tempoaryEntity");
      sKeys.put(BR.phone, "phone");
      sKeys.put(BR.eventEntity, "eventEntity");
      sKeys.put(BR.eventTypeEntity, "eventTypeEntity");
      sKeys.put(BR.audioEntity, "audioEntity");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is initialized on the first read
   * of sKeys, so getDataBinder, which compares tags against literals, never loads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 43 entries, one per local layout number. Keys must stay identical to the string
     * literals in getDataBinder's cases; otherwise a tag accepted there would map to 0 here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Tag strings take the form "layout/" + layout name + "_0", and values use the fully
      // qualified R class. For example, "layout/activity_launcher_layout_0" maps to
      // R.layout.activity_launcher_layout, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_launcher_layout_0", com.beldanix.xg.R.layout.activity_launcher_layout);
      sKeys.put("layout/activity_location_select_0", com.beldanix.xg.R.layout.activity_location_select);
      sKeys.put("layout/activity_login_layout_0", com.beldanix.xg.R.layout.activity_login_layout);
      sKeys.put("layout/activity_message_datail_0", com.beldanix.xg.R.layout.activity_message_datail);
      sKeys.put("layout/activity_punch_card_qr_0", com.beldanix.xg.R.layout.activity_punch_card_qr);
      sKeys.put("layout/activity_qrcord_layout_0", com.beldanix.xg.R.layout.activity_qrcord_layout);
      sKeys.put("layout/activity_record_event_details_0", com.beldanix.xg.R.layout.activity_record_event_details);
      sKeys.put("layout/activity_record_task_event_list_0", com.beldanix.xg.R.layout.activity_record_task_event_list);
      sKeys.put("layout/activity_reported_event_0", com.beldanix.xg.R.layout.activity_reported_event);
      sKeys.put("layout/activity_retrieve_phone_0", com.beldanix.xg.R.layout.activity_retrieve_phone);
      sKeys.put("layout/activity_retrieve_pwd_0", com.beldanix.xg.R.layout.activity_retrieve_pwd);
      sKeys.put("layout/activity_spare_launcher_layout_0", com.beldanix.xg.R.layout.activity_spare_launcher_layout);
      sKeys.put("layout/activity_task_execute_0", com.beldanix.xg.R.layout.activity_task_execute);
      sKeys.put("layout/activity_telephone_detail_0", com.beldanix.xg.R.layout.activity_telephone_detail);
      sKeys.put("layout/activity_temp_detail_0", com.beldanix.xg.R.layout.activity_temp_detail);
      sKeys.put("layout/activity_temp_task_comfrim_0", com.beldanix.xg.R.layout.activity_temp_task_comfrim);
      sKeys.put("layout/activity_temp_task_report_0", com.beldanix.xg.R.layout.activity_temp_task_report);
      sKeys.put("layout/dialog_tempoary_layout_0", com.beldanix.xg.R.layout.dialog_tempoary_layout);
      sKeys.put("layout/fragment_home_layout_0", com.beldanix.xg.R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_message_layout_0", com.beldanix.xg.R.layout.fragment_message_layout);
      sKeys.put("layout/fragment_personal_layout_0", com.beldanix.xg.R.layout.fragment_personal_layout);
      sKeys.put("layout/fragment_telephone_layout_0", com.beldanix.xg.R.layout.fragment_telephone_layout);
      sKeys.put("layout/include_event_layout_0", com.beldanix.xg.R.layout.include_event_layout);
      sKeys.put("layout/include_media_report_layout_0", com.beldanix.xg.R.layout.include_media_report_layout);
      sKeys.put("layout/include_media_show_layout_0", com.beldanix.xg.R.layout.include_media_show_layout);
      sKeys.put("layout/include_person_info_0", com.beldanix.xg.R.layout.include_person_info);
      sKeys.put("layout/include_search_layout_0", com.beldanix.xg.R.layout.include_search_layout);
      sKeys.put("layout/include_task_layout_0", com.beldanix.xg.R.layout.include_task_layout);
      sKeys.put("layout/include_task_list_layout_0", com.beldanix.xg.R.layout.include_task_list_layout);
      sKeys.put("layout/item_audio_layout_0", com.beldanix.xg.R.layout.item_audio_layout);
      sKeys.put("layout/item_clock_card_0", com.beldanix.xg.R.layout.item_clock_card);
      sKeys.put("layout/item_event_type_0", com.beldanix.xg.R.layout.item_event_type);
      sKeys.put("layout/item_help_phone_0", com.beldanix.xg.R.layout.item_help_phone);
      sKeys.put("layout/item_location_poi_0", com.beldanix.xg.R.layout.item_location_poi);
      sKeys.put("layout/item_message_layout_0", com.beldanix.xg.R.layout.item_message_layout);
      sKeys.put("layout/item_picture_layout_0", com.beldanix.xg.R.layout.item_picture_layout);
      sKeys.put("layout/item_record_enent_0", com.beldanix.xg.R.layout.item_record_enent);
      sKeys.put("layout/item_task_layout_0", com.beldanix.xg.R.layout.item_task_layout);
      sKeys.put("layout/item_telephone_person_0", com.beldanix.xg.R.layout.item_telephone_person);
      sKeys.put("layout/item_telephone_section_0", com.beldanix.xg.R.layout.item_telephone_section);
      sKeys.put("layout/item_week_layout_0", com.beldanix.xg.R.layout.item_week_layout);
      sKeys.put("layout/view_empty_layout_0", com.beldanix.xg.R.layout.view_empty_layout);
      // Last entry, mirroring the LAYOUT_VIEWPOPWINDOWCALENDER case. This tag string and that
      // case's literal must change together.
      sKeys.put("layout/view_popwindow_calender_0", com.beldanix.xg.R.layout.view_popwindow_calender);
    }
  }
}
