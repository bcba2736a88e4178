/*
 * Shows the enter-current-PIN step. When four digits are typed, it hands them to the view model
 * through submitPin. It also offers buttons that switch to the forgot-PIN screen, open the home
 * screen's support tab, or show an explanatory alert. The view model gets this fragment through
 * setFragment. proceedToCreateNewPIN saves an authorization token on ChangePINActivity before
 * moving to the create step, and clearPIN empties the input.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentChangePinEnterCurrentPinBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.TextWatcherAdapter;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.utilities.CalvovioAlerts;
import com.chaos.view.PinView;

import java.util.Objects;

import javax.inject.Inject;

/**
 * UI responsible for displaying enter current PIN screen code
 */
public class EnterCurrentPINFragment extends LegacyBaseFragment {
    @Inject
    public EnterCurrentPINViewModel viewModel;
    private View view;
    private PinView pinView;

    @Override
    public LegacyBaseViewModel getViewModel() { return this.viewModel; }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEnterCurrentPINFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_change_pin_enter_current_pin, container, false);
        FragmentChangePinEnterCurrentPinBinding fragmentChangePinEnterCurrentPinBinding = DataBindingUtil.bind(view);
        Objects.requireNonNull(fragmentChangePinEnterCurrentPinBinding).setViewModel(viewModel);
        this.viewModel.onViewCreated(this);
        // Gives the view model a reference to this fragment, so it can reach the public methods
        // below.
        this.viewModel.setFragment(this);

        setupToolbarNoBack(this.view);

        final ChangePINActivity activity = (ChangePINActivity)requireActivity();

        final Button forgotMyPinButton = this.view.findViewById(R.id.forgot_pin_button);
        // Hides the keyboard first so it does not stay open over the next screen, then replaces
        // this fragment in the activity's container without adding the transaction to the back
        // stack.
        forgotMyPinButton.setOnClickListener(v -> {
            ((ChangePINActivity)requireActivity()).hideSoftKeyBoard();
            ForgotPINFragment forgotPINFragment = new ForgotPINFragment();
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, forgotPINFragment);
            transaction.commit();
        });

        final Button contactSupportButton = this.view.findViewById(R.id.contact_support_button);
        contactSupportButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), HomeActivity.class);
            // Opens HomeActivity with the extra GO_TO_TAB set to SUPPORT; this activity is not
            // finished and stays underneath.
            intent.putExtra("GO_TO_TAB", "SUPPORT");
            requireContext().startActivity(intent);
        });

        this.pinView = this.view.findViewById(R.id.pin_view);
        this.pinView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Submits only at exactly four characters; the empty text set by clearPIN fires
                // this watcher with length zero and submits nothing.
                if (s.length() == 4) {
                    viewModel.submitPin(s.toString());
                }
            }
        });

        final ImageButton moreInfoButton = this.view.findViewById(R.id.more_info_button);
        moreInfoButton.setOnClickListener(v -> onMoreInfoClicked());

        // Focuses the PIN field and forces the keyboard open so the user can type right away.
        activity.requestFocusOnEditPinInput(this.pinView);

        return this.view;
    }

    public static EnterCurrentPINFragment newInstance() { return new EnterCurrentPINFragment(); }

    /**
     * Transition to a create new PIN fragment
     */
    public void proceedToCreateNewPIN(String authorizationToken) {
        Fragment fragment = new CreateNewPINFragment();
        final ChangePINActivity activity = (ChangePINActivity)this.requireActivity();
        // The token must be stored before the transition, because the confirm step later reads it
        // from the activity to authorize the update.
        activity.setAuthorizationToken(authorizationToken);
        activity.transitionToFragment(fragment);
    }

    /**
     * Clear input code for PIN view
     */
    public void clearPIN() {
        // Relies on onCreateView having run, because pinView is assigned there.
        this.pinView.setText("");
    }

    private void onMoreInfoClicked() {
        // Builds the alert's title and message from string resources, using this fragment's
        // context.
        CalvovioAlerts.displayAlertWithImage(getContext(), getResources().getString(R.string.pincheck_change_pin_more_info_pin_title),
                getResources().getString(R.string.pincheck_change_pin_more_info_pin_message), 1);
    }
}
