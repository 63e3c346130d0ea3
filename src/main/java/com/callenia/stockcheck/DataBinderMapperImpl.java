/*
 * Maps this app's layouts to their androidx data-binding classes. A layout resource id becomes a
 * small local number, the root view's tag is checked against the expected string, and the matching
 * binding class is built. getLayoutId runs the reverse path from tag to layout id, and
 * convertBrIdToString turns a BR id back into its name. collectDependencies returns four further
 * mappers: the androidx base adapters and three library packages. The lookup tables are static and
 * are filled once, when the class loads.
 */
package com.callenia.stockcheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenia.stockcheck.databinding.ActivityAboutBindingImpl;
import com.callenia.stockcheck.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
     * means the layout does not belong to this mapper.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout gives 0, skips the checks and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag must equal the string for its layout. For example, an activity_about
            // root must carry layout/activity_about_0, or the case throws
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form takes several root views. A null or empty array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no case here, so a known layout with a tagged first view still ends at
            // return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0. A known tag gives its layout id, so
        // layout/activity_main_0 gives R.layout.activity_main.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id with no entry gives null. For example, 7 gives handler.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.callenia.android.gurukit.DataBinderMapperImpl());
        result.add(new com.callenia.android.gurunetwork.library.DataBinderMapperImpl());
        result.add(new com.callenia.android.guruuicomponent.library.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Holds the 23 ids from 0 to 22 with their names. Each entry must agree with the BR
         * constant of the same name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "advanceAnim");
            sKeys.put(2, "bottomLabel");
            sKeys.put(3, "dataModel");
            sKeys.put(4, "date");
            sKeys.put(5, "followed");
            sKeys.put(6, "handle");
            sKeys.put(7, "handler");
            sKeys.put(8, "indicatorType");
            sKeys.put(9, "isPortrait");
            sKeys.put(10, "leftLabel");
            sKeys.put(11, "link");
            sKeys.put(12, "message");
            sKeys.put(13, "name");
            sKeys.put(14, "paramsValue");
            sKeys.put(15, "progress");
            sKeys.put(16, "ratio");
            sKeys.put(17, "rightLabel");
            sKeys.put(18, "rigthType");
            sKeys.put(19, "showIndicatorMenu");
            sKeys.put(20, "showTopSpace");
            sKeys.put(21, "title");
            sKeys.put(22, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, so both places must change
         * together when a layout is added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_about_0", com.callenia.stockcheck.R.layout.activity_about);
            sKeys.put("layout/activity_main_0", com.callenia.stockcheck.R.layout.activity_main);
        }
    }
}
