/*
 * Gives the bank transfer fragments a shared reaction to an expired exchange rate. bind subscribes
 * to the view model's expired subject and shows a dialog that closes only when the user agrees,
 * which pops the back stack to the exchange rates entry. getViewModel must return a non-null
 * BaseBankTransferViewModel, or the check and cast in bind fail.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmetra.android.R;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.util.Objects;

public abstract class BaseBankTransferFragment extends LegacyBaseFragment {

    public static final String TRANSACTION_NAME_EXCHANGE_RATES = "exchange_rates";
    protected static final String KEY_TRANSFER = "key_transfer";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing with the view stops later emissions from reaching this fragment's UI.
        subscriptions.clear();
    }

    protected void bind() {
        BaseBankTransferViewModel viewModel = (BaseBankTransferViewModel) Objects.requireNonNull(getViewModel());
        subscriptions.add(viewModel.expiredExchangeRatekSubject.subscribe(o -> {
            new MaterialDialog.Builder(requireContext())
                .title(R.string.exchange_rate_expired)
                .content(getString(R.string.exchange_rate_expired_content))
                .positiveText(R.string.agree)
                .cancelable(false)
                .onPositive((dialog, which) -> onExpiredExchangeRateDialogClose())
                .show();
        }));
    }

    protected void onExpiredExchangeRateDialogClose() {
        // With flag 0, every entry above the one named exchange_rates is popped and that entry
        // stays; executePendingTransactions applies the pop at once.
        getParentFragmentManager().popBackStack(
            TRANSACTION_NAME_EXCHANGE_RATES,
            0
        );
        getParentFragmentManager().executePendingTransactions();
    }

    @Override
    abstract public LegacyBaseViewModel getViewModel();
}
