/*
 * Hosts one support screen in fragment_container, chosen in onCreate from the intent action that
 * one of the three static builders sets. A support-form action shows SupportFragment. A start-chat
 * action shows a ticket or conversation starter, picked by a session feature flag. An open-chat
 * action shows SupportChatFragment. Each builder's extras become the chosen fragment's arguments.
 * The requester id and SupportInfo read from the intent are kept in fields behind public getters.
 * onDone, from the confirmation listener, closes the activity.
 */
package com.ralmetra.android.ui.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.models.Conversation;
import com.ralmetra.android.models.SupportInfo;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.support.conversation.StartConversationFragment;

public class LegacySupportActivity extends LegacyBaseActivity implements SupportConfirmationFragment.ISupportConfirmationListener {

    /**
     * Set from EXTRA_REQUESTER_ID for open-chat, or from SupportInfo.getRequesterId() for
     * start-chat; stays null for the support form.
     */
    private String requesterId;
    private SupportInfo supportInfoObject;

    /**
     * Carries only the action and no extras, so onCreate shows SupportFragment with no arguments
     * to read.
     */
    public static Intent intentToGoToSupport(Context context) {
        Intent intent = new Intent(context, LegacySupportActivity.class);
        intent.setAction("ACTION_SUPPORT_FORM");
        return intent;
    }

    /**
     * onCreate reads the info back with getSerializableExtra, so it travels as a Serializable
     * extra. A null value here means onCreate adds no fragment at all.
     */
    public static Intent intentToStartSupportChat(Context context, SupportInfo supportInfo) {
        Intent intent = new Intent(context, LegacySupportActivity.class);
        intent.setAction("ACTION_START_SUPPORT_CHAT");
        intent.putExtra("EXTRA_SUPPORT_INFO", supportInfo);
        return intent;
    }

    /**
     * Every extra is handed unchanged to SupportChatFragment as its arguments. A null requester id
     * is allowed and simply leaves the field unset.
     */
    public static Intent intentToOpenSupportChat(Context context, SupportInfo supportInfo, String requesterId, Conversation conversation) {
        Intent intent = new Intent(context, LegacySupportActivity.class);
        intent.setAction("ACTION_OPEN_SUPPORT_CHAT");
        intent.putExtra("EXTRA_SUPPORT_INFO", supportInfo);
        intent.putExtra("EXTRA_REQUESTER_ID", requesterId);
        intent.putExtra("EXTRA_CONVERSATION", conversation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legacy_support);

        // Lets the layout draw behind the system bars (edge to edge) instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Fragments are only placed when the inflated layout has the container view; otherwise the
        // activity shows just its layout.
        if (findViewById(R.id.fragment_container) != null) {

            // On recreation the fragment manager restores the existing fragment, so adding another
            // here would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }

            Intent intent = getIntent();
            String action = getIntent().getAction();

            if (intent != null) {
                String requester_id = intent.getStringExtra("EXTRA_REQUESTER_ID");

                if (action != null && action.equals("ACTION_OPEN_SUPPORT_CHAT")) {
                    // A missing extra keeps whatever requesterId already holds rather than
                    // overwriting it with null.
                    if (requester_id != null) {
                        setRequesterId(requester_id);
                    }
                    SupportChatFragment supportChatFragment = SupportChatFragment.newInstance();
                    supportChatFragment.setArguments(getIntent().getExtras());
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, supportChatFragment).commit();

                } else if (action != null && action.equals("ACTION_START_SUPPORT_CHAT")) {

                    SupportInfo supportInfo = (SupportInfo) intent.getSerializableExtra("EXTRA_SUPPORT_INFO");

                    // Without a SupportInfo no fragment is committed, and the container stays
                    // empty.
                    if (supportInfo != null) {

                        setSupportInfoObject(supportInfo);
                        setRequesterId(supportInfo.getRequesterId());

                        Fragment startFragment;
                        // When the session manager reports this flag on, the legacy ticket form is
                        // used; otherwise the newer conversation starter is used. Either way it
                        // gets the same extras.
                        if (sessionManager.isFeatureEnabled("13791-disable-new-in-app-support-experience")) {
                            startFragment = LegacyCreateSupportTicketFragment.newInstance();
                        } else {
                            startFragment = StartConversationFragment.newInstance();
                        }
                        startFragment.setArguments(getIntent().getExtras());

                        getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, startFragment).commit();
                    }
                } else if (action != null && action.equals("ACTION_SUPPORT_FORM")) {
                    showSupportScreen();
                } else {
                    // Unknown or missing action: dispatches a back press. With no other callback
                    // registered, this falls back to finishing the activity.
                    getOnBackPressedDispatcher().onBackPressed();
                }

            } else {
                // Reached only when getIntent() returns null; shows the default support screen.
                showSupportScreen();
            }
        }
    }

    /**
     * Uses replace, so whatever fragment is in the container is swapped out rather than layered
     * underneath.
     */
    public void showSupportScreen() {
        SupportFragment fragment = SupportFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectLegacySupportActivity(this);
    }

    @Override
    public void onDone() {
        finish();
    }

    public String getRequesterId() {
        return requesterId;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    public SupportInfo getSupportInfoObject() {
        return supportInfoObject;
    }

    public void setSupportInfoObject(SupportInfo supportInfoObject) {
        this.supportInfoObject = supportInfoObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return null;
    }
}
