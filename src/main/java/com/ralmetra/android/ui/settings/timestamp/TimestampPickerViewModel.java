package com.ralmetra.android.ui.settings.timestamp;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * Shows which date format is selected by making exactly one of the two indicators visible.
 */
public class TimestampPickerViewModel extends LegacyBaseViewModel {
  private final SessionManager sessionManager;

  public TimestampPickerViewModel(SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }

  @Bindable
  public int getUSAVisible() {
    // INVISIBLE rather than GONE keeps the hidden indicator's space in the layout, so the layout
    // does not shift when the choice changes.
    return sessionManager.prefersAmericanDate() ? View.VISIBLE : View.INVISIBLE;
  }

  @Bindable
  public int getEuropeVisible() {
    return sessionManager.prefersAmericanDate() ? View.INVISIBLE : View.VISIBLE;
  }

  public void onUSAClicked(View v) {
    sessionManager.setPrefersAmericanDate(true);
    notifyPropertyChanged(BR.europeVisible);
    notifyPropertyChanged(BR.uSAVisible);
  }

  public void onEuropeClicked(View v) {
    sessionManager.setPrefersAmericanDate(false);
    notifyPropertyChanged(BR.europeVisible);
    notifyPropertyChanged(BR.uSAVisible);
  }
}
