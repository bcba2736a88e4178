/*
 * Binds the enrollment-complete screen to its view model. It maps the layout's views, observes the
 * view model as local field 0 and records changes as bits in mDirtyFlags. executeBindings chooses
 * between two string resources for tvCardWaiting from the physical-card flag and sets the login
 * button's visibility from isLoadingData. It also attaches a click callback that calls
 * submitOnClickListener on the current view model. A rebind is requested after a view-model change
 * and on invalidateAll.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.generated.callback.OnClickListener;

public class FragmentEnrollmentCompleteBindingImpl extends FragmentEnrollmentCompleteBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids without expressions take slots 3 to 10, leaving slots
        // 0 to 2 for the root, tvCardWaiting and btnLogin.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.icon_check, 4);
        sViewsWithIds.put(R.id.tv_enrolled_successfully, 5);
        sViewsWithIds.put(R.id.banner_facecheck, 6);
        sViewsWithIds.put(R.id.banner_title, 7);
        sViewsWithIds.put(R.id.banner_text, 8);
        sViewsWithIds.put(R.id.img_face_check, 9);
        sViewsWithIds.put(R.id.physicalCardGroup, 10);
    }
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEnrollmentCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollmentCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 1 becomes tvCardWaiting and slot
        // 2 becomes btnLogin.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only views driven by expressions have their mapping tags cleared; setRootTag then links
        // the root to this binding.
        this.btnLogin.setTag(null);
        this.mainContent.setTag(null);
        this.tvCardWaiting.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 means the view model was replaced, 0x2 means isLoadingData changed, and
            // 0x4 is the full refresh, which also attaches the click listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 208: viewModel variable id
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel) variable);
        }
        else {
            // Any id other than the viewModel id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel ViewModel) {
        // Moves the change observer on local field 0 to the new view model so its notifications
        // reach onFieldChange.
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
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel ViewModel, int fieldId) {
        // Field id 0 re-reads everything, like replacing the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLoadingData
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id sets no bit, so isPhysicalCard is re-read only when the view model is
        // replaced or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock so changes made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsPhysicalCard = null;
        com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCard = false;
        java.lang.String stringValueOfIntAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCardRButtonValueCallGetResourcesGetStringUseViewModelIsPhysicalCard = null;
        boolean viewModelIsLoadingData = false;
        boolean viewModelIsLoadingData1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 = 0x4|0x1: the card text depends only on a full refresh or a new view model.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhysicalCard
                    viewModelIsPhysicalCard = viewModel.isPhysicalCard();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhysicalCard)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCard = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhysicalCard);
            // Records which branch was taken as local bits, 0x8 for true and 0x10 for false; they
            // are never stored in mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhysicalCard) ? tvCardWaiting.getResources().getString(R.string.you_can_log_in_the_app_now) : tvCardWaiting.getResources().getString(R.string.your_card_is_waiting_for_you_in_the_app)
                stringValueOfIntAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCardRButtonValueCallGetResourcesGetStringUseViewModelIsPhysicalCard = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCard) ? tvCardWaiting.getResources().getString(R.string.you_can_log_in_the_app_now) : tvCardWaiting.getResources().getString(R.string.your_card_is_waiting_for_you_in_the_app));
            }

                // This read runs whenever any of 0x7 is set, including a change to isLoadingData
                // alone (0x2).
                if (viewModel != null) {
                    // read viewModel.isLoadingData
                    viewModelIsLoadingData = viewModel.isLoadingData();
                }
                // read !viewModel.isLoadingData
                viewModelIsLoadingData1 = !viewModelIsLoadingData;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.btnLogin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button gets the negation of isLoadingData; with no view model it receives true.
            DataBindingAdapters.setVisibility(this.btnLogin, viewModelIsLoadingData1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardWaiting, stringValueOfIntAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPhysicalCardRButtonValueCallGetResourcesGetStringUseViewModelIsPhysicalCard);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time and ignores the click while it is null; sourceId is
        // unused because there is only one callback.
        com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitOnClickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
