/*
 * Owns the application's Hilt singleton component and injects the CalvovioApplication subclass as
 * onCreate starts. The component is built on first use from the supplier below and reached through
 * componentManager() and generatedComponent().
 */
package com.ralmetra.android.dagger;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application (Hilt's generated form, used without the Gradle
 * plugin): it owns the Hilt singleton component and injects the application before its
 * onCreate runs.
 */
public abstract class Hilt_CalvovioApplication extends BaseCalvovioApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so members are injected at most once even if it is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs only when the manager first needs the component. Passing this application to the
      // context module lets the component provide the application context.
      return DaggerCalvovioApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CalvovioApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so superclass onCreate code already sees injected
    // fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe: CalvovioApplication is the only subclass.
      ((CalvovioApplication_GeneratedInjector) generatedComponent()).injectCalvovioApplication(UnsafeCasts.<CalvovioApplication>unsafeCast(this));
    }
  }
}
