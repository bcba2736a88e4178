/*
 * Shows the result of a finished bank transfer and passes the user's next choice to the host
 * activity. newInstance stores the transfer in the fragment arguments. onCreateView reads it back
 * into the injected view model, binds the layout to it, shows or hides a banner by feature flag
 * and installs the toolbar. bind() subscribes to the view model's two subjects and forwards each
 * event to the listener captured in onAttach. onDetach clears that listener, so events arriving
 * after detach are dropped.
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
import com.ralmetra.android.databinding.FragmentBankTransferConfirmationBinding;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.transfer.TransferContract;

import javax.inject.Inject;

public class BankTransferConfirmationFragment extends LegacyBaseFragment implements TransferContract.View {

    /**
     * Argument key shared by newInstance and onCreateView; both must use the same string.
     */
    private static final String KEY_TRANSFER = "key_transfer";

    @Inject
    public BankTransferConfirmationViewModel viewModel;

    @Inject
    public SessionManager sessionManager;

    /**
     * Set only when the host context implements the listener; otherwise it stays null and button
     * events do nothing.
     */
    private IBankTransferConfirmationListener fragmentListener;

    public interface IBankTransferConfirmationListener {
        void onMakeAnotherTransfer();

        void onDone();
    }

    /**
     * The system recreates fragments through this no-argument constructor, so data must travel in
     * the arguments and not through constructor parameters.
     */
    public BankTransferConfirmationFragment() {
        // required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment with the given transfer.
     */
    public static BankTransferConfirmationFragment newInstance(BankTransfer transfer) {
        Bundle arguments = new Bundle();
        // Kept in the arguments so onCreateView can read it back, including after the fragment is
        // recreated.
        arguments.putSerializable(KEY_TRANSFER, transfer);

        BankTransferConfirmationFragment fragment = new BankTransferConfirmationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectBankTransferConfirmationFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_bank_transfer_confirmation, container, false);
        // Binds the already inflated view to get the data binding object for this layout.
        FragmentBankTransferConfirmationBinding viewBinding = DataBindingUtil.bind(rootView);

        // recover bank transfer model
        BankTransfer transfer = (BankTransfer) getArguments().getSerializable(KEY_TRANSFER);
        // The transfer is set before the binding is attached, so the view model's amount methods
        // have a model to read.
        viewModel.setBankTransfer(transfer);

        // bind view model to view
        viewBinding.setViewModel(viewModel);
        // onViewCreated loads the card currency; setFragment then gives the view model a reference
        // back to this fragment.
        viewModel.onViewCreated(this);
        //assigns this fragment to the view model for use in the view model.
        viewModel.setFragment(this);

        // The session's "viking-odt-banner" flag decides whether the included banner layout is
        // visible or gone.
        if (sessionManager.isFeatureEnabled("viking-odt-banner")) {
            viewBinding.vikingUserBanner.getRoot().setVisibility(View.VISIBLE);
        } else {
            viewBinding.vikingUserBanner.getRoot().setVisibility(View.GONE);
        }

        // The casts assume the host is an AppCompatActivity; the toolbar becomes its action bar
        // with the up arrow enabled.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Subscriptions are added to the base class's subscriptions container once the view
        // exists.
        bind();
        return rootView;
    }

    private void bind() {
        //Brings user back to the bank account selection
        this.subscriptions.add(viewModel.anotherTransferSubject.subscribe(aVoid -> {
            // The null check drops clicks that arrive while the fragment is detached.
            if (fragmentListener != null) {
                this.fragmentListener.onMakeAnotherTransfer();
            }
        }));

        this.subscriptions.add(viewModel.doneSubject.subscribe((aVoid -> {
            if (fragmentListener != null) {
                this.fragmentListener.onDone();
            }
        })));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves the field null instead of causing a
        // failure.
        if (context instanceof IBankTransferConfirmationListener) {
            this.fragmentListener = (IBankTransferConfirmationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentListener = null;
    }
}
