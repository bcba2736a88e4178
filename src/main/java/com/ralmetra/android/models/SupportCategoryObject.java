/*
 * Plain holder for a support category's ImageView, title and category id, with public fields that
 * callers may change.
 */
package com.ralmetra.android.models;

import android.widget.ImageView;

public class SupportCategoryObject {
    public ImageView image;
    public String title;
    public String categoryId;

    public SupportCategoryObject(ImageView image, String title, String categoryId) {
        this.image = image;
        this.title = title;
        this.categoryId = categoryId;
    }
}
