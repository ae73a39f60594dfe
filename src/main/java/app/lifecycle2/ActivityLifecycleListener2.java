/*
 * Marker interface that adds nothing to the platform's activity lifecycle callbacks; the
 * dispatcher casts its listeners to it.
 */
package app.lifecycle2;

import android.app.Application;

public interface ActivityLifecycleListener2 extends Application.ActivityLifecycleCallbacks {
}
