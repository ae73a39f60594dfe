/*
 * Maps this module's nine data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a private number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks that the root view's tag equals the expected "layout/<name>_0" string
 * before it constructs the matching BindingImpl. getLayoutId works the other way, from such a tag
 * string to the resource id, and convertBrIdToString gives names for three variable ids. Both
 * getDataBinder overloads return null for any layout this mapper does not hold, and
 * collectDependencies lists two further mappers.
 */
package com.belnefen.zone;

import app.util.format.LogMessageBuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnefen.zone.databinding.ZmFavouriteAddressLayoutBindingImpl;
import com.belnefen.zone.databinding.ZmFragmentAppBottomSheetBindingImpl;
import com.belnefen.zone.databinding.ZmFragmentSelectionZoneBindingImpl;
import com.belnefen.zone.databinding.ZmItemAddressViewBindingImpl;
import com.belnefen.zone.databinding.ZmLayoutComponentCustomSpinnerBindingImpl;
import com.belnefen.zone.databinding.ZmLayoutSpinnerDialogBindingImpl;
import com.belnefen.zone.databinding.ZmLayoutStockZoneComponentViewBindingImpl;
import com.belnefen.zone.databinding.ZmLayoutZoneComponentViewBindingImpl;
import com.belnefen.zone.databinding.ZmZoneComponentCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is built once, when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These private numbers, 1 to 9, drive the switch in getDataBinder. 0 stays free because
     * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a resource id it does not hold.
     */
    private static final int LAYOUT_ZMFAVOURITEADDRESSLAYOUT = 1;
    private static final int LAYOUT_ZMFRAGMENTAPPBOTTOMSHEET = 2;
    private static final int LAYOUT_ZMFRAGMENTSELECTIONZONE = 3;
    private static final int LAYOUT_ZMITEMADDRESSVIEW = 4;
    private static final int LAYOUT_ZMLAYOUTCOMPONENTCUSTOMSPINNER = 5;
    private static final int LAYOUT_ZMLAYOUTSPINNERDIALOG = 6;
    private static final int LAYOUT_ZMLAYOUTSTOCKZONECOMPONENTVIEW = 7;
    private static final int LAYOUT_ZMLAYOUTZONECOMPONENTVIEW = 8;
    private static final int LAYOUT_ZMZONECOMPONENTCARDVIEW = 9;
    /**
     * Maps a layout resource id to one of the private numbers above and is filled in the static
     * block. For example, R.layout.zm_item_address_view maps to 4 and selects case 4.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    public static class InnerBrLookup {
        /**
         * An id that was never put here yields null from get.
         */
        static final SparseArray<String> sKeys;

        static {
            SparseArray<String> sKeys2 = new SparseArray<>(3);
            sKeys = sKeys2;
            sKeys2.put(0, "_all");
            sKeys.put(1, "address");
            sKeys.put(2, "zoneViewModel");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Each key has the form "layout/<layout name>_0", the same string getDataBinder expects as
         * the view tag, and each value is the layout's resource id from R.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(9);

        static {
            sKeys.put("layout/zm_favourite_address_layout_0", Integer.valueOf(R.layout.zm_favourite_address_layout));
            sKeys.put("layout/zm_fragment_app_bottom_sheet_0", Integer.valueOf(R.layout.zm_fragment_app_bottom_sheet));
            sKeys.put("layout/zm_fragment_selection_zone_0", Integer.valueOf(R.layout.zm_fragment_selection_zone));
            sKeys.put("layout/zm_item_address_view_0", Integer.valueOf(R.layout.zm_item_address_view));
            sKeys.put("layout/zm_layout_component_custom_spinner_0", Integer.valueOf(R.layout.zm_layout_component_custom_spinner));
            sKeys.put("layout/zm_layout_spinner_dialog_0", Integer.valueOf(R.layout.zm_layout_spinner_dialog));
            sKeys.put("layout/zm_layout_stock_zone_component_view_0", Integer.valueOf(R.layout.zm_layout_stock_zone_component_view));
            sKeys.put("layout/zm_layout_zone_component_view_0", Integer.valueOf(R.layout.zm_layout_zone_component_view));
            sKeys.put("layout/zm_zone_component_card_view_0", Integer.valueOf(R.layout.zm_zone_component_card_view));
        }

        private InnerLayoutIdLookup() {
        }
    }

    static {
        // Each of the nine layouts gets the number of its matching LAYOUT_ constant. A layout
        // added here also needs a new case in getDataBinder; without one, its number falls to the
        // default branch and yields null.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.zm_favourite_address_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_fragment_app_bottom_sheet, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_fragment_selection_zone, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_item_address_view, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_layout_component_custom_spinner, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_layout_spinner_dialog, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_layout_stock_zone_component_view, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_layout_zone_component_view, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zm_zone_component_card_view, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding one mapper from the androidx base adapters and
        // one from com.welderel.uidesignsystem.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.welderel.uidesignsystem.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Returns null for any id other than 0, 1 or 2.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so a resource id outside the nine
        // layouts gives i2 = 0, and null is returned before the view is touched.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // For a layout held here, an untagged root view is an error rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                // The tag must match the full string, "_0" suffix included. Any other tag for this
                // layout, such as one with a different suffix, ends in IllegalArgumentException
                // rather than null.
                if ("layout/zm_favourite_address_layout_0".equals(tag)) {
                    return new ZmFavouriteAddressLayoutBindingImpl(dataBindingComponent, view);
                }
                // LogMessageBuilder builds the message from the received tag and a fixed text
                // naming the layout.
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_favourite_address_layout is invalid. Received: "));
            case 2:
                if ("layout/zm_fragment_app_bottom_sheet_0".equals(tag)) {
                    return new ZmFragmentAppBottomSheetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_fragment_app_bottom_sheet is invalid. Received: "));
            case 3:
                if ("layout/zm_fragment_selection_zone_0".equals(tag)) {
                    return new ZmFragmentSelectionZoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_fragment_selection_zone is invalid. Received: "));
            case 4:
                if ("layout/zm_item_address_view_0".equals(tag)) {
                    return new ZmItemAddressViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_item_address_view is invalid. Received: "));
            case 5:
                if ("layout/zm_layout_component_custom_spinner_0".equals(tag)) {
                    return new ZmLayoutComponentCustomSpinnerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_layout_component_custom_spinner is invalid. Received: "));
            case 6:
                if ("layout/zm_layout_spinner_dialog_0".equals(tag)) {
                    return new ZmLayoutSpinnerDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_layout_spinner_dialog is invalid. Received: "));
            case 7:
                if ("layout/zm_layout_stock_zone_component_view_0".equals(tag)) {
                    return new ZmLayoutStockZoneComponentViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_layout_stock_zone_component_view is invalid. Received: "));
            case 8:
                if ("layout/zm_layout_zone_component_view_0".equals(tag)) {
                    return new ZmLayoutZoneComponentViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_layout_zone_component_view is invalid. Received: "));
            case 9:
                if ("layout/zm_zone_component_card_view_0".equals(tag)) {
                    return new ZmZoneComponentCardViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for zm_zone_component_card_view is invalid. Received: "));
            // With the nine entries put into INTERNAL_LAYOUT_ID_LOOKUP, i2 is always 1 to 9 here,
            // so this branch is reached only if a number is added there without a matching case.
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null string and an unknown string both give 0. For example,
        // "layout/zm_item_address_view_0" gives R.layout.zm_item_address_view, while
        // "layout/zm_item_address_view_1" gives 0.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, for a layout not held here, or when the first
        // view has a tag. Only a known layout whose first view has no tag reaches the exception,
        // so this overload never builds a binding object.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
