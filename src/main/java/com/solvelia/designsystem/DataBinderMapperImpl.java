/*
 * Maps layout ids to data binding classes for this module and lists the mappers of its
 * dependencies. Its own tables are empty, so both getDataBinder overloads end with null and
 * getLayoutId gives 0. collectDependencies names the base adapters mapper and the mapper from
 * com.welderel.uidesignsystem.
 */
package com.solvelia.designsystem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // No layouts of this module are registered here, so every lookup yields 0.
  public static final SparseIntArray layoutIds;

  static {
    SparseIntArray area = new SparseIntArray(0);
    layoutIds = area;
  }

  @Override
  public final List collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and a new list is built on each call.
    final ArrayList contextProvider = new ArrayList(2);
    contextProvider.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    contextProvider.add(new com.welderel.uidesignsystem.DataBinderMapperImpl());
    return contextProvider;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent context, View remoteConfigProvider, int addressTransformUseCaseProvider) {
    // With layoutIds empty, v is 0 for any id, so the tag check does not run and the method
    // returns null.
    final int v = layoutIds.get(addressTransformUseCaseProvider);
    if(v > 0) {
      final Object tag = remoteConfigProvider.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
  return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent ctx, View[] collectDependenciesRef, int rootIndex) {
    // An empty view array returns null before index 0 is read; reading it would throw
    // ArrayIndexOutOfBoundsException.
    if(collectDependenciesRef.length == 0) {
        return null;
    }
    final int v = layoutIds.get(rootIndex);
    if(v > 0) {
      final Object tag = collectDependenciesRef[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
  return null;
  }

    /** The module's tables are empty: no layout tag is known, and of the binding ids only BR._all (0). */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag, null included, maps to 0.
        return 0;
    }
}
