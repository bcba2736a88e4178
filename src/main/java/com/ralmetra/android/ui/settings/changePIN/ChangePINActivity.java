/*
 * Hosts the change-PIN screens in a single fragment container and holds the state they share. On a
 * fresh start it shows the forgot-PIN screen when the launching intent asks for it, and otherwise
 * the enter-current-PIN screen; the fragments then move forward by calling transitionToFragment.
 * The authorization token saved after the current-PIN step and the new PIN typed on the create
 * step are kept here, so later fragments can still read them after earlier ones have been
 * replaced. Both values are reset to empty when the activity is destroyed.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.home.HomeActivity;
import com.chaos.view.PinView;

/**
 * Update card PIN activity used to display the update PIN fragment and other fragments displayed after.
 * 1. Enter PIN
 * 2. Forgot PIN
 * 3. Update PIN
 * 4. Success update PIN message
 */
public class ChangePINActivity extends LegacyBaseAuthenticatedActivity {

    private static final String FRAGMENT_KEY = "fragment_name";
    private String authorizationToken = "";
    private String newPin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        if (findViewById(R.id.fragment_container) != null) {
            // After a configuration change the fragment manager restores the existing fragment, so
            // adding one again here would put a second copy in the container.
            if (savedInstanceState != null) return;

            LegacyBaseFragment fragment;

            // Only the exact extra value "forgot_pin" selects the forgot-PIN screen; a missing or
            // different value falls back to entering the current PIN.
            if ("forgot_pin".equals(getIntent().getStringExtra(FRAGMENT_KEY))) {
                fragment = new ForgotPINFragment();
            } else {
                fragment = EnterCurrentPINFragment.newInstance();
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    @Override
    protected void inject(ActivityComponent appComponent) {
        appComponent.injectChangePINActivity(this);
    }

    @Override
    public LegacyBaseViewModel getViewModel() { return null; }

    @Override
    protected void onDestroy() {
        // Clears the token and the entered PIN so they do not outlive this activity instance.
        this.authorizationToken = "";
        this.newPin = "";
        super.onDestroy();
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    public String getAuthorizationToken() {
        return this.authorizationToken;
    }

    /**
     * Swaps the fragment in the container without adding the transaction to the back stack, so
     * Back does not return to the step that was replaced.
     */
    public void transitionToFragment (Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    public void onCancelClicked() {
        this.finish();
    }

    /**
     * Starts the home screen without finishing this activity.
     */
    public void onBackToDash() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    public void requestFocusOnEditPinInput(PinView pinView) {
        pinView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void dismissKeyboard () {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();

        // Hides the keyboard only when the input method service exists, is accepting text, and a
        // focused view has a window token; in any other case nothing happens.
        if (imm != null && imm.isAcceptingText() && view != null) {
            IBinder windowToken = view.getWindowToken();
            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
