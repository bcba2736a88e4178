/*
 * Touch listener that reacts only to a finger-down (action 0) inside the area returned by o.V(),
 * and only while aA is set. It then, when aB exists, calls K(), hands the event and M to aB.I, and
 * passes the touch coordinates to H.B. Every touch is consumed.
 */
package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

final class JalvoLiaSessionActivityImpl$34 implements View.OnTouchListener {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$34(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (this.activity.aA && motionEvent.getAction() == 0 && this.activity.o.V().contains(motionEvent.getX(), motionEvent.getY())) {
            // Any exception from K, aB.I or H.B is caught and dropped, so the listener still
            // returns true.
            try {
                if (this.activity.aB != null) {
                    this.activity.K();
                    this.activity.aB.I(motionEvent, this.activity.M);
                    this.activity.H.B(motionEvent.getX(), motionEvent.getY());
                }
            }
            catch (Exception ex) {}
        }
        return true;
    }
}
