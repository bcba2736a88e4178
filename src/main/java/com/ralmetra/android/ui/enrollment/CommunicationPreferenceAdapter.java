/*
 * Shows communication preferences in a RecyclerView, binding each row to a new
 * CommunicationPreferenceViewModel and a click handler. setData swaps the whole list and redraws
 * every row. A click reports the row's position and item to the listener set through
 * setOnItemSelectedListener, if there is one.
 */
package com.ralmetra.android.ui.enrollment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.databinding.ItemCommPreferenceBinding;
import com.ralmetra.android.models.CommunicationPreference;
import com.ralmetra.android.ui.base.adapter.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunicationPreferenceAdapter
        extends RecyclerView.Adapter<CommunicationPreferenceAdapter.CommunicationPreferenceHolder>
        implements BindableAdapter<CommunicationPreference> {

    /**
     * Starts empty, so getItemCount is 0 before setData. setData keeps the caller's list itself,
     * so later changes to that list show up only after another notify.
     */
    private List<CommunicationPreference> data = new ArrayList<>();
    private OnItemSelectedChange<CommunicationPreference> onItemSelectedListener;

    @NonNull
    @Override
    public CommunicationPreferenceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new CommunicationPreferenceHolder(ItemCommPreferenceBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunicationPreferenceHolder holder, int position) {
        // The click listener captures the position at bind time. If items move without a rebind, a
        // click reports the old index.
        holder.bind(createOnClickListener(position), data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void setData(List<CommunicationPreference> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedChange<CommunicationPreference> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private View.OnClickListener createOnClickListener(int position) {
        return (view) -> {
            // The listener is read at click time, so one set after binding still works. With none
            // set, clicks do nothing.
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(position, data.get(position));
            }
        };
    }

    class CommunicationPreferenceHolder extends RecyclerView.ViewHolder {

        private final ItemCommPreferenceBinding binding;

        public CommunicationPreferenceHolder(ItemCommPreferenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(View.OnClickListener listener, CommunicationPreference preference) {
            binding.setViewModel(new CommunicationPreferenceViewModel(preference));
            binding.setClickListener(listener);
            // Applies the bindings immediately instead of on the next frame, so a recycled row
            // never briefly shows the previous item.
            binding.executePendingBindings();
        }
    }
}
