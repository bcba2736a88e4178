/*
 * Gives typed access to the views of the fragment_support_chat layout and holds a
 * SupportChatViewModel variable. Among those views are a chat log inside a scroll view, a text box
 * with send and attachment buttons, two progress bars, and an image preview with a cancel button.
 * FragmentSupportChatBindingImpl extends this class. It implements setViewModel, listens to the
 * model, and keeps the text box, click listeners and loading visibility in step with it. Like the
 * sibling bindings, instances come from the inflate methods or from bind on an existing
 * fragment_support_chat view.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.support.SupportChatViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that setViewModel and the rebinding it starts can live in
 * FragmentSupportChatBindingImpl.
 */
public abstract class FragmentSupportChatBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout and is non-null
   * afterwards.
   */
  @NonNull
  public final LinearLayout chatBottomBar;

  @NonNull
  public final LinearLayout chatLog;

  @NonNull
  public final ScrollView chatLogScrollview;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final ImageButton supportAttachmentButton;

  @NonNull
  public final EditText supportChatEditText;

  @NonNull
  public final Button supportChatImageCancelButton;

  @NonNull
  public final RelativeLayout supportChatImageContentView;

  @NonNull
  public final ImageView supportChatImageView;

  @NonNull
  public final ProgressBar supportChatImageViewLoader;

  @NonNull
  public final ImageButton supportChatSendButton;

  @NonNull
  public final ProgressBar supportChatSendLoading;

  @NonNull
  public final TextView ticketCreationDate;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Holds the current model; the implementation stores it in setViewModel, and it is null until
   * then.
   */
  @Bindable
  protected SupportChatViewModel mViewModel;

  /**
   * The view arguments follow field order, not their position in the layout. The implementation
   * reads them from scattered slots, so a change here must be matched by its constructor call.
   */
  protected FragmentSupportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatBottomBar, LinearLayout chatLog, ScrollView chatLogScrollview,
      FrameLayout containerContent, AppBarLayout idAppbar, ImageButton supportAttachmentButton,
      EditText supportChatEditText, Button supportChatImageCancelButton,
      RelativeLayout supportChatImageContentView, ImageView supportChatImageView,
      ProgressBar supportChatImageViewLoader, ImageButton supportChatSendButton,
      ProgressBar supportChatSendLoading, TextView ticketCreationDate,
      CoordinatorLayout transferParentLayout) {
    // _localFieldCount is 1 for the implementation, which registers only the view model for change
    // events.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBottomBar = chatBottomBar;
    this.chatLog = chatLog;
    this.chatLogScrollview = chatLogScrollview;
    this.containerContent = containerContent;
    this.idAppbar = idAppbar;
    this.supportAttachmentButton = supportAttachmentButton;
    this.supportChatEditText = supportChatEditText;
    this.supportChatImageCancelButton = supportChatImageCancelButton;
    this.supportChatImageContentView = supportChatImageContentView;
    this.supportChatImageView = supportChatImageView;
    this.supportChatImageViewLoader = supportChatImageViewLoader;
    this.supportChatSendButton = supportChatSendButton;
    this.supportChatSendLoading = supportChatSendLoading;
    this.ticketCreationDate = ticketCreationDate;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * The implementation re-registers the listener on the new model, marks it dirty and requests a
   * rebind; passing null clears the bound listeners and text.
   */
  public abstract void setViewModel(@Nullable SupportChatViewModel viewModel);

  @Nullable
  public SupportChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If root is given it supplies layout parameters, and attachToRoot decides whether the view is
   * also added under it.
   */
  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_support_chat and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<FragmentSupportChatBinding>inflateInternal(inflater, R.layout.fragment_support_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportChatBinding>inflateInternal(inflater, R.layout.fragment_support_chat, null, false, component);
  }

  /**
   * Wraps an existing view tree, which must have been inflated from fragment_support_chat for the
   * cast in the overload below to succeed.
   */
  public static FragmentSupportChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id through the given component.
    return (FragmentSupportChatBinding)bind(component, view, R.layout.fragment_support_chat);
  }
}
