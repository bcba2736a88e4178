/*
 * Binds SecurityQuestionViewModel to the security-question views. It reads the answer, the answer
 * error, the question text, the submit-enabled state and the submit click listener, and it writes
 * edits of the answer field back through an inverse listener. Changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings later snapshots and clears those
 * bits and updates only the views whose bits are set. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to the included toolbar binding.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentSecurityQuestionBindingImpl extends FragmentSecurityQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all. The toolbar layout included inside slot 1 (the app
        // bar) gets its own binding, stored in slot 6. No views are looked up by id, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener answerTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to answerText only during a full bind (flag 0x10). If no view
        // model is set when the user types, the edit is dropped.
        @Override
        public void onChange() {
            // pushes the edited answer text back into viewModel.answer
            java.lang.String answerTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerText);
            com.ralmetra.android.ui.forgot.SecurityQuestionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAnswer(answerTextValue);
            }
        }
    };

    public FragmentSecurityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the seven-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot; setViewModel registers the model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[5]
            );
        this.answerText.setTag(null);
        this.idAppbar.setTag(null);
        this.inputLayoutAnswer.setTag(null);
        this.mainContent.setTag(null);
        // mboundView1 must be assigned before invalidateAll below, because invalidateAll forwards
        // to it.
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x10 so the first
        // executeBindings reads every value and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 falls inside every mask tested in executeBindings, so it forces a full
                // rebind; for example, 0x10 & 0x19 is nonzero.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when only the included toolbar has pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235: viewModel variable id
        if (com.ralmetra.android.BR.viewModel == variableId) {
            setViewModel((com.ralmetra.android.ui.forgot.SecurityQuestionViewModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller learns that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.forgot.SecurityQuestionViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so changes from an earlier model stop
        // marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 falls inside every property mask in executeBindings, so a new model
            // refreshes all views but does not reattach the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.forgot.SecurityQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.forgot.SecurityQuestionViewModel ViewModel, int fieldId) {
        // Field id 0 reports a change to the whole model. Each other accepted id sets the single
        // bit that the flag mapping below lists, and an unknown id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change reported while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswerError = null;
        boolean isLoading = false;
        java.lang.String viewModelSecurityQuestion = null;
        com.ralmetra.android.ui.forgot.SecurityQuestionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSubmitOnClickListener = null;
        java.lang.String viewModelAnswer = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, an answer change sets only 0x8. Of the masks below, only 0x19 matches,
            // so only answerText is reset.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answerError
                        viewModelAnswerError = viewModel.getAnswerError();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.securityQuestion
                        viewModelSecurityQuestion = viewModel.getSecurityQuestion();
                    }
            }
            // Mask 0x11 holds no property bit, so the enabled state and click listener are reread
            // only when the whole model changes or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled
                        isLoading = viewModel.isSubmitEnabled();
                        // read viewModel::submitOnClickListener
                        viewModelSubmitOnClickListener = viewModel.submitOnClickListener();
                    }


                    // read !isLoading
                    isLoading = !isLoading;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, viewModelAnswer);
        }
        // Runs only on the flag set by invalidateAll, so the watcher is attached during full binds
        // rather than on each property change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) answerTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutAnswer, viewModelAnswerError);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecurityQuestion);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The value passed here is the negation of isSubmitEnabled(). With no view model it
            // starts false and becomes true, and the click listener stays null.
            com.ralmetra.android.binding.DataBindingAdapters.setIsLoading(this.submitButton, isLoading);
            this.submitButton.setOnClickListener(viewModelSubmitOnClickListener);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.securityQuestion
        flag 2 (0x4L): viewModel.answerError
        flag 3 (0x8L): viewModel.answer
        flag 4 (0x10L): null
    flag mapping end*/
}
