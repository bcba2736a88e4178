/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.ralmetra.android.dagger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalvovioApplication_ComponentTreeDeps {
}
