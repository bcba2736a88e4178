/*
 * Shows a list of Document items in a RecyclerView. setDocuments replaces the held list and asks
 * for a full redraw. Each row gets a new DocumentViewModel, bound through its item binding, when
 * the row is displayed.
 */
package com.ralmetra.android.ui.settings.document;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.databinding.ItemDocumentBinding;
import com.ralmetra.android.models.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter for documents.
 */
public class DocumentListAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list, so getItemCount returns 0 until the first setDocuments call. A
     * caller changing its own list later does not affect the rows.
     */
    private List<Document> documents = new ArrayList<Document>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToParent leaves it to RecyclerView to add the row view to the
        // parent.
        ItemDocumentBinding binding = ItemDocumentBinding.inflate(inflater, parent, false);
        return new DocumentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DocumentViewHolder)holder).bind(documents.get(position));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * ViewHolder for a document item.
     */
    private class DocumentViewHolder extends RecyclerView.ViewHolder {
        private final ItemDocumentBinding binding;

        public DocumentViewHolder(ItemDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Document document) {
            // A new view model is made on every bind, including when a recycled row is reused, so
            // a row never keeps state from a previous document.
            DocumentViewModel viewModel = new DocumentViewModel(document);
            binding.setViewModel(viewModel);
            // Applies the new values right away instead of on the next frame, so a recycled row is
            // not measured with the previous document's text.
            binding.executePendingBindings();
        }
    }

    public void setDocuments(List<Document> newDocuments){
        // The list is cleared before copying, so if addAll throws on the input, the adapter is
        // left empty.
        documents.clear();
        documents.addAll(newDocuments);
        // There is no item-level diff, so every visible row is rebound after each update.
        notifyDataSetChanged();
    }

    public void onDocumentFetchFailure(Throwable e) {

    }
}
