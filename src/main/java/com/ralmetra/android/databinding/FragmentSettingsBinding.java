/*
 * Unlike the ViewBinding classes beside it, this class extends the data binding base. Besides
 * typed view fields, it carries a SettingsViewModel variable marked for change notification. The
 * class is abstract: setViewModel has no body here and must come from a concrete subclass.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those hand R.layout.fragment_settings to the ViewDataBinding static
 * helpers.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bankAccountsButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final RelativeLayout monthlyStatementsButton;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final LinearLayout settingsParentLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout wageStatementsButton;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the view arguments become the
   * public final fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout bankAccountsButton, @NonNull Button logoutButton,
      @NonNull RelativeLayout monthlyStatementsButton, @NonNull RelativeLayout profileContainer,
      @NonNull LinearLayout settingsParentLayout, @NonNull TextView version,
      @NonNull RelativeLayout wageStatementsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountsButton = bankAccountsButton;
    this.logoutButton = logoutButton;
    this.monthlyStatementsButton = monthlyStatementsButton;
    this.profileContainer = profileContainer;
    this.settingsParentLayout = settingsParentLayout;
    this.version = version;
    this.wageStatementsButton = wageStatementsButton;
  }

  /**
   * Has no body here; a concrete subclass must implement how the model is stored.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns whatever mViewModel holds, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through to the base helper
    // instead of being handled by a separate addView.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns the binding it builds for this view and layout id. The cast
    // fails with ClassCastException if that binding is of another type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
