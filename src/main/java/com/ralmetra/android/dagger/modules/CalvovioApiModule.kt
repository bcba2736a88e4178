/*
 * Dagger module that supplies CalvovioApi by asking the injected CalvovioApiProvider for it
 * whenever it is requested.
 */
package com.ralmetra.android.dagger.modules

import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.CalvovioApiProvider
import dagger.Module
import dagger.Provides

@Module
class CalvovioApiModule {

    @Provides
    fun providesCalvovioApi(calvovioApiProvider: CalvovioApiProvider): CalvovioApi {
        return calvovioApiProvider.calvovioApi()
    }
}
