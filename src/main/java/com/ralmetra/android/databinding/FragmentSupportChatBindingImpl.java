/*
 * Keeps the chat screen's views in step with a SupportChatViewModel and rewrites only the views
 * whose inputs changed. Changes arrive through setViewModel or onFieldChange, and each one ORs a
 * bit into mDirtyFlags. requestRebind then has the base class call executeBindings, which takes
 * and clears the flags under the object's lock and applies text, click listeners and visibility
 * for the bits that are set. Text typed into the chat box flows the other way, through an inverse
 * listener into setChatInput. The included toolbar binding gets the same invalidation, lifecycle
 * owner and execution as this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.support.SupportChatViewModel;

public class FragmentSupportChatBindingImpl extends FragmentSupportChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 binding slots. Slot 1, the app bar, contains an included view_toolbar
        // layout whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"view_toolbar"}
            , new int[] {6}
            , new int[] {R.layout.view_toolbar});
        // Views that have an id but no expressions go into slots 7 to 16. Slots 0 to 5 hold the
        // root FrameLayout and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_parent_layout, 7);
        sViewsWithIds.put(R.id.container_content, 8);
        sViewsWithIds.put(R.id.chat_bottom_bar, 9);
        sViewsWithIds.put(R.id.chat_log_scrollview, 10);
        sViewsWithIds.put(R.id.chat_log, 11);
        sViewsWithIds.put(R.id.ticketCreationDate, 12);
        sViewsWithIds.put(R.id.support_chat_image_content_view, 13);
        sViewsWithIds.put(R.id.support_chat_image_view, 14);
        sViewsWithIds.put(R.id.support_chat_image_view_loader, 15);
        sViewsWithIds.put(R.id.support_chat_image_cancel_button, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Binding of the included toolbar. Invalidation, pending state, lifecycle owner and execution
     * are all forwarded to it from this binding.
     */
    @NonNull
    private final ViewToolbarBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelSendPressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnAttachmentClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener supportChatEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getChatInput()
            //         is viewModel.setChatInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supportChatEditText);
            // localize variables for thread safety
            // viewModel
            SupportChatViewModel viewModel = mViewModel;
            // viewModel.setChatInput((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setChatInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Pending-work bits, listed in the flag mapping at the end. The starting value of -1 is
     * replaced with 0x8 by invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSupportChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-entry array using sIncludes and sViewsWithIds; the
        // private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSupportChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model. Arguments follow
        // the superclass parameter order, not slot order: for example, chatBottomBar comes from
        // slot 9 and chatLog from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.idAppbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
        // Links the included toolbar binding to this binding as its parent.
        setContainedBinding(this.mboundView1);
        this.supportAttachmentButton.setTag(null);
        this.supportChatEditText.setTag(null);
        this.supportChatSendButton.setTag(null);
        this.supportChatSendLoading.setTag(null);
        // Ties this binding to root so it can be retrieved from the view later.
        setRootTag(root);
        // Forces a first full bind. Without it, no listener, text watcher or visibility would be
        // applied until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x8 instead of ORing it, since every mask in
                // executeBindings includes 0x8 and the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set or the included toolbar
            // has work of its own.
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
        boolean variableSet = true;
        // 208 is the binding id of viewModel
        if (208 == variableId) {
            setViewModel((SupportChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SupportChatViewModel ViewModel) {
        // Moves the slot-0 change listener from the old model to the new one, or drops it on null,
        // so later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model rebinds listeners, text and
            // visibility. notifyPropertyChanged then informs observers of this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SupportChatViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 26 = chatInput, 163 = sendLoading
    private boolean onChangeViewModel(SupportChatViewModel ViewModel, int fieldId) {
        // Each property sets its own bit, and returning true signals that a rebind is needed. For
        // example, fieldId 26 sets 0x2, which only the 0xb mask matches, so only the chat text is
        // rewritten. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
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
        // Copies and clears the flags in one locked step. A change that lands while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChatInput = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoadingNot = false;
        OnClickListenerImpl viewModelSendPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnAttachmentClickedAndroidViewViewOnClickListener = null;
        com.ralmetra.android.ui.support.SupportChatViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits. The nested masks group them: 0x9 (model or full) for
        // listeners, 0xd (adds sendLoading) for visibility, and 0xb (adds chatInput) for text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With no model both listener locals stay null, so the click listeners on the
                // buttons are cleared below.
                if (viewModel != null) {
                    // read viewModel::sendPressed
                    if (mViewModelSendPressedAndroidViewViewOnClickListener == null) {
                        mViewModelSendPressedAndroidViewViewOnClickListener = new com.ralmetra.android.databinding.FragmentSupportChatBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns null for a null model; otherwise it returns the same cached
                    // object, now pointing at viewModel.
                    viewModelSendPressedAndroidViewViewOnClickListener = mViewModelSendPressedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::onAttachmentClicked
                    if (mViewModelOnAttachmentClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnAttachmentClickedAndroidViewViewOnClickListener = new com.ralmetra.android.databinding.FragmentSupportChatBindingImpl.OnClickListenerImpl1();
                    }
                    viewModelOnAttachmentClickedAndroidViewViewOnClickListener = mViewModelOnAttachmentClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getSendLoading() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoading;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // Without a model chatInput stays null, and setText below receives null.
                if (viewModel != null) {
                    // read viewModel.chatInput
                    viewModelChatInput = viewModel.getChatInput();
                }
            }
        }

            if ((dirtyFlags & 0x9L) != 0) {
                this.supportAttachmentButton.setOnClickListener(viewModelOnAttachmentClickedAndroidViewViewOnClickListener);
                this.supportChatSendButton.setOnClickListener(viewModelSendPressedAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // The adapter skips the write when the content is unchanged, so text that came
                // from the user's own typing is not written back.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportChatEditText, viewModelChatInput);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Attached only on a full rebind. It does not need reattaching when the model
                // changes, because the inverse listener reads mViewModel each time it runs.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supportChatEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supportChatEditTextandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // DataBindingAdapters.setVisibility receives the negated loading flag for the send
                // button and the raw flag for the loading bar.
                com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.supportChatSendButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoadingNot);
                com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.supportChatSendLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelSendLoading);
            }
        // Runs any pending bindings of the included toolbar in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SupportChatViewModel value;
        public OnClickListenerImpl setValue(SupportChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendPressed(arg0); 
        }
    }
    /**
     * Routes clicks to onAttachmentClicked on the model last given to setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SupportChatViewModel value;
        public OnClickListenerImpl1 setValue(SupportChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAttachmentClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.chatInput
        flag 2 (0x4L): viewModel.sendLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
