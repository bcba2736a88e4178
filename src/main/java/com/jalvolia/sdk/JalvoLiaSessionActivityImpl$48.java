package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns raw touches on the cancel control w_2 into a pressed look and a click;
 * it consumes every event.
 */
final class JalvoLiaSessionActivityImpl$48 implements View.OnTouchListener
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$48(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    // Dims the button while pressed and clicks it when released inside its bounds.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN (0) dims w_2 to 0.4 alpha.
        if (motionEvent.getAction() == 0) {
            this.activity.w_2.setAlpha(0.4f);
        } else if (motionEvent.getAction() == 3 || motionEvent.getX() < 0.0f || motionEvent.getX() > this.activity.w_2.getWidth() + 10 + this.activity.w_2.getLeft() || motionEvent.getY() < 0.0f || motionEvent.getY() > this.activity.w_2.getHeight() + 10 + this.activity.w_2.getTop()) {
            this.activity.w_2.setAlpha(1.0f);
        } else if (motionEvent.getAction() == 1) {
            this.activity.w_2.performClick();
        }
        return true;
    }
}
