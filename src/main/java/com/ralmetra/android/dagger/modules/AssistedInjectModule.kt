/*
 * Dagger module whose only role is to include AssistedInject_AssistedInjectModule's bindings.
 */
package com.ralmetra.android.dagger.modules

import dagger.Module

@Module(
    includes = [
        AssistedInject_AssistedInjectModule::class,
    ],
)
interface AssistedInjectModule
