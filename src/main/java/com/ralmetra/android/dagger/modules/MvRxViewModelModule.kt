/*
 * Groups the view model modules of the authentication, face check, security settings, support,
 * bank account and external transfer screens into one Dagger module. A component that includes it
 * gets whatever bindings those modules provide, without naming each one.
 */
package com.ralmetra.android.dagger.modules

import com.ralmetra.android.ui.auth.AuthenticationViewModelModule
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModelModule
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModelModule
import com.ralmetra.android.ui.settings.accounts.AddBankViewModelModule
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryViewModelModule
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModelModule
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModelModule
import com.ralmetra.android.ui.support.CannotAccessEmailViewModelModule
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModelModule
import com.ralmetra.android.ui.support.SupportFormViewModelModule
import com.ralmetra.android.ui.support.SupportLandingViewModelModule
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModelModule
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModelModule
import dagger.Module

/**
 * Dagger merges every listed module's bindings into each component that includes this one, and the
 * order of the list has no effect. A screen whose module is missing here cannot get its bindings
 * from such a component. Two listed modules binding the same key fail at compile time.
 */
@Module(includes = [
    AuthenticationViewModelModule::class,
    FaceCheckEnrollmentLandingViewModelModule::class,
    FaceCheckViewModelModule::class,
    UpdateSecurityQuestionsViewModelModule::class,
    CannotAccessEmailViewModelModule::class,
    SupportFormViewModelModule::class,
    SelectSupportCategoryViewModelModule::class,
    ExternalWesternUnionViewModelModule::class,
    StartSupportConversationViewModelModule::class,
    SupportLandingViewModelModule::class,
    AddBankViewModelModule::class,
    SelectBankCountryViewModelModule::class,
    SelectBankCurrencyViewModelModule::class
])
/**
 * An interface with no members is enough, since only the includes list matters and Dagger never
 * instantiates it.
 */
interface MvRxViewModelModule
