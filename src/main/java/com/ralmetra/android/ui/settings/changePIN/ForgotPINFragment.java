/*
 * Shows the forgot-PIN screen, whose input fields are built from a workflow that the view model
 * fetches from the server. onCreateView binds the view model, registers this fragment with
 * setFragment and then asks for the workflow. The view model answers by calling
 * setupForgotPINFields, or displayErrorGettingWorkflowAlert on failure. The Next button sends the
 * collected field values for validation, and a verified answer comes back through
 * proceedToCreateNewPIN.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentChangePinForgotPinBinding;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.FieldGeneratorAdapter;

import java.util.List;

import javax.inject.Inject;

public class ForgotPINFragment extends LegacyBaseFragment {

    @Inject public ForgotPINViewModel viewModel;
    private View view;
    private FieldGeneratorAdapter adapter;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectForgotPINFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_pin_forgot_pin,
                container, false);

        FragmentChangePinForgotPinBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        // Both registrations come before getPinWorkflow below, since the view model's callbacks
        // call back into this fragment.
        viewModel.onViewCreated(this);
        viewModel.setFragment(this);

        setupToolbarNoBack(view);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.fragment_forgot_pin_title);

        Button nextButton = view.findViewById(R.id.change_pin_forgot_pin_next_btn);
        nextButton.setOnClickListener(v -> {
            // The adapter exists only after the workflow fields arrive, so taps before that, or
            // taps with invalid fields, do nothing.
            if (adapter != null && adapter.areFieldsValid()) {
                viewModel.validatePIN(adapter.getAllValues());
            }
        });

        viewModel.getPinWorkflow();

        return view;
    }

    public void setupForgotPINFields(List<CalvovioField> listOfFields) {
        RecyclerView rv = view.findViewById(R.id.forgot_pin_fields_recycler_view);
        // The spacing resource is a float dimension, rounded to whole pixels for the item
        // decoration.
        rv.addItemDecoration(new FieldGeneratorAdapter.VerticalSpaceItemDecoration(Math.round(getResources().getDimension(R.dimen.field_generator_vertical_space_between_fields))));
        adapter = new FieldGeneratorAdapter(listOfFields);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    public static ForgotPINFragment newInstance() {
        return new ForgotPINFragment();
    }

    public void displayErrorGettingWorkflowAlert() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        // The dialog cannot be dismissed by back or outside taps. Cancel closes the whole
        // activity, and retry fetches the workflow again.
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle(R.string.pincheck_forgot_pin_connection_error_title);
        alertBuilder.setMessage(R.string.pincheck_forgot_pin_connection_error_message);
        alertBuilder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> getActivity().finish());
        alertBuilder.setPositiveButton(R.string.pincheck_forgot_pin_connection_error_retry, (dialogInterface, i) -> viewModel.getPinWorkflow());

        alertBuilder.create().show();
    }

    public void proceedToCreateNewPIN(String authorizationToken) {
        CreateNewPINFragment fragment = new CreateNewPINFragment();
        // The host activity must be a ChangePINActivity. It keeps the token for the following
        // new-PIN step before switching to it.
        ChangePINActivity activity = (ChangePINActivity) getActivity();
        activity.setAuthorizationToken(authorizationToken);
        activity.transitionToFragment(fragment);
    }
}
