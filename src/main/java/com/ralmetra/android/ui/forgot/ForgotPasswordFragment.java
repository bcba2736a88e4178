/*
 * Shows the first password-recovery step, where the user enters a username and email, and carries
 * that input across recreation. onCreateView binds the layout to the injected
 * ForgotPasswordViewModel and registers this fragment with it, which gives the view model a
 * fragment manager and a place to report dialogs. It then fills the view model either from saved
 * state or from the username argument. onSaveInstanceState stamps the current time into both the
 * view model and the bundle, and each later reset measures elapsed time from that stamp.
 */
package com.ralmetra.android.ui.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ralmetra.android.R;
import com.ralmetra.android.callbacks.DialogLifecycleCallback;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentForgotPasswordBinding;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.util.Date;

import javax.inject.Inject;

public class ForgotPasswordFragment extends LegacyBaseFragment implements DialogLifecycleCallback {

    /**
     * Argument key for the prefilled username. The activity passes its intent extras straight
     * through as arguments, so launchers must put the username under this key.
     */
    public static final String EXTRA_CALVOVIO_USERNAME = "extra_username";

    @Inject
    public ForgotPasswordViewModel viewModel;

    @Inject
    public SessionManager sessionManager;
    /**
     * Newest dialog reported through dialogWasCreated; onPause dismisses it.
     */
    private DialogFragment dialogFragment;
    public static String TAG = ForgotPasswordFragment.class.getSimpleName();
    private final static String KEY_CALVOVIO_USERNAME = "CalvovioUsername";
    private final static String KEY_CALVOVIO_EMAIL = "CalvovioEmail";
    private final static String KEY_CALVOVIO_TIME_CLOSED = "CalvovioMinimizedAt";

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectForgotPasswordFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        FragmentForgotPasswordBinding binding = DataBindingUtil.bind(view);
        viewModel.setDialogCallback(this, this);
        binding.setViewModel(viewModel);

        // A non-null bundle means recreation, so the saved values and time go to reset, which can
        // wipe them if too long has passed.
        if (savedInstanceState != null) {
            String username = savedInstanceState.getString(KEY_CALVOVIO_USERNAME);
            String email = savedInstanceState.getString(KEY_CALVOVIO_EMAIL);
            long minimizedTime = savedInstanceState.getLong(KEY_CALVOVIO_TIME_CLOSED);
            viewModel.reset(username, email, minimizedTime);
        } else {
            // With no arguments, or no username key, the field starts as an empty string rather
            // than null.
            viewModel.setUsername(getArguments() != null ? getArguments().getString(EXTRA_CALVOVIO_USERNAME, "") : "");
        }

        // Sets up the toolbar in the nav bar.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the expiry check and the re-enabling of
        // submit happen each time.
        viewModel.reset();
    }

    @Override
    public void onPause() {
        // Only the most recent dialog is tracked, so only that one is dismissed here.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same timestamp goes to the view model and to the bundle, so both resume paths
        // measure from one moment.
        long currentTimeMillis = (new Date()).getTime();
        viewModel.setMinimizedAtTime(currentTimeMillis);
        outState.putString(KEY_CALVOVIO_USERNAME, viewModel.getUsername());
        outState.putString(KEY_CALVOVIO_EMAIL, viewModel.getEmail());
        outState.putLong(KEY_CALVOVIO_TIME_CLOSED, currentTimeMillis);

    }

    @Override
    public void dialogWasCreated(DialogFragment dialogFragment) {
        // An earlier dialog is replaced here, not dismissed.
        this.dialogFragment = dialogFragment;
    }

}
