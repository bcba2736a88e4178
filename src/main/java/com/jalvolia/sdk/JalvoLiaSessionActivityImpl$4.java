/*
 * Touch listener that turns raw touches on the activity's view g into a pressed look and a click;
 * it consumes every event.
 */
package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

final class JalvoLiaSessionActivityImpl$4 implements View.OnTouchListener
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$4(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    // Dims the button while pressed and clicks it when released inside its bounds.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so the button dims to 0.4 alpha on first contact.
        if (motionEvent.getAction() == 0) {
            this.activity.g.setAlpha(0.4f);
        } else if (motionEvent.getAction() == 3 || motionEvent.getX() < 0.0f || motionEvent.getX() > this.activity.g.getWidth() + 10 + this.activity.g.getLeft() || motionEvent.getY() < 0.0f || motionEvent.getY() > this.activity.g.getHeight() + 10 + this.activity.g.getTop()) {
            this.activity.g.setAlpha(1.0f);
        } else if (motionEvent.getAction() == 1) {
            this.activity.g.performClick();
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
