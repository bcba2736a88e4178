/*
 * Form screen of the forgot-username flow. The submit button passes the typed text to the view
 * model, which either returns an error string at once or starts the request and later calls back
 * with the trimmed address. That callback replaces this fragment with the confirmation screen in
 * the activity's container, using a slide animation. The returned value is always written to the
 * input layout, so a null return clears any earlier error.
 */
package com.ralmetra.android.ui.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import javax.inject.Inject;

/**
 * Asks for the e-mail address of the account whose username was forgotten.
 */
public class ForgotUsernameFragment extends LegacyBaseFragment {

    @Inject
    public ForgotUsernameViewModel viewModel;

    @Inject
    public SessionManager sessionManager;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectForgotUsernameFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_username, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
        EditText emailText = view.findViewById(R.id.email_text);
        TextInputLayout inputLayoutEmail = view.findViewById(R.id.input_layout_email);
        Button submitButton = view.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(v -> {
            // The callback runs on the main thread once the request succeeds, possibly after the
            // state has been saved. commitAllowingStateLoss avoids the exception that commit would
            // throw then, but the transaction is lost if the activity is recreated.
            String error = viewModel.submit(emailText.getText().toString(), email ->
                    getParentFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                            .replace(R.id.fragment_container, ForgotUsernameConfirmationFragment.newInstance(email))
                            .commitAllowingStateLoss());
            inputLayoutEmail.setError(error);
        });
    }
}
