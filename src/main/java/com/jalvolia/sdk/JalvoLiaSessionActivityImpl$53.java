/*
 * Sizes and places the session screen's views once, on the first global layout pass.
 * onGlobalLayout is guarded by the activity's K flag. It reads values from as and bu and derives
 * margins, paddings, widths and text sizes from them. It then writes these into the layout params
 * and text views held in the activity's fields, calling requestLayout on each changed view so the
 * new sizes apply.
 */
package com.jalvolia.sdk;

import android.content.res.Resources;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class JalvoLiaSessionActivityImpl$53 implements ViewTreeObserver.OnGlobalLayoutListener {
    private JalvoLiaSessionActivityImpl activity;
    /**
     * Becomes both the start and end margin of the u_2 text view at the end of the pass.
     */
    private int textMargin;

    JalvoLiaSessionActivityImpl$53(JalvoLiaSessionActivityImpl activity, int textMargin) {
        super();
        this.activity = activity;
        this.textMargin = textMargin;
    }

    public void onGlobalLayout() {
        // K is set before any work because the requestLayout calls below trigger more layout
        // passes, and each pass calls this listener again. Without the flag every pass would redo
        // the sizing; with it, later passes return at once.
        if(!this.activity.K) {
            this.activity.K = true;
            float percentHeight = as.V();
            float percentWidth = as.Z();
            // The int casts truncate toward zero, so a product of 47.9 becomes 47.
            int cornerButtonSize = ((int)(bu.B(as.V) * percentHeight * percentWidth));
            int buttonHeight = ((int)(bu.B(as.Code_3) * percentHeight * percentWidth));
            int sideMargin = as.B();

            float sideMarginF = ((float)sideMargin);
            // Half the side margin, rounded: a margin of 30 gives 15, and a margin of 25 gives
            // 12.5, which rounds to 13.
            int top_bottom_right_left_margin = Math.round(sideMarginF / 2f);
            int exitButtonPadding = Math.round(sideMarginF / 2f);

            int buttonTextSize = (int)(as.h * percentHeight * percentWidth);

            int statusTextSize = as.I();

            int footerTextSize = (int)(as.j * percentHeight * percentWidth);
            int retryTextSize = (int)(as.f * percentHeight * percentWidth);
            int padding = Math.round(sideMarginF / 2f);
            int computedImageViewSizingPadding = Math.round((bu.B(as.k()) * percentWidth) / 2f);

            this.activity.m.setPadding(computedImageViewSizingPadding, computedImageViewSizingPadding, computedImageViewSizingPadding, computedImageViewSizingPadding);
            this.activity.q.setPadding(computedImageViewSizingPadding, computedImageViewSizingPadding, computedImageViewSizingPadding, computedImageViewSizingPadding);

            RelativeLayout.LayoutParams containerLayoutParams = ((RelativeLayout.LayoutParams)this.activity.J.getLayoutParams());

            containerLayoutParams.setMargins(sideMargin, 0, sideMargin, sideMargin);
            this.activity.J.setLayoutParams(containerLayoutParams);
            this.activity.J.requestLayout();

            RelativeLayout.LayoutParams actionContainerLayoutParams = ((RelativeLayout.LayoutParams)this.activity.N.getLayoutParams());

            actionContainerLayoutParams.setMargins(sideMargin, 0, sideMargin, sideMargin);
            actionContainerLayoutParams.height = buttonHeight;
            this.activity.N.setLayoutParams(actionContainerLayoutParams);
            this.activity.N.requestLayout();

            // -1 is MATCH_PARENT, so v spans its parent's width at the button height.
            this.activity.v.setLayoutParams(new LinearLayout.LayoutParams(-1, buttonHeight));
            this.activity.v.requestLayout();
            new LinearLayout.LayoutParams(-1, buttonHeight).setMargins(0, 0, 0, sideMargin);

            // Screen width in pixels scaled by as.Z(), minus one side margin on each side
            // (sideMargin << 1 doubles it). For example, 1080 px with a factor of 1 and a margin
            // of 30 gives 1020.
            float availableWidth = ((float)Resources.getSystem().getDisplayMetrics().widthPixels) * as.Z() - ((float)(sideMargin << 1));

            this.activity.J.getLayoutParams().width = ((int)availableWidth);
            this.activity.J.requestLayout();
            this.activity.p_2.getLayoutParams().width = ((int)availableWidth);
            this.activity.p_2.requestLayout();
            // The width is the larger of buttonHeight and half the available width, capped at half
            // of what is left after one side margin. With width 1020, margin 30 and height 150:
            // max(150, 510) = 510, then min(510, 495) = 495.
            float newRecordActionButtonWidth = Math.min(Math.max(((float)buttonHeight), availableWidth / 2f), (availableWidth - ((float)(sideMargin))) / 2f);
            // Splits what f's current width leaves after two buttons into thirds. With f at 1020
            // and buttons of 495, the separator is (1020 - 990) / 3 = 10.
            float separatorWidth = (((float)this.activity.f.getWidth())
                    - (newRecordActionButtonWidth * 2f)) / 3f;

            this.activity.findViewById(R.id_2.reviewButtonSeparator).getLayoutParams().width = ((int)separatorWidth);

            // The weights are reset to 0 below so LinearLayout keeps these fixed widths instead of
            // handing spare space to the buttons.
            this.activity.s.getLayoutParams().width = ((int)newRecordActionButtonWidth);
            this.activity.t_2.getLayoutParams().width = ((int)newRecordActionButtonWidth);
            ((LinearLayout.LayoutParams)this.activity.s.getLayoutParams()).weight = 0f;
            ((LinearLayout.LayoutParams)this.activity.t_2.getLayoutParams()).weight = 0f;
            this.activity.s.requestLayout();
            this.activity.t_2.requestLayout();

            RelativeLayout.LayoutParams cornerButtonLayoutParams = ((RelativeLayout.LayoutParams)this.activity.w_2.getLayoutParams());

            // The corner button gets the half margin on top, bottom, start and end, the same value
            // as inner padding, and a square size of cornerButtonSize.
            cornerButtonLayoutParams.setMargins(top_bottom_right_left_margin, top_bottom_right_left_margin, 0, top_bottom_right_left_margin);
            cornerButtonLayoutParams.setMarginStart(top_bottom_right_left_margin);
            cornerButtonLayoutParams.setMarginEnd(top_bottom_right_left_margin);
            this.activity.w_2.setLayoutParams(cornerButtonLayoutParams);
            this.activity.w_2.setPadding(top_bottom_right_left_margin, top_bottom_right_left_margin, top_bottom_right_left_margin, top_bottom_right_left_margin);
            this.activity.w_2.getLayoutParams().height = cornerButtonSize;
            this.activity.w_2.getLayoutParams().width = cornerButtonSize;
            this.activity.w_2.requestLayout();
            RelativeLayout.LayoutParams exitButtonLayoutParams = ((RelativeLayout.LayoutParams)this.activity.E.getLayoutParams());
            // -2 is WRAP_CONTENT, but the width and height are replaced with cornerButtonSize
            // below, so the exit button ends up the same square size as the corner button.
            exitButtonLayoutParams.width = -2;
            exitButtonLayoutParams.height = -2;
            exitButtonLayoutParams.setMargins(0, top_bottom_right_left_margin, top_bottom_right_left_margin, top_bottom_right_left_margin);
            exitButtonLayoutParams.setMarginStart(top_bottom_right_left_margin);
            exitButtonLayoutParams.setMarginEnd(top_bottom_right_left_margin);
            this.activity.E.setLayoutParams(exitButtonLayoutParams);
            this.activity.E.setPadding(exitButtonPadding, exitButtonPadding, exitButtonPadding, exitButtonPadding);
            this.activity.E.getLayoutParams().height = cornerButtonSize;
            this.activity.E.getLayoutParams().width = cornerButtonSize;
            this.activity.E.requestLayout();
            // Rule 21 is ALIGN_PARENT_END and rule 20 is ALIGN_PARENT_START. Every location other
            // than TOP_RIGHT, including CUSTOM and DISABLED, puts the exit button on the start
            // side.
            if(JalvoLiaSDK.B.b.V == JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_RIGHT) {
                ((RelativeLayout.LayoutParams)this.activity.E.getLayoutParams()).addRule(21);
            }
            else {
                ((RelativeLayout.LayoutParams)this.activity.E.getLayoutParams()).addRule(20);
            }

            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so these sizes are in scaled pixels; the int
            // casts above already dropped any fraction.
            this.activity.v.setTextSize(2, ((float)buttonTextSize));
            this.activity.s.setTextSize(2, ((float)buttonTextSize));
            this.activity.t_2.setTextSize(2, ((float)buttonTextSize));
            this.activity.p_2.setTextSize(2, ((float)buttonTextSize));
            this.activity.u_2.setTextSize(2, ((float)statusTextSize));
            this.activity.n_2.setTextSize(2, ((float)footerTextSize));
            this.activity.k.setTextSize(2, ((float)footerTextSize));
            this.activity.n_2.setPadding(padding, padding, padding, padding);
            this.activity.n_2.setPadding(padding, padding, padding, padding);
            this.activity.r_2.setTextSize(2, ((float)retryTextSize));
            LinearLayout.LayoutParams statusTextViewLayoutParams = ((LinearLayout.LayoutParams)this.activity.u_2.getLayoutParams());
            statusTextViewLayoutParams.setMarginStart(this.textMargin);
            statusTextViewLayoutParams.setMarginEnd(this.textMargin);
            this.activity.u_2.setLayoutParams(statusTextViewLayoutParams);
            this.activity.u_2.requestLayout();
        }
    }
}
