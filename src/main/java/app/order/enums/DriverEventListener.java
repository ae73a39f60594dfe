/*
 * Callbacks for restoring from a Bundle, starting, a status change with an extra flag, and
 * toggling availability.
 */
package app.order.enums;

import android.os.Bundle;

public interface DriverEventListener {
    void onRestore(Bundle bundle);

    void onStart();

    void onStatusChanged(int status, boolean flag);

    void setAvailable(boolean available);
}
