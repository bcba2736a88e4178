/*
 * Shows the password-reset step, carrying a username, email and reset token into a
 * ResetPasswordViewModel and keeping them across recreation. newInstance packs the three values
 * into arguments. onCreateView binds the layout, registers this fragment with the view model for
 * its fragment manager and dialog reports, and then loads the values either from saved state or
 * from those arguments. onSaveInstanceState saves them with a timestamp, and on restore all four
 * go to the view model's reset. onResume calls the view model's reset with no arguments, and
 * onPause dismisses the newest reported dialog.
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
import com.ralmetra.android.databinding.FragmentResetPasswordBinding;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.util.Date;

import javax.inject.Inject;

public class ResetPasswordFragment extends LegacyBaseFragment implements DialogLifecycleCallback {

    /**
     * Argument keys written by newInstance and read in onCreateView. They are separate from the
     * saved-state keys below.
     */
    public static final String EXTRA_CALVOVIO_USERNAME = "extra_username";
    public static final String EXTRA_CALVOVIO_EMAIL = "extra_email";
    public static final String EXTRA_CALVOVIO_RESET_TOKEN = "extra_reset_token";

    @Inject
    public ResetPasswordViewModel viewModel;

    @Inject
    public SessionManager sessionManager;
    private DialogFragment dialogFragment;
    public static String TAG = ResetPasswordFragment.class.getSimpleName();
    private final static String KEY_CALVOVIO_USERNAME = "CalvovioUsername";
    private final static String KEY_CALVOVIO_EMAIL = "CalvovioEmail";
    private final static String KEY_CALVOVIO_RESET_TOKEN = "CalvovioResetToken";
    private final static String KEY_CALVOVIO_TIME_CLOSED = "CalvovioMinimizedAt";

    /**
     * On first creation onCreateView reads the arguments without a null check, so this fragment
     * must be built through this factory.
     */
    public static ResetPasswordFragment newInstance(String username, String email, String token) {

        Bundle args = new Bundle();
        args.putString(EXTRA_CALVOVIO_USERNAME, username);
        args.putString(EXTRA_CALVOVIO_EMAIL, email);
        args.putString(EXTRA_CALVOVIO_RESET_TOKEN, token);

        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectResetPasswordFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        FragmentResetPasswordBinding binding = DataBindingUtil.bind(view);

        // Registers before any values are loaded, so the view model already holds the fragment
        // manager and callback when it receives them.
        viewModel.setDialogCallback(this, this);
        binding.setViewModel(viewModel);

        // Restore path: all four saved values go to the view model in a single reset call.
        if (savedInstanceState != null) {
            String username = savedInstanceState.getString(KEY_CALVOVIO_USERNAME);
            String email = savedInstanceState.getString(KEY_CALVOVIO_EMAIL);
            String resetToken = savedInstanceState.getString(KEY_CALVOVIO_RESET_TOKEN);
            long minimizedTime = savedInstanceState.getLong(KEY_CALVOVIO_TIME_CLOSED);
            viewModel.reset(username, email, resetToken, minimizedTime);
        } else {
            // A missing key yields an empty string, so each field starts empty rather than null.
            viewModel.setUsername(getArguments().getString(EXTRA_CALVOVIO_USERNAME, ""));
            viewModel.setEmail(getArguments().getString(EXTRA_CALVOVIO_EMAIL, ""));
            viewModel.setResetToken(getArguments().getString(EXTRA_CALVOVIO_RESET_TOKEN, ""));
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
        // Runs on every return to the foreground, after onCreateView has set up the view model.
        viewModel.reset();
    }

    @Override
    public void onPause() {
        // Only the most recently reported dialog is tracked, so only that one is dismissed.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // One timestamp goes to both the view model and the bundle, so both restore paths measure
        // from the same moment.
        long currentTimeMillis = (new Date()).getTime();
        viewModel.setMinimizedAtTime(currentTimeMillis);
        outState.putString(KEY_CALVOVIO_USERNAME, viewModel.getUsername());
        outState.putString(KEY_CALVOVIO_EMAIL, viewModel.getEmail());
        // The reset token is saved alongside the username and email so the restore path can return
        // it to the view model.
        outState.putString(KEY_CALVOVIO_RESET_TOKEN, viewModel.getResetToken());
        outState.putLong(KEY_CALVOVIO_TIME_CLOSED, currentTimeMillis);
    }

    @Override
    public void dialogWasCreated(DialogFragment dialogFragment) {
        // Keeps the newest dialog so onPause can dismiss it. An earlier one is overwritten, not
        // dismissed.
        this.dialogFragment = dialogFragment;
    }

}
