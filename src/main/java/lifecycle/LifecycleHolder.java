/*
 * Keeps a single process-wide MutableLiveData in a static field shared by all callers.
 */
package lifecycle;

import androidx.lifecycle.MutableLiveData;

public abstract class LifecycleHolder {
    public static final MutableLiveData store = new MutableLiveData();
}
