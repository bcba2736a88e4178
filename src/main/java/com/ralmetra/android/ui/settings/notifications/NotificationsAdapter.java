/*
 * RecyclerView adapter that owns its own list of notifications. Each row is inflated from the item
 * binding and bound to its notification along with the shared API manager, so a row can send its
 * own changes. onFetchNotificationsSuccess replaces the whole list at once.
 */
package com.ralmetra.android.ui.settings.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.databinding.ItemNotificationBinding;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until the first fetch succeeds.
     */
    private List<Notification> notifications = new ArrayList<>();
    private ApiManager apiManager;

    public NotificationsAdapter(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.bind(notifications.get(position), apiManager);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Clears the list and then copies the elements in, so later changes to the caller's list do
     * not reach the adapter. An empty input leaves no rows, and notifyDataSetChanged redraws every
     * row.
     */
    public void onFetchNotificationsSuccess(List<Notification> newNotifications) {
        notifications.clear();
        notifications.addAll(newNotifications);
        notifyDataSetChanged();
    }
}
