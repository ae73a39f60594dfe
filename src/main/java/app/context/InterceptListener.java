package app.context;

import com.zalbetia.digital.mobilesdk.MDInterceptListener;
import com.zalbetia.digital.mobilesdk.MDInterceptListenerData;

/**
 * Zalbetia intercept listener that keeps its holder. Showing an intercept only touches the holder
 * and does nothing else.
 */
public final class InterceptListener extends MDInterceptListener {
    public final AppContextHolder owner;

    public InterceptListener(AppContextHolder appContextHolder) {
        this.owner = appContextHolder;
    }

    @Override // com.zalbetia.digital.mobilesdk.MDInterceptListener
    public final void onInterceptDisplayed(MDInterceptListenerData mDInterceptListenerData) {
        // This only dereferences the holder, so a null holder throws here.
        this.owner.getClass();
    }
}
