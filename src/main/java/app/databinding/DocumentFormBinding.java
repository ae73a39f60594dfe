/*
 * Declares the typed views and the RegistrationViewModel variable of a document update form, for a
 * subclass that maps the layout and applies the bindings. The constructor only stores what it is
 * given and reserves the observable slots; the view model field is read through getViewModel and
 * written by the subclass.
 */
package app.databinding;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.CustomToolbar;
import app.registration.RegistrationViewModel;
import com.solvelia.utils.CustomSpinner;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the document update form binding: the document type spinner, the document number, first
 * and last name fields with their layouts, the hint and label texts, the save button and the progress
 * bar. UpdateDocumentFormBinding applies the bindings to the view model.
 */
public abstract class DocumentFormBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextInputLayout tilDocumentNumber;

  /**
   * The document number input; tilDocumentNumber is its text input layout.
   */
  @NonNull
  public final TextInputEditText etDocumentNumber;

  @NonNull
  public final TextView tvDocumentHint;

  @NonNull
  public final TextView tvDocumentTypeLabel;

  /**
   * A CustomSpinner rather than a platform Spinner, so callers that fill it must use that type's
   * API.
   */
  @NonNull
  public final CustomSpinner spinnerDocumentType;

  /**
   * First and last name use plain EditText, unlike the document number's TextInputEditText.
   */
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final ImageView ivDocumentTypeArrow;

  @Bindable
  protected RegistrationViewModel mViewModel;

  @androidx.annotation.Nullable
  public RegistrationViewModel getViewModel() {
    // Returns the field as it stands, so it is null until a model is set.
    return mViewModel;
  }

  /**
   * Most parameters share a type: three TextInputLayouts, two EditTexts and two TextViews. A
   * subclass that passes mapped views in the wrong order still compiles but binds the wrong field.
   */
  protected DocumentFormBinding(DataBindingComponent component, View root,
      ContentLoadingProgressBar progressBar,
      ConstraintLayout layoutRoot,
      MaterialButton btnSave,
      CustomToolbar toolbar,
      TextInputLayout tilDocumentNumber,
      TextInputEditText etDocumentNumber,
      TextView tvDocumentHint,
      TextView tvDocumentTypeLabel,
      CustomSpinner spinnerDocumentType,
      EditText etFirstName,
      TextInputLayout tilFirstName,
      EditText etLastName,
      TextInputLayout tilLastName,
      ImageView ivDocumentTypeArrow) {
    // Reserves 14 observable slots; every slot index the subclass registers must be below 14.
    super(component, root, 14);
    this.progressBar = progressBar;
    this.layoutRoot = layoutRoot;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.tilDocumentNumber = tilDocumentNumber;
    this.etDocumentNumber = etDocumentNumber;
    this.tvDocumentHint = tvDocumentHint;
    this.tvDocumentTypeLabel = tvDocumentTypeLabel;
    this.spinnerDocumentType = spinnerDocumentType;
    this.etFirstName = etFirstName;
    this.tilFirstName = tilFirstName;
    this.etLastName = etLastName;
    this.tilLastName = tilLastName;
    this.ivDocumentTypeArrow = ivDocumentTypeArrow;
  }
}
