/*
 * Base view model holding loading, network and error flags for data binding on each instance, a
 * weakly held navigator, and a cart counter shared through static fields. finalCartCount holds the
 * count, and cartCount is updated after every change, so observers of getCartCount see each
 * increment, decrement and clear. setNavigator wraps the navigator in a WeakReference, so
 * getNavigator returns null before a navigator is set or after it has been garbage-collected.
 */
package com.solvelia.core.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class ActivityViewModel extends ViewModel {
    @NotNull
    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    @NotNull
    private final ObservableBoolean isNetworkConnected = new ObservableBoolean(true);
    @NotNull
    private final ObservableBoolean isSomeErrorOccured = new ObservableBoolean(false);
    private WeakReference<Object> mNavigator;
    /**
     * Static, so every instance of every subclass reads and writes the same count.
     */
    private static int finalCartCount = 0;
    @NotNull
    public static MutableLiveData<Integer> cartCount = new MutableLiveData<>();
    @NotNull
    public static final FavoritesViewModel Companion = new FavoritesViewModel();
    public static final int $stable = 8;

    public void decrementCartCount() {
        int count = finalCartCount;
        // At zero, a decrement is ignored and nothing is posted: for example, a count of 1 becomes
        // 0 and posts 0, while a count of 0 stays at 0.
        if (count > 0) {
            int decremented = count - 1;
            finalCartCount = decremented;
            // LiveData.setValue must run on the main thread, so these counter methods throw if
            // they are called from a background thread.
            cartCount.setValue(Integer.valueOf(decremented));
        }
    }

    public void incrementCartCount() {
        int incremented = finalCartCount + 1;
        finalCartCount = incremented;
        cartCount.setValue(Integer.valueOf(incremented));
    }

    public final void clearCart() {
        finalCartCount = 0;
        cartCount.setValue(Integer.valueOf(0));
    }

    @NotNull
    public final LiveData<Integer> getCartCount() {
        return cartCount;
    }

    public WeakReference<Object> getMNavigator() {
        return this.mNavigator;
    }

    public final Object getNavigator() {
        WeakReference<Object> mNavigator = getMNavigator();
        // mNavigator stays null until setNavigator or setMNavigator runs.
        if (mNavigator != null) {
            return mNavigator.get();
        }
        return null;
    }

    @NotNull
    public ObservableBoolean isLoading() {
        return this.isLoading;
    }

    @NotNull
    public ObservableBoolean isNetworkConnected() {
        return this.isNetworkConnected;
    }

    @NotNull
    public ObservableBoolean isSomeErrorOccured() {
        return this.isSomeErrorOccured;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
    }

    public final void setIsLoading(boolean loading) {
        isLoading().set(loading);
    }

    public final void setIsNetworkConnected(boolean connected) {
        isNetworkConnected().set(connected);
    }

    public void setMNavigator(WeakReference<Object> weakReference) {
        this.mNavigator = weakReference;
    }

    public final void setNavigator(Object navigator) {
        setMNavigator(new WeakReference<>(navigator));
    }
}
