/*
 * Abstract binding for a card bottom sheet that exposes its icon, three text views and an action
 * button. It also holds a view-model slot that a subclass fills through setViewModel and that
 * getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM;

public abstract class MyCardsBottomSheetBinding extends ViewDataBinding {
    public final TextView closeView;
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public MyCardsCustomBottomSheetVM mViewModel;

    public MyCardsCustomBottomSheetVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MyCardsCustomBottomSheetVM myCardsCustomBottomSheetVM);

    /**
     * The root view comes first and the binding component last. The three TextViews map in order
     * to close, subtitle and title, and a wrong order compiles silently.
     */
    public MyCardsBottomSheetBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, AppCompatButton appCompatButton, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 4);
        this.closeView = textView;
        this.actionButton = appCompatButton;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.titleView = textView3;
    }
}
