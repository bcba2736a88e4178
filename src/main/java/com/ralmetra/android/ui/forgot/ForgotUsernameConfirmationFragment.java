/*
 * Confirmation screen of the forgot-username flow. newInstance stores the e-mail in the fragment's
 * arguments. onViewCreated copies it into the injected view model, formats it into the message,
 * and wires two buttons: one finishes the host activity, the other opens the forgot-password web
 * page at the URL supplied by the injected environment. The fields are public and non-final so the
 * members injector can assign them.
 */
package com.ralmetra.android.ui.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import javax.inject.Inject;

/**
 * Tells the user where the username went; from here they go back to log in, or on to the
 * forgot-password page.
 */
public class ForgotUsernameConfirmationFragment extends LegacyBaseFragment {

    /**
     * Argument key shared by newInstance and onViewCreated; if the two differ, the e-mail read
     * back is null.
     */
    private static final String EXTRA_EMAIL = "extra_email";

    @Inject
    public ForgotUsernameConfirmationViewModel viewModel;

    @Inject
    public SessionManager sessionManager;

    @Inject
    public Environment environment;

    public static ForgotUsernameConfirmationFragment newInstance(String email) {
        ForgotUsernameConfirmationFragment fragment = new ForgotUsernameConfirmationFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_EMAIL, email);
        // Arguments are restored when the fragment is recreated, so the e-mail survives recreation
        // along with it.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectForgotUsernameConfirmationFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_username_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without newInstance.
        viewModel.setEmail(requireArguments().getString(EXTRA_EMAIL));
        TextView message = view.findViewById(R.id.text_confirmation);
        message.setText(getString(R.string.forgot_username_confirmation_format, viewModel.getEmail()));
        Button backToLogin = view.findViewById(R.id.button_back_to_login);
        // The form and this screen share one activity, so finishing it ends the whole flow.
        backToLogin.setOnClickListener(v -> requireActivity().finish());
        Button forgotPassword = view.findViewById(R.id.button_forgot_password);
        forgotPassword.setOnClickListener(v -> startActivity(
                ForgotPasswordWebViewActivity.Companion.newIntent(requireContext(), environment.getForgotPasswordUrl())));
    }
}
