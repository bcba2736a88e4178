/*
 * Dagger scope: bindings with it get one instance per scoped component.
 */
package com.ralmetra.android.dagger;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
