/*
 * Shows the transfer confirmation screen. It binds the injected ConfirmationViewModel to the
 * layout, gives it this activity as host, and seeds it with a recipient and an amount. Those two
 * values come from the launching intent's extras, or from the saved state when the intent has
 * none. onSaveInstanceState writes them back under the same keys, so both sources are read the
 * same way.
 */
package com.ralmetra.android.ui.transfer.confirm;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.databinding.ActivityConfirmationBinding;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class ConfirmationActivity extends LegacyBaseAuthenticatedActivity {

    /**
     * Key shared by the intent extra and the saved-state bundle; the value stored under it must be
     * a Parcelable Recipient.
     */
    public static final String EXTRA_RECIPIENT = "extra_recipient";

    public static final String EXTRA_AMOUNT = "extra_amount";

    private static final String TAG = "ConfirmationActivity";

    @Inject
    ConfirmationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityConfirmationBinding activityConfirmationBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_confirmation);
        activityConfirmationBinding.setViewModel(viewModel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.confirm);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must happen before the user can press confirm, because the view model's success path
        // starts a new activity from this host and finishes it.
        viewModel.setHost(this);

        // Intent extras win whenever they are present, so the saved state is read only when the
        // launching intent carried no extras at all.
        Bundle extras = savedInstanceState;
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
        }

        if (extras != null) {
            Recipient recipient = extras.getParcelable(EXTRA_RECIPIENT);
            double amount = extras.getDouble(EXTRA_AMOUNT, 0);

            // A missing amount reads as 0, and zero or negative amounts are not passed on. For
            // example, 25.0 reaches the view model, but 0 or -5.0 leave it unchanged.
            if (amount > 0) {
                viewModel.setAmount(amount);
            }
            if (recipient != null) {
                viewModel.setRecipient(recipient);
            }
        }
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectConfirmationActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar up arrow, is treated as back; returning true
        // marks the item as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only values actually held are written, matching the checks in onCreate, so an amount of
        // 0 is never saved and reads back as absent.
        if (viewModel.getRecipient() != null) {
            outState.putParcelable(EXTRA_RECIPIENT, viewModel.getRecipient());
        }
        if (viewModel.getAmountDouble() > 0) {
            outState.putDouble(EXTRA_AMOUNT, viewModel.getAmountDouble());
        }
        super.onSaveInstanceState(outState);
    }
}
