/*
 * Keeps its own copy of the items and asks the ItemBinder, for each item, for a layout and a
 * binding variable. It uses that layout id as the view type, so holders are created per layout. A
 * click handler set directly wins over one found in the RecyclerView's tag at attach time.
 */
package com.ralmetra.android.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that inflates each item's data-binding layout from an {@link ItemBinder}
 * and sets the item as the layout's binding variable. A click on a row goes to the
 * {@link ClickHandler}.
 * @param <T> - type of the list items
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder> {

    // The key DataBindingAdapters.setHandler keeps a handler under while no adapter is attached.
    private static final int KEY_CLICK_HANDLER = -124;

    private final ItemBinder<T> itemBinder;
    private final List<T> items = new ArrayList<>();
    private ClickHandler<T> clickHandler;

    public BindingRecyclerViewAdapter(final ItemBinder<T> itemBinder) {
        this.itemBinder = itemBinder;
    }

    /**
     * Copies newItems, so later changes to the caller's list are not seen until the next call.
     * Null clears the list, and every call redraws all rows.
     */
    public void setItems(final List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setClickHandler(final ClickHandler<T> clickHandler) {
        this.clickHandler = clickHandler;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This only fills a missing handler: one set with setClickHandler before attaching is
        // kept, and a later setClickHandler replaces the tagged one.
        final Object handler = recyclerView.getTag(KEY_CLICK_HANDLER);
        if (clickHandler == null && handler instanceof ClickHandler) {
            clickHandler = (ClickHandler<T>) handler;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The layout resource is the view type, so onCreateViewHolder receives it as layoutId, and
        // items with the same layout share recycled holders.
        return itemBinder.getLayoutRes(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int layoutId) {
        final ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final T item = items.get(position);
        holder.binding.setVariable(itemBinder.getBindingVariable(item), item);
        // Applies the variable now rather than at the next frame, so the row is measured with this
        // item's data.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so after
            // inserts or removals the click goes to the current item. NO_POSITION means the row no
            // longer has a position in the adapter.
            final int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (clickHandler != null) {
                clickHandler.onClick(items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
