/*
 * Shows the timestamp format picker screen. The injected TimestampPickerViewModel is bound into
 * activity_timestamp_picker through data binding, and the toolbar gets the timestamp title and an
 * up arrow.
 */
package com.ralmetra.android.ui.settings.timestamp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.databinding.ActivityTimestampPickerBinding;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class TimestampPickerActivity extends LegacyBaseAuthenticatedActivity {

    @Inject
    TimestampPickerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimestampPickerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_timestamp_picker);
        binding.setViewModel(viewModel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.timestamp);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectTimestampPickerActivity(this);
    }

    /**
     * Every menu item, including the up arrow, is treated as back navigation and reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
