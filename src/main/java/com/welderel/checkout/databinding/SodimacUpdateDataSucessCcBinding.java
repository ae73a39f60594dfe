/*
 * Declares the typed view holder for an included success details layout. It exposes two guidelines
 * and five text views as public final fields and has no variables to bind. The bind and inflate
 * overloads without a component fetch the default component from DataBindingUtil. They delegate to
 * the deprecated overloads, which ask ViewDataBinding to bind or inflate this class's layout
 * resource and cast the result.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class SodimacUpdateDataSucessCcBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final TextViewLatoRegular tvFromNowYouCan;
    @NonNull
    public final TextViewLatoRegular tvReviewTextOne;
    @NonNull
    public final TextViewLatoRegular tvReviewTextThree;
    @NonNull
    public final TextViewLatoRegular tvReviewTextTwo;
    @NonNull
    public final TextViewLatoRegular tvSuccessWarningText;

    /**
     * The views arrive already located by the subclass; this constructor only stores them.
     * _localFieldCount goes to the base class as given.
     */
    public SodimacUpdateDataSucessCcBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline2, Guideline guideline3,
        TextViewLatoRegular tvFromNowYouCan, TextViewLatoRegular tvReviewTextOne,
        TextViewLatoRegular tvReviewTextThree, TextViewLatoRegular tvReviewTextTwo,
        TextViewLatoRegular tvSuccessWarningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.tvFromNowYouCan = tvFromNowYouCan;
        this.tvReviewTextOne = tvReviewTextOne;
        this.tvReviewTextThree = tvReviewTextThree;
        this.tvReviewTextTwo = tvReviewTextTwo;
        this.tvSuccessWarningText = tvSuccessWarningText;
    }

    /**
     * Relies on the default component, which is null unless one was set through DataBindingUtil.
     */
    public static SodimacUpdateDataSucessCcBinding bind(@NonNull View view) {
        return SodimacUpdateDataSucessCcBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SodimacUpdateDataSucessCcBinding inflate(@NonNull LayoutInflater inflater) {
        return SodimacUpdateDataSucessCcBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SodimacUpdateDataSucessCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root.
        return SodimacUpdateDataSucessCcBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SodimacUpdateDataSucessCcBinding bind(@NonNull View view,
            Object component) {
        // component is passed untyped to ViewDataBinding as the binding component.
        return (SodimacUpdateDataSucessCcBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.sodimac_update_data_sucess_cc);
    }

    @NonNull
    @Deprecated
    public static SodimacUpdateDataSucessCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates this class's layout resource and casts the binding that ViewDataBinding
        // returns.
        return (SodimacUpdateDataSucessCcBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sodimac_update_data_sucess_cc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SodimacUpdateDataSucessCcBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Same as the four-argument form with no parent and no attach.
        return (SodimacUpdateDataSucessCcBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sodimac_update_data_sucess_cc, null, false, component);
    }
}
