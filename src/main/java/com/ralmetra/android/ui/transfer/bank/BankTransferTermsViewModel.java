/*
 * Backs the transfer terms screen: it loads the terms text when the view is created, and it turns
 * accept and cancel clicks into emissions on two subjects that the fragment forwards to its host.
 * Both clicks record the choice in the shared transfer's termsAccepted flag before emitting. The
 * terms text is exposed to the layout as a bindable string.
 */
package com.ralmetra.android.ui.transfer.bank;

import androidx.databinding.Bindable;

import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.models.Terms;
import com.ralmetra.android.ui.base.ViewModeled;
import com.ralmetra.android.utilities.RX;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public class BankTransferTermsViewModel extends BaseBankTransferViewModel {

    private static final String TAG = "BankTransferTermsVM";
    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private Terms mTerms;
    private BankTransferTermsFragment fragment;
    private boolean isLoading;
    public final PublishSubject<Object> acceptSubject = PublishSubject.create();
    public final PublishSubject<Object> cancelSubject = PublishSubject.create();

    public BankTransferTermsViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    @Override
    public void setBankTransfer(BankTransfer bankTransfer) {
        super.setBankTransfer(bankTransfer);
        notifyPropertyChanged(208);
    }

    public void acceptOnClickListener() {
        // An expired rate blocks acceptance and leaves termsAccepted untouched; the expired
        // subject has already emitted, which shows the dialog.
        if (!isExchangeRateValid()) {
            return;
        }

        bankTransfer.termsAccepted = true;
        acceptSubject.onNext(RX.Ignore.INSTANCE);
    }

    @Override
    public void onViewCreated(final ViewModeled view) {
        super.onViewCreated(view);

        // The request is kept in the disposables so onViewDestroyed can stop it. A thrown error
        // shows a message here, while a Result failure is handled in onToSFetched.
        getDisposables().add(apiManager.getTerms().subscribe(
            this::onToSFetched,
            e -> displayErrorMessageFor(e)));
    }

    @Override
    public void onViewDestroyed() {
        // Disposing before super stops a terms request still in flight from calling back after the
        // view is gone.
        getDisposables().dispose();
        super.onViewDestroyed();
    }

    private void onToSFetched(final Result<Terms> result) {
        result
            .doOnSuccess(terms -> {
                this.mTerms = terms;
                notifyPropertyChanged(180);
                return Unit.INSTANCE;
            })
            .doOnFailure(failure -> {
                this.displayErrorMessageFor(failure);
                return Unit.INSTANCE;
            });
    }

    public void cancelOnClickListener() {
        bankTransfer.termsAccepted = false;
        cancelSubject.onNext(RX.Ignore.INSTANCE);
    }

    @Bindable
    public String getTerms() {
        // Returns an empty string both before the terms arrive and when they carry no text, so the
        // layout never receives null.
        String terms = mTerms != null ? mTerms.getTermsAndConditions() : null;

        if (terms != null) {
            return terms;
        }

        return "";
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setFragment(BankTransferTermsFragment fragment) {
        this.fragment = fragment;
    }
}
