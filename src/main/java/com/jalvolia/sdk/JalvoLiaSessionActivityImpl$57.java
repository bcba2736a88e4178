/*
 * Runnable that passes FACE_CAPTURE_FRAME_YOUR_FACE_DELAYED to ar.V, but only if u.D() returns
 * ZOOM_FAR at the moment it runs.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$57 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$57(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        if(u.D() == y.ZOOM_FAR) {
            ar.V(ar.Z.FACE_CAPTURE_FRAME_YOUR_FACE_DELAYED);
        }
    }
}
