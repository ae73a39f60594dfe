package app.dashboard;

import androidx.lifecycle.MutableLiveData;

public abstract class DashBoardState {
    /**
     * Process-wide loading flag shared through this static field. It starts as false.
     */
    public static final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);

    /**
     * Process-wide request to close the open product screens: set to true (the product page does
     * so on result code 102) and every screen observing it finishes. It holds no value until set.
     */
    public static final MutableLiveData<Boolean> closeScreens = new MutableLiveData<>();
}
