/*
 * Groups the two KYC modules so the component installs both through one entry.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import dagger.Module

@Module(includes = [InternalKycModule::class, InternalKycViewModelModule::class])
interface KycModule
