/*
 * Declares the abstract data-binding base for the item_supporting_doc layout. It exposes the title
 * TextView and a bindable click listener, and leaves setClickListener and the binding logic to the
 * subclass. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in the library's bind with the same id. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public abstract class ItemSupportingDocBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setClickListener; getClickListener returns it as last set,
     * even before a rebind has applied it to the view.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

  @NonNull
  public final TextView tvTitle;

    protected ItemSupportingDocBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        ,@NonNull TextView tvTitle
        )
    {
        // _localFieldCount is the number of observable slots the subclass reserves; the
        // supporting-doc subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemSupportingDocBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupportingDocBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemSupportingDocBinding)inflateInternal(inflater, R.layout.item_supporting_doc,
                root, attachToRoot, component);
    }
    @NonNull
    public static ItemSupportingDocBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupportingDocBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return (ItemSupportingDocBinding)inflateInternal(inflater, R.layout.item_supporting_doc, null, false, component);
    }
    @NonNull
    public static ItemSupportingDocBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupportingDocBinding bind(@NonNull View view,
        @Nullable Object component) {
      return (ItemSupportingDocBinding)bind(component, view, R.layout.item_supporting_doc);
    }
}
