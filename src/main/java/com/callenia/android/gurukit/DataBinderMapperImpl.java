/*
 * Maps Android layout resource IDs to data binding classes for the layouts of this module, so that
 * the data binding runtime can build the right binding object from an inflated view. A static
 * SparseIntArray turns each R.layout ID into a local constant from 1 to 39. The single-view
 * getDataBinder switches on that constant, checks the root view's tag string and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric bindable property ID into its name
 * through InnerBrLookup. collectDependencies returns three further mappers. All tables are filled
 * in static initialisers, and no method shown here changes them afterwards.
 */
package com.callenia.android.gurukit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.databinding.ActivityAddLinkBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityIndicatorParamsSettingsBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityIndicatorSettingsBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityIndustryPickerBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityMagicNineTurnsIntroBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityMessageCenterBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityMessageListBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityNumberAuthBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityPermissionManagerBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityRequestPermissionBindingImpl;
import com.callenia.android.gurukit.databinding.ActivityStockRankListBindingImpl;
import com.callenia.android.gurukit.databinding.FragmentNewStockPublishedDataBindingImpl;
import com.callenia.android.gurukit.databinding.FragmentStockCheckHomeBindingImpl;
import com.callenia.android.gurukit.databinding.ItemHiddenTradingInfoBindingImpl;
import com.callenia.android.gurukit.databinding.ItemHighlightPointLabelBindingImpl;
import com.callenia.android.gurukit.databinding.ItemIndicatorLabelBindingImpl;
import com.callenia.android.gurukit.databinding.ItemIndicatorParamSettingsBindingImpl;
import com.callenia.android.gurukit.databinding.ItemIndicatorSettingsBindingImpl;
import com.callenia.android.gurukit.databinding.ItemIndustryFilterBindingImpl;
import com.callenia.android.gurukit.databinding.ItemMessageCenterListBindingImpl;
import com.callenia.android.gurukit.databinding.ItemPublishedCompanyOverviewBindingImpl;
import com.callenia.android.gurukit.databinding.ItemPublishedDataBasicInfoBindingImpl;
import com.callenia.android.gurukit.databinding.ItemPublishedDataCategoryBindingImpl;
import com.callenia.android.gurukit.databinding.ItemPublishedExecusiveBindingImpl;
import com.callenia.android.gurukit.databinding.ItemPublishedNameLinkBindingImpl;
import com.callenia.android.gurukit.databinding.ItemSystemPermissionBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutExecutiveInfoBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutIndicatorPopBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutKlineChartLayoutBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutKlineMarkerViewBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutMessageCenterHeaderBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutShareDialogBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutShareItemBindingImpl;
import com.callenia.android.gurukit.databinding.LayoutStockNetChangeTagBindingImpl;
import com.callenia.android.gurukit.databinding.MessageTopListItemBindingImpl;
import com.callenia.android.gurukit.databinding.NewStockInfoFragmentBindingImpl;
import com.callenia.android.gurukit.databinding.PopUpViewContainerBindingImpl;
import com.callenia.android.gurukit.databinding.SystemNotificationListItemBindingImpl;
import com.callenia.android.gurukit.databinding.ViewLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every lookup goes through static tables, so separate instances of this
 * mapper answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The LAYOUT_ constants are local keys numbered 1 to 39 without gaps, one per bound layout.
     * They only need to be distinct and positive, because getDataBinder treats a lookup result of
     * 0 as a layout this mapper does not handle. Adding a layout takes a new constant here, a put
     * in the static block below, a case in the switch, and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYADDLINK = 1;
    private static final int LAYOUT_ACTIVITYINDICATORPARAMSSETTINGS = 2;
    private static final int LAYOUT_ACTIVITYINDICATORSETTINGS = 3;
    private static final int LAYOUT_ACTIVITYINDUSTRYPICKER = 4;
    private static final int LAYOUT_ACTIVITYMAGICNINETURNSINTRO = 5;
    private static final int LAYOUT_ACTIVITYMESSAGECENTER = 6;
    private static final int LAYOUT_ACTIVITYMESSAGELIST = 7;
    private static final int LAYOUT_ACTIVITYNUMBERAUTH = 8;
    private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 9;
    private static final int LAYOUT_ACTIVITYREQUESTPERMISSION = 10;
    private static final int LAYOUT_ACTIVITYSTOCKRANKLIST = 11;
    private static final int LAYOUT_FRAGMENTNEWSTOCKPUBLISHEDDATA = 12;
    private static final int LAYOUT_FRAGMENTSTOCKCHECKHOME = 13;
    private static final int LAYOUT_ITEMHIDDENTRADINGINFO = 14;
    private static final int LAYOUT_ITEMHIGHLIGHTPOINTLABEL = 15;
    private static final int LAYOUT_ITEMINDICATORLABEL = 16;
    private static final int LAYOUT_ITEMINDICATORPARAMSETTINGS = 17;
    private static final int LAYOUT_ITEMINDICATORSETTINGS = 18;
    private static final int LAYOUT_ITEMINDUSTRYFILTER = 19;
    private static final int LAYOUT_ITEMMESSAGECENTERLIST = 20;
    private static final int LAYOUT_ITEMPUBLISHEDCOMPANYOVERVIEW = 21;
    private static final int LAYOUT_ITEMPUBLISHEDDATABASICINFO = 22;
    private static final int LAYOUT_ITEMPUBLISHEDDATACATEGORY = 23;
    private static final int LAYOUT_ITEMPUBLISHEDEXECUSIVE = 24;
    private static final int LAYOUT_ITEMPUBLISHEDNAMELINK = 25;
    private static final int LAYOUT_ITEMSYSTEMPERMISSION = 26;
    private static final int LAYOUT_LAYOUTEXECUTIVEINFO = 27;
    private static final int LAYOUT_LAYOUTINDICATORPOP = 28;
    private static final int LAYOUT_LAYOUTKLINECHARTLAYOUT = 29;
    private static final int LAYOUT_LAYOUTKLINEMARKERVIEW = 30;
    private static final int LAYOUT_LAYOUTMESSAGECENTERHEADER = 31;
    private static final int LAYOUT_LAYOUTSHAREDIALOG = 32;
    private static final int LAYOUT_LAYOUTSHAREITEM = 33;
    private static final int LAYOUT_LAYOUTSTOCKNETCHANGETAG = 34;
    private static final int LAYOUT_MESSAGETOPLISTITEM = 35;
    private static final int LAYOUT_NEWSTOCKINFOFRAGMENT = 36;
    private static final int LAYOUT_POPUPVIEWCONTAINER = 37;
    private static final int LAYOUT_SYSTEMNOTIFICATIONLISTITEM = 38;
    /**
     * The highest key, 39, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
     * the HashMap in InnerLayoutIdLookup. These capacities are starting sizes, not limits, so a
     * fortieth entry would still be stored.
     */
    private static final int LAYOUT_VIEWLOADING = 39;

    /**
     * Keyed by R.layout resource IDs, which are large build-assigned ints with no useful ordering,
     * and valued by the LAYOUT_ constants. This turns them into the dense range 1 to 39 that the
     * switch dispatches on. SparseIntArray.get returns 0 for a missing key, which is why no
     * constant uses 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Each put pairs one layout resource with its local constant. The order of the puts does
        // not matter because SparseIntArray keeps its keys sorted itself. Each resource must
        // appear only once, since a repeated key would overwrite the earlier value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_link, LAYOUT_ACTIVITYADDLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indicator_params_settings, LAYOUT_ACTIVITYINDICATORPARAMSSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indicator_settings, LAYOUT_ACTIVITYINDICATORSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_picker, LAYOUT_ACTIVITYINDUSTRYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_nine_turns_intro, LAYOUT_ACTIVITYMAGICNINETURNSINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_auth, LAYOUT_ACTIVITYNUMBERAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_permission, LAYOUT_ACTIVITYREQUESTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_rank_list, LAYOUT_ACTIVITYSTOCKRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_stock_published_data, LAYOUT_FRAGMENTNEWSTOCKPUBLISHEDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_check_home, LAYOUT_FRAGMENTSTOCKCHECKHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hidden_trading_info, LAYOUT_ITEMHIDDENTRADINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_point_label, LAYOUT_ITEMHIGHLIGHTPOINTLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_label, LAYOUT_ITEMINDICATORLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_param_settings, LAYOUT_ITEMINDICATORPARAMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_settings, LAYOUT_ITEMINDICATORSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_filter, LAYOUT_ITEMINDUSTRYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center_list, LAYOUT_ITEMMESSAGECENTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_published_company_overview, LAYOUT_ITEMPUBLISHEDCOMPANYOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_published_data_basic_info, LAYOUT_ITEMPUBLISHEDDATABASICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_published_data_category, LAYOUT_ITEMPUBLISHEDDATACATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_published_execusive, LAYOUT_ITEMPUBLISHEDEXECUSIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_published_name_link, LAYOUT_ITEMPUBLISHEDNAMELINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_permission, LAYOUT_ITEMSYSTEMPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_executive_info, LAYOUT_LAYOUTEXECUTIVEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_indicator_pop, LAYOUT_LAYOUTINDICATORPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kline_chart_layout, LAYOUT_LAYOUTKLINECHARTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kline_marker_view, LAYOUT_LAYOUTKLINEMARKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_center_header, LAYOUT_LAYOUTMESSAGECENTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_dialog, LAYOUT_LAYOUTSHAREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_item, LAYOUT_LAYOUTSHAREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stock_net_change_tag, LAYOUT_LAYOUTSTOCKNETCHANGETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_top_list_item, LAYOUT_MESSAGETOPLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_stock_info_fragment, LAYOUT_NEWSTOCKINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_view_container, LAYOUT_POPUPVIEWCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_notification_list_item, LAYOUT_SYSTEMNOTIFICATIONLISTITEM);
        // With this 39th put, every LAYOUT_ constant from 1 to 39 has exactly one resource mapped
        // to it, so every value the table can return has a case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    }

    /**
     * Builds the binding for one root view. For example, with layoutId R.layout.view_loading the
     * lookup gives 39 and the switch reaches LAYOUT_VIEWLOADING. If the view's tag is
     * "layout/view_loading_0", a new ViewLoadingBindingImpl wrapping bindingComponent and the view
     * is returned. A layoutId missing from the table returns null without touching the view. A
     * known layout with a missing or different tag throws instead of returning null.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An ID not in the table comes back as 0, so the check below separates this module's
        // layouts from every other one.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of the 39 here, so views
            // from other layouts are never required to carry a tag by this method.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched against its expected string.
            // It fails with a RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the literal "layout/<layout name>_0" by calling
            // equals on the literal. A tag of another type, a string for another layout, or
            // another numeric suffix therefore falls through to an IllegalArgumentException whose
            // message includes the received tag. These literals must stay identical to the keys in
            // InnerLayoutIdLookup so that this method and getLayoutId agree.
            switch(localizedLayoutId) {
                // Worked case: R.layout.activity_add_link maps to 1 and lands here. A tag of
                // "layout/activity_add_link_0" returns an ActivityAddLinkBindingImpl. A tag of
                // "layout/activity_add_link_1" throws, with a message naming activity_add_link and
                // showing that tag.
                case  LAYOUT_ACTIVITYADDLINK: {
                    if ("layout/activity_add_link_0".equals(tag)) {
                        return new ActivityAddLinkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINDICATORPARAMSSETTINGS: {
                    if ("layout/activity_indicator_params_settings_0".equals(tag)) {
                        return new ActivityIndicatorParamsSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indicator_params_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINDICATORSETTINGS: {
                    if ("layout/activity_indicator_settings_0".equals(tag)) {
                        return new ActivityIndicatorSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indicator_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINDUSTRYPICKER: {
                    if ("layout/activity_industry_picker_0".equals(tag)) {
                        return new ActivityIndustryPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_industry_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAGICNINETURNSINTRO: {
                    if ("layout/activity_magic_nine_turns_intro_0".equals(tag)) {
                        return new ActivityMagicNineTurnsIntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_magic_nine_turns_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGECENTER: {
                    if ("layout/activity_message_center_0".equals(tag)) {
                        return new ActivityMessageCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGELIST: {
                    if ("layout/activity_message_list_0".equals(tag)) {
                        return new ActivityMessageListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNUMBERAUTH: {
                    if ("layout/activity_number_auth_0".equals(tag)) {
                        return new ActivityNumberAuthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_number_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
                    if ("layout/activity_permission_manager_0".equals(tag)) {
                        return new ActivityPermissionManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREQUESTPERMISSION: {
                    if ("layout/activity_request_permission_0".equals(tag)) {
                        return new ActivityRequestPermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_request_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTOCKRANKLIST: {
                    if ("layout/activity_stock_rank_list_0".equals(tag)) {
                        return new ActivityStockRankListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stock_rank_list is invalid. Received: " + tag);
                }
                // Case labels are distinct constants, so their order in the switch has no effect
                // on which case matches. They are listed in the same order as the LAYOUT_
                // constants only to keep the tables easy to compare.
                case  LAYOUT_FRAGMENTNEWSTOCKPUBLISHEDDATA: {
                    if ("layout/fragment_new_stock_published_data_0".equals(tag)) {
                        return new FragmentNewStockPublishedDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_stock_published_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOCKCHECKHOME: {
                    if ("layout/fragment_stock_check_home_0".equals(tag)) {
                        return new FragmentStockCheckHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stock_check_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHIDDENTRADINGINFO: {
                    if ("layout/item_hidden_trading_info_0".equals(tag)) {
                        return new ItemHiddenTradingInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hidden_trading_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHIGHLIGHTPOINTLABEL: {
                    if ("layout/item_highlight_point_label_0".equals(tag)) {
                        return new ItemHighlightPointLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_highlight_point_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDICATORLABEL: {
                    if ("layout/item_indicator_label_0".equals(tag)) {
                        return new ItemIndicatorLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_indicator_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDICATORPARAMSETTINGS: {
                    if ("layout/item_indicator_param_settings_0".equals(tag)) {
                        return new ItemIndicatorParamSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_indicator_param_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDICATORSETTINGS: {
                    if ("layout/item_indicator_settings_0".equals(tag)) {
                        return new ItemIndicatorSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_indicator_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDUSTRYFILTER: {
                    if ("layout/item_industry_filter_0".equals(tag)) {
                        return new ItemIndustryFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_industry_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGECENTERLIST: {
                    if ("layout/item_message_center_list_0".equals(tag)) {
                        return new ItemMessageCenterListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_center_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUBLISHEDCOMPANYOVERVIEW: {
                    if ("layout/item_published_company_overview_0".equals(tag)) {
                        return new ItemPublishedCompanyOverviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_published_company_overview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUBLISHEDDATABASICINFO: {
                    if ("layout/item_published_data_basic_info_0".equals(tag)) {
                        return new ItemPublishedDataBasicInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_published_data_basic_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUBLISHEDDATACATEGORY: {
                    if ("layout/item_published_data_category_0".equals(tag)) {
                        return new ItemPublishedDataCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_published_data_category is invalid. Received: " + tag);
                }
                // The spelling execusive is used here in the tag literal, the error message and
                // the binding class name. It must stay the same in InnerLayoutIdLookup, or the tag
                // that getLayoutId knows would not be the one this case accepts.
                case  LAYOUT_ITEMPUBLISHEDEXECUSIVE: {
                    if ("layout/item_published_execusive_0".equals(tag)) {
                        return new ItemPublishedExecusiveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_published_execusive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUBLISHEDNAMELINK: {
                    if ("layout/item_published_name_link_0".equals(tag)) {
                        return new ItemPublishedNameLinkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_published_name_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSYSTEMPERMISSION: {
                    if ("layout/item_system_permission_0".equals(tag)) {
                        return new ItemSystemPermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_system_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEXECUTIVEINFO: {
                    if ("layout/layout_executive_info_0".equals(tag)) {
                        return new LayoutExecutiveInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_executive_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINDICATORPOP: {
                    if ("layout/layout_indicator_pop_0".equals(tag)) {
                        return new LayoutIndicatorPopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_indicator_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTKLINECHARTLAYOUT: {
                    if ("layout/layout_kline_chart_layout_0".equals(tag)) {
                        return new LayoutKlineChartLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_kline_chart_layout is invalid. Received: " + tag);
                }
                // As in every case, the binding is only constructed after the tag matches. A view
                // inflated from another layout but passed with this layoutId fails before the
                // binding class sees it.
                case  LAYOUT_LAYOUTKLINEMARKERVIEW: {
                    if ("layout/layout_kline_marker_view_0".equals(tag)) {
                        return new LayoutKlineMarkerViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_kline_marker_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMESSAGECENTERHEADER: {
                    if ("layout/layout_message_center_header_0".equals(tag)) {
                        return new LayoutMessageCenterHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_message_center_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHAREDIALOG: {
                    if ("layout/layout_share_dialog_0".equals(tag)) {
                        return new LayoutShareDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_share_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHAREITEM: {
                    if ("layout/layout_share_item_0".equals(tag)) {
                        return new LayoutShareItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_share_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTOCKNETCHANGETAG: {
                    if ("layout/layout_stock_net_change_tag_0".equals(tag)) {
                        return new LayoutStockNetChangeTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_stock_net_change_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGETOPLISTITEM: {
                    if ("layout/message_top_list_item_0".equals(tag)) {
                        return new MessageTopListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for message_top_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSTOCKINFOFRAGMENT: {
                    if ("layout/new_stock_info_fragment_0".equals(tag)) {
                        return new NewStockInfoFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for new_stock_info_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPVIEWCONTAINER: {
                    if ("layout/pop_up_view_container_0".equals(tag)) {
                        return new PopUpViewContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_up_view_container is invalid. Received: " + tag);
                }
                case  LAYOUT_SYSTEMNOTIFICATIONLISTITEM: {
                    if ("layout/system_notification_list_item_0".equals(tag)) {
                        return new SystemNotificationListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for system_notification_list_item is invalid. Received: " + tag);
                }
                // This is the last case. Like all the cases above, it ends in either a return or a
                // throw, so control never leaves the switch normally once a case has been entered.
                case  LAYOUT_VIEWLOADING: {
                    if ("layout/view_loading_0".equals(tag)) {
                        return new ViewLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, because every value
        // that table holds has a case above that returns or throws.
        return null;
    }

    /**
     * Overload for a layout whose root is given as several views. It returns null for a null or
     * empty array. For a layout found in INTERNAL_LAYOUT_ID_LOOKUP, it reads only the first view's
     * tag and throws if that tag is null. No branch in this method constructs a binding, so every
     * call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table and the same 0-for-unknown rule as the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is inspected; the rest of the array is not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unknown layouts, for empty input, and for known layouts whose first view
        // has a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout resource ID through InnerLayoutIdLookup.
     * For example, "layout/view_loading_0" gives R.layout.view_loading. A null tag,
     * "layout/view_loading_1", or any other string not in the table gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. The HashMap has no null key either, so the lookup would
        // also find nothing and the result would be the same.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed on return, so the null test on the next line is required.
        // Unboxing the null that HashMap.get gives for a missing key would throw
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable property ID into its name through InnerBrLookup. For example, 12 gives
     * "message" and 0 gives "_all". Any ID outside 0 to 22 returns null, since SparseArray.get
     * yields null for a missing key and no default is substituted here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call with fresh instances of three mappers: the base adapters
     * mapper from the AndroidX data binding library and the mappers of two other modules of the
     * program. These cover layouts and IDs that this class's own tables do not contain.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three add calls below, so the list does not need to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Fully qualified names are used because each of these classes has the simple name
        // DataBinderMapperImpl, the same as this class, so none of them can be imported.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.callenia.android.gurunetwork.library.DataBinderMapperImpl());
        result.add(new com.callenia.android.guruuicomponent.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the table from numeric bindable property IDs to property names, read by
     * convertBrIdToString. As a static nested class, it is initialised when sKeys is first
     * accessed, so the table is built only when a name is first requested.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 23 matches the 23 entries below, IDs 0 through 22.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // ID 0 maps to "_all". IDs 1 to 22 carry the remaining names in ascending string
            // order, which is why "dataModel" precedes "date" (uppercase M sorts before lowercase
            // e) and "rightLabel" precedes "rigthType".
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
            // Names are stored exactly as written, so ID 18 returns the string rigthType with that
            // spelling, and code comparing against the returned name must use the same spelling.
            sKeys.put(19, "showIndicatorMenu");
            sKeys.put(20, "showTopSpace");
            sKeys.put(21, "title");
            sKeys.put(22, "viewModel");
        }
    }

    /**
     * Holds the table from tag strings to R.layout IDs used by getLayoutId, and is built on first
     * access like InnerBrLookup. Its 39 keys are the same tag literals that getDataBinder tests.
     * Its values are the resource IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved
     * here is also accepted by getDataBinder for the returned ID.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds an initial capacity of 39 up to 64 buckets, and with the default load
         * factor of 0.75 it resizes only past 48 entries, so these 39 puts never trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

        static {
            // Each key has the form "layout/<resource name>_0", and each value refers to R through
            // its fully qualified name in this package. For example, "layout/activity_add_link_0"
            // maps to R.layout.activity_add_link, which INTERNAL_LAYOUT_ID_LOOKUP maps to local
            // key 1.
            sKeys.put("layout/activity_add_link_0", com.callenia.android.gurukit.R.layout.activity_add_link);
            sKeys.put("layout/activity_indicator_params_settings_0", com.callenia.android.gurukit.R.layout.activity_indicator_params_settings);
            sKeys.put("layout/activity_indicator_settings_0", com.callenia.android.gurukit.R.layout.activity_indicator_settings);
            sKeys.put("layout/activity_industry_picker_0", com.callenia.android.gurukit.R.layout.activity_industry_picker);
            sKeys.put("layout/activity_magic_nine_turns_intro_0", com.callenia.android.gurukit.R.layout.activity_magic_nine_turns_intro);
            sKeys.put("layout/activity_message_center_0", com.callenia.android.gurukit.R.layout.activity_message_center);
            sKeys.put("layout/activity_message_list_0", com.callenia.android.gurukit.R.layout.activity_message_list);
            sKeys.put("layout/activity_number_auth_0", com.callenia.android.gurukit.R.layout.activity_number_auth);
            sKeys.put("layout/activity_permission_manager_0", com.callenia.android.gurukit.R.layout.activity_permission_manager);
            sKeys.put("layout/activity_request_permission_0", com.callenia.android.gurukit.R.layout.activity_request_permission);
            sKeys.put("layout/activity_stock_rank_list_0", com.callenia.android.gurukit.R.layout.activity_stock_rank_list);
            sKeys.put("layout/fragment_new_stock_published_data_0", com.callenia.android.gurukit.R.layout.fragment_new_stock_published_data);
            sKeys.put("layout/fragment_stock_check_home_0", com.callenia.android.gurukit.R.layout.fragment_stock_check_home);
            sKeys.put("layout/item_hidden_trading_info_0", com.callenia.android.gurukit.R.layout.item_hidden_trading_info);
            sKeys.put("layout/item_highlight_point_label_0", com.callenia.android.gurukit.R.layout.item_highlight_point_label);
            sKeys.put("layout/item_indicator_label_0", com.callenia.android.gurukit.R.layout.item_indicator_label);
            sKeys.put("layout/item_indicator_param_settings_0", com.callenia.android.gurukit.R.layout.item_indicator_param_settings);
            sKeys.put("layout/item_indicator_settings_0", com.callenia.android.gurukit.R.layout.item_indicator_settings);
            sKeys.put("layout/item_industry_filter_0", com.callenia.android.gurukit.R.layout.item_industry_filter);
            sKeys.put("layout/item_message_center_list_0", com.callenia.android.gurukit.R.layout.item_message_center_list);
            sKeys.put("layout/item_published_company_overview_0", com.callenia.android.gurukit.R.layout.item_published_company_overview);
            sKeys.put("layout/item_published_data_basic_info_0", com.callenia.android.gurukit.R.layout.item_published_data_basic_info);
            sKeys.put("layout/item_published_data_category_0", com.callenia.android.gurukit.R.layout.item_published_data_category);
            sKeys.put("layout/item_published_execusive_0", com.callenia.android.gurukit.R.layout.item_published_execusive);
            sKeys.put("layout/item_published_name_link_0", com.callenia.android.gurukit.R.layout.item_published_name_link);
            sKeys.put("layout/item_system_permission_0", com.callenia.android.gurukit.R.layout.item_system_permission);
            sKeys.put("layout/layout_executive_info_0", com.callenia.android.gurukit.R.layout.layout_executive_info);
            sKeys.put("layout/layout_indicator_pop_0", com.callenia.android.gurukit.R.layout.layout_indicator_pop);
            sKeys.put("layout/layout_kline_chart_layout_0", com.callenia.android.gurukit.R.layout.layout_kline_chart_layout);
            sKeys.put("layout/layout_kline_marker_view_0", com.callenia.android.gurukit.R.layout.layout_kline_marker_view);
            sKeys.put("layout/layout_message_center_header_0", com.callenia.android.gurukit.R.layout.layout_message_center_header);
            sKeys.put("layout/layout_share_dialog_0", com.callenia.android.gurukit.R.layout.layout_share_dialog);
            sKeys.put("layout/layout_share_item_0", com.callenia.android.gurukit.R.layout.layout_share_item);
            sKeys.put("layout/layout_stock_net_change_tag_0", com.callenia.android.gurukit.R.layout.layout_stock_net_change_tag);
            sKeys.put("layout/message_top_list_item_0", com.callenia.android.gurukit.R.layout.message_top_list_item);
            sKeys.put("layout/new_stock_info_fragment_0", com.callenia.android.gurukit.R.layout.new_stock_info_fragment);
            sKeys.put("layout/pop_up_view_container_0", com.callenia.android.gurukit.R.layout.pop_up_view_container);
            sKeys.put("layout/system_notification_list_item_0", com.callenia.android.gurukit.R.layout.system_notification_list_item);
            // view_loading is the 39th entry, matching LAYOUT_VIEWLOADING = 39. A layout added to
            // the other table needs a matching line here, or getLayoutId would return 0 for its
            // tag even though getDataBinder accepts it.
            sKeys.put("layout/view_loading_0", com.callenia.android.gurukit.R.layout.view_loading);
        }
    }
}
