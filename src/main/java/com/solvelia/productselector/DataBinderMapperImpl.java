/*
 * Supplies the data-binding mapper for a module that binds no layouts of its own. emptyIdMap holds
 * no entries, so each lookup yields SparseIntArray's default 0 and the tag check is skipped. Both
 * getDataBinder overloads then return null, and collectDependencies names the base-adapters mapper
 * as this mapper's one dependency.
 */
package com.solvelia.productselector;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids to internal indexes. Because it is empty, get returns 0 for any id, e.g.
     * get(42) returns 0.
     */
    public static final SparseIntArray emptyIdMap = new SparseIntArray(0);
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int idCheck = emptyIdMap.get(layoutId);
        if (idCheck > 0) {
            Object objTag = view.getTag();
            if (objTag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early keeps views[0] from throwing ArrayIndexOutOfBoundsException on an empty
        // array.
        if (views.length == 0) {
            return null;
        }
        int idCheck = emptyIdMap.get(layoutId);
        if (idCheck > 0) {
            Object objTag = views[0].getTag();
            if (objTag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** The module's tables are empty: no layout tag is known, and of the binding ids only BR._all (0). */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag is registered, so every tag, null included, maps to 0.
        return 0;
    }
}
