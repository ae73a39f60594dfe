/*
 * Concrete binding for a main screen that turns three ObservableBoolean flags of a MainViewModel
 * into the visibility of the progress bar, top container, nav bar and logo. setVariable,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected observables and
 * touches only the views whose inputs changed. The logo depends on both the nav bar flag and the
 * content flag, so either change brings it up to date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;

import app.address.util.ViewUtilsKt;
import app.dashboard.MainViewModel;

import com.welderel.uidesignsystem.components.NavBarView;
import com.solvelia.R;
import com.solvelia.helper.views.NonSwipeableViewPager;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;

public final class DalneRoLayoutBinding extends DalneRoNavBinding  {

    /**
     * Maps the resource ids of views that have an id but no expression to their slots 5 to 8 in
     * the binding's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loadingProgress, 5);
        sViewsWithIds.put(com.solvelia.R.id.contentContainer, 6);
        sViewsWithIds.put(com.solvelia.R.id.logoImage, 7);
        sViewsWithIds.put(com.solvelia.R.id.shippingPromotionalComponent, 8);
    }

    public DalneRoLayoutBinding(DataBindingComponent bindingComponent, View root,
                                       ContentLoadingProgressBar loadingProgress, NavBarView navBar, ImageView logoImage,
                                       ConstraintLayout topContainer, ConstraintLayout bottomContainer, FrameLayout contentContainer,
                                       FragmentContainerView activityFragments,
                                       ShippingPromotionalComponent shippingPromotionalComponent, NonSwipeableViewPager promoPager) {
        super(bindingComponent, root, loadingProgress, navBar, logoImage,
                topContainer, bottomContainer, contentContainer, activityFragments, shippingPromotionalComponent, promoPager);
    }

    public final boolean onLoadingChanged(int fieldId) {
        // A fieldId of 0 means the whole observable changed. Setting bit 0x1 and returning true
        // schedules a rebind of the loading-driven views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onNavBarShownChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 marks the observable registered in slot 1, which feeds nav bar and logo
                // visibility.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for loading, 1 for the nav
        // bar flag, 2 for the content flag. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onNavBarShownChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0x4 marks the content flag, which only affects the logo.
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x10 is in every mask
                // executeBindings tests (0x1f, 0x19, 0x1e and 0x1a), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 0x1 loading, 0x2 nav bar shown, 0x4 content shown, 0x8 view model, 0x10 all.
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 66 is taken. A non-MainViewModel value throws ClassCastException at the cast,
        // and a null is stored as is, so the views fall back to their defaults. Bit 0x8 forces
        // every expression that reads the model to be evaluated again.
        if (66 == variableId) {
            this.viewModel = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the bits and clearing them under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        boolean getLoading;
        boolean getNavBarShown;
        int navBarVisibility;

        // 0x1f covers every input bit. When none is set, the defaults below are used and each view
        // update further down is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is all, model and loading. The loading flag is read again only when one of
            // these changed.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }
                // This points slot 0 at the current observable, or clears it on null, so later
                // changes reach onFieldChange case 0.
                updateRegistration(0, loading);
                if (loading != null) {
                    getLoading = loading.get();
                } else {
                    getLoading = false;
                }
            } else {
                getLoading = false;
            }
            // 0x1e adds the content bit to the nav bar inputs, because the logo needs the nav bar
            // flag even when only content changed.
            long navBarDirty = dirtyFlags & 0x1eL;
            if (navBarDirty != 0) {
                ObservableBoolean isNavBarShown = null;
                if (viewModel != null) {
                    isNavBarShown = viewModel.getShowProgress();
                }
                updateRegistration(1, isNavBarShown);
                if (isNavBarShown != null) {
                    getNavBarShown = isNavBarShown.get();
                } else {
                    getNavBarShown = false;
                }
                if (navBarDirty != 0) {
                    if (getNavBarShown) {
                        // Bits 0x20 to 0x400 exist only in this local copy. Of these, only 0x40 is
                        // tested later, and it decides whether the content flag is read.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= getNavBarShown ? 0x100L : 0x80L;
                }
                // Example: with dirty bits 0x2 and the flag false, the result is GONE. With the
                // flag true, or with no nav bar input dirty, it stays VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0 && !getNavBarShown) {
                    navBarVisibility = View.GONE;
                } else {
                    navBarVisibility = View.VISIBLE;
                }
            } else {
                getNavBarShown = false;
                navBarVisibility = View.VISIBLE;
            }
        } else {
            getNavBarShown = false;
            getLoading = false;
            navBarVisibility = View.VISIBLE;
        }
        boolean getContentShown;
        // The content observable is read and registered in slot 2 only on a pass where 0x40 was
        // set. Otherwise it counts as false.
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableBoolean isContentShown = null;
            if (viewModel != null) {
                isContentShown = viewModel.getShowContent();
            }
            updateRegistration(2, isContentShown);
            if (isContentShown != null) {
                getContentShown = isContentShown.get();
            } else {
                getContentShown = false;
            }
        } else {
            getContentShown = false;
        }
        long logoDirty = dirtyFlags & 0x1eL;
        int logoVisibility;
        // Trace: nav bar true and content true gives 0x400 and VISIBLE. Nav bar false forces
        // content to false, which gives 0x200 and GONE.
        if (logoDirty != 0) {
            // The logo is only shown while the nav bar is shown as well.
            if (!getNavBarShown) {
                getContentShown = false;
            }
            if (logoDirty != 0) {
                dirtyFlags |= getContentShown ? 0x400L : 0x200L;
            }
            logoVisibility = getContentShown ? View.VISIBLE : View.GONE;
        } else {
            logoVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The progress bar and the top container both follow the loading flag, using the
            // helpers in ViewUtilsKt.
            ViewUtilsKt.setViewVisibility(this.progressBar, getLoading);
            ViewUtilsKt.setGroupVisibility(this.topContainer, getLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The nav bar is written only when all, model or nav bar bits changed, which is the
            // same mask used to work out its visibility.
            this.navBar.setVisibility(navBarVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.logoImage.setVisibility(logoVisibility);
        }
    }
}
