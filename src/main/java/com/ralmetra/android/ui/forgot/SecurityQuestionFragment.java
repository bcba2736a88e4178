/*
 * Hosts the security-question step of password recovery and binds its layout to an injected
 * SecurityQuestionViewModel. On first creation the view model is filled from the arguments set by
 * newInstance. After recreation it is restored from the saved bundle through reset, together with
 * the time the state was saved, so stale sensitive data can be dropped. onResume calls reset again
 * to repeat that time check and re-enable submit, and onPause dismisses any dialog reported
 * through dialogWasCreated.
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
import com.ralmetra.android.databinding.FragmentSecurityQuestionBinding;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.util.Date;

import javax.inject.Inject;

public class SecurityQuestionFragment extends LegacyBaseFragment implements DialogLifecycleCallback {
    /**
     * Argument keys, read in onCreateView only when there is no saved state.
     */
    public static final String EXTRA_CALVOVIO_USERNAME = "extra_username";
    public static final String EXTRA_CALVOVIO_EMAIL = "extra_email";
    public static final String EXTRA_CALVOVIO_SECURITY_QUESTION = "extra_security_question";
    public static String TAG = SecurityQuestionFragment.class.getSimpleName();
    /**
     * Saved-state keys, separate from the argument keys, written in onSaveInstanceState and read
     * back in onCreateView.
     */
    private static final String KEY_CALVOVIO_USERNAME = "CalvovioUsername";
    private static final String KEY_CALVOVIO_EMAIL = "CalvovioEmail";
    private static final String KEY_CALVOVIO_SECURITY_QUESTION = "CalvovioSecurityQuestion";
    private static final String KEY_CALVOVIO_ANSWER = "CalvovioAnswer";
    private static final String KEY_CALVOVIO_TIME_CLOSED = "CalvovioMinimizedAt";

    @Inject
    public SecurityQuestionViewModel viewModel;
    @Inject
    public SessionManager sessionManager;
    private DialogFragment dialogFragment;

    /**
     * Packs username, email and question as arguments; nothing is read from them until
     * onCreateView.
     */
    public static SecurityQuestionFragment newInstance(String username, String email, String securityQuestion) {
        Bundle args = new Bundle();
        args.putString(SecurityQuestionFragment.EXTRA_CALVOVIO_USERNAME, username);
        args.putString(SecurityQuestionFragment.EXTRA_CALVOVIO_EMAIL, email);
        args.putString(SecurityQuestionFragment.EXTRA_CALVOVIO_SECURITY_QUESTION, securityQuestion);
        SecurityQuestionFragment fragment = new SecurityQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectSecurityQuestionFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_question, container, false);
        FragmentSecurityQuestionBinding binding = (FragmentSecurityQuestionBinding) DataBindingUtil.bind(view);
        // Passing this fragment lets the view model take its FragmentManager for the later move to
        // the reset screen and register it for dialog callbacks.
        viewModel.setDialogCallback(this, this);
        binding.setViewModel(viewModel);
        // A saved bundle takes precedence over the arguments, so an answer typed before recreation
        // is restored, and the saved time lets reset clear the question and answer if too long has
        // passed.
        if (savedInstanceState != null) {
            viewModel.reset(savedInstanceState.getString(KEY_CALVOVIO_USERNAME),
                    savedInstanceState.getString(KEY_CALVOVIO_EMAIL),
                    savedInstanceState.getString(KEY_CALVOVIO_SECURITY_QUESTION),
                    savedInstanceState.getString(KEY_CALVOVIO_ANSWER),
                    savedInstanceState.getLong(KEY_CALVOVIO_TIME_CLOSED));
        } else {
            viewModel.setUsername(getArguments().getString(EXTRA_CALVOVIO_USERNAME));
            viewModel.setEmail(getArguments().getString(EXTRA_CALVOVIO_EMAIL));
            // Falls back to an empty question when the argument is absent.
            viewModel.setSecurityQuestion(getArguments().getString(EXTRA_CALVOVIO_SECURITY_QUESTION, ""));
        }
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the system back action.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the elapsed-time check each time the screen returns and re-enables submit.
        viewModel.reset();
    }

    @Override
    public void onPause() {
        // Dismisses a shown dialog so it does not stay up over a paused screen; the reference
        // itself is kept.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same timestamp goes into both the view model and the bundle, so the live instance
        // and a recreated one both measure from the moment state was saved.
        long currentTime = new Date().getTime();
        viewModel.setMinimizedAtTime(currentTime);
        outState.putString(KEY_CALVOVIO_USERNAME, viewModel.getUsername());
        outState.putString(KEY_CALVOVIO_EMAIL, viewModel.getEmail());
        outState.putString(KEY_CALVOVIO_ANSWER, viewModel.getAnswer());
        outState.putString(KEY_CALVOVIO_SECURITY_QUESTION, viewModel.getSecurityQuestion());
        outState.putLong(KEY_CALVOVIO_TIME_CLOSED, currentTime);
    }

    /**
     * Keeps the latest dialog so onPause can dismiss it.
     */
    @Override
    public void dialogWasCreated(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
