/*
 * Shows a list of strings that can be narrowed by a case-insensitive substring search, and reports
 * a clicked row as its index in the unfiltered list.
 */
package com.ralmetra.android.ui.enrollment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {

    private List<String> originalList;
    private List<String> filteredList;
    private final OnItemClick listener;

    public SearchListAdapter(String[] items, OnItemClick listener) {
        this.originalList = Arrays.asList(items);
        this.filteredList = new ArrayList<>(this.originalList);
        this.listener = listener;
    }

    public void filter(String text) {
         // The visible list is rebuilt from the full list each time, so narrowing and widening
         // both work; for items Chad, Chile, China and text "CHI", Chile and China remain.
         this.filteredList = originalList.stream()
                 .filter(s -> s.toLowerCase().contains(text.toLowerCase()))
                 .collect(Collectors.toList());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(this.filteredList.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The clicked row is mapped back with indexOf, so in the example above clicking China
            // at filtered position 1 reports 2; with duplicate names the first match wins.
            int index = this.originalList.indexOf(this.filteredList.get(position));
            this.listener.onSelect(index);
        });
    }

    @Override
    public int getItemCount() {
        return this.filteredList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface OnItemClick {
        void onSelect(int position);
    }
}
