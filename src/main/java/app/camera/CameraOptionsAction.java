/*
 * Queues work on the controller's serial executor to apply capture options for a session, then
 * returns the name of the operation it stands for. Kind 0 returns "addCaptureRequestOptions" and
 * any other kind returns "clearCaptureRequestOptions". Both branches post a ControllerTask that
 * holds the session.
 */
package app.camera;

import futures.Session;
import futures.OptionsAction;

import app.concurrent2.SerialExecutor;

public final class CameraOptionsAction implements OptionsAction {

    public final int kind;
    public final CameraController controller;

    public CameraOptionsAction(CameraController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object perform(Session session) {
        String clearOperation = "clearCaptureRequestOptions";
        String addOperation = "addCaptureRequestOptions";
        switch (this.kind) {
            case 0:
                // The cast requires controller.executor to be a SerialExecutor; any other executor
                // type throws ClassCastException here.
                SerialExecutor executor = (SerialExecutor) this.controller.executor;

                executor.execute(new ControllerTask(this.controller, session, 0));
                return addOperation;
            default:
                SerialExecutor clearExecutor = (SerialExecutor) this.controller.executor;

                clearExecutor.execute(new ControllerTask(this.controller, session, 1));
                return clearOperation;
        }
    }
}
