/*
 * Maps this module's layouts to their binding classes in both directions. getDataBinder turns an
 * R.layout id into a local number (1 to 13) through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the inflated root view carries the tag "layout/<name>_0" and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from that tag string to the R.layout id.
 * convertBrIdToString names binding variable ids, of which only 0 ("_all") exists, and
 * collectDependencies returns the base-adapters mapper as its one dependency.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityCommonBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityDownloadBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityMainActivityBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityPdfviewBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ActivityPdfviewSolutionBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.BottomBookmarkListSheetBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustBookmarListBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustPdflistLayoutBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.CustomSubMainCardBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.DrawerLayoutBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ToolbarGeneralBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ToolbarHomeBindingImpl;
import com.qualetia.errorlessjeevvigyanhindi.databinding.ToolbarPdfviewNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYMAINACTIVITY = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 4;

  private static final int LAYOUT_ACTIVITYPDFVIEWSOLUTION = 5;

  private static final int LAYOUT_BOTTOMBOOKMARKLISTSHEET = 6;

  private static final int LAYOUT_CUSTBOOKMARLIST = 7;

  /**
   * Numbered 9 while LAYOUT_CUSTPDFLISTLAYOUT below is 8; only uniqueness of the values matters,
   * since every lookup and switch case goes by value.
   */
  private static final int LAYOUT_CUSTOMSUBMAINCARD = 9;

  private static final int LAYOUT_CUSTPDFLISTLAYOUT = 8;

  private static final int LAYOUT_DRAWERLAYOUT = 10;

  private static final int LAYOUT_TOOLBARGENERAL = 11;

  private static final int LAYOUT_TOOLBARHOME = 12;

  private static final int LAYOUT_TOOLBARPDFVIEWNEW = 13;

  /**
   * Sized for the 13 layouts put into it below; keys are resource ids, values the local constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_activity, LAYOUT_ACTIVITYMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview_solution, LAYOUT_ACTIVITYPDFVIEWSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bookmark_list_sheet, LAYOUT_BOTTOMBOOKMARKLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_bookmar_list, LAYOUT_CUSTBOOKMARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_pdflist_layout, LAYOUT_CUSTPDFLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_sub_main_card, LAYOUT_CUSTOMSUBMAINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_general, LAYOUT_TOOLBARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_pdfview_new, LAYOUT_TOOLBARPDFVIEWNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root must carry its tag, since the tag selects the binding class, so a
      // missing tag fails at once with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMON: {
          // The tag must match exactly: a root tagged "layout/activity_common_0" yields
          // ActivityCommonBindingImpl, while any other tag, even with a different suffix, throws
          // IllegalArgumentException naming the received value.
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINACTIVITY: {
          if ("layout/activity_main_activity_0".equals(tag)) {
            return new ActivityMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdfview_0".equals(tag)) {
            return new ActivityPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWSOLUTION: {
          if ("layout/activity_pdfview_solution_0".equals(tag)) {
            return new ActivityPdfviewSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBOOKMARKLISTSHEET: {
          if ("layout/bottom_bookmark_list_sheet_0".equals(tag)) {
            return new BottomBookmarkListSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bookmark_list_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTBOOKMARLIST: {
          if ("layout/cust_bookmar_list_0".equals(tag)) {
            return new CustBookmarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_bookmar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTPDFLISTLAYOUT: {
          if ("layout/cust_pdflist_layout_0".equals(tag)) {
            return new CustPdflistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_pdflist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSUBMAINCARD: {
          if ("layout/custom_sub_main_card_0".equals(tag)) {
            return new CustomSubMainCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_sub_main_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARGENERAL: {
          if ("layout/toolbar_general_0".equals(tag)) {
            return new ToolbarGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_general is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPDFVIEWNEW: {
          if ("layout/toolbar_pdfview_new_0".equals(tag)) {
            return new ToolbarPdfviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_pdfview_new is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout with a non-null tag still falls through to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys loads InnerLayoutIdLookup on first use; a tag not in the map gives null,
    // returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One-element list holding a new base-adapters mapper instance on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled by its static initializer on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout id, 13 entries, each key ending
   * in _0 as checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_main_activity_0", R.layout.activity_main_activity);
      sKeys.put("layout/activity_pdfview_0", R.layout.activity_pdfview);
      sKeys.put("layout/activity_pdfview_solution_0", R.layout.activity_pdfview_solution);
      sKeys.put("layout/bottom_bookmark_list_sheet_0", R.layout.bottom_bookmark_list_sheet);
      sKeys.put("layout/cust_bookmar_list_0", R.layout.cust_bookmar_list);
      sKeys.put("layout/cust_pdflist_layout_0", R.layout.cust_pdflist_layout);
      sKeys.put("layout/custom_sub_main_card_0", R.layout.custom_sub_main_card);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/toolbar_general_0", R.layout.toolbar_general);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/toolbar_pdfview_new_0", R.layout.toolbar_pdfview_new);
    }
  }
}
