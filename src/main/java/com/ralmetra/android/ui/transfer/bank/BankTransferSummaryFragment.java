/*
 * Shows the summary screen of a bank transfer and reports completion to the host activity.
 * newInstance stores the transfer in the arguments, and onCreateView reads it back, gives it to
 * the injected view model, binds the layout and then subscribes through bind. The host receives
 * onTransferComplete when the view model's successSubject emits, but only while the fragment is
 * attached to a host that implements IBankTransferSummaryListener. Expired exchange rates are
 * handled by the subscription the base class sets up.
 */
package com.ralmetra.android.ui.transfer.bank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentBankTransferSummaryBinding;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.transfer.TransferContract;

import javax.inject.Inject;

public class BankTransferSummaryFragment extends BaseBankTransferFragment implements
    TransferContract.View {

    @Inject
    public BankTransferSummaryViewModel viewModel;
    private IBankTransferSummaryListener fragmentListener;

    /**
     * The system needs a no-argument constructor to recreate the fragment, so the transfer travels
     * in the arguments bundle instead of constructor parameters.
     */
    public BankTransferSummaryFragment() {
        //Empty bc of fragment magic
    }

    public static BankTransferSummaryFragment newInstance(BankTransfer bankTransfer) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TRANSFER, bankTransfer);
        BankTransferSummaryFragment fragment = new BankTransferSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectBankTransferSummaryFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
        Bundle savedInstanceState) {
        // get layout from xml file
        View view = layoutInflater
            .inflate(R.layout.fragment_bank_transfer_summary, container, false);

        // bind ViewModel to Layout
        FragmentBankTransferSummaryBinding binding = DataBindingUtil.bind(view);
        // Only newInstance fills the arguments, so a fragment built any other way has none and
        // fails here. The transfer is set before setViewModel so the first binding pass already
        // sees it.
        BankTransfer bankTransfer = (BankTransfer) getArguments().getSerializable(KEY_TRANSFER);
        viewModel.setBankTransfer(bankTransfer);
        binding.setViewModel(viewModel);

        viewModel.onViewCreated(this);
        viewModel.setFragment(this);

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ((AppCompatActivity) getActivity()).getSupportActionBar()
            .setDisplayHomeAsUpEnabled(true);
        // bind runs after the view model has its transfer and view, so the expired-rate and
        // success subscriptions are live before any click can trigger them.
        bind();

        return view;

    }

    @Override
    protected void bind() {
        super.bind();
        subscriptions.add(viewModel.successSubject.subscribe((bankTransfer) -> {
            if (fragmentListener != null) {
                fragmentListener.onTransferComplete(bankTransfer);
            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, fragmentListener stays null and completion
        // events are silently dropped.
        if (context instanceof IBankTransferSummaryListener) {
            fragmentListener = (IBankTransferSummaryListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }


    public interface IBankTransferSummaryListener {

        void onTransferComplete(BankTransfer bankTransfer);
    }
}
