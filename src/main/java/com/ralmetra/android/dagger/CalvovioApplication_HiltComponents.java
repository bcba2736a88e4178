/*
 * Declares the Hilt component tree for the application, with SingletonC at the root. Builder
 * modules attach each child to its parent: ActivityRetainedC and ServiceC under SingletonC,
 * ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. Each child exposes a nested Builder extending Hilt's matching
 * builder interface, and a @Binds in its builder module maps that interface to the concrete
 * builder. The entry-point interfaces a component implements let Hilt's component managers fetch
 * child builders and factories from the parent at runtime.
 */
package com.ralmetra.android.dagger;

import com.ralmetra.android.dagger.modules.NetworkModule;
import com.ralmetra.android.di.ActivityBridgeModule;
import com.ralmetra.android.di.ApplicationEntryPoint;
import com.ralmetra.android.di.ApplicationModule;
import com.ralmetra.android.di.EnvironmentBridgeModule;
import com.ralmetra.android.di.LegacySingletonBridgeModule;
import com.ralmetra.android.navigator.DeviceTokenProviderModule;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsActivity_GeneratedInjector;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalvovioApplication_HiltComponents {
  // Private constructor: the class only namespaces the nested modules and components and is never
  // instantiated.
  private CalvovioApplication_HiltComponents() {
  }

  // Listing ServiceC under subcomponents makes it a child of whichever component installs this
  // module, here SingletonC.
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  // Root component. Its modules supply application-wide bindings, and two of them attach
  // ActivityRetainedC and ServiceC as children. It carries both the jakarta and the javax
  // Singleton annotation, so bindings scoped with either are held here. Implementing
  // CalvovioApplication_GeneratedInjector adds injectCalvovioApplication, and the entry-point
  // interfaces expose accessors that Hilt's managers call to reach the ActivityRetainedC and
  // ServiceC builders.
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DeviceTokenProviderModule.class,
          EnvironmentBridgeModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LegacySingletonBridgeModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public static abstract class SingletonC implements CalvovioApplication_GeneratedInjector,
      ApplicationEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  // Per-ViewModel component. The BindsModule for MonthlyStatementsViewModel contributes that
  // ViewModel to the map that ViewModelFactoriesEntryPoint exposes to HiltViewModelFactory.
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MonthlyStatementsViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Nested builders extend Hilt's generic builder types so Hilt's managers can create this
    // subcomponent without knowing its concrete class. The same shape repeats in every
    // subcomponent below.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  // Declares no modules, so it sees only bindings inherited from ActivityC, its parent.
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  // Per-activity component, child of ActivityRetainedC. Implementing
  // MonthlyStatementsActivity_GeneratedInjector puts that activity's injection method here, and
  // its builder modules attach FragmentC and ViewC beneath it.
  @Subcomponent(
      modules = {
          ActivityBridgeModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements MonthlyStatementsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  // Activity-retained component that survives configuration changes and parents both ActivityC and
  // ViewModelC, so both levels see its bindings. The KeyModule for MonthlyStatementsViewModel is
  // installed here, one level above the BindsModule in ViewModelC.
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          MonthlyStatementsViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  // No modules, so services get only what SingletonC provides.
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  // Per-fragment component under ActivityC. Its one module attaches ViewWithFragmentC, and
  // FragmentEntryPoint lets Hilt fetch default ViewModel factories for fragments.
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  // Leaf of the tree, with no modules and no child builders.
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
