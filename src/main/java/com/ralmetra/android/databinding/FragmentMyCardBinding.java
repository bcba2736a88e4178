/*
 * Exposes the views of the my-card screen layout as public final fields and holds the
 * MyCardViewModel that the layout binds to. Instances come only from the static inflate and bind
 * methods. These methods pass the layout resource to the data binding library, which builds
 * FragmentMyCardBindingImpl; that subclass implements setViewModel and the binding logic. Callers
 * inflate or bind first and then call setViewModel, after which the subclass schedules a rebind of
 * the bound views. Each view field is assigned once in the constructor and never reassigned.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.myCard.MyCardViewModel;

public abstract class FragmentMyCardBinding extends ViewDataBinding {
  /**
   * Views are grouped per menu row: an icon, a trailing arrow, a text and a divider, plus a
   * ConstraintLayout Group so the whole row can be shown or hidden with one visibility change.
   */
  @NonNull
  public final View activateCardDivider;

  @NonNull
  public final ImageView activateCardIcon;

  @NonNull
  public final ImageView activateCardIconArrow;

  @NonNull
  public final TextView activateCardText;

  @NonNull
  public final Group activateCardTextGroup;

  @NonNull
  public final ImageView activationCardImage;

  @NonNull
  public final ImageView alertWarningIcon;

  @NonNull
  public final ImageView calvovioCardIcon;

  @NonNull
  public final Group cardActivateAlertGroup;

  @NonNull
  public final TextView cardActivationMessage;

  @NonNull
  public final View changeCardStatusDivider;

  @NonNull
  public final Group changeCardStatusGroup;

  @NonNull
  public final ImageView changeCardStatusIcon;

  @NonNull
  public final ImageView changeCardStatusIconArrow;

  @NonNull
  public final TextView changeCardStatusText;

  @NonNull
  public final View changePinDivider;

  @NonNull
  public final Group changePinGroup;

  @NonNull
  public final ImageView changePinIcon;

  @NonNull
  public final ImageView changePinIconArrow;

  @NonNull
  public final TextView changePinText;

  @NonNull
  public final TextView defaultInvalidCardWarning;

  @NonNull
  public final ImageView goBackMyCard;

  @NonNull
  public final View imageBackground;

  @NonNull
  public final Group invalidCardWarningSupportGroup;

  /**
   * The loading background and progress bar are tied together by loadingGroup, so toggling the
   * group's visibility shows or hides the whole loading overlay.
   */
  @NonNull
  public final View loadingBackground;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ImageView lockedCardIcon;

  @NonNull
  public final View opacityForLockedCard;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView tvCurrencyConverter;

  /**
   * Marked bindable so setViewModel can notify property observers; only the subclass setter writes
   * it, getViewModel reads it back, and it stays null until a model is set.
   */
  @Bindable
  protected MyCardViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared, and the subclass supplies them by
   * index from its bindings array, so this parameter order and the casts there must change
   * together; _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activateCardDivider, ImageView activateCardIcon, ImageView activateCardIconArrow,
      TextView activateCardText, Group activateCardTextGroup, ImageView activationCardImage,
      ImageView alertWarningIcon, ImageView calvovioCardIcon, Group cardActivateAlertGroup,
      TextView cardActivationMessage, View changeCardStatusDivider, Group changeCardStatusGroup,
      ImageView changeCardStatusIcon, ImageView changeCardStatusIconArrow,
      TextView changeCardStatusText, View changePinDivider, Group changePinGroup,
      ImageView changePinIcon, ImageView changePinIconArrow, TextView changePinText,
      TextView defaultInvalidCardWarning, ImageView goBackMyCard, View imageBackground,
      Group invalidCardWarningSupportGroup, View loadingBackground, Group loadingGroup,
      ProgressBar loadingProgressbar, ImageView lockedCardIcon, View opacityForLockedCard,
      TextView toolbarTitleText, TextView tvCurrencyConverter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCardDivider = activateCardDivider;
    this.activateCardIcon = activateCardIcon;
    this.activateCardIconArrow = activateCardIconArrow;
    this.activateCardText = activateCardText;
    this.activateCardTextGroup = activateCardTextGroup;
    this.activationCardImage = activationCardImage;
    this.alertWarningIcon = alertWarningIcon;
    this.calvovioCardIcon = calvovioCardIcon;
    this.cardActivateAlertGroup = cardActivateAlertGroup;
    this.cardActivationMessage = cardActivationMessage;
    this.changeCardStatusDivider = changeCardStatusDivider;
    this.changeCardStatusGroup = changeCardStatusGroup;
    this.changeCardStatusIcon = changeCardStatusIcon;
    this.changeCardStatusIconArrow = changeCardStatusIconArrow;
    this.changeCardStatusText = changeCardStatusText;
    this.changePinDivider = changePinDivider;
    this.changePinGroup = changePinGroup;
    this.changePinIcon = changePinIcon;
    this.changePinIconArrow = changePinIconArrow;
    this.changePinText = changePinText;
    this.defaultInvalidCardWarning = defaultInvalidCardWarning;
    this.goBackMyCard = goBackMyCard;
    this.imageBackground = imageBackground;
    this.invalidCardWarningSupportGroup = invalidCardWarningSupportGroup;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.loadingProgressbar = loadingProgressbar;
    this.lockedCardIcon = lockedCardIcon;
    this.opacityForLockedCard = opacityForLockedCard;
    this.toolbarTitleText = toolbarTitleText;
    this.tvCurrencyConverter = tvCurrencyConverter;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind; passing null leaves
   * the bound views on their default values, with no click listener and the converter text hidden.
   */
  public abstract void setViewModel(@Nullable MyCardViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any call.
   */
  @Nullable
  public MyCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent; with attachToRoot true the new
    // hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed fragment_my_card resource; the library chooses the binding class
    // registered for that layout, and the result is typed to this class.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller receives a detached root and must add it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters of the layout's root element are not resolved
    // against any container, and nothing is attached.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, null, false, component);
  }

  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_card, whose layout id is passed
    // along for the lookup.
    return (FragmentMyCardBinding)bind(component, view, R.layout.fragment_my_card);
  }
}
