/*
 * Creates data-binding objects for this module's four layouts. getDataBinder turns a layout
 * resource id into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view's tag equals the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. An id it doesn't know gives null. getLayoutId goes the other way, from tag to
 * resource id, and collectDependencies names two more mappers for layouts outside this module.
 */
package com.welderel.base;

import app.util.format.LogMessageBuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welderel.base.databinding.ItemRecommendationCarouselBindingImpl;
import com.welderel.base.databinding.LayoutCustomEdittextBaseBindingImpl;
import com.welderel.base.databinding.RecyclerRecommendedProductsBindingImpl;
import com.welderel.base.databinding.ToolbarLeftIconWithTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of this module's layouts".
   */
  private static final int LAYOUT_ITEMRECOMMENDATIONCAROUSEL = 1;

  private static final int LAYOUT_LAYOUTCUSTOMEDITTEXTBASE = 2;

  private static final int LAYOUT_RECYCLERRECOMMENDEDPRODUCTS = 3;

  private static final int LAYOUT_TOOLBARLEFTICONWITHTITLE = 4;

  /**
   * Sized for the four layouts and filled once in the static block below, before any lookup can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welderel.base.AppResources.layout.item_recommendation_carousel, LAYOUT_ITEMRECOMMENDATIONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welderel.base.AppResources.layout.layout_custom_edittext_base, LAYOUT_LAYOUTCUSTOMEDITTEXTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welderel.base.AppResources.layout.recycler_recommended_products, LAYOUT_RECYCLERRECOMMENDEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welderel.base.AppResources.layout.toolbar_left_icon_with_title, LAYOUT_TOOLBARLEFTICONWITHTITLE);
  }

  /**
   * Each call returns new instances of the base-adapters mapper and the design-system module's
   * mapper, so layouts declared there can also be resolved.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welderel.uidesignsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 ("_all") is registered, so any other id returns null, which is SparseArray.get's
   * result for a missing key.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module yields 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag picks the layout variant. Only variant "_0" is accepted for each layout, and a
      // view with no tag is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRECOMMENDATIONCAROUSEL: {
          if ("layout/item_recommendation_carousel_0".equals(tag)) {
            return new ItemRecommendationCarouselBindingImpl(component, view);
          }
          // A known layout id with a wrong tag is an error rather than null. The message is built
          // from the received tag plus this prefix.
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for item_recommendation_carousel is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCUSTOMEDITTEXTBASE: {
          if ("layout/layout_custom_edittext_base_0".equals(tag)) {
            return new LayoutCustomEdittextBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for layout_custom_edittext_base is invalid. Received: "));
        }
        case  LAYOUT_RECYCLERRECOMMENDEDPRODUCTS: {
          if ("layout/recycler_recommended_products_0".equals(tag)) {
            return new RecyclerRecommendedProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for recycler_recommended_products is invalid. Received: "));
        }
        case  LAYOUT_TOOLBARLEFTICONWITHTITLE: {
          if ("layout/toolbar_left_icon_with_title_0".equals(tag)) {
            return new ToolbarLeftIconWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogMessageBuilder.build(tag, "The tag for toolbar_left_icon_with_title is invalid. Received: "));
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag. For example, "layout/toolbar_left_icon_with_title_0"
   * gives the toolbar layout's resource id.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For every layout id this overload returns null. It throws only when the id is known and the
   * first view has no tag.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid view array - null or zero length
    if (views == null || views.length == 0) {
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

  /**
   * Maps binding variable ids to names; only id 0, "_all", is present.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Maps tags to resource ids. The keys must match the tag strings that getDataBinder compares, or
   * getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_recommendation_carousel_0", com.welderel.base.AppResources.layout.item_recommendation_carousel);
      sKeys.put("layout/layout_custom_edittext_base_0", com.welderel.base.AppResources.layout.layout_custom_edittext_base);
      sKeys.put("layout/recycler_recommended_products_0", com.welderel.base.AppResources.layout.recycler_recommended_products);
      sKeys.put("layout/toolbar_left_icon_with_title_0", com.welderel.base.AppResources.layout.toolbar_left_icon_with_title);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
