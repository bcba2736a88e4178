/*
 * Builds the account-details redirect string for the remitter error dialog by filling a
 * MessageFormat pattern: argument {0} gets the session's access token and argument {1} gets
 * "/Account/AccountDetails".
 */
package com.ralmetra.android.ui.dialogs;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.text.MessageFormat;

public class RemitterErrorDialogViewModel extends LegacyBaseViewModel {

    private static final String TAG = RemitterErrorDialogViewModel.class.getSimpleName();

    DialogFragment dialog;
    private SessionManager sessionManager;

    public RemitterErrorDialogViewModel(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void setDialog(DialogFragment dialog) {
        this.dialog = dialog;
    }

    public String getRedirectUri(String baseURL) {
        // For example, the pattern "a={0}&b={1}" gives "a=<token>&b=/Account/AccountDetails".
        // MessageFormat treats single quotes in the pattern as escapes, and getTokenResponse()
        // must be non-null because it is dereferenced here.
        final String redirectUri = MessageFormat.format(
                baseURL,
                sessionManager.getTokenResponse().getAccessToken(),
                "/Account/AccountDetails"
        );
        Uri parse = Uri.parse(redirectUri);
        return redirectUri;
    }
}
