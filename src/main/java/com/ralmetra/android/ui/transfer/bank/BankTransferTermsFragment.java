/*
 * Shows the terms and conditions for a bank transfer and passes the user's accept or cancel choice
 * to the host activity. The transfer arrives through the arguments set by newInstance and is
 * handed to the injected view model before the layout is bound. bind adds two subscriptions to the
 * base class's one: an accept emission forwards the view model's current transfer, which by then
 * has termsAccepted set, and a cancel emission calls onCancel. Both are dropped when no listener
 * is attached.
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
import com.ralmetra.android.databinding.FragmentTransferTermsBinding;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.transfer.TransferContract;

import javax.inject.Inject;

public class BankTransferTermsFragment extends BaseBankTransferFragment implements
    TransferContract.View {

    @Inject
    public BankTransferTermsViewModel viewModel;
    private ItransferTermListener fragmentListener;

    /**
     * The system needs a no-argument constructor to recreate the fragment, so data is passed only
     * through the arguments bundle.
     */
    public BankTransferTermsFragment() {
        //Empty bc of fragment magic
    }

    public static BankTransferTermsFragment newInstance(BankTransfer bankTransfer) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TRANSFER, bankTransfer);
        BankTransferTermsFragment fragment = new BankTransferTermsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectBankTransferTermsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
        Bundle savedInstanceState) {
        // get layout from xml file
        View view = layoutInflater.inflate(R.layout.fragment_transfer_terms, container, false);

        // bind ViewModel to Layout
        FragmentTransferTermsBinding binding = DataBindingUtil.bind(view);
        // Only newInstance fills the arguments. The transfer is set before setViewModel so the
        // first binding already has it.
        BankTransfer bankTransfer = (BankTransfer) getArguments().getSerializable(KEY_TRANSFER);
        viewModel.setBankTransfer(bankTransfer);
        binding.setViewModel(viewModel);

        viewModel.onViewCreated(this);
        viewModel.setFragment(this);

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ((AppCompatActivity) getActivity()).getSupportActionBar()
            .setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow is routed to the activity's back handling, so it acts like the
        // system back button.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        bind();

        return view;

    }


    @Override
    protected void bind() {
        super.bind();
        subscriptions.add(viewModel.acceptSubject.subscribe(o -> {
            if (fragmentListener != null) {
                // The transfer is read from the view model when the event fires rather than from
                // the arguments, so it includes the termsAccepted flag set on accept.
                fragmentListener.onAccept(viewModel.getBankTransfer());
            }
        }));
        subscriptions.add(viewModel.cancelSubject.subscribe(o -> {
            if (fragmentListener != null) {
                fragmentListener.onCancel();
            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ItransferTermListener) {
            fragmentListener = (ItransferTermListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }


    public interface ItransferTermListener {

        void onAccept(BankTransfer bankTransfer);

        void onCancel();
    }
}
