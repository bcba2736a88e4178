/*
 * Sends text messages, marks a conversation read and uploads image attachments for the support
 * chat, calling back into the fragment stored in fragment when each request ends. It keeps the
 * conversation id and the id of the last message shown, both set by the fragment, and passes them
 * with every send and upload. sendLoading and chatInput are bindable properties whose setters
 * notify the binding so the layout follows them. Every request subscription is added to the shared
 * disposables, which onViewDestroyed disposes.
 */
package com.ralmetra.android.ui.support;

import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.SupportConversationAttachmentResponse;
import com.ralmetra.android.network.models.SupportConversationMessageResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;

public class SupportChatViewModel extends LegacyBaseViewModel {

    private final ApiManager apiManager;
    private final SessionManager sessionManager;

    private String lastFetchedMessageId;
    private String converationId;

    /**
     * Back-reference set by the fragment in onCreateView; each completion callback dereferences
     * it.
     */
    public SupportChatFragment fragment;

    @Bindable
    private Boolean sendLoading = false;

    @Bindable
    private String chatInput = "";

    public SupportChatViewModel(ApiManager apiManager,
                                SessionManager sessionManager) {
        super();

        this.sessionManager = sessionManager;
        this.apiManager = apiManager;

    }

    /**
     * Sends only when the conversation id is not the empty string and the input has text;
     * sendLoading stays on until onMessageSent, or the fragment's error path via onError, turns it
     * off.
     */
    public void sendPressed(View view) {
        if (!Objects.equals(converationId, "") && !chatInput.isEmpty()) {
            setSendLoading(true);
            getDisposables().add(apiManager.sendSupportConversationMessage(this.converationId, this.chatInput, this.lastFetchedMessageId).subscribe(this::onMessageSent, this::onError));
        }
    }

    @Override
    public void onViewDestroyed() {
        getDisposables().dispose();
        super.onViewDestroyed();
    }

    /**
     * On success the fragment redraws from the returned conversation and the input is cleared; a
     * failed Result shows the error dialog. The lambdas return Unit.INSTANCE to fit the Kotlin
     * function types of doOnSuccess and doOnFailure.
     */
    public void onMessageSent(Result<SupportConversationMessageResponse> resultResponse) {
        setSendLoading(false);
        resultResponse
                .doOnSuccess(response -> {

                    fragment.conversationPopulater(response.getConversation());

                    setChatInput("");

                    return Unit.INSTANCE;
                })
                .doOnFailure(failure -> {
                    fragment.sendMessageError();

                    return Unit.INSTANCE;
                });
    }


    public void onError(Throwable throwable) {
        fragment.sendMessageError();
    }

    /**
     * Skipped when no conversation id is set; both result handlers ignore the outcome.
     */
    public void sendReadMessage() {
        if (this.converationId != null && !this.converationId.isEmpty()) {
            getDisposables().add(apiManager.markSupportMessageAsRead(this.converationId).subscribe(this::onSendReadSent, this::onSendReadError));
        }
    }

    public void onSendReadError(Throwable throwable) {
    }

    public void onSendReadSent(Result<Unit> unitResult) {
    }

    public String getChatInput() {
        return chatInput;
    }

    public void setChatInput(String chatInput) {

        this.chatInput = chatInput;

        notifyPropertyChanged(BR.chatInput);
    }

    public void setLastFetchedMessageId(String lastFetchedMessageId) {
        this.lastFetchedMessageId = lastFetchedMessageId;
    }

    public void setConverationId(String converationId) {
        this.converationId = converationId;
    }

    public void onAttachmentClicked(View view) {
        this.fragment.addAttachment();
    }

    /**
     * Builds the file from the uri's path, so only file uris map to a real file; otherwise it
     * matches the File overload.
     */
    public void uploadAttachment(Uri imageToUpload) {

        File fileToUpload = new File(imageToUpload.getPath());

        setSendLoading(true);

        getDisposables().add(
                apiManager.sendSupportAttachment(this.converationId, this.lastFetchedMessageId, fileToUpload)
                        .subscribe(this::onAttachmentSent, this::onAttachmentError));
    }

    public void uploadAttachment(File fileToUpload) {

        setSendLoading(true);

        getDisposables().add(
                apiManager.sendSupportAttachment(this.converationId, this.lastFetchedMessageId, fileToUpload)
                        .subscribe(this::onAttachmentSent, this::onAttachmentError));
    }

    /**
     * The first message in the returned conversation is taken as the one just created: its id
     * becomes the last fetched id and the fragment draws it.
     */
    public void onAttachmentSent(Result<SupportConversationAttachmentResponse> resultResponse) {
        setSendLoading(false);
        resultResponse
                .doOnSuccess(response -> {

                    this.setLastFetchedMessageId(response.getConversation().getMessages().get(0).getMessageId());

                    fragment.onAttachmentUploaded(response.getConversation().getMessages().get(0));

                    return Unit.INSTANCE;
                })
                .doOnFailure(failure -> {
                    this.onAttachmentError();

                    return Unit.INSTANCE;
                });
    }


    public void onAttachmentError(Throwable throwable) {
        this.onAttachmentError();
    }

    /**
     * Shared by stream errors and failed Results: clears loading and shows the fragment's error
     * dialog.
     */
    private void onAttachmentError() {
        setSendLoading(false);

        fragment.sendMessageError();
    }

    public Boolean getSendLoading() {
        return sendLoading;
    }

    public void setSendLoading(Boolean sendLoading) {
        this.sendLoading = sendLoading;

        notifyPropertyChanged(BR.sendLoading);
    }
}
