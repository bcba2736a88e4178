// Stand-in for material-dialogs 0.9 (its AAR is pre-AndroidX and can't be used here): the Builder calls the
// app makes (title, content, two buttons and their callbacks, a list of items or a RecyclerView adapter), on the
// platform's AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The library's MaterialDialog extends Dialog through its own DialogBase and inflates its own
 * layout. This one is a platform AlertDialog instead, so it takes the platform dialog's look and
 * is an instance of AlertDialog.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (builder.negativeText != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, builder.negativeText, (d, w) -> {
                if (builder.onNegative != null) builder.onNegative.onClick(this, DialogAction.NEGATIVE);
            });
        }
        if (!builder.items.isEmpty()) {
            ListView list = new ListView(builder.context);
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.itemsCallback != null) {
                    builder.itemsCallback.onSelection(this, view, position, builder.items.get(position));
                }
                dismiss();
            });
            setView(list);
        } else if (builder.adapter != null) {
            RecyclerView recycler = new RecyclerView(builder.context);
            recycler.setLayoutManager(builder.layoutManager != null
                    ? builder.layoutManager : new LinearLayoutManager(builder.context));
            recycler.setAdapter(builder.adapter);
            setView(recycler);
        }
    }

    public static class Builder {
        protected final Context context;
        CharSequence title, content, positiveText, negativeText;
        SingleButtonCallback onPositive, onNegative;
        ListCallback itemsCallback;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;
        boolean cancelable = true;
        final List<CharSequence> items = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder items(Collection<?> collection) {
            for (Object item : collection) items.add(String.valueOf(item));
            return this;
        }

        public Builder items(CharSequence... array) {
            items.addAll(Arrays.asList(array));
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.itemsCallback = callback;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        /** The divider takes the theme's colour in this stand-in. */
        public Builder dividerColorRes(int colorRes) {
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
