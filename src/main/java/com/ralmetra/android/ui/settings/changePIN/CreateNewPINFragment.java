/*
 * Shows the create-new-PIN step. Once four digits are typed, it stores them on ChangePINActivity
 * as the new PIN and replaces itself with the confirm step. When the confirm step fails, it
 * creates this fragment again with an error set through setErrorFromConfirmScreen, and
 * onCreateView passes that error to the view model for display.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentChangePinEnterNewPinBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.chaos.view.PinView;

import javax.inject.Inject;

/**
 * UI used to display create new PIN
 */
public class CreateNewPINFragment extends LegacyBaseFragment {

    @Inject
    public CreateNewPINViewModel viewModel;
    private View view;
    /**
     * Null means there is no error to show; any non-null string, even an empty one, is displayed.
     */
    private String errorFromConfirmScreen = null;

    @Override
    public LegacyBaseViewModel getViewModel() { return this.viewModel; }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectCreateNewPINFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_change_pin_enter_new_pin, container, false);
        FragmentChangePinEnterNewPinBinding fragmentChangePinEnterNewPinBinding = DataBindingUtil.bind(this.view);
        fragmentChangePinEnterNewPinBinding.setViewModel(viewModel);
        this.viewModel.onViewCreated(this);

        // The host must be ChangePINActivity, which holds the PIN shared with the confirm step.
        final ChangePINActivity activity = (ChangePINActivity)this.getActivity();
        setupToolbarNoBack(this.view);
        PinView pinView = this.view.findViewById(R.id.pin_view);
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters store the PIN and move on; the stored value is what the
                // confirm step compares against.
                if (s.length() == 4) {
                    activity.setNewPin(s.toString());
                    proceedToConfirmPIN();
                }
            }
        });

        final Button cancelButton = this.view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(v -> ((ChangePINActivity)getActivity()).onCancelClicked());

        activity.requestFocusOnEditPinInput(pinView);

        // Runs after the binding is set, so the view model's property notifications reach the
        // newly built layout.
        if (this.errorFromConfirmScreen != null) {
            viewModel.handleErrorFromConfirmScreen(this.errorFromConfirmScreen);
        }

        return this.view;
    }

    public static CreateNewPINFragment newInstance() { return new CreateNewPINFragment(); }

    /**
     * Transition to fragment which asks user to reenter their pin to confirm
     */
    public void proceedToConfirmPIN() {
        // The confirm step reads the new PIN from the activity, not from fragment arguments, so
        // none are set here.
        Fragment fragment = new ConfirmNewPINFragment();
        ((ChangePINActivity)this.getActivity()).transitionToFragment(fragment);
    }

    /**
     * Error sent back from the confirm screen, displayed when this screen's view is created
     */
    public void setErrorFromConfirmScreen(String errorFromConfirmScreen) {
        // Must be called before the fragment's view is created, because the value is read only in
        // onCreateView.
        this.errorFromConfirmScreen = errorFromConfirmScreen;
    }
}
