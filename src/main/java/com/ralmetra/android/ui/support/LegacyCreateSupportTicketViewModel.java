/*
 * Backs the support category screen. categorySelected raises the loading flag and asks ApiManager
 * to start a support conversation for the chosen category id. The outcome arrives either as a
 * Result, which is split into success and failure, or as an error; success forwards to the
 * registered fragment's transitionToChat, and any failure clears the loading flag and shows the
 * fragment's error dialog. The fragment reference set through setFragment is the only link back to
 * the UI. getCategoryImage maps category ids to grid icons.
 */
package com.ralmetra.android.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.StartSupportConversationResult;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import kotlin.Unit;

public class LegacyCreateSupportTicketViewModel extends LegacyBaseViewModel {

    private final SessionManager sessionManager;
    private final ApiManager apiManager;

    @Bindable
    private String description = "";

    /**
     * Starts as false; only setCreateTicketLoading changes it, and that also notifies
     * BR.createTicketLoading.
     */
    @Bindable
    private Boolean createTicketLoading = false;

    private LegacyCreateSupportTicketFragment fragment;

    public LegacyCreateSupportTicketViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The success branch forwards the response and the failure branch goes to onError. Both
     * lambdas return Unit.INSTANCE because they implement Kotlin functions that return Unit.
     */
    public void onSupportTicketRequestCompleted(Result<StartSupportConversationResult> createSupportConversationResponseResult) {
        createSupportConversationResponseResult
                .doOnSuccess(response -> {
                    onSupportTicketCreated(response);
                    return Unit.INSTANCE;
                })
                .doOnFailure(e -> {
                    onError();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Does nothing if no fragment has been set; the loading flag is left as it is on this path.
     */
    public void onSupportTicketCreated(StartSupportConversationResult response) {
        if (fragment != null) {
            fragment.transitionToChat(response);
        }
    }

    public void categorySelected(String category) {
        setCreateTicketLoading(true);
        // subscribe wires two paths: a delivered Result goes to onSupportTicketRequestCompleted,
        // and an error from the stream goes to onError(Throwable).
        apiManager.startSupportConversation(category)
                .subscribe(this::onSupportTicketRequestCompleted, this::onError);
    }

    /**
     * The throwable is ignored, so both failure paths end in the same UI reset.
     */
    public void onError(Throwable error) {
        onError();
    }

    /**
     * Calls fragment only while it is set and attached.
     */
    public void onError() {
        // Loading is cleared even when no fragment is attached, so bound views stop showing
        // progress.
        setCreateTicketLoading(false);
        if (fragment != null && fragment.isAdded()) {
            fragment.unableToCreateTicket();
        }
    }

    public void setFragment(LegacyCreateSupportTicketFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean getCreateTicketLoading() {
        return createTicketLoading;
    }

    public void setCreateTicketLoading(Boolean createTicketLoading) {
        this.createTicketLoading = createTicketLoading;
        notifyPropertyChanged(BR.createTicketLoading);
    }

    /**
     * Builds a new ImageView on each call, with 20 by 10 pixel padding, a width of 150 raw pixels
     * and the parent's full height. Any id not listed below, such as an unknown one, gets
     * other_icon. A null category throws NullPointerException in the string switch.
     */
    public ImageView getCategoryImage(String category, Resources resources, Context context) {
        ImageView image = new ImageView(context);
        image.setPadding(20, 10, 20, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150, ViewGroup.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(params);
        image.setAdjustViewBounds(true);

        switch (category) {
            case "money_transfer":
                image.setImageDrawable(resources.getDrawable(R.drawable.money_transfer_icon));
                break;
            case "blocked_card":
                image.setImageDrawable(resources.getDrawable(R.drawable.blocked_card_icon));
                break;
            case "lost/stolen_card":
                image.setImageDrawable(resources.getDrawable(R.drawable.lost_stolen_icon));
                break;
            case "need_new_card":
                image.setImageDrawable(resources.getDrawable(R.drawable.new_card_icon));
                break;
            case "forgot_pin":
                image.setImageDrawable(resources.getDrawable(R.drawable.forgot_pin_icon));
                break;
            case "bank_account/allocation":
                image.setImageDrawable(resources.getDrawable(R.drawable.bank_account_allocations_icon));
                break;
            case "dispute":
                image.setImageDrawable(resources.getDrawable(R.drawable.dispute_icon));
                break;
            default:
                image.setImageDrawable(resources.getDrawable(R.drawable.other_icon));
                break;
        }

        return image;
    }
}
