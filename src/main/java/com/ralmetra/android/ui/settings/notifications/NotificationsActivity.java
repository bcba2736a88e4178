/*
 * Shows the signed-in user's notification preferences as a list. onCreate binds the layout to the
 * injected view model, sets up the toolbar with an up arrow, and attaches the view model's adapter
 * to a vertical RecyclerView. Each onStart asks the view model to fetch the settings again.
 * viewModel is read in onCreate, so it must already be injected by then.
 */
package com.ralmetra.android.ui.settings.notifications;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.databinding.ActivityNotificationsBinding;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class NotificationsActivity extends LegacyBaseAuthenticatedActivity {

    @Inject
    NotificationsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        binding.setViewModel(viewModel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.notification_preferences);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was called on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView notificationsRecyclerView = findViewById(R.id.notifications_view);
        notificationsRecyclerView.setAdapter(viewModel.getAdapter());
        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, is treated as a back press, and true marks it as
        // handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }


    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectNotificationsActivity(this);
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Fetching here rather than in onCreate reloads the list each time the screen becomes
        // visible again, for example after returning from another app.
        viewModel.fetchNotificationSettings();
    }

}
