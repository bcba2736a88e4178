/*
 * Holds the error text and its visibility for the create-new-PIN layout. Each setter notifies data
 * binding, so the view updates at once. Errors reach this view model through
 * handleErrorFromConfirmScreen, which sets the message and makes it visible.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * View Model used to handle the create new pin logic
 */
public class CreateNewPINViewModel extends LegacyBaseViewModel {
    private final ApiManager apiManager;
    private final SessionManager sessionManager;

    @Bindable
    private String errorText = "";

    @Bindable
    private Boolean displayErrorText = false;

    public CreateNewPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    /**
     * true maps to VISIBLE and false to INVISIBLE, which keeps the message's space in the layout.
     */
    @Bindable
    public int getDisplayErrorText() {
        if (this.displayErrorText) {
            return View.VISIBLE;
        } else {
            return View.INVISIBLE;
        }
    }

    public void setDisplayErrorText(Boolean displayErrorText) {
        this.displayErrorText = displayErrorText;
        notifyPropertyChanged(BR.displayErrorText);
    }

    /**
     * Shows an error sent back to the pin selection screen from the confirm screen.
     */
    public void handleErrorFromConfirmScreen(String errorMessage) {
        // The text is set before the visibility so the message never appears showing old text.
        this.setErrorText(errorMessage);
        this.setDisplayErrorText(true);
    }
}
