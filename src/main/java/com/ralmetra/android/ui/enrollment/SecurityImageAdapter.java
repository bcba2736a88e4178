/*
 * Binds a list of security images to data-bound item views and keeps a single selected position,
 * shown as a highlighted background. A click first moves the selection, which redraws every row,
 * then passes the position and image to the optional listener. The selection starts at
 * RecyclerView.NO_POSITION, so no row is highlighted until a click or setSelectedPos.
 */
package com.ralmetra.android.ui.enrollment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.databinding.ItemSecurityImageBinding;
import com.ralmetra.android.models.SecurityImage;
import com.ralmetra.android.ui.base.adapter.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecurityImageAdapter extends RecyclerView.Adapter<SecurityImageAdapter.SecurityImageHolder> implements BindableAdapter<SecurityImage> {

    private List<SecurityImage> data = new ArrayList<>();
    private BindableAdapter.OnItemSelectedChange<SecurityImage> onItemSelectedListener;
    /**
     * Kept across setData, so after a new list it points at the same position in that list.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    @NonNull
    @Override
    public SecurityImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemSecurityImageBinding binding = ItemSecurityImageBinding.inflate(inflater, parent, false);
        return new SecurityImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityImageHolder holder, int position) {
        // Each bind creates a fresh listener that captures this row's position.
        View.OnClickListener listener = createOnClickListener(position);
        holder.bind(listener, data.get(position));
        // Every bind sets the background explicitly, so a recycled holder never keeps a stale
        // highlight.
        holder.setSelected(position == selectedPos);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void setData(List<SecurityImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedChange<SecurityImage> onItemSelectedChange) {
        onItemSelectedListener = onItemSelectedChange;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int newPos) {
        // A call with the current value skips the refresh; a real change refreshes all rows,
        // because only the new position is kept and the old highlighted row isn't known.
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

    class SecurityImageHolder extends RecyclerView.ViewHolder {

        private final ItemSecurityImageBinding binding;

        public SecurityImageHolder(ItemSecurityImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(View.OnClickListener listener, SecurityImage securityImage) {
            binding.setViewModel(securityImage);
            binding.setClickListener(listener);
            // Applies the bindings now rather than on the next frame, so the row shows this image
            // before it is drawn.
            binding.executePendingBindings();
        }

        void setSelected(boolean selected) {
            if (selected) {
                binding.image.setBackgroundResource(R.drawable.image_selected_bg);
            } else {
                binding.image.setBackgroundResource(R.color.white);
            }
        }
    }
}
