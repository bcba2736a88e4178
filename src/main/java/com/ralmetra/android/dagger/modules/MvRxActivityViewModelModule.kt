/*
 * Gathers the view model modules for the authentication, face check enrollment, security
 * questions, support and external transfer screens into one module, so a component that installs
 * it gets all of their bindings at once. It declares no bindings of its own; the listed modules
 * supply them.
 */
package com.ralmetra.android.dagger.modules

import com.ralmetra.android.ui.auth.AuthenticationViewModelModule
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModelModule
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModelModule
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModelModule
import com.ralmetra.android.ui.support.CannotAccessEmailViewModelModule
import com.ralmetra.android.ui.support.SupportFormViewModelModule
import com.ralmetra.android.ui.support.SupportLandingViewModelModule
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModelModule
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModelModule

import dagger.Module

/**
 * A view model module left out of this list makes its bindings unavailable to components
 * installing this module.
 */
@Module(
    includes = [
        AuthenticationViewModelModule::class,
        FaceCheckEnrollmentLandingViewModelModule::class,
        FaceCheckViewModelModule::class,
        UpdateSecurityQuestionsViewModelModule::class,
        CannotAccessEmailViewModelModule::class,
        SupportFormViewModelModule::class,
        ExternalWesternUnionViewModelModule::class,
        StartSupportConversationViewModelModule::class,
        SupportLandingViewModelModule::class
    ]
)
interface MvRxActivityViewModelModule
