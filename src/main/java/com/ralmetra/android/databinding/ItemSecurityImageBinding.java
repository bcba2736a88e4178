/*
 * Declares the data-binding type for the item_security_image layout: the SquareImageView image as
 * a public field, plus two bindable variables, a click listener and a SecurityImage. Each variable
 * has an abstract setter left to a subclass and a getter returning the stored value, which is null
 * until set. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated overload, which calls inflateInternal or bind with
 * R.layout.item_security_image.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.SecurityImage;
import com.ralmetra.android.ui.SquareImageView;

public abstract class ItemSecurityImageBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView image;

  /**
   * Independent of mViewModel: either can be set without the other.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SecurityImage mViewModel;

  /**
   * image arrives already found by the caller and stays fixed for the life of the binding.
   */
  protected ItemSecurityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable SecurityImage viewModel);

  @Nullable
  public SecurityImage getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityImageBinding>inflateInternal(inflater, R.layout.item_security_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemSecurityImageBinding>inflateInternal(inflater, R.layout.item_security_image, null, false, component);
  }

  public static ItemSecurityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this view and layout id.
    return (ItemSecurityImageBinding)bind(component, view, R.layout.item_security_image);
  }
}
