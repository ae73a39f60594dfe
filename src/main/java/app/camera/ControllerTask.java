/*
 * A Runnable that applies capture options for one session on the controller. CameraOptionsAction
 * posts it to the serial executor, and kind 0 and every other kind make the same applyOptions
 * call.
 */
package app.camera;

import futures.Session;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final CameraController controller;
    public final Session request;

    public ControllerTask(CameraController controller, Session request, int kind) {

        this.kind = kind;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                this.controller.applyOptions(this.request);
                return;
            default:
                this.controller.applyOptions(this.request);
        }
    }
}
