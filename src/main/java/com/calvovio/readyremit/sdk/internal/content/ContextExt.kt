/*
 * Resolves resource identifiers and theme attribute values from a Context, each returning a
 * caller-supplied fallback when the lookup fails. getIdentifierFromCode checks the
 * CodedResourceIdentifierCache first; on a miss it turns the code into a resource name, looks that
 * name up and stores the result, so later calls with the same code skip the lookup. Each attribute
 * helper resolves its attribute against the current theme into a fresh TypedValue and then
 * branches on the value's type.
 */
package com.calvovio.readyremit.sdk.internal.content

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

internal fun Context.getIdentifierFromCode(
    code: String,
    type: String,
    nameProvider: (String) -> String,
    fallbackIdentifier: Int,
    cache: CodedResourceIdentifierCache
): Int {
    // On a cache miss, whatever getIdentifierFromName returns is stored under the code, including
    // the fallback, and later calls with that code return it without another lookup.
    return cache.retrieveIdentifierForCode(code) ?: cache.insertIdentifierForCode(
        code,
        getIdentifierFromName(nameProvider(code), type, fallbackIdentifier)
    )
}

internal fun Context.getIdentifierFromName(name: String, type: String, fallbackIdentifier: Int): Int {
    // getIdentifierFromName returns 0 when no resource matches the name, type and package, so 0 is
    // replaced by the fallback.
    return resources.getIdentifier(name, type, packageName).takeIf { it != 0 } ?: fallbackIdentifier
}

/**
 * Returns the fallback when the attribute does not resolve or when its value is not a plain float
 * type.
 */
internal fun Context.floatFromAttr(@AttrRes attrRes: Int, fallbackFloatValue: Float): Float {
    return TypedValue().let { tv ->
        theme.resolveAttribute(attrRes, tv, true).takeIf { it }?.let { tv }
    }?.takeIf { it.type == TypedValue.TYPE_FLOAT }?.float ?: fallbackFloatValue
}

internal fun Context.colorFromAttr(@AttrRes attrRes: Int, @ColorInt fallbackColorInt: Int): Int {
    return TypedValue().let { tv ->
        theme.resolveAttribute(attrRes, tv, true).takeIf { it }?.let { tv }
    }?.run {
        when {
            type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> data
            // This one-element range is a single type check: a string-typed value is loaded as a
            // color state list by its resourceId, and that list's default color is used.
            type in TypedValue.TYPE_STRING..TypedValue.TYPE_STRING -> {
                AppCompatResources.getColorStateList(this@colorFromAttr, resourceId)?.defaultColor
            }
            else -> {
                null
            }
        }
    } ?: fallbackColorInt
}

internal fun Context.colorStateListFromAttr(@AttrRes attrRes: Int, fallbackColorResId: Int = 0): ColorStateList {
    return TypedValue().let { tv ->
        theme.resolveAttribute(attrRes, tv, true).takeIf { it }?.let { tv }
    }?.run {
        when {
            type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                ColorStateList.valueOf(data)
            }
            type in TypedValue.TYPE_STRING..TypedValue.TYPE_STRING -> {
                AppCompatResources.getColorStateList(this@colorStateListFromAttr, resourceId)
            }
            else -> {
                null
            }
        }
    } ?: fallbackColorResId.takeIf { it != 0 }?.let { this.getColorStateList(fallbackColorResId) }
    ?: throw IllegalStateException("Unable to find color resource for attr $attrRes")
}

/**
 * Only the resolved resourceId is used, so a value with resourceId 0, such as an inline color,
 * goes to the fallback; the result is null when there is no fallback.
 */
internal fun Context.drawableFromAttr(@AttrRes attrRes: Int, @DrawableRes fallbackResId: Int? = null): Drawable? {
    return TypedValue().let { tv ->
        theme.resolveAttribute(attrRes, tv, true).takeIf { it }?.let { tv }
    }?.takeIf { it.resourceId != 0 }?.let { tv ->
        AppCompatResources.getDrawable(this, tv.resourceId)
    } ?: fallbackResId?.let { AppCompatResources.getDrawable(this, it) }
}
