/*
 * Shows the transfer-complete screen by inflating its layout with data binding, handing the
 * injected ResultViewModel to that layout and giving the view model this activity as host so the
 * screen can close itself.
 */
package com.ralmetra.android.ui.transfer.result;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.databinding.ActivityTransferCompleteBinding;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class ResultActivity extends LegacyBaseAuthenticatedActivity {

    private static final String TAG = ResultActivity.class.getSimpleName();

    @Inject
    ResultViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is read here and in getViewModel, so injection must have filled it before
        // onCreate runs.
        ActivityTransferCompleteBinding binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_transfer_complete);
        binding.setViewModel(viewModel);
        // Without this call the view model's host stays null and its done handler would fail.
        viewModel.setHost(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.injectResultActivity(this);
    }

    /**
     * Every menu item, including the up arrow, is treated as a back press; returning true marks
     * the event consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
