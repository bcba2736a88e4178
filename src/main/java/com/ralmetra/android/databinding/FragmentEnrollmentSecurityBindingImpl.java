/*
 * Binds the enrollment security screen to an EnrollmentSecurityViewModel in both directions. View
 * model property changes arrive through onFieldChange and set bits in mDirtyFlags, and
 * executeBindings later reads only the properties whose bits are set and pushes them into the
 * fields, spinners, image list and error views. User edits go the other way: inverse listeners
 * attached to the input widgets call the view model setters, and the submit button routes through
 * _internalCallbackOnClick. mDirtyFlags is shared across these paths and is only touched under the
 * object's lock. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that clicks wrapped by submitClickCallback come back
 * to _internalCallbackOnClick with their source id.
 */
public class FragmentEnrollmentSecurityBindingImpl extends FragmentEnrollmentSecurityBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, one for each view or include this binding tracks. The same count is passed
        // to mapBindings, and the constructor reads slots 0 to 19 by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 1, the app bar, contains an included view_toolbar_icon layout, and that
        // layout's binding is placed in slot 17.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_icon"},
            new int[] {17},
            new int[] {com.ralmetra.android.R.layout.view_toolbar_icon});
        // Views that are found by resource id rather than by a binding tag: the top progress bar
        // goes to slot 18 and the scroll view to slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.top_linear_progress, 18);
        sViewsWithIds.put(com.ralmetra.android.R.id.scrollview_form, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView imageErrorText;
    @NonNull
    private final android.widget.FrameLayout submitContainer;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.TextView apiErrorText;
    /**
     * Shown or collapsed according to the view model's requiresSecurityImage flag.
     */
    @NonNull
    private final android.widget.LinearLayout securityImagesContainer;
    // include
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarIconBinding toolbarBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener submitClickCallback;
    /**
     * Pushes text typed into inputAnswer1 back into the view model, the reverse of the setText
     * call in executeBindings. It is attached to the field only on a full invalidation.
     */
    private androidx.databinding.InverseBindingListener answer1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer1
            java.lang.String text = com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.getTextString(inputAnswer1);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            // mViewModel is copied to a local first, so a concurrent setViewModel cannot change it
            // between this null check and the call. With no view model set, the edit is dropped.
            if (viewModel != null) {
                viewModel.setAnswer1(text);
            }
        }
    };
    /**
     * Same two-way scheme for the second answer: the typed text goes to setAnswer2, or is dropped
     * when no view model is set.
     */
    private androidx.databinding.InverseBindingListener answer2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer2
            java.lang.String text = com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.getTextString(inputAnswer2);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setAnswer2(text);
            }
        }
    };
    /**
     * The third answer is a date, not text: the LocalDate picked in the date spinner field is sent
     * to setAnswer3 through the date set listener.
     */
    private androidx.databinding.InverseBindingListener answer3Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer3
            org.threeten.bp.LocalDate date = com.ralmetra.android.ui.core.widget.field.DateSpinnerInputFieldBindingAdapters.getDate(inputAnswer3);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setAnswer3(date);
            }
        }
    };
    /**
     * Sends the security image name typed by the user to setImageName.
     */
    private androidx.databinding.InverseBindingListener imageNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imageName
            java.lang.String text = com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.getTextString(inputImageName);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setImageName(text);
            }
        }
    };
    /**
     * Sends the selected position of the first question spinner to setQuestionPos1.
     * executeBindings sets the same position from the model through setSelectedItemPosition.
     */
    private androidx.databinding.InverseBindingListener questionSpinner1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.questionPos1
            int position = securityQuestionSpinner1.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setQuestionPos1(position);
            }
        }
    };
    /**
     * Second question spinner, written to setQuestionPos2.
     */
    private androidx.databinding.InverseBindingListener questionSpinner2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.questionPos2
            int position = securityQuestionSpinner2.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setQuestionPos2(position);
            }
        }
    };
    /**
     * Third question spinner, written to setQuestionPos3.
     */
    private androidx.databinding.InverseBindingListener questionSpinner3Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.questionPos3
            int position = securityQuestionSpinner3.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setQuestionPos3(position);
            }
        }
    };

    public FragmentEnrollmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy and fills a 20-entry array in which each view
        // or include sits at its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked, the view model, as
        // local field id 0. The casts map slots to the superclass's view fields; for example, slot
        // 0 is the root CoordinatorLayout and slot 9 the image RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralmetra.android.ui.core.view.ErrorPanelView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.ralmetra.android.ui.core.widget.field.TextInputField) bindings[3]
            , (com.ralmetra.android.ui.core.widget.field.TextInputField) bindings[5]
            , (com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField) bindings[7]
            , (com.ralmetra.android.ui.core.widget.field.TextInputField) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.ralmetra.android.ui.core.widget.field.SpinnerInputField) bindings[2]
            , (com.ralmetra.android.ui.core.widget.field.SpinnerInputField) bindings[4]
            , (com.ralmetra.android.ui.core.widget.field.SpinnerInputField) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            );
        // Clears the tags that mapBindings used to locate each view, so they no longer hold
        // binding markers.
        this.cashPickupSummaryNextLoader.setTag(null);
        this.containerError.setTag(null);
        this.idAppbar.setTag(null);
        this.inputAnswer1.setTag(null);
        this.inputAnswer2.setTag(null);
        this.inputAnswer3.setTag(null);
        this.inputImageName.setTag(null);
        this.mainContent.setTag(null);
        // The included toolbar binding comes from slot 17. setContainedBinding attaches it to this
        // binding as its parent.
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarIconBinding) bindings[17];
        setContainedBinding(this.toolbarBinding);
        // These views have no superclass field, so they are kept only here, each taken from its
        // own slot.
        this.imageErrorText = (android.widget.TextView) bindings[10];
        this.imageErrorText.setTag(null);
        this.submitContainer = (android.widget.FrameLayout) bindings[12];
        this.submitContainer.setTag(null);
        this.submitButton = (android.widget.Button) bindings[13];
        this.submitButton.setTag(null);
        this.apiErrorText = (android.widget.TextView) bindings[15];
        this.apiErrorText.setTag(null);
        this.securityImagesContainer = (android.widget.LinearLayout) bindings[8];
        this.securityImagesContainer.setTag(null);
        this.rvImages.setTag(null);
        this.securityQuestionSpinner1.setTag(null);
        this.securityQuestionSpinner2.setTag(null);
        this.securityQuestionSpinner3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        submitClickCallback = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind. As a result, every view is filled
        // and every inverse listener and the submit click callback are attached even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with executeBindings and the change callbacks, so every read and
        // write of it takes this lock.
        synchronized(this) {
                // Replaces any pending bits with 0x800000, which is part of every mask tested in
                // executeBindings, so the next pass re-reads every property and attaches the
                // listeners. This also replaces the field's all-ones starting value during
                // construction.
                mDirtyFlags = 0x800000L;
        }
        // The included toolbar is invalidated as well, because its bindings are run from this
        // binding's executeBindings.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a property change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this layout.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the only variable id this layout accepts, and it maps to the view model. Any
        // other id returns false, so the caller knows the variable is not used here.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel ViewModel) {
        // Starts observing the new view model as local field 0 and drops the previous
        // registration, so later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so the next pass re-reads every property of
            // the new model, or falls back to defaults if it is null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model variable changed.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so both bindings use the same lifecycle
        // owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed field. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole model changed, so bit 0x1 invalidates every property
        // at once. Each other id sets one bit that executeBindings tests. For example,
        // questionPos1 sets 0x4, which matches only the mask 0x800005 (the full-invalidation bit,
        // the whole-model bit and this bit).
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the views are stale and a rebind must be
            // scheduled.
            return true;
        }
        else if (fieldId == 146) {
            // questionError1
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // questionPos1
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // answer1
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // answerError1
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // questionError2
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // questionPos2
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // answer2
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // answerError2
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // questionError3
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 151) {
            // questionPos3
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // answer3
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // answerError3
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // requiresSecurityImage
            synchronized(this) {
                    // requiresSecurityImage controls whether the whole security image section is
                    // shown.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // securityImages
            synchronized(this) {
                    // securityImages feeds the adapter data of the image list.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // onItemSelected
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // imageError
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // imageName
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // imageNameError
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // shouldShowSubmitting and shouldShowError
            synchronized(this) {
                    // One id covers both properties, so 0x280000 sets the shouldShowSubmitting bit
                    // 0x80000 and the shouldShowError bit 0x200000 together.
                    mDirtyFlags |= 0x280000L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // shouldShowSubmitting
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // apiError
            synchronized(this) {
                    // apiError drives both the text and the visibility of the API error view.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            // shouldShowError
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Ids with no matching binding need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;
        // viewModel.answerError3
        java.lang.String viewModelAnswerError3 = null;
        // viewModel.answerError1
        java.lang.String viewModelAnswerError1 = null;
        // viewModel.requiresSecurityImage
        boolean viewModelRequiresSecurityImage = false;
        // viewModel.imageError != null
        boolean viewModelImageErrorNotNull = false;
        // viewModel.imageName
        java.lang.String viewModelImageName = null;
        // viewModel.imageError
        java.lang.String viewModelImageError = null;
        // viewModel.imageNameError
        java.lang.String viewModelImageNameError = null;
        // viewModel.answer2
        java.lang.String viewModelAnswer2 = null;
        // viewModel.questionError3
        java.lang.String viewModelQuestionError3 = null;
        // viewModel.questionError1
        java.lang.String viewModelQuestionError1 = null;
        // viewModel.shouldShowSubmitting
        boolean viewModelShouldShowSubmitting = false;
        // !viewModel.shouldShowSubmitting
        boolean notViewModelShouldShowSubmitting = false;
        // viewModel.onItemSelected
        com.ralmetra.android.ui.base.adapter.BindableAdapter.OnItemSelectedChange<com.ralmetra.android.models.SecurityImage> viewModelOnItemSelected = null;
        // viewModel.questionPos3
        int viewModelQuestionPos3 = 0;
        // viewModel.questionPos2
        int viewModelQuestionPos2 = 0;
        // viewModel.answerError2
        java.lang.String viewModelAnswerError2 = null;
        // viewModel.apiError
        java.lang.String viewModelApiError = null;
        // viewModel.questionError2
        java.lang.String viewModelQuestionError2 = null;
        // viewModel.apiError != null
        boolean viewModelApiErrorNotNull = false;
        // viewModel.shouldShowError
        boolean viewModelShouldShowError = false;
        // viewModel.questionPos1
        int viewModelQuestionPos1 = 0;
        // viewModel.securityImages
        java.util.List<com.ralmetra.android.models.SecurityImage> viewModelSecurityImages = null;
        // viewModel.answer3
        org.threeten.bp.LocalDate viewModelAnswer3 = null;
        // viewModel.answer1
        java.lang.String viewModelAnswer1 = null;

        // 0xffffff covers bits 0 to 23, the full set of bits that can be set from outside this
        // method. Higher bits are only added below, to this local copy.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Each mask combines the full-invalidation bit 0x800000, the whole-model bit 0x1 and
            // one property bit; here 0x820001 adds imageName's 0x20000. With a null view model the
            // value stays at its default (null, false or 0), and that default is still pushed to
            // the view.
            if ((dirtyFlags & 0x820001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageName
                        viewModelImageName = viewModel.getImageName();
                    }
            }
            if ((dirtyFlags & 0x840001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageNameError
                        viewModelImageNameError = viewModel.getImageNameError();
                    }
            }
            if ((dirtyFlags & 0x801001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerError3
                        viewModelAnswerError3 = viewModel.getAnswerError3();
                    }
            }
            if ((dirtyFlags & 0x800011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerError1
                        viewModelAnswerError1 = viewModel.getAnswerError1();
                    }
            }
            if ((dirtyFlags & 0x804001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.securityImages
                        viewModelSecurityImages = viewModel.getSecurityImages();
                    }
            }
            // questionPos1 is read when bit 0x4, 0x1 or 0x800000 is set. With no view model the
            // spinner is set to position 0.
            if ((dirtyFlags & 0x800005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionPos1
                        viewModelQuestionPos1 = viewModel.getQuestionPos1();
                    }
            }
            if ((dirtyFlags & 0x800401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionPos3
                        viewModelQuestionPos3 = viewModel.getQuestionPos3();
                    }
            }
            // apiError uses bit 0x100000. Its null check also sets one of two local bits,
            // 0x8000000 for non-null and 0x4000000 for null, so isEmpty is later called only on a
            // non-null string.
            if ((dirtyFlags & 0x900001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apiError
                        viewModelApiError = viewModel.getApiError();
                    }


                    // read viewModel.apiError != null
                    viewModelApiErrorNotNull = viewModelApiError != null;
                if((dirtyFlags & 0x900001L) != 0) {
                    if(viewModelApiErrorNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModel.getViewState();
                    }
            }
            if ((dirtyFlags & 0x800081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer2
                        viewModelAnswer2 = viewModel.getAnswer2();
                    }
            }
            if ((dirtyFlags & 0x800201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionError3
                        viewModelQuestionError3 = viewModel.getQuestionError3();
                    }
            }
            if ((dirtyFlags & 0x800003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionError1
                        viewModelQuestionError1 = viewModel.getQuestionError1();
                    }
            }
            // The negated value drives the submit container, so the container is hidden exactly
            // while the submitting loader shows.
            if ((dirtyFlags & 0x880001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowSubmitting
                        viewModelShouldShowSubmitting = viewModel.getShouldShowSubmitting();
                    }


                    // read !viewModel.shouldShowSubmitting
                    notViewModelShouldShowSubmitting = !viewModelShouldShowSubmitting;
            }
            // The selection callback for the image list, applied to rvImages under its own bit
            // 0x8000.
            if ((dirtyFlags & 0x808001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemSelected
                        viewModelOnItemSelected = viewModel.getOnItemSelected();
                    }
            }
            if ((dirtyFlags & 0x800101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerError2
                        viewModelAnswerError2 = viewModel.getAnswerError2();
                    }
            }
            if ((dirtyFlags & 0x800041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionPos2
                        viewModelQuestionPos2 = viewModel.getQuestionPos2();
                    }
            }
            // imageError follows the same scheme as apiError, with local bits 0x2000000 for
            // non-null and 0x1000000 for null.
            if ((dirtyFlags & 0x810001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageError
                        viewModelImageError = viewModel.getImageError();
                    }


                    // read viewModel.imageError != null
                    viewModelImageErrorNotNull = viewModelImageError != null;
                if((dirtyFlags & 0x810001L) != 0) {
                    if(viewModelImageErrorNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer1
                        viewModelAnswer1 = viewModel.getAnswer1();
                    }
            }
            if ((dirtyFlags & 0xa00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowError
                        viewModelShouldShowError = viewModel.getShouldShowError();
                    }
            }
            if ((dirtyFlags & 0x800801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer3
                        viewModelAnswer3 = viewModel.getAnswer3();
                    }
            }
            if ((dirtyFlags & 0x802001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requiresSecurityImage
                        viewModelRequiresSecurityImage = viewModel.getRequiresSecurityImage();
                    }
            }
            if ((dirtyFlags & 0x800021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionError2
                        viewModelQuestionError2 = viewModel.getQuestionError2();
                    }
            }
        }

        // !viewModel.imageError.isEmpty(), only evaluated when imageError is not null
        boolean viewModelImageErrorNotEmpty = ((dirtyFlags & 0x2000000L) != 0) ? !viewModelImageError.isEmpty() : false;
        // !viewModel.apiError.isEmpty(), only evaluated when apiError is not null
        boolean viewModelApiErrorNotEmpty = ((dirtyFlags & 0x8000000L) != 0) ? !viewModelApiError.isEmpty() : false;
        // Each error text is shown only when its message is non-null and not empty. A null message
        // sets the null local bit, leaves the not-empty check false and so hides the view.
        boolean showImageError = false;
        boolean showApiError = false;
        // imageError's own mask also covers a new model or a full invalidation, so visibility is
        // recomputed whenever the message may have changed.
        if ((dirtyFlags & 0x810001L) != 0) {
            showImageError = viewModelImageErrorNotNull ? viewModelImageErrorNotEmpty : false;
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            showApiError = viewModelApiErrorNotNull ? viewModelApiErrorNotEmpty : false;
        }
        // The loader and the submit container are toggled together from one flag, so exactly one
        // of them is visible.
        if ((dirtyFlags & 0x880001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.cashPickupSummaryNextLoader, viewModelShouldShowSubmitting);
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.submitContainer, notViewModelShouldShowSubmitting);
        }
        // The error panel follows shouldShowError, which shares field id 211 with
        // shouldShowSubmitting.
        if ((dirtyFlags & 0xa00001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.containerError, viewModelShouldShowError);
        }
        // Pushes the model's answer into the field. answer1Listener carries the user's edits the
        // other way.
        if ((dirtyFlags & 0x800009L) != 0) {

            com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setText(this.inputAnswer1, viewModelAnswer1);
        }
        // A null error string is passed through unchanged to the field's error text adapter.
        if ((dirtyFlags & 0x800011L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputAnswer1, viewModelAnswerError1);
        }
        // Uses only the full-invalidation bit, so listeners and the submit click handler are
        // attached on the first pass and on later invalidateAll calls, but not on every property
        // change.
        if ((dirtyFlags & 0x800000L) != 0) {

            com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setTextWatcher(this.inputAnswer1, null, null, null, answer1Listener);
            com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setTextWatcher(this.inputAnswer2, null, null, null, answer2Listener);
            com.ralmetra.android.ui.core.widget.field.DateSpinnerInputFieldBindingAdapters.setDateSetListener(this.inputAnswer3, null, answer3Listener);
            com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setTextWatcher(this.inputImageName, null, null, null, imageNameListener);
            this.submitButton.setOnClickListener(submitClickCallback);
            com.ralmetra.android.ui.core.widget.field.SpinnerInputFieldBindingAdapters.setOnItemSelectedListener(this.securityQuestionSpinner1, null, null, questionSpinner1Listener);
            com.ralmetra.android.ui.core.widget.field.SpinnerInputFieldBindingAdapters.setOnItemSelectedListener(this.securityQuestionSpinner2, null, null, questionSpinner2Listener);
            com.ralmetra.android.ui.core.widget.field.SpinnerInputFieldBindingAdapters.setOnItemSelectedListener(this.securityQuestionSpinner3, null, null, questionSpinner3Listener);
        }
        if ((dirtyFlags & 0x800081L) != 0) {

            com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setText(this.inputAnswer2, viewModelAnswer2);
        }
        if ((dirtyFlags & 0x800101L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputAnswer2, viewModelAnswerError2);
        }
        // The date field receives a LocalDate. It is null when no view model is set or the model
        // holds no date.
        if ((dirtyFlags & 0x800801L) != 0) {

            com.ralmetra.android.ui.core.widget.field.DateSpinnerInputFieldBindingAdapters.setDate(this.inputAnswer3, viewModelAnswer3);
        }
        if ((dirtyFlags & 0x801001L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputAnswer3, viewModelAnswerError3);
        }
        if ((dirtyFlags & 0x820001L) != 0) {

            com.ralmetra.android.ui.core.widget.field.TextInputFieldDataBindingAdapters.setText(this.inputImageName, viewModelImageName);
        }
        if ((dirtyFlags & 0x840001L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputImageName, viewModelImageNameError);
        }
        // The visibility and the text of the image error both follow imageError's bit, so they
        // always change together.
        if ((dirtyFlags & 0x810001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.imageErrorText, showImageError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageErrorText, viewModelImageError);
        }
        // The text is set even when the view ends up collapsed, so the view always holds the
        // latest message.
        if ((dirtyFlags & 0x900001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiErrorText, viewModelApiError);
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.apiErrorText, showApiError);
        }
        // Hides or shows the whole security image section, including the list and its name field.
        if ((dirtyFlags & 0x802001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.securityImagesContainer, viewModelRequiresSecurityImage);
        }
        // The image list's data and its selection callback use separate bits, so a new list does
        // not re-bind the callback and the reverse.
        if ((dirtyFlags & 0x804001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setAdapterData(this.rvImages, viewModelSecurityImages);
        }
        if ((dirtyFlags & 0x808001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setAdapterSelectedPos(this.rvImages, viewModelOnItemSelected);
        }
        // Each question spinner gets its error text and its selected position from separate bits,
        // so a new error does not reset the user's selection.
        if ((dirtyFlags & 0x800003L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.securityQuestionSpinner1, viewModelQuestionError1);
        }
        if ((dirtyFlags & 0x800005L) != 0) {

            com.ralmetra.android.ui.core.widget.field.SpinnerInputFieldBindingAdapters.setSelectedItemPosition(this.securityQuestionSpinner1, viewModelQuestionPos1);
        }
        if ((dirtyFlags & 0x800021L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.securityQuestionSpinner2, viewModelQuestionError2);
        }
        if ((dirtyFlags & 0x800041L) != 0) {

            com.ralmetra.android.ui.core.widget.field.SpinnerInputFieldBindingAdapters.setSelectedItemPosition(this.securityQuestionSpinner2, viewModelQuestionPos2);
        }
        if ((dirtyFlags & 0x800201L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.securityQuestionSpinner3, viewModelQuestionError3);
        }
        if ((dirtyFlags & 0x800401L) != 0) {

            com.ralmetra.android.ui.core.widget.field.SpinnerInputFieldBindingAdapters.setSelectedItemPosition(this.securityQuestionSpinner3, viewModelQuestionPos3);
        }
        // Runs the included toolbar binding's pending work after this layout's own bindings.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel viewModel = mViewModel;

        // Only one click callback exists (source id 1), so sourceId is not checked. A click before
        // any view model is set does nothing.
        if (viewModel != null) {
            viewModel.submitOnClickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
