package com.welderel.uidesignsystem;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.databinding.LabelBinding;
import com.welderel.uidesignsystem.databinding.ToolbarBinding;

/**
 * The design system's data-binding mapper, consulted by the app's, checkout's, base's and zone's
 * mappers: it knows the label and toolbar layouts, which bind no variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.label) return LabelBinding.bind(view);
    if (layoutId == R.layout.toolbar) return ToolbarBinding.bind(view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/label_0".equals(tag)) return R.layout.label;
    if ("layout/toolbar_0".equals(tag)) return R.layout.toolbar;
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == 0 ? "_all" : null;
  }
}
