/*
 * Entry activity of the forgot-username flow. newIntent builds the launch intent, and onCreate
 * sets the layout and adds the form fragment only on a fresh start. The activity has no view model
 * of its own; each fragment carries its own.
 */
package com.ralmetra.android.ui.forgot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * Hosts the forgot-username flow in a single fragment container; the confirmation replaces the
 * form inside that same container.
 */
public class ForgotUsernameActivity extends LegacyBaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ForgotUsernameActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain fragment_container, since both this activity and
        // ForgotUsernameFragment replace fragments into it.
        setContentView(R.layout.activity_forgot_username);
        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ForgotUsernameFragment())
                    .commit();
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectForgotUsernameActivity(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return null;
    }
}
