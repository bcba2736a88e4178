/*
 * Hosts the money transfer details screen. After base setup it inflates the shared frame layout
 * and, if the container view exists, puts a new MoneyTransferDetailsFragment into it with the
 * launching intent's extras as its arguments.
 */
package com.ralmetra.android.ui.history;

import android.os.Bundle;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class MoneyTransferDetailsActivity extends LegacyBaseAuthenticatedActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_frame);

    if (findViewById(R.id.fragment_container) != null) {

      MoneyTransferDetailsFragment fragment = MoneyTransferDetailsFragment.newInstance();

      // The extras are passed on whole, and the fragment picks out whatever fields it reads.
      fragment.setArguments(getIntent().getExtras());

      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, fragment, "")
          .commit();

    }

  }

  @Override
  protected void inject(ActivityComponent component) {
    component.injectMoneyTransferDetailsActivity(this);
  }

  @Override
  public LegacyBaseViewModel getViewModel() {
    // No activity-level view model is kept here.
    return null;
  }
}
