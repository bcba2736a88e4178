/*
 * Hosts the card settings screens in a single fragment container. On first creation it shows
 * LockedBySupportFragment when the launching intent carries any extras, and MyCardFragment
 * otherwise. The card screens then replace the fragment in that same container. The activity has
 * no view model of its own.
 */
package com.ralmetra.android.ui.settings.myCard;

import android.os.Bundle;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class MyCardActivity extends LegacyBaseAuthenticatedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Skips adding a fragment when the layout has no container or the state is being restored.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            // Any extras at all select the support screen; the value is never read.
            // MyCardFragment.navigateToSupport adds a fragment_name extra, so its launch lands
            // here.
            if(getIntent().getExtras() != null){
                LockedBySupportFragment lockedBySupportFragment = new LockedBySupportFragment();
                // replace runs only on first creation; a recreated activity keeps the restored fragment.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, lockedBySupportFragment, "LockedBySupportFragment").commit();
            }else{
                MyCardFragment myCardFragment = MyCardFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, myCardFragment, "MyCardFragment").commit();
            }
        }
    }
    private static final String FRAGMENT_KEY = "fragment_name";

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.injectMyCardActivity(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        // Returns null because this activity has no view model; each hosted fragment supplies its
        // own.
        return null;
    }
}
