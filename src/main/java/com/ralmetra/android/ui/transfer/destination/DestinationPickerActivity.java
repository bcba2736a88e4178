/*
 * Lets the user pick or delete a saved transfer recipient, or fill in card details for a new one,
 * and returns the outcome to the caller through setResult. It wires the view model's adapter
 * callbacks to its selection and deletion handlers. On every onResume it refetches the list and
 * re-applies the form timeout. onSaveInstanceState stores the unsent form fields with a timestamp.
 * On recreation, onCreate restores those fields through reset, which drops them if more than two
 * minutes have passed since the save.
 */
package com.ralmetra.android.ui.transfer.destination;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.databinding.ActivityDestinationPickerBinding;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.util.Date;

import javax.inject.Inject;

public class DestinationPickerActivity extends LegacyBaseAuthenticatedActivity {

    public static final int REQUEST_RECIPIENT = 32489;
    public static final int REQUEST_RECIPIENT_DELETED = 12323;
    /**
     * Extra keys of the result intent: a selection carries the recipient under EXTRA_RECIPIENT,
     * and a deletion carries it under EXTRA_RECIPIENT_DELETED.
     */
    public static final String EXTRA_RECIPIENT = "CalvovioExtraRecipient";
    public static final String EXTRA_RECIPIENT_DELETED = "CalvovioExtraRecipientDeleted";
    private static final String TAG = "DestPickerActivity";
    //Saving Instance State
    private static final String KEY_NAME = "CalvovioCardName";
    private static final String KEY_EXP_YEAR = "CalvovioExpYear";
    private static final String KEY_EXP_MONTH = "CalvovioExpMonth";
    private static final String KEY_CARD_NUMBER = "CalvovioCardNumber";
    /**
     * Holds the save time in epoch milliseconds, which reset compares with the current time.
     */
    private static final String KEY_MINIMIZED_AT = "CalvovioMinimizedAt";
    @Inject
    DestinationPickerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDestinationPickerBinding activityDestinationPickerBinding = DataBindingUtil.setContentView(this, R.layout.activity_destination_picker);

        activityDestinationPickerBinding.setViewModel(viewModel);

        viewModel.setActivity(this);

        // Toolbar stuff
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.choose_destination);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.saved_accounts_list_view);
        // The adapter is the one the view model owns, so lists delivered by fetchRecipients reach
        // this RecyclerView. The first callback handles a selection and the second a deletion.
        viewModel.getRecyclerViewAdapter().subscribe(this::onRecipientSelected, this::onRecipientDeleted);
        recyclerView.setAdapter(viewModel.getRecyclerViewAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (savedInstanceState != null) {
            // A missing minimized time reads as 0, which makes reset treat the restored fields as
            // expired and clear them.
            viewModel.reset(savedInstanceState.getString(KEY_NAME), savedInstanceState.getString(KEY_CARD_NUMBER), savedInstanceState.getString(KEY_EXP_MONTH),
                    savedInstanceState.getString(KEY_EXP_YEAR), savedInstanceState.getLong(KEY_MINIMIZED_AT));
        }

    }

    private void onRecipientDeleted(Recipient recipient) {
        // The result is set but the screen stays open. A later selection replaces it with an
        // intent carrying only the chosen recipient, while leaving by back keeps this one.
        Intent intent = new Intent();
        intent.putExtra(DestinationPickerActivity.EXTRA_RECIPIENT_DELETED, recipient);
        setResult(RESULT_OK, intent);
        // The server delete and list refresh run after the result is already set, so the caller is
        // told of the deletion even if the request then fails.
        viewModel.onRecipientDelete(recipient);
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.injectDestinationPickerActivity(this);
    }

    private void onRecipientSelected(Recipient recipient) {
        Intent intent = new Intent();
        intent.putExtra(DestinationPickerActivity.EXTRA_RECIPIENT, recipient);
        setResult(RESULT_OK, intent);
        // finish hands the RESULT_OK intent back to the caller right away.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item, including the up arrow, acts as back.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reset runs first, so a form left for more than two minutes is cleared. The fetch then
        // reloads the list on every return to the screen.
        viewModel.reset();
        viewModel.fetchRecipients();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same timestamp goes to the view model and to the bundle, so a resume without
        // recreation and a full recreation both measure the two minutes from this moment.
        long minimizedAt = new Date().getTime();
        viewModel.setMinimizedAt(minimizedAt);
        outState.putLong(KEY_MINIMIZED_AT, minimizedAt);
        outState.putString(KEY_NAME, viewModel.getName());
        outState.putString(KEY_EXP_YEAR, viewModel.getExpirationYear());
        outState.putString(KEY_EXP_MONTH, viewModel.getExpirationMonth());
        outState.putString(KEY_CARD_NUMBER, viewModel.getCardNumber());
    }
}
