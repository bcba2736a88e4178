/*
 * Shows an alert about a remitter error with OK and Cancel buttons. OK has the view model build an
 * address from the injected environment's oauthUrl and opens it in ProfileWebview. Cancel
 * navigates up only when setReturnHome(true) was called first.
 */
package com.ralmetra.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.Components;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.ui.profile.ProfileWebview;

import javax.inject.Inject;

public class RemitterErrorDialog extends DialogFragment {

    private static final String TAG = RemitterErrorDialog.class.getSimpleName();
    @Inject
    Environment environment;
    @Inject
    public RemitterErrorDialogViewModel viewModel;

    /**
     * Read when Cancel is pressed. It is false by default, so Cancel just closes the dialog unless
     * this is set.
     */
    private Boolean returnHome = false;

    public RemitterErrorDialog() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs in onAttach so that environment and viewModel are filled before onCreateDialog and
        // before OK can reach onOk, which reads both.
        Components.from(this).injectRemitterErrorDialog(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setMessage(R.string.remitter_error_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> onOk())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (returnHome) getActivity().onNavigateUp();
                });

        return alertDialogBuilder.create();
    }

    private void onOk() {
        // The view model fills the oauthUrl pattern with the session's access token and the
        // account-details path. The result goes to the web view under the "url" extra.
        String redirectUri = viewModel.getRedirectUri(environment.oauthUrl);
        Intent webIntent = new Intent(getActivity(), ProfileWebview.class);
        webIntent.putExtra("url", redirectUri);
        startActivity(webIntent);
    }

    public void setReturnHome(Boolean returnHome) {
        this.returnHome = returnHome;
    }

    public static class Builder {

        /**
         * Only wraps a new dialog; returnHome stays false unless setReturnHome is called on the
         * built fragment.
         */
        RemitterErrorDialog fragment = new RemitterErrorDialog();

        public RemitterErrorDialog build() {
            return fragment;
        }
    }
}
