/*
 * Data-binding mapper for this module: its own layout table is empty, so it resolves no bindings
 * itself. collectDependencies lists the base-adapters mapper and the design-system mapper for the
 * binding framework to consult. Both getDataBinder variants look up the layout id and require a
 * tagged root view when a match is found; otherwise they return null.
 */
package com.solvelia.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indexes; get returns 0 for an unknown key, which both
     * getDataBinder methods read as a layout that does not belong here. As constructed the table
     * is empty, so lookups yield 0.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.welderel.uidesignsystem.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only a positive index selects a layout of this module, and the switch has no cases
        // besides default, so even a match still returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                switch (localizedLayoutId) {
                    default:
                        return null;
                }
            } else {
                // Once a layout matches, an untagged root view is an error and throws rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot throw on an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a layout with several root views, only the first root's tag is checked.
            Object tag = views[0].getTag();
            if (tag != null) {
                switch (localizedLayoutId) {
                    default:
                        return null;
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
    }

    /** The module's tables are empty: no layout tag is known, and of the binding ids only BR._all (0). */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, meaning no layout of this module.
        return 0;
    }
}
