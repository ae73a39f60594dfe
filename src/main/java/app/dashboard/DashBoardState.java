package app.dashboard;

import androidx.lifecycle.MutableLiveData;

public abstract class DashBoardState {
    /**
     * Process-wide loading flag shared through this static field. It starts as false.
     */
    public static final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
}
