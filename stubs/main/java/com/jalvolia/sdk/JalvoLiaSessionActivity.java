// Stand-in for the face-scan SDK's session screen (the SDK can't be had here; the real one drives the
// camera). A session started with the server's session token hands the app's processor one scan: its
// session id is that token, its face scan is the face of this device's user (the same bytes every session
// on the device, as the same face would give), its audit trail names the session. The processor's answer
// ends the session (succeed/cancel) or
// shows the retry screen, where a tap scans again (retry).
package com.jalvolia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

public class JalvoLiaSessionActivity extends Activity {

    private static final String EXTRA_SESSION_TOKEN = "zoom.serverSessionToken";

    /** The processor cannot go in the intent's extras, so the session screen takes it from here. */
    private static JalvoLiaFaceScanProcessor pendingProcessor;

    private TextView messageView;

    public static void createAndLaunchSession(Context context, JalvoLiaFaceScanProcessor processor, String sessionToken) {
        pendingProcessor = processor;
        Intent intent = new Intent(context, JalvoLiaSessionActivity.class).putExtra(EXTRA_SESSION_TOKEN, sessionToken);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView = new TextView(this);
        setContentView(messageView);
        JalvoLiaFaceScanProcessor processor = pendingProcessor;
        pendingProcessor = null;
        if (processor == null) {
            finish();
            return;
        }
        scan(processor, getIntent().getStringExtra(EXTRA_SESSION_TOKEN));
    }

    private void scan(JalvoLiaFaceScanProcessor processor, String sessionToken) {
        JalvoLiaSessionResult result;
        if (JalvoLiaSDK.getStatus(this) != JalvoLiaSDK.Status.INITIALIZED || sessionToken == null) {
            result = new JalvoLiaSessionResult(null, JalvoLiaSessionStatus.NOT_INITIALIZED, null, new String[0], new String[0]);
        } else {
            String auditTrail = base64("audit trail of session " + sessionToken);
            result = new JalvoLiaSessionResult(sessionToken, JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY,
                    base64("face scan of the user of device " + JalvoLiaSDK.deviceKeyIdentifier),
                    new String[]{auditTrail}, new String[]{auditTrail});
        }
        // The processor may answer from any thread; the session screen changes on its own thread.
        processor.processSessionWhileJalvoLiaSDKWaits(result, new JalvoLiaFaceScanResultCallback() {
            @Override
            public void succeed() {
                runOnUiThread(() -> {
                    if (JalvoLiaCustomization.overrideResultScreenSuccessMessage != null) {
                        messageView.setText(JalvoLiaCustomization.overrideResultScreenSuccessMessage);
                    }
                    setResult(RESULT_OK);
                    finish();
                });
            }

            @Override
            public void retry() {
                // The retry screen: a tap scans again.
                runOnUiThread(() -> {
                    messageView.setText("Try again");
                    messageView.setOnClickListener(v -> scan(processor, sessionToken));
                });
            }

            @Override
            public void cancel() {
                runOnUiThread(() -> {
                    setResult(RESULT_CANCELED);
                    finish();
                });
            }

            @Override
            public void uploadMessageOverride(String message) {
                runOnUiThread(() -> messageView.setText(message));
            }
        });
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
