/*
 * Hosts DirectPayFragment in the activity_authentication layout and passes the launching intent's
 * extras to it as arguments. The activity component injects this activity.
 */
package com.ralmetra.android.ui.transfer.directpay;

import android.os.Bundle;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class DirectPayActivity extends LegacyBaseAuthenticatedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);

        // The saved-state check avoids adding a second fragment on recreation, when the fragment
        // manager restores the existing one. If the container is missing from the layout, no
        // fragment is added.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            DirectPayFragment newFragment = new DirectPayFragment();
            newFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, newFragment)
                    .commit();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.injectDirectPayActivity(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        // This activity supplies no view model.
        return null;
    }
}
