/*
 * Screen for sending money from the stored card: the user picks a recipient and types an amount,
 * and both are pushed into CardTransferViewModel. The view model opens the destination picker, and
 * the picked or deleted recipient comes back through onActivityResult. Recipient and amount are
 * written to the saved-state bundle and read back in onCreate, so they survive re-creation. The
 * view model is injected, bound to the layout, and refreshed on each resume.
 */
package com.ralmetra.android.ui.transfer.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCardTransferBinding;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.transfer.TransferContract;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity;
import com.ralmetra.android.utilities.TextviewDecimalInputFilter;

import javax.inject.Inject;

public class CardTransferFragment extends LegacyBaseFragment implements TransferContract.View {
    /**
     * Keys shared by onSaveInstanceState and onCreate; they must match for the saved recipient and
     * amount to come back.
     */
    private static final String SAVED_RECIPIENT = "CalvovioSavedRecipient";
    private static final String SAVED_AMOUNT = "CalvovioSavedAmount";

    @Inject
    public SessionManager sessionManager;
    @Inject
    public CardTransferViewModel viewModel;
    private ScrollView scrollView;

    /**
     * No arguments are attached; all state comes from injection, saved state and picker results.
     */
    public static CardTransferFragment newInstance() {
        Bundle args = new Bundle();
        CardTransferFragment fragment = new CardTransferFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must already be injected here, since the restored values go straight into
        // it.
        if (savedInstanceState != null) {
            Recipient recipient = savedInstanceState.getParcelable(SAVED_RECIPIENT);
            // A missing key reads as 0, and 0 fails the check below, so the amount is left alone
            // when nothing was saved.
            double savedAmount = savedInstanceState.getDouble(SAVED_AMOUNT, 0);
            if (savedAmount > 0) {
                viewModel.setAmount(savedAmount);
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
    protected void inject(FragmentComponent component) {
        component.injectCardTransferFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_card_transfer, container, false);
        FragmentCardTransferBinding binding = DataBindingUtil.bind(v);
        binding.setViewModel(viewModel);

        // Binds the view model to this fragment before editing is switched on; setFragment keeps a
        // back-reference in CardTransferViewModel.
        viewModel.onViewCreated(this);
        viewModel.setFragment(this);
        viewModel.setEditing(true);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        // Titled before it becomes the action bar, which otherwise puts the activity's title over it.
        toolbar.setTitle(R.string.card_transfer_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow gives the same result as the system back button.
        toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        EditText amountEditText = v.findViewById(R.id.amount_entry_edittext);
        // Input goes through the decimal filter built with 2 before the watcher below sees the
        // text.
        amountEditText.setFilters(new InputFilter[]{new TextviewDecimalInputFilter(2)});
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." or " " cannot be parsed, so it is skipped and the amount keeps its
                // previous value until a digit follows.
                if (s.toString().equals(".") || s.toString().equals(" ")) {
                    return;
                }
                // Clearing the field sets the amount to 0.0, which turns getTransferEnabled false
                // because it requires amount > 0.
                if (s.toString().equals("")) {
                    viewModel.setAmount(0.0);
                } else {
                    // For example, "12.5" becomes 12.5 and is passed to the view model as the new
                    // amount.
                    viewModel.setAmount(Double.valueOf(s.toString()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return v;
    }

    /**
     * Both request codes are checked on their own, and only a RESULT_OK reply changes the
     * recipient state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Recipient picked in the destination picker
        if (requestCode == DestinationPickerActivity.REQUEST_RECIPIENT && resultCode == Activity.RESULT_OK) {
            Recipient recipient = data.getParcelableExtra("CalvovioExtraRecipient");
            viewModel.setRecipient(recipient);
        }
        // Recipient deleted
        if (requestCode == DestinationPickerActivity.REQUEST_RECIPIENT_DELETED && resultCode == Activity.RESULT_OK) {
            // A deleted recipient arrives under its own extra key and goes to deleteRecipient, not
            // setRecipient.
            Recipient recipient = data.getParcelableExtra("CalvovioExtraRecipientDeleted");
            viewModel.deleteRecipient(recipient);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (viewModel.getRecipient() != null) {
            outState.putParcelable(SAVED_RECIPIENT, viewModel.getRecipient());
        }
        if (viewModel.getAmountDouble() > 0) {
            outState.putDouble(SAVED_AMOUNT, viewModel.getAmountDouble());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the picker activity closes.
        viewModel.refresh();
    }
}
