/*
 * Shows picker options as text rows in a RecyclerView and reports a tap to the CalvovioPicker as
 * the row's current adapter position. When a list of CalvovioField.Option is also given, rows
 * whose option reports disabled get no click listener and grey text, and the others get blue text.
 * The two lists are matched by index, so fieldOptions must be at least as long as options.
 */
package com.ralmetra.android.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.utilities.CalvovioPicker;

import java.util.List;

/**
 * Adapter that shows a list of picker options, greying out and disabling the ones whose
 * CalvovioField.Option is disabled
 */
public class CalvovioPickerAdapter extends RecyclerView.Adapter<CalvovioPickerAdapter.ViewHolder> {

    private List<String> options;
    private List<CalvovioField.Option> fieldOptions;
    private CalvovioPicker calvovioPicker;
    private Context context;

    /**
     * Without fieldOptions every row is bound as enabled, because the null check in
     * onBindViewHolder skips the disabled branch.
     */
    public CalvovioPickerAdapter(List<String> options, CalvovioPicker requester, Context context) {
        this.options = options;
        this.calvovioPicker = requester;
        this.context = context;
    }

    public CalvovioPickerAdapter(List<String> options, CalvovioPicker requester, List<CalvovioField.Option> fieldOptions, Context context) {
        this.options = options;
        this.calvovioPicker = requester;
        this.fieldOptions = fieldOptions;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_calvovio_picker_option_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String option = options.get(position);

        TextView countryNameTextView = holder.countryNameTextView;
        countryNameTextView.setText(option);

        // A recycled holder may still carry the listener from an earlier enabled binding, so it is
        // cleared here; setClickable(false) also removes click feedback.
        if (fieldOptions != null && fieldOptions.get(position).getDisabled()) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            if (context != null) {
                countryNameTextView.setTextColor(context.getResources().getColor(R.color.sky_grey));
            }
        } else {
            // getAdapterPosition is read at tap time instead of capturing position, so the
            // reported index follows later item moves; it can be NO_POSITION (-1) if the holder
            // was just removed.
            holder.itemView.setOnClickListener(view -> calvovioPicker.onOptionSelected(holder.getAdapterPosition()));
            if (context != null) {
                countryNameTextView.setTextColor(context.getResources().getColor(R.color.ocean_blue));
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Swaps the list only; the adapter must still be notified to redraw, and fieldOptions is not
     * replaced, so the index pairing must still hold.
     */
    public void updateOptions(List<String> options) {
        this.options = options;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView countryNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            countryNameTextView = itemView.findViewById(R.id.option_name);
        }
    }

}
