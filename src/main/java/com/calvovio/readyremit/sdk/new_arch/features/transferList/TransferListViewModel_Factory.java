/*
 * Dagger factory for a TransferListViewModel that takes no dependencies; get and newInstance each
 * build a new view model, while create returns one shared factory.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList;

import dagger.internal.Factory;

public final class TransferListViewModel_Factory implements Factory<TransferListViewModel> {
  @Override
  public TransferListViewModel get() {
    return newInstance();
  }

  public static TransferListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferListViewModel newInstance() {
    return new TransferListViewModel();
  }

  /**
   * The nested holder builds the shared factory only when create first reads it, and class
   * initialization runs that once.
   */
  private static final class InstanceHolder {
    private static final TransferListViewModel_Factory INSTANCE = new TransferListViewModel_Factory();
  }
}
