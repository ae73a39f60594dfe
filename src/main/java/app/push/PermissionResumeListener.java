/*
 * On the next activity resume, reports GRANTED or DENIED to a callback and then unregisters itself
 * from the owner's lifecycle dispatcher.
 */
package app.push;

import android.app.Activity;

import androidx.core.app.P_2;

public final class PermissionResumeListener extends Ok.e_2 {
    public final Jk.g_2 callback;
    public final PushRegistration owner;

    public PermissionResumeListener(PushRegistration owner, Jk.g_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The result of a() on owner.logger.f picks the status. Both outcomes pass false as the
        // second fl.b argument.
        if (((P_2) this.owner.logger.f).a()) {
            this.callback.accept(new fl.b(fl.c_2.GRANTED, false));
        } else {
            this.callback.accept(new fl.b(fl.c_2.DENIED, false));
        }
        Ok.c_2 activityLifecycleDispatcher = this.owner.manager.h;
        // Removal locks the list d, so later resumes no longer reach this listener.
        synchronized (activityLifecycleDispatcher.d) {
            activityLifecycleDispatcher.d.remove(this);
        }
    }
}
