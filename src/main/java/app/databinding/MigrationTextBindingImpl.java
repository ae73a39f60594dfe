/*
 * Sets a title and a message whose string resources depend on whether the session's user has been
 * migrated. setVariable stores the view model under id 219 and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings clears the flags and, when either bit is set, reads
 * the user through the view model's data repository and sets both texts. No observable fields are
 * registered, so the texts refresh only when the variable is set again or everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.repository.AppDataRepository;
import app.deleteaccount.ui.SessionViewModel;

public final class MigrationTextBindingImpl extends ProductInfoBinding  {

    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428001, 3);
        viewIndexMap.put(2131428655, 4);
        viewIndexMap.put(2131427996, 5);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param root the root
     */
    public MigrationTextBindingImpl(View root) {
        // Walks the tree into six slots: three come from the index map and the others are found by
        // their tags.
        this(root, mapBindings(null, root, 6, null, viewIndexMap));
    }

    private MigrationTextBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        // not bound, only type-checked
        AppCompatTextView priceInfo = (AppCompatTextView) bindings[4];

        // Clears the tags of the two views this binding writes to, and then the root's, before
        // setRootTag marks the root.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        // Sets bit 2 and requests a rebind, so the first pass runs the text branch.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SessionViewModel sessionViewModel;
        int migrationTitleId;
        int migrationMessageId;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // get viewModel
        sessionViewModel = this.viewModel;
        // Mask 3 covers both bits. For example, a fresh setVariable leaves the flags at 1; 1 & 3
        // is nonzero, so the migration check runs if a view model is present.
        if ((dirtyFlags & 3) != 0 && sessionViewModel != null) {
            // When isMigratedToCiam is true, the first id of each pair is used, otherwise the
            // second. The repository is read once for each text.
            migrationTitleId = ((AppDataRepository) sessionViewModel.dataManager).getDatabase().getUserDetail().isMigratedToCiam() ? 2132083441 : 2132083440;
            migrationMessageId = ((AppDataRepository) sessionViewModel.dataManager).getDatabase().getUserDetail().isMigratedToCiam() ? 2132082850 : 2132082849;
        } else {
            migrationTitleId = 0;
            migrationMessageId = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.titleView.setText(migrationTitleId);
            this.priceView.setText(migrationMessageId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (219 == variableId) {
            this.viewModel = (SessionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
