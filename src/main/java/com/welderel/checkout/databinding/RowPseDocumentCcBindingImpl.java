/*
 * Pushes a document string into the row's radio button text. setDocument, or setVariable with
 * BR.document, stores the string in mDocument, ORs 0x1 into the dirty mask under the object lock
 * and requests a rebind. invalidateAll sets the mask to 0x2. executeBindings takes and clears the
 * mask and, when either bit is set, writes the stored string, including null, as the button text.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.uidesignsystem.components.FARadioButton;


public class RowPseDocumentCcBindingImpl extends RowPseDocumentCcBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: document changed, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public RowPseDocumentCcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a one-slot array whose only entry becomes documentRow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowPseDocumentCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 , (FARadioButton) bindings[0]
        );
    this.documentRow.setTag(null);
    setRootTag(root);
    // Marks 0x2 so the first pass sets the text even if setDocument is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.document is ignored and reported with false.
    if (BR.document == variableId) {
      setDocument((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocument(@Nullable String Document) {
    // The value is stored before the flag is raised, so the pass triggered here reads the new
    // value.
    this.mDocument = Document;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.document);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered in the constructor, so nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the lock means a setDocument during the pass sets a new bit and
      // leads to another pass.
      mDirtyFlags = 0;
    }
    java.lang.String document = mDocument;
    // For example, after setDocument("123") the mask is 0x1, and 0x1 & 0x3 = 1, so "123" is
    // written to the button.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.documentRow, document);
    }
  }
}
