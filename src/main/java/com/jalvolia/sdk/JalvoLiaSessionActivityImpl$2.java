/*
 * Touch listener that, on finger-up only, sends a tapping event to ar.V. Which event it sends
 * depends on the fragment showing: PreEnroll is checked first, then RetryZoom, then Zoom. Every
 * path returns true, so every touch is consumed.
 */
package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

final class JalvoLiaSessionActivityImpl$2 implements View.OnTouchListener {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$2(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a tap counts. Down and move events
        // are swallowed with no effect.
        if (motionEvent.getAction() != 1) {
            return true;
        }
        // Tags are tried in order, so when PreEnroll and RetryZoom are both present, only
        // PreEnroll is handled.
        if (this.activity.getFragmentManager().findFragmentByTag("PreEnroll") != null) {
            final ay preEnrollFragment = (ay)this.activity.getFragmentManager().findFragmentByTag("PreEnroll");
            // Nothing is logged while F_2 is null or w.V_3 is set.
            if (preEnrollFragment.F_2 == null || w.V_3) {
                return true;
            }
            // An enabled F_2 logs the press-button tap; a disabled one logs the unzoomed
            // frame-your-face tap.
            if (preEnrollFragment.F_2.isEnabled()) {
                ar.V(ar.Z.GET_READY_PRESS_BUTTON_TAPPING);
            } else {
                ar.V(ar.Z.FACE_CAPTURE_UNZOOMED_FRAME_YOUR_FACE_TAPPING);
            }
        } else if (this.activity.getFragmentManager().findFragmentByTag("RetryZoom") != null) {
            final ay retryFragment = (ay)this.activity.getFragmentManager().findFragmentByTag("RetryZoom");
            // This mirrors the PreEnroll case, but the gate is ak.B rather than w.V_3.
            if (retryFragment.F_2 == null || ak.B) {
                return true;
            }
            if (retryFragment.F_2.isEnabled()) {
                ar.V(ar.Z.GET_READY_PRESS_BUTTON_TAPPING);
            } else {
                ar.V(ar.Z.FACE_CAPTURE_UNZOOMED_FRAME_YOUR_FACE_TAPPING);
            }
        } else if (this.activity.getFragmentManager().findFragmentByTag("Zoom") != null) {
            // Once the session has started, the event depends on u.D() and u.e(). ZOOM_CLOSE with
            // MOVE_FACE_CLOSER logs move-closer. ZOOM_CLOSE with any other value except
            // HOLD_STEADY logs please-frame. ZOOM_FAR with anything but HOLD_STEADY logs unzoomed
            // frame-your-face. HOLD_STEADY logs nothing.
            if (this.activity.Y == JalvoLiaSessionActivityImpl.PhoenixProcessingState.ZOOM_SESSION_STARTED) {
                if (u.D() == y.ZOOM_CLOSE) {
                    if (u.e() == p.MOVE_FACE_CLOSER) {
                        ar.V(ar.Z.FACE_CAPTURE_ZOOMED_MOVE_CLOSER_TAPPING);
                    } else if (u.e() != p.HOLD_STEADY) {
                        ar.V(ar.Z.FACE_CAPTURE_ZOOMED_PLEASE_FRAME_YOUR_FACE_TAPPING);
                    }
                } else if (u.D() == y.ZOOM_FAR && u.e() != p.HOLD_STEADY) {
                    ar.V(ar.Z.FACE_CAPTURE_UNZOOMED_FRAME_YOUR_FACE_TAPPING);
                }
            } else if (((bf)this.activity.getFragmentManager().findFragmentByTag("Zoom")).Z() == ab.FRAME_YOUR_FACE) {
                ar.V(ar.Z.FACE_CAPTURE_ZOOMED_PLEASE_FRAME_YOUR_FACE_TAPPING);
            }
        }
        return true;
    }
}
