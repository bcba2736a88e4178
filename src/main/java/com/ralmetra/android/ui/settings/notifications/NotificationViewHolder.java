/*
 * The adapter wraps each row's ItemNotificationBinding in a holder and calls bind for every
 * position it shows. The row's layout reads everything through the NotificationViewModel set on
 * the binding. The holder keeps no state besides the binding, so all per-row state lives in that
 * view model.
 */
package com.ralmetra.android.ui.settings.notifications;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.databinding.ItemNotificationBinding;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.Notification;

/**
 * Row for one notification setting; its switch writes through NotificationViewModel.
 */
public class NotificationViewHolder extends RecyclerView.ViewHolder {
    private final ItemNotificationBinding binding;

    public NotificationViewHolder(ItemNotificationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Notification notification, ApiManager apiManager) {
        // A fresh view model per bind, so a recycled row never sends the previous setting's change.
        binding.setViewModel(new NotificationViewModel(notification, apiManager));
        // Applies the new view model at once instead of on the next frame, so a recycled row does
        // not briefly show the previous setting.
        binding.executePendingBindings();
    }
}
