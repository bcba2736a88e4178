/*
 * Hosts the cash pickup details screen. After base setup it inflates the frame layout and, if the
 * frame has its container, places a CashPickupDetailsFragment there, handing on the launching
 * intent's extras.
 */
package com.ralmetra.android.ui.history;

import android.os.Bundle;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class CashPickupDetailsActivity extends LegacyBaseAuthenticatedActivity {


  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_frame);

    if (findViewById(R.id.fragment_container) != null) {

      CashPickupDetailsFragment fragment = CashPickupDetailsFragment.newInstance();

      // The fragment looks up its "cashPickupDetails" entry in these arguments, so the screen only
      // fills in when the extras carry it.
      fragment.setArguments(getIntent().getExtras());

      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, fragment, "")
          .commit();

    }

  }

  @Override
  protected void inject(ActivityComponent component) {
    component.injectCashPickupDetailsActivity(this);
  }

  @Override
  public LegacyBaseViewModel getViewModel() {
    // No view model is kept at activity level; the hosted fragment returns its own.
    return null;
  }
}
