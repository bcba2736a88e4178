/*
 * Supplies a DocumentListAdapter to the Dagger graph by calling the module instance it wraps. The
 * static create builds the factory, and get or the static helper produce the value.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.settings.document.DocumentListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvidesDocumentListAdapterFactory implements Factory<DocumentListAdapter> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvidesDocumentListAdapterFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public DocumentListAdapter get() {
    return providesDocumentListAdapter(module);
  }

  public static LegacyViewModelModule_ProvidesDocumentListAdapterFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvidesDocumentListAdapterFactory(module);
  }

  public static DocumentListAdapter providesDocumentListAdapter(LegacyViewModelModule module) {
    // A null result from the module throws here, so it never reaches an injection site. Nothing is
    // cached, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.providesDocumentListAdapter());
  }
}
