/*
 * Supplies IGenerateTransferReviewData implementations from UseCaseModule with no injected
 * dependencies. Only the module is stored. Each get calls the static provide method, which runs
 * the module's no-argument method and throws NullPointerException if that returns null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.IGenerateTransferReviewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideTransferReviewDataGeneratorFactory implements Factory<IGenerateTransferReviewData> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideTransferReviewDataGeneratorFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public IGenerateTransferReviewData get() {
    // The return type is the interface, so callers never learn which implementation the module
    // picked.
    return provideTransferReviewDataGenerator(module);
  }

  public static UseCaseModule_ProvideTransferReviewDataGeneratorFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideTransferReviewDataGeneratorFactory(module);
  }

  public static IGenerateTransferReviewData provideTransferReviewDataGenerator(
      UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferReviewDataGenerator());
  }
}
