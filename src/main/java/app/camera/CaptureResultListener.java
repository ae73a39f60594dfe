/*
 * Checks each completed capture result and completes the controller's pendingSession when the
 * result's request tag is a BoundingBox whose "Camera2CameraControl" entry equals the session's
 * hash code. On a match, pendingSession is cleared before completion, so a later result with the
 * same tag finds nothing pending. The callback always returns false.
 */
package app.camera;

import capture.BoundingBox;

import futures.Session;

import callbacks.ResultCallback;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements ResultCallback {
    public final CameraController controller;

    public CaptureResultListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onResult(TotalCaptureResult result) {
        if (this.controller.pendingSession != null) {
            Object tag = result.getRequest().getTag();
            Session session = null;
            // A tag of any other type is treated like no tag, so session stays null.
            if (!(tag instanceof BoundingBox)) {
                tag = null;
            }
            BoundingBox boundingBox = (BoundingBox) tag;
            if (boundingBox != null) {
                Integer num = (Integer) boundingBox.get("Camera2CameraControl");
                if (num != null) {

                    // The match uses the hash code only; for example, a tag value of 42 completes
                    // a pending session whose hashCode() is 42.
                    if (num.equals(((Session) this.controller.pendingSession).hashCode())) {
                        session = (Session) this.controller.pendingSession;
                        this.controller.pendingSession = null;
                    } else {
                        session = null;
                    }

                }
            }
            if (session != null) {
                session.complete(null);
            }
        }
        return false;
    }
}
