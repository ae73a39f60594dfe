/*
 * Immutable bundle of a channel id and four collaborators. PermissionResumeListener reads logger
 * and manager from it.
 */
package app.push;

import Ik.s_2;

public final class PushRegistration {
    public final String channelId;
    public final s_2 settings;
    public final E8.f_2 logger;
    public final De.f_2 store;
    public final Ok.d_2 manager;

    public PushRegistration(String channelId, s_2 settings, E8.f_2 logger, De.f_2 store, Ok.d_2 manager) {
        this.channelId = channelId;
        this.settings = settings;
        this.logger = logger;
        this.store = store;
        this.manager = manager;
    }
}
