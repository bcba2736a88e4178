/*
 * Connects a timestamp picker screen to its view model. Two clickable rows forward clicks to the
 * view model's Europe and USA handlers, two images take their visibility from it, and an included
 * toolbar binding is carried along. setViewModel and onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The toolbar binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class ActivityTimestampPickerBindingImpl extends ActivityTimestampPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the root layout at slot 0: the toolbar layout is bound into
        // slot 5, which is why six binding slots are used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Binding of the included toolbar, taken from slot 5; invalidateAll, hasPendingBindings and
     * executeBindings all pass on to it.
     */
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnEuropeClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on the first bind that has a view model, and
     * are then reused, with only their target swapped by setValue.
     */
    private OnClickListenerImpl1 mViewModelOnUSAClickedAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel Europe visibility
        flag 2 (0x4L): viewModel USA visibility
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityTimestampPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated tree: slots 0 to 4 hold the root
        // and the four bound views, and slot 5 holds the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTimestampPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the view model takes slot 0 in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; each bound view below gets the same
        // treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xb, 0xd), so this single
                // bit makes the next pass rebind both listeners and both visibilities; any earlier
                // bits are a subset and can be dropped.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the only variable id accepted here; any other id changes nothing and returns
        // false, so the caller can tell it was not handled.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel ViewModel) {
        // Points observation slot 0 at the new view model, so its later notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every mask in executeBindings, so a new view model rebinds both
            // listeners and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to a dirty bit. 77 sets 0x2 and 186 sets 0x4. 0 sets
     * 0x1, which rebinds everything. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImgEuropeVisibility = 0;
        com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnEuropeClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnUSAClickedAndroidViewViewOnClickListener = null;
        int viewModelImgUSAVisibility = 0;

        // Example: if only USA visibility changed (flags 0x4), then 0x4 & 0x9 and 0x4 & 0xb are
        // zero, so the listeners and the Europe image are left alone. 0x4 & 0xd is nonzero, so
        // only getUSAVisible is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                        // With no view model, both listeners stay null and both visibilities stay
                        // 0, so the rows are given null listeners and the images get visibility 0,
                        // which is View.VISIBLE.
                        if (viewModel != null) {
                            // read viewModel::onEuropeClicked
                            viewModelOnEuropeClickedAndroidViewViewOnClickListener = (((mViewModelOnEuropeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEuropeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEuropeClickedAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onUSAClicked
                            viewModelOnUSAClickedAndroidViewViewOnClickListener = (((mViewModelOnUSAClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnUSAClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnUSAClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.europeVisible
                            viewModelImgEuropeVisibility = viewModel.getEuropeVisible();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.USAVisible
                            viewModelImgUSAVisibility = viewModel.getUSAVisible();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnEuropeClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnUSAClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(viewModelImgEuropeVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelImgUSAVisibility);
        }
        // The toolbar's own bindings run after this binding's views have been updated.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel value;
        /**
         * Stores the target and returns this listener, or null when the value is null so the row
         * gets no listener; the stored value is replaced either way.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model set by the last setValue; the listener is only handed to a view
            // when that value was non-null.
            value.onEuropeClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onUSAClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel value;
        public OnClickListenerImpl1 setValue(com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUSAClicked(arg0); 
        }
    }
}
