/*
 * Declares the typed holder for the toolbar_left_icon_with_title layout. It exposes a close icon,
 * a title text view and an end icon as final fields that the constructor sets once. Instances come
 * from inflating the layout or from binding an existing view made from it, and every path ends in
 * a ViewDataBinding call cast to this type. The plain overloads pass a null binding component to
 * the deprecated ones.
 */
package com.welderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.AppResources;
import com.welderel.base.views.base.BaseFATextView;

public abstract class ToolbarLeftIconWithTitleBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView toolBarClose;
    @NonNull
    public final BaseFATextView toolBarTitle;


    /**
     * The subclass's casts must follow this parameter order: iconEnd, then toolBarClose, then
     * toolBarTitle.
     */
    public ToolbarLeftIconWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconEnd
        , ImageView toolBarClose
        , BaseFATextView toolBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconEnd = iconEnd;
        this.toolBarClose = toolBarClose;
        this.toolBarTitle = toolBarTitle;
    }

    @NonNull
    public static ToolbarLeftIconWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
                }



    @Deprecated
    @NonNull
    public static ToolbarLeftIconWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ToolbarLeftIconWithTitleBinding)ViewDataBinding
            .inflateInternal(inflater, AppResources.layout.toolbar_left_icon_with_title, null, false, bindingComponent);
        }



        @NonNull
    public static ToolbarLeftIconWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
        }

        @Deprecated
        @NonNull
        public static ToolbarLeftIconWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (ToolbarLeftIconWithTitleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.toolbar_left_icon_with_title, root, attachToRoot, bindingComponent);
        }

    public static ToolbarLeftIconWithTitleBinding bind(@NonNull View view) {
        return bind(view, null);
            }
        @Deprecated
        public static ToolbarLeftIconWithTitleBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // The cast assumes the view came from toolbar_left_icon_with_title.
        return (ToolbarLeftIconWithTitleBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.toolbar_left_icon_with_title);
        }

}
