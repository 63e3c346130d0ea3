/*
 * Turns a layout resource id and its inflated root view into the matching data binding object for
 * the eight layouts of this library. A static table first maps each layout id to a small local
 * number; getDataBinder switches on that number and checks the root's tag before building the
 * binding. getLayoutId walks the other way, from a tag string to a layout id, convertBrIdToString
 * names property ids, and collectDependencies hands the framework one further mapper to consult.
 */
package com.callenia.android.guruuicomponent.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.guruuicomponent.library.databinding.DialogContentBottomPopUpBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.ItemStockNetChangeBackgroundBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.LayoutBlockProgressDialogBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.LayoutFrameDialogBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.LayoutKlineMarkerBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.LayoutRefreshHeaderBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.LayoutSetFontSizeBindingImpl;
import com.callenia.android.guruuicomponent.library.databinding.SimplePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_DIALOGCONTENTBOTTOMPOPUP = 1;

  private static final int LAYOUT_ITEMSTOCKNETCHANGEBACKGROUND = 2;

  private static final int LAYOUT_LAYOUTBLOCKPROGRESSDIALOG = 3;

  private static final int LAYOUT_LAYOUTFRAMEDIALOG = 4;

  private static final int LAYOUT_LAYOUTKLINEMARKER = 5;

  private static final int LAYOUT_LAYOUTREFRESHHEADER = 6;

  private static final int LAYOUT_LAYOUTSETFONTSIZE = 7;

  private static final int LAYOUT_SIMPLEPOPUP = 8;

  /**
   * Capacity 8 matches the eight layouts put below; the table is filled once, when the class is
   * loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_bottom_pop_up, LAYOUT_DIALOGCONTENTBOTTOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_net_change_background, LAYOUT_ITEMSTOCKNETCHANGEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_block_progress_dialog, LAYOUT_LAYOUTBLOCKPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_dialog, LAYOUT_LAYOUTFRAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kline_marker, LAYOUT_LAYOUTKLINEMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_header, LAYOUT_LAYOUTREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_font_size, LAYOUT_LAYOUTSETFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_popup, LAYOUT_SIMPLEPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_frame_dialog yields 4, so the tag must equal
    // layout/layout_frame_dialog_0 and a LayoutFrameDialogBindingImpl is built; an unlisted layout
    // id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only for known layouts; a view without one is a hard error rather than
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONTENTBOTTOMPOPUP: {
          // The tag must match this layout's root tag exactly, ending in _0; any other value
          // throws instead of building this binding for a view from another layout.
          if ("layout/dialog_content_bottom_pop_up_0".equals(tag)) {
            return new DialogContentBottomPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_bottom_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKNETCHANGEBACKGROUND: {
          if ("layout/item_stock_net_change_background_0".equals(tag)) {
            return new ItemStockNetChangeBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_net_change_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKPROGRESSDIALOG: {
          if ("layout/layout_block_progress_dialog_0".equals(tag)) {
            return new LayoutBlockProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_block_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAMEDIALOG: {
          if ("layout/layout_frame_dialog_0".equals(tag)) {
            return new LayoutFrameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKLINEMARKER: {
          if ("layout/layout_kline_marker_0".equals(tag)) {
            return new LayoutKlineMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kline_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHHEADER: {
          if ("layout/layout_refresh_header_0".equals(tag)) {
            return new LayoutRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETFONTSIZE: {
          if ("layout/layout_set_font_size_0".equals(tag)) {
            return new LayoutSetFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEPOPUP: {
          if ("layout/simple_popup_0".equals(tag)) {
            return new SimplePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every local number has a case
    // above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for every layout, known or not, this overload then
      // returns null, so none of these layouts is bound from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id; a tag not in the table, such as one without the _0 suffix,
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 6, so for example 7 maps to no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the base adapters mapper from the data binding library, which the
    // framework consults alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps property ids 0 to 6 to their names for convertBrIdToString; as a nested class it is
     * built on first use, with capacity 7 matching its entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "advanceAnim");
      sKeys.put(2, "bottomLabel");
      sKeys.put(3, "handler");
      sKeys.put(4, "leftLabel");
      sKeys.put(5, "message");
      sKeys.put(6, "rightLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root tag back to its layout id, the inverse of the tag checks in getDataBinder;
     * like InnerBrLookup it is built on first access.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_content_bottom_pop_up_0", R.layout.dialog_content_bottom_pop_up);
      sKeys.put("layout/item_stock_net_change_background_0", R.layout.item_stock_net_change_background);
      sKeys.put("layout/layout_block_progress_dialog_0", R.layout.layout_block_progress_dialog);
      sKeys.put("layout/layout_frame_dialog_0", R.layout.layout_frame_dialog);
      sKeys.put("layout/layout_kline_marker_0", R.layout.layout_kline_marker);
      sKeys.put("layout/layout_refresh_header_0", R.layout.layout_refresh_header);
      sKeys.put("layout/layout_set_font_size_0", R.layout.layout_set_font_size);
      sKeys.put("layout/simple_popup_0", R.layout.simple_popup);
    }
  }
}
