/*
 * Binding base for an input form screen. It holds final references to the form's title, progress,
 * image, close, submit and text-input widgets, plus a nullable view model field for subclasses or
 * callers to fill. The constructor maps each argument to a field and reserves four observer slots
 * in ViewDataBinding for observable values a subclass may track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.deleteaccount.ui.RemoteConfigViewModel;

public abstract class AbstractInputFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * This base never sets it, so it stays null until assigned and binding code must check it
     * before use.
     */
    @Nullable
    public RemoteConfigViewModel viewModel;

    public AbstractInputFormBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, ContentLoadingProgressBar progressBar, ImageView logo, AppCompatImageView closeIcon, AppCompatButton submit, TextInputEditText inputField, TextInputLayout inputLayout) {
        // The argument logo is stored as imageView and submit as submitButton, and views of the
        // same type sit next to each other in the list, so swapping two arguments silently swaps
        // the views.
        super(bindingComponent, root, 4);
        this.titleView = title;
        this.progressBar = progressBar;
        this.imageView = logo;
        this.closeIcon = closeIcon;
        this.submitButton = submit;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
