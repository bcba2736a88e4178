/*
 * Wraps one Recipient for data binding, exposing its name and a card label, and passes row taps
 * and delete taps to the consumers given at construction. An exception thrown by either consumer
 * is recorded with Crashlytics and not rethrown.
 */
package com.ralmetra.android.ui.transfer.destination;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.ralmetra.android.models.Recipient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

public class SavedAccountViewModel extends BaseObservable {
    private final static String TAG = SavedAccountViewModel.class.getSimpleName();
    private final Recipient recipient;
    private final Consumer<Recipient> recipientConsumer;
    private final Consumer<Recipient> deleteConsumer;

    public SavedAccountViewModel(Recipient recipient, Consumer<Recipient> recipientConsumer,
                                 Consumer<Recipient> deleteConsumer){
        this.recipient = recipient;
        this.recipientConsumer =  recipientConsumer;
        this.deleteConsumer = deleteConsumer;
    }

    public String getName() {
        return recipient.getName();
    }

    public String getCardDetails(){
        // A last-six value of "123456" gives "Card #123456". A null value gives "Card #null".
        return "Card #" + recipient.getLastSix();
    }

    public void onClick(View view){
        try {
            // RxJava's Consumer.accept declares Exception, so this catch covers checked errors as
            // well as the NullPointerException from a null consumer.
            recipientConsumer.accept(recipient);
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void onDeleteClicked(View view){
        try {
            deleteConsumer.accept(recipient);
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
