/*
 * Shows the send-money screen: it inflates the layout and binds it to the injected
 * TransferViewModel, and only when the session holds a stored card does it have the view model
 * work out the allowed transfer methods and then build one tappable row per method. Each row hands
 * its click back to the view model, which picks the next activity. The view model must run
 * onViewCreated before setupTransferMethods reads its list, and the fragment registers itself with
 * the view model so that analytics calls can reach it.
 */
package com.ralmetra.android.ui.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentTransferBinding;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.TransferMethod;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.view.BannerMessageView;

import java.util.List;

import javax.inject.Inject;

public class TransferFragment extends LegacyBaseFragment implements TransferContract.View {
    private static final String SAVED_AMOUNT = "CalvovioSavedAmount";
    private static final String SAVED_RECIPIENT = "CalvovioSavedRecipient";
    private static final String CASH_PICKUP_TRANSFER = "Cash Pickup";
    private static final String CARD_TO_CARD_TRANSFER = "Card to Card Transfer";
    private static final String SEND_TO_BANK_TRANSFER = "Send to Bank OnDemand";
    private static final String DIRECT_PAY = "Set Up DirectPay";
    private static final String TOP_UP = "Mobile Top-up";

    private View view;
    private BannerMessageView bannerMessageView;
    private ScrollView scrollView;

    @Inject
    public TransferViewModel viewModel;

    @Inject
    public SessionManager sessionManager;

    @Override
    public LegacyBaseViewModel getViewModel() { return viewModel; }

    @Override
    protected void inject(FragmentComponent injector) {
        injector.injectTransferFragment(this);
    }

    // region [Lifecycle]

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because setupTransferMethods later finds the methods container in it and
        // takes its context and resources from it.
        view = inflater.inflate(R.layout.fragment_transfer, container, false);

        FragmentTransferBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        // nothing more to set up without a stored card
        if (sessionManager.getStoredCard() == null) {
            // Returning here skips onViewCreated, so the view model's method list stays unset and
            // no rows are built.
            return view;
        }

        // Must come before setupTransferMethods, because this call fills the list that method
        // loops over; without it the loop would read null.
        viewModel.onViewCreated(this);

        viewModel.setFragment(this);

        setupTransferMethods();

        return view;
    }

    // endregion

    private void setupTransferMethods() {
        if (view != null) {
            LinearLayout linearLayout = view.findViewById(R.id.transfer_methods_layout);

            List<TransferMethod> transferMethods = viewModel.getTransferMethods();

            int count = 0;
            for (TransferMethod method : transferMethods) {

                // This local shadows the view field, which is why the divider code below reaches
                // the fragment root through this.view.
                View view = getLayoutInflater().inflate(R.layout.view_transfer_method, null);
                view.setId(TransferMethodPresentationKt.itemViewId(method));
                view.setOnClickListener(v -> viewModel.onTransferMethodClicked(method));

                final TextView title = view.findViewById(R.id.title);
                title.setText(TransferMethodPresentationKt.itemTitleResId(method));
                linearLayout.addView(view);

                final ImageView icon = view.findViewById(R.id.transfer_icon);
                icon.setImageResource(TransferMethodPresentationKt.itemIconResId(method));

                // Adds a divider after every row except the last, so three methods give three rows
                // and two dividers, five children in all.
                if (count != transferMethods.size() - 1) {
                    View divider = new View(this.view.getContext());
                    // Width fills the parent and height is 2 pixels; the 60-pixel side margins
                    // inset the line from both edges.
                    LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            2
                    );

                    dividerLayoutParams.setMargins(60, 0, 60, 0);
                    divider.setLayoutParams(dividerLayoutParams);
                    divider.setBackgroundColor(this.view.getResources().getColor(R.color.warm_grey));
                    linearLayout.addView(divider);
                }

                count ++;
            }
        }
    }
}
