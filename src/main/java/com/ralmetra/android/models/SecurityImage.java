/*
 * Wraps a security image's file name for data binding, exposing that name without its extension,
 * and supplies a fixed sample list of twelve images.
 */
package com.ralmetra.android.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class SecurityImage extends BaseObservable {
    public String imageUrl;

    public SecurityImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public String getImageRes() {
        // The regex removes only the last dot and what follows it: "SecPic25.png" gives
        // "SecPic25", "a.b.png" gives "a.b", and a name with no dot, or one ending in a dot, is
        // returned unchanged; a null imageUrl throws.
        String newName = this.imageUrl.replaceFirst("[.][^.]+$", ""); // Remove the extension
        return newName;
    }

    public static SecurityImage mock(String img) {
        return new SecurityImage(img);
    }

    /**
     * Builds a new list on every call, ordered SecPic25 through SecPic36.
     */
    public static List<SecurityImage> mockList() {
        List<SecurityImage> images = new ArrayList<>();

        images.add(mock("SecPic25.png"));
        images.add(mock("SecPic26.png"));
        images.add(mock("SecPic27.png"));
        images.add(mock("SecPic28.png"));
        images.add(mock("SecPic29.png"));
        images.add(mock("SecPic30.png"));
        images.add(mock("SecPic31.png"));
        images.add(mock("SecPic32.png"));
        images.add(mock("SecPic33.png"));
        images.add(mock("SecPic34.png"));
        images.add(mock("SecPic35.png"));
        images.add(mock("SecPic36.png"));

        return images;
    }
}
