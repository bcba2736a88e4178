/*
 * Shows the confirm-new-PIN step. When four digits are typed, it compares them with the PIN the
 * create step stored on ChangePINActivity, and on a match asks the view model to update the PIN
 * using the activity's authorization token. A mismatch clears the field and shows an error through
 * the view model. The view model reports the outcome by calling transitionToSuccessScreen or
 * sendErrorBackToCreateNewPINScreen.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentChangePinConfirmNewPinBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.TextWatcherAdapter;
import com.chaos.view.PinView;

import java.util.Objects;

import javax.inject.Inject;

/**
 * UI used to display confirm PIN features
 */
public class ConfirmNewPINFragment extends LegacyBaseFragment {

    @Inject
    public ConfirmNewPINViewModel viewModel;
    private View view;

    @Override
    public LegacyBaseViewModel getViewModel() { return this.viewModel; }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectConfirmNewPINFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_change_pin_confirm_new_pin, container, false);
        FragmentChangePinConfirmNewPinBinding fragmentChangePinConfirmNewPinBinding = DataBindingUtil.bind(view);
        Objects.requireNonNull(fragmentChangePinConfirmNewPinBinding).setViewModel(viewModel);
        this.viewModel.onViewCreated(this);
        // Without this reference the view model's attached check fails, and the results of the
        // update are dropped instead of driving navigation.
        this.viewModel.setFragment(this);

        setupToolbarNoBack(this.view);

        final Button cancelButton = this.view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(v -> ((ChangePINActivity)requireActivity()).onCancelClicked());

        PinView pinView = this.view.findViewById(R.id.pin_view);
        ChangePINActivity activity = ((ChangePINActivity)this.requireActivity());
        pinView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only once the field holds exactly four characters, so shorter input and the
                // empty text left after a mismatch are ignored.
                if (editable.length() == 4) {
                    String confirmPin = editable.toString();
                    String storedPin = activity.getNewPin();
                    if (confirmPin.matches(storedPin)) {
                        // Sends the typed PIN together with the token saved by the
                        // enter-current-PIN step, then hides the keyboard.
                        viewModel.updatePIN(editable.toString(), ((ChangePINActivity)requireActivity()).getAuthorizationToken());
                        activity.dismissKeyboard();
                    } else {
                        // Clearing the field fires this watcher again with length zero, which does
                        // nothing, so the user can simply type the PIN again.
                        pinView.setText("");
                        viewModel.setErrorText(getString(R.string.pincheck_confirm_pin_dont_match_error));
                        viewModel.setDisplayErrorText(true);
                    }
                }
            }
        });

        // Focuses the PIN field and forces the keyboard open so the user can type right away.
        activity.requestFocusOnEditPinInput(pinView);

        return this.view;
    }

    public static ConfirmNewPINFragment newInstance() { return new ConfirmNewPINFragment(); }

    /**
     * Used to show success UI on successful pin update call
     */
    public void transitionToSuccessScreen(String title, String description) {
        // Passes the server-provided title and description as fragment arguments under the keys
        // "title" and "description".
        Fragment fragment = new PinChangedSuccessfullyFragment();
        ChangePINActivity activity = (ChangePINActivity)this.requireActivity();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        fragment.setArguments(bundle);

        activity.transitionToFragment(fragment);

    }

    /**
     * When the PIN update fails, go back to the create screen with the error so the user can enter a PIN again
     */
    public void sendErrorBackToCreateNewPINScreen(String errorMessage) {
        CreateNewPINFragment createNewPINFragment = new CreateNewPINFragment();
        // The error is stored before the transition so the create screen can show it when its view
        // is built.
        createNewPINFragment.setErrorFromConfirmScreen(errorMessage);
        ((ChangePINActivity)this.requireActivity()).transitionToFragment(createNewPINFragment);
    }
}
