// Stand-in for the face-scan SDK's look of the session screens (the SDK can't be had here): the settings
// the app makes, held for the session screen.
package com.jalvolia.sdk;

import android.graphics.Typeface;

public class JalvoLiaCustomization {
    /** Message of the result screen after a successful upload. */
    public static String overrideResultScreenSuccessMessage;

    public static class GuidanceCustomization {
        public int buttonBorderColor, buttonBackgroundNormalColor, buttonBackgroundHighlightColor, foregroundColor;
        public Typeface headerFont, subtextFont, buttonFont;
        public int buttonCornerRadius, cameraPermissionsScreenImage;
        public int retryScreenImageBorderColor, retryScreenImageCornerRadius, retryScreenImageBorderWidth;
    }

    public static class FrameCustomization {
        public int borderColor;
    }

    public static class OvalCustomization {
        public int strokeColor, progressColor1, progressColor2, strokeWidth;
    }

    public static class OverlayCustomization {
        public boolean showBrandingImage = true;
    }

    public static class FeedbackCustomization {
        public int backgroundColors;
    }

    public static class ResultScreenCustomization {
        public boolean showUploadProgressBar;
        public int uploadProgressTrackColor, uploadProgressFillColor;
        public int resultAnimationSuccessBackgroundImage, resultAnimationBackgroundColor, resultAnimationForegroundColor;
    }

    public static class CancelButtonCustomization {
        public int customImage;
    }

    public JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();
    public GuidanceCustomization guidanceCustomization = new GuidanceCustomization();
    public FrameCustomization frameCustomization = new FrameCustomization();
    public OvalCustomization ovalCustomization = new OvalCustomization();
    public OverlayCustomization overlayCustomization = new OverlayCustomization();
    public FeedbackCustomization feedbackCustomization = new FeedbackCustomization();
    public ResultScreenCustomization resultScreenCustomization = new ResultScreenCustomization();
    public CancelButtonCustomization cancelButtonCustomization = new CancelButtonCustomization();
}
