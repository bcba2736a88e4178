/*
 * Lists supporting documents as underlined titles and tells an optional listener which document
 * was clicked, along with its position. It tracks a selected position the same way as a
 * single-choice list, but rows look no different when selected.
 */
package com.ralmetra.android.ui.enrollment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.databinding.ItemSupportingDocBinding;
import com.ralmetra.android.models.SupportingDoc;
import com.ralmetra.android.ui.base.adapter.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupportingDocAdapter extends RecyclerView.Adapter<SupportingDocAdapter.DisclosureDocHolder> implements BindableAdapter<SupportingDoc>  {

    private List<SupportingDoc> data = new ArrayList<>();
    private BindableAdapter.OnItemSelectedChange<SupportingDoc> onItemSelectedListener;
    /**
     * Starts at RecyclerView.NO_POSITION and changes only through setSelectedPos or a row click;
     * setData does not reset it.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    @NonNull
    @Override
    public DisclosureDocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemSupportingDocBinding binding = ItemSupportingDocBinding.inflate(inflater, parent, false);
        return new DisclosureDocHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DisclosureDocHolder holder, int position) {
        // A new listener is made on each bind, capturing the row's current position.
        View.OnClickListener listener = createOnClickListener(position);
        holder.bind(listener, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void setData(List<SupportingDoc> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedChange<SupportingDoc> onItemSelectedChange) {
        onItemSelectedListener = onItemSelectedChange;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int newPos) {
        // A change refreshes every row, even though bind does not use the selection.
        if (selectedPos != newPos) {
            selectedPos = newPos;
            notifyDataSetChanged();
        }
    }

    private View.OnClickListener createOnClickListener(int position) {
        return view -> {
            setSelectedPos(position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(position, data.get(position));
            }
        };
    }

    class DisclosureDocHolder extends RecyclerView.ViewHolder {

        private final ItemSupportingDocBinding binding;

        public DisclosureDocHolder(ItemSupportingDocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(View.OnClickListener listener, SupportingDoc securityImage) {
            // The title is wrapped in <u> tags and parsed by Html.fromHtml so it renders
            // underlined; any HTML already in the title is interpreted as well.
            binding.tvTitle.setText(Html.fromHtml("<u>" + securityImage.getTitle() + "</u>"));
            binding.setClickListener(listener);
            binding.executePendingBindings();
        }
    }
}
