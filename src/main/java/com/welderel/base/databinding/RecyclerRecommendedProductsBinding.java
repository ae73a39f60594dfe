/*
 * Declares the typed view holder for the recycler_recommended_products layout: a root
 * ConstraintLayout, a recycler view and two carousel text views. Each is kept in a final field
 * that the constructor sets once. Callers get an instance either by inflating the layout or by
 * binding a view already inflated from it. Each path ends in a ViewDataBinding method whose result
 * is cast to this type. The overloads without a binding component pass null to the deprecated ones
 * that take it.
 */
package com.welderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.AppResources;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class RecyclerRecommendedProductsBinding
        extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerBanners;
    @NonNull
    public final FARecyclerView recoRecyclerView;
    @NonNull
    public final TextViewLatoRegular subTitleCarousel;
    @NonNull
    public final TextViewLatoBold titleCarousel;


    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks.
     */
    public RecyclerRecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerBanners
        , FARecyclerView recoRecyclerView
        , TextViewLatoRegular subTitleCarousel
        , TextViewLatoBold titleCarousel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBanners = containerBanners;
        this.recoRecyclerView = recoRecyclerView;
        this.subTitleCarousel = subTitleCarousel;
        this.titleCarousel = titleCarousel;
    }

    @NonNull
    public static RecyclerRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null is the binding component, not a parent, because the only two-argument overload
        // takes an Object.
        return inflate(inflater, null);
                }



    @Deprecated
    @NonNull
    public static RecyclerRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerRecommendedProductsBinding)ViewDataBinding
            .inflateInternal(inflater, AppResources.layout.recycler_recommended_products, null, false, bindingComponent);
        }



        @NonNull
    public static RecyclerRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
        }

        @Deprecated
        @NonNull
        public static RecyclerRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (RecyclerRecommendedProductsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.recycler_recommended_products, root, attachToRoot, bindingComponent);
        }

    public static RecyclerRecommendedProductsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from recycler_recommended_products.
        return bind(view, null);
            }
        @Deprecated
        public static RecyclerRecommendedProductsBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        return (RecyclerRecommendedProductsBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.recycler_recommended_products);
        }

}
