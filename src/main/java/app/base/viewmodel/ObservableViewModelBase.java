/*
 * A view model built on BaseViewModel3 that exposes one public MutableLiveData for observers to
 * watch and post to.
 */
package app.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvelia.core.base.BaseViewModel3;

public final class ObservableViewModelBase extends BaseViewModel3 {
   public final MutableLiveData liveData = new MutableLiveData();
}
