/*
 * Turns inflated layout roots into generated binding objects. getDataBinder first maps an R.layout
 * id through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then picks the concrete
 * binding class by comparing the root view's tag with the known resource-variant strings.
 * getLayoutId does the reverse, from a tag string to its R.layout id, and convertBrIdToString
 * turns BR ids into property names. All three lookup tables are static, filled once in static
 * initializers when their class loads, and only read afterwards.
 */
package studio.mp3.srstudio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import studio.mp3.srstudio.databinding.ActivityAltOffersBindingImpl;
import studio.mp3.srstudio.databinding.ActivityAltOffersBindingLongImpl;
import studio.mp3.srstudio.databinding.ActivityAltOffersBindingSw320dpImpl;
import studio.mp3.srstudio.databinding.ActivityMainBindingImpl;
import studio.mp3.srstudio.databinding.ActivityMainBindingSw320dpImpl;
import studio.mp3.srstudio.databinding.ActivityOffersBindingImpl;
import studio.mp3.srstudio.databinding.ActivityOffersBindingLongImpl;
import studio.mp3.srstudio.databinding.ActivityResultBindingImpl;
import studio.mp3.srstudio.databinding.ActivityResultBindingLandImpl;
import studio.mp3.srstudio.databinding.ActivitySettingsDialogBindingImpl;
import studio.mp3.srstudio.databinding.DialogMiuiPermissionRequestBindingImpl;
import studio.mp3.srstudio.databinding.DialogRateusBindingImpl;
import studio.mp3.srstudio.databinding.DialogRenameBindingImpl;
import studio.mp3.srstudio.databinding.DialogRepeatPayBindingImpl;
import studio.mp3.srstudio.databinding.FragmentMainBindingImpl;
import studio.mp3.srstudio.databinding.FragmentSettingsBindingImpl;
import studio.mp3.srstudio.databinding.FragmentVideoListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 12 and serve only as switch keys. None is 0, because
   * SparseIntArray.get returns 0 for a missing key, so 0 can mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYALTOFFERS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYOFFERS = 3;

  private static final int LAYOUT_ACTIVITYRESULT = 4;

  private static final int LAYOUT_ACTIVITYSETTINGSDIALOG = 5;

  private static final int LAYOUT_DIALOGMIUIPERMISSIONREQUEST = 6;

  private static final int LAYOUT_DIALOGRATEUS = 7;

  private static final int LAYOUT_DIALOGRENAME = 8;

  private static final int LAYOUT_DIALOGREPEATPAY = 9;

  private static final int LAYOUT_FRAGMENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 12;

  /**
   * Keyed by R.layout id, with a local constant as the value. Its capacity of 12 matches the
   * twelve entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alt_offers, LAYOUT_ACTIVITYALTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_dialog, LAYOUT_ACTIVITYSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_miui_permission_request, LAYOUT_DIALOGMIUIPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rateus, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat_pay, LAYOUT_DIALOGREPEATPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put here reads back as 0, fails the check below and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource-qualifier variant that was actually inflated, so no binding
      // class can be chosen without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the tag is matched by exact string equality against that layout's
      // variants, and a tag matching none of them throws. For example, R.layout.activity_result
      // with tag "layout-land/activity_result_0" maps to local 4 and then to
      // ActivityResultBindingLandImpl. Because the variant strings are distinct, the order of the
      // checks does not change the result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALTOFFERS: {
          if ("layout-sw320dp/activity_alt_offers_0".equals(tag)) {
            return new ActivityAltOffersBindingSw320dpImpl(component, view);
          }
          if ("layout-long/activity_alt_offers_0".equals(tag)) {
            return new ActivityAltOffersBindingLongImpl(component, view);
          }
          if ("layout/activity_alt_offers_0".equals(tag)) {
            return new ActivityAltOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alt_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          if ("layout-sw320dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw320dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERS: {
          if ("layout/activity_offers_0".equals(tag)) {
            return new ActivityOffersBindingImpl(component, view);
          }
          if ("layout-long/activity_offers_0".equals(tag)) {
            return new ActivityOffersBindingLongImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          if ("layout-land/activity_result_0".equals(tag)) {
            return new ActivityResultBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSDIALOG: {
          if ("layout/activity_settings_dialog_0".equals(tag)) {
            return new ActivitySettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMIUIPERMISSIONREQUEST: {
          if ("layout/dialog_miui_permission_request_0".equals(tag)) {
            return new DialogMiuiPermissionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_miui_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rateus_0".equals(tag)) {
            return new DialogRateusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rateus is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEATPAY: {
          if ("layout/dialog_repeat_pay_0".equals(tag)) {
            return new DialogRepeatPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known case
    // either returns or throws.
    return null;
  }

  /**
   * Handles the several-roots form of binding. It returns null for a null or empty array. For a
   * known layoutId it requires views[0] to carry a tag, and otherwise still returns null, since it
   * builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0, so callers see a single "not found" value
    // instead of a null Integer.
    if (tag == null) {
      return 0;
    }
    // Several tags lead to the same id. For example, "layout-long/activity_offers_0" and
    // "layout/activity_offers_0" both give R.layout.activity_offers. The null check before
    // unboxing avoids a NullPointerException for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that was never put, so any localId outside 0 to 10
    // returns null. For example, 7 returns "orientation", matching BR.orientation.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with one new mapper instance is built on every call, and its capacity of 1
    // matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR entry for entry, so a property added to or renumbered in BR must
   * change here as well, or convertBrIdToString will return null or the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bitrate");
      sKeys.put(2, "frameRate");
      sKeys.put(3, "isAudioMicRecordingEnabled");
      sKeys.put(4, "isAudioRecordingEnabled");
      sKeys.put(5, "isWaterMarkEnabled");
      sKeys.put(6, "observer");
      sKeys.put(7, "orientation");
      sKeys.put(8, "outputPath");
      sKeys.put(9, "resolution");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Holds the 17 tag strings that getDataBinder accepts, each mapped to its layout's R.layout id.
   * Keeping this table in step with the switch lets a tag read here lead back to the same binding
   * that getDataBinder builds.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout-sw320dp/activity_alt_offers_0", R.layout.activity_alt_offers);
      sKeys.put("layout-long/activity_alt_offers_0", R.layout.activity_alt_offers);
      sKeys.put("layout/activity_alt_offers_0", R.layout.activity_alt_offers);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw320dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout-long/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout-land/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_settings_dialog_0", R.layout.activity_settings_dialog);
      sKeys.put("layout/dialog_miui_permission_request_0", R.layout.dialog_miui_permission_request);
      sKeys.put("layout/dialog_rateus_0", R.layout.dialog_rateus);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_repeat_pay_0", R.layout.dialog_repeat_pay);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
    }
  }
}
