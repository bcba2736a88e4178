/*
 * Hosts the forgot-password flow: it inflates a layout with a fragment container and, on a fresh
 * start, puts a ForgotPasswordFragment in it, passing the launching intent's extras along as that
 * fragment's arguments.
 */
package com.ralmetra.android.ui.forgot;

import android.os.Bundle;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class ForgotPasswordActivity extends LegacyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        if (findViewById(R.id.fragment_container) != null) {

            // After recreation the fragment manager restores the fragment already in the
            // container, so adding another here would stack a second copy.
            if (savedInstanceState != null) {
                return;
            }

            ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
            forgotPasswordFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, forgotPasswordFragment).commit();
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectForgotPasswordActivity(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return null;
    }
}
