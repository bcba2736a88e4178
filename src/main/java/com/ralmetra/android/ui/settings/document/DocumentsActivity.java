/*
 * Lists the user's disclosure documents. After injection supplies DocumentsViewModel, onCreate
 * binds it to the layout and attaches its adapter to the RecyclerView. onResume asks the view
 * model to fetch, so the list reloads each time the screen returns to the foreground. The
 * toolbar's up button just goes back.
 */
package com.ralmetra.android.ui.settings.document;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.databinding.ActivityDocumentsBinding;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class DocumentsActivity extends LegacyBaseAuthenticatedActivity {
    @Inject
    DocumentsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is read here, so injection must already have filled it before this line runs.
        ActivityDocumentsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_documents);
        binding.setViewModel(viewModel);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.Disclosures);
        setSupportActionBar(toolbar);

        // Needs setSupportActionBar to have run first, otherwise getSupportActionBar has no
        // toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.other_settings_list);
        // The same adapter instance that the view model fills, so results loaded there appear in
        // this list without more wiring.
        recyclerView.setAdapter(viewModel.getAdapter());
        // Without a layout manager, RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, is treated as back.
        onBackPressed();
        return true;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.injectDocumentsActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so each return to the
        // screen starts a new fetch.
        viewModel.fetchDocuments();
    }
}
