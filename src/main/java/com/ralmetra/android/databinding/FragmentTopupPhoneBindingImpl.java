/*
 * Connects a TopUpPhoneViewModel to the phone top-up views. It observes the view model, records
 * each changed property as a bit in mDirtyFlags, and on each binding pass recomputes and applies
 * only the values those bits touch. Loading state, country code, validity flags and phone text
 * flow from the view model to the views. Edits in the phone field flow back through setPhone, and
 * a tap on the next button calls submit. The included toolbar layout has its own binding, which is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters;
import com.ralmetra.android.ui.model.CountryExtKt;

public class FragmentTopupPhoneBindingImpl extends FragmentTopupPhoneBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots; the view in slot 1, the app bar, contains the view_toolbar include, and
    // that include's binding is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {R.layout.view_toolbar});
    // Views that have ids but no bound expressions are mapped to slots 7 and 8, so mapBindings can
    // place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_content, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
  }
  /**
   * Frame in slot 5, driven by the loading flag, with the opposite sense to the inputs and the
   * button.
   */
  @NonNull
  private final FrameLayout mboundView5;
  /**
   * Routes taps on the next button to _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @NonNull
  private final ViewToolbarBinding mboundView1;
  // Inverse Binding Event Handlers
  private InverseBindingListener inputPhoneNumberbwInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextInputFieldDataBindingAdapters.getTextString(inputPhoneNumber);
            // viewModel
            com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, the text read from the field is dropped; only a non-null
            // view model receives setPhone.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  /**
   * One bit per tracked input: 0x1 is the view model instance, 0x2 loading, 0x4 countryCode, 0x8
   * validCountry, 0x10 validPhone, 0x20 phone and 0x40 one-time setup. Starting with all bits set
   * makes the first pass run every block.
   */
  private long mDirtyFlags = -1L;

  public FragmentTopupPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTopupPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root coordinator layout, 1 app bar, 2 country code option, 3 phone input, 4
    // next button, 5 loading frame, 6 toolbar binding, 7 content container, 8 description text.
    // The 1 passed first is the single observable, the view model.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (com.ralmetra.android.ui.core.widget.field.OptionInputField) bindings[2]
        , (com.ralmetra.android.ui.core.widget.field.TextInputField) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        );
    this.appbar.setTag(null);
    this.btnNext.setTag(null);
    this.inputCountryCodeOption.setTag(null);
    this.inputPhoneNumber.setTag(null);
    this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
    setContainedBinding(this.mboundView1);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.transferParentLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
    // Runs after the click callback is created, so the first pass can attach that callback to the
    // button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the setup bit 0x40. Every block mask includes it, so one pass still rereads
        // all properties and attaches the listeners.
        mDirtyFlags = 0x40L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding has dirty bits or the included toolbar binding
        // still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only variable id 208, the view model; any other id changes nothing and returns
    // false.
    boolean variableSet = true;
    // 208: viewModel
    if (208 == variableId) {
      setViewModel((com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel ViewModel) {
    // Registers this binding as the observer of the new view model under local field 0, replacing
    // any earlier registration, so that property changes arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every block mask, so a new view model makes the next pass reread all
      // properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, registered in setViewModel, is the only observed field; a true result tells
    // the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each property id to one dirty bit: 0 (the whole model) to 0x1, 105 to 0x2, 38 to 0x4, 204
   * to 0x8, 206 to 0x10 and 136 to 0x20. Any other id returns false and schedules nothing.
   */
  private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel ViewModel, int fieldId) {
    // 0: whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // loading
    else if (fieldId == 105) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // countryCode
    else if (fieldId == 38) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // validCountry
    else if (fieldId == 204) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // validPhone
    else if (fieldId == 206) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // phone
    else if (fieldId == 136) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and leads to another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoading = false;
    java.lang.String viewModelValidPhoneErrorText = null;
    boolean viewModelValidPhone = false;
    com.ralmetra.android.ui.core.widget.field.OptionInputField.Option viewModelCountryCodeAsCountryCodeOption = null;
    java.lang.String viewModelPhone = null;
    java.lang.String viewModelValidCountryErrorText = null;
    boolean viewModelLoadingViewGONE = false;
    boolean viewModelValidCountry = false;
    com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel viewModel = mViewModel;

    // Each inner mask is 0x40 | 0x1 plus one property bit. For example, 0x43 covers loading and
    // 0x51 covers validPhone. 0x7f covers all seven bits.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: if only loading changed, dirtyFlags is 0x2; 0x2 & 0x43 is non-zero, so this
        // block runs, while the country, phone and validity blocks are skipped.
        if ((dirtyFlags & 0x43L) != 0) {
            // read viewModel.loading
            viewModelLoading = false;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, loading stays false, which shows the inputs and the button.
            if (viewModelJavaLangObjectNull) {

                viewModelLoading = viewModel.getLoading();
            }


            // the inputs and the button are shown only while not loading
            viewModelLoadingViewGONE = !viewModelLoading;
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // read viewModel.validPhone
            viewModelValidPhone = false;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelValidPhone = viewModel.getValidPhone();
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelValidPhone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (viewModel.validPhone) ? "" : (inputPhoneNumber.getResources().getString(R.string.top_up_phone_error))
            viewModelValidPhoneErrorText = ((viewModelValidPhone) ? ("") : (inputPhoneNumber.getResources().getString(R.string.top_up_phone_error)));
        }

        if ((dirtyFlags & 0x45L) != 0) {

                // read CountryExtKt.asCountryCodeOption(viewModel.countryCode)
                viewModelCountryCodeAsCountryCodeOption = CountryExtKt.asCountryCodeOption(viewModel != null ? viewModel.getCountryCode() : null);
        }

        if ((dirtyFlags & 0x61L) != 0) {

                // The phone stays null when there is no view model, and that null is still passed
                // to setText below.
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            // read viewModel.validCountry
            viewModelValidCountry = false;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelValidCountry = viewModel.getValidCountry();
            }
            if((dirtyFlags & 0x49L) != 0) {
                if(viewModelValidCountry) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read (viewModel.validCountry) ? "" : (inputCountryCodeOption.getResources().getString(R.string.required))
            viewModelValidCountryErrorText = ((viewModelValidCountry) ? ("") : (inputCountryCodeOption.getResources().getString(R.string.required)));
        }
    }
    // The click listener and the text watcher, which feeds edits back through the inverse
    // listener, are attached only on passes that carry the setup bit, not on every property
    // change.
    if ((dirtyFlags & 0x40L) != 0) {

        this.btnNext.setOnClickListener(mCallback17);
        com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setTextWatcher(this.inputPhoneNumber, null, null, null, inputPhoneNumberbwInputTextAttrChanged);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.btnNext, viewModelLoadingViewGONE);
        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.inputCountryCodeOption, viewModelLoadingViewGONE);
        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.inputPhoneNumber, viewModelLoadingViewGONE);
        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView5, viewModelLoading);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        com.ralmetra.android.ui.core.widget.field.OptionInputFieldBindingAdapters.setSelectedOption(this.inputCountryCodeOption, viewModelCountryCodeAsCountryCodeOption);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputCountryCodeOption, viewModelValidCountryErrorText);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputPhoneNumber, viewModelValidPhoneErrorText);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setText(this.inputPhoneNumber, viewModelPhone);
    }
    // Runs the included toolbar's pending bindings in the same pass.
    executeBindingsOn(mboundView1);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is not checked, since mCallback17 is the only callback routed here; a tap while no
    // view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.submit();
    }
  }
}
