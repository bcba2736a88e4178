/*
 * Binds a SecurityImage model and a click listener onto the image view inside a LinearLayout row.
 * Setters and observed model changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and applies only the affected parts. Bit 0x1
 * marks a new or wholly changed model, 0x2 a new listener, 0x4 a change to model field 94 and 0x8
 * a full invalidation. The image resource is therefore reapplied on 0x1, 0x4 or 0x8, and the
 * listener on 0x2 or 0x8.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSecurityImageBindingImpl extends ItemSecurityImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemSecurityImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the image
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSecurityImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setViewModel registers
        // the model in.
        super(bindingComponent, root, 1
            , (com.ralmetra.android.ui.SquareImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting only 0x8 is enough for the first pass, because 0x8 is in both masks used by
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (208 == variableId) {
            setViewModel((com.ralmetra.android.models.SecurityImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralmetra.android.models.SecurityImage ViewModel) {
        // Registering in slot 0 makes later property changes on the model arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.ralmetra.android.models.SecurityImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.models.SecurityImage ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the model, fieldId 94 sets 0x4, and any other
        // id returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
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
            // Reading and clearing in one locked step means changes that arrive while binding runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelImageRes = null;
        com.ralmetra.android.models.SecurityImage viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model the name stays null and is still passed to the adapter, so
                // clearing the model also rebinds the image.
                if (viewModel != null) {
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.getImageRes();
                }


                com.ralmetra.android.binding.DataBindingAdapters.setImageViewResourceName(this.image, viewModelImageRes);
        }
        // 0xa is 0x2 or 0x8, so a model change alone never touches the listener; a null listener
        // is passed through as well.
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setOnClickListener(clickListener);
        }
    }
}
