/*
 * Feeds a list of Recipient objects to a RecyclerView, creating a SavedAccountViewHolder for each
 * inflated row and binding each row with the current click and delete consumers. Callers supply
 * the consumers through subscribe and the data through setRecipients. Rows bound before subscribe
 * hold null consumers until they are bound again.
 */
package com.ralmetra.android.ui.transfer.destination;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.databinding.ItemSavedAccountBinding;
import com.ralmetra.android.models.Recipient;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SavedAccountsListViewAdapter extends RecyclerView.Adapter<SavedAccountViewHolder> {
    private final static String TAG = "SavedAccountListAdapter";
    /**
     * The list starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<Recipient> recipients = new ArrayList<>();
    private Consumer<Recipient> recipientConsumer;
    private Consumer<Recipient> deleteConsumer;

    @Override
    public SavedAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSavedAccountBinding binding = ItemSavedAccountBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SavedAccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SavedAccountViewHolder holder, int position) {
        holder.bind(recipients.get(position), recipientConsumer, deleteConsumer);
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    public void setRecipients(List<Recipient> recipients) {
        // The given list is kept by reference, not copied. Passing null makes the next
        // getItemCount throw.
        this.recipients = recipients;
        // Every visible row is rebound, so each one picks up a fresh view model with the current
        // consumers.
        notifyDataSetChanged();
    }

    public void subscribe(Consumer<Recipient> recipientConsumer, Consumer<Recipient> deleteConsumer) {
        this.deleteConsumer = deleteConsumer;
        this.recipientConsumer = recipientConsumer;
    }
}
