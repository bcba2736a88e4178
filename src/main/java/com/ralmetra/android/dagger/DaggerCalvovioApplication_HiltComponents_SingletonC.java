/*
 * Builds the application's Hilt graph as nested component implementations. One singleton component
 * is created from an ApplicationContextModule, and the activity-retained, activity, fragment,
 * view, view-model and service components are built beneath it. Each child builder is handed its
 * ancestor component instances, so a child reaches its parents' providers directly; for example,
 * the view-model component reads singletonCImpl.applicationContextModule. Every builder needs its
 * instance set before build(), or checkBuilderRequirement throws. Bindings wrapped in DoubleCheck
 * are made once per owning component, while the view model and its repository are made anew on
 * each request.
 */
package com.ralmetra.android.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.core.RemoteConfig;
import com.ralmetra.android.di.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.ralmetra.android.di.ApplicationModule_ProvideRemoteConfigFactory;
import com.ralmetra.android.di.ApplicationModule_ProvideSharedPreferencesFactory;
import com.ralmetra.android.di.EnvironmentBridgeModule_ProvideEnvironmentFactory;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsActivity;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsRepositoryImpl;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel_HiltModules;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The Hilt graph of CalvovioApplication. It holds only the bindings its entry points reach:
 * ApplicationEntryPoint (shared preferences, remote config, analytics), the injection of
 * CalvovioApplication and MonthlyStatementsActivity (neither has injected fields) and the
 * MonthlyStatementsViewModel with its repository. Every other module binding of
 * CalvovioApplication_HiltComponents is unused, so nothing is generated for it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCalvovioApplication_HiltComponents_SingletonC {
  // Never instantiated; the graph is reached only through builder().
  private DaggerCalvovioApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder with no module set.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until applicationContextModule() is called; build() rejects the null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null module here rather than at first use; calling the setter twice
      // keeps the last module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public CalvovioApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Every build() makes a new SingletonCImpl, so two builds give two independent graphs, each
      // with its own shared preferences, remote config and analytics instances.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Returned by SingletonCImpl.retainedComponentBuilder(); it keeps the singleton so the retained
  // component can reach application-wide bindings.
  private static final class ActivityRetainedCBuilder implements CalvovioApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required; build() fails if savedStateHandleHolder() was not called first.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new retained component shares the singleton held by this builder, so all retained
      // components of one application see the same singleton bindings.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Returned by ActivityRetainedCImpl.activityComponentBuilder(); it carries both ancestors so the
  // activity component can hand them on to its own children.
  private static final class ActivityCBuilder implements CalvovioApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Returned by ActivityCImpl.fragmentComponentBuilder(); the fragment component gets the full
  // chain of singleton, retained and activity components.
  private static final class FragmentCBuilder implements CalvovioApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.FragmentC build() {
      // Fails if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Returned by FragmentCImpl.viewWithFragmentComponentBuilder(); this is the only builder whose
  // chain includes a fragment component.
  private static final class ViewWithFragmentCBuilder implements CalvovioApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Returned by ActivityCImpl.viewComponentBuilder(); unlike ViewWithFragmentCBuilder, its chain
  // stops at the activity.
  private static final class ViewCBuilder implements CalvovioApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Takes only the singleton and retained components, never an activity component, so nothing in a
  // view model's graph can depend on one activity instance.
  private static final class ViewModelCBuilder implements CalvovioApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.ViewModelC build() {
      // Both setters are required and may be called in either order; each missing value is
      // reported before any construction happens.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Returned by SingletonCImpl.serviceComponentBuilder(); a service component sits directly under
  // the singleton, with no activity or retained scope between them.
  private static final class ServiceCBuilder implements CalvovioApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CalvovioApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Keeps references to its four ancestors and declares no injection methods.
  private static final class ViewWithFragmentCImpl extends CalvovioApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Child of one activity component; it delegates view-model lookup to that activity.
  private static final class FragmentCImpl extends CalvovioApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The activity component builds a new factory factory on each call, from the same key map,
      // so a fragment's Hilt view models are resolved exactly as its activity's are.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as fragmentCImpl so that views created inside this fragment are tied to it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Child of one activity component; it holds only its ancestors.
  private static final class ViewCImpl extends CalvovioApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // One per injected activity; it is the source of the view-model keys and of every fragment and
  // view builder below it.
  private static final class ActivityCImpl extends CalvovioApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * MonthlyStatementsActivity has no injected fields, so there is nothing to set.
     */
    @Override
    public void injectMonthlyStatementsActivity(
        MonthlyStatementsActivity monthlyStatementsActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory factory pairs the key map with a ViewModelCBuilder, so a new ViewModelC can be
      // built for each Hilt view model the factory creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The view models Hilt builds; any other class goes to the activity's default factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap keeps the key as a class-name string and matches a Class argument by its
      // name on lookup, so building the map never loads the view-model class. The single entry's
      // value comes from KeyModule.provide().
      return LazyClassKeyMap.<Boolean>of(Collections.<String, Boolean>singletonMap(MonthlyStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MonthlyStatementsViewModel_HiltModules.KeyModule.provide()));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder on each call, so no savedStateHandle or lifecycle set through one builder
      // leaks into another.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call, all sharing this activity component as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call; views built through it share this activity component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One per view-model creation; it holds the provider map that Hilt's factory reads.
  private static final class ViewModelCImpl extends CalvovioApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned once in initialize(); it is not wrapped in DoubleCheck, so each get() makes a new
     * view model.
     */
    Provider<MonthlyStatementsViewModel> monthlyStatementsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after the ancestor fields are assigned, because initialize() hands
      // this.singletonCImpl and this.activityRetainedCImpl to the provider, which would otherwise
      // capture nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new repository per view model: the binding is unscoped.
     */
    MonthlyStatementsRepositoryImpl monthlyStatementsRepositoryImpl() {
      // Gets the Application from the singleton's context module and the environment from
      // EnvironmentBridgeModule, both at call time, so nothing is built until a view model asks
      // for it.
      return new MonthlyStatementsRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), EnvironmentBridgeModule_ProvideEnvironmentFactory.provideEnvironment());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 selects the MonthlyStatementsViewModel case in SwitchingProvider.get(). Without
      // DoubleCheck, two get() calls give two view models, each with its own repository.
      this.monthlyStatementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // dagger.internal.Provider extends javax.inject.Provider, but Java generics do not convert
      // Provider<MonthlyStatementsViewModel> to Provider<ViewModel>, hence the raw cast. The key
      // is a class-name string, as in getViewModelKeys.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(Collections.<String, javax.inject.Provider<ViewModel>>singletonMap(MonthlyStatementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) monthlyStatementsViewModelProvider));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, so no view model is created through an assisted factory from this component.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves every binding of this component, chosen by id. It calls back into
     * viewModelCImpl only inside get(), so the repository is created together with its view model
     * and never earlier.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only initialize() creates this provider, with id 0; any other id reaches the
        // AssertionError.
        switch (id) {
          case 0: // com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel
          // The unchecked cast holds because id 0 is only ever paired with
          // Provider<MonthlyStatementsViewModel> in initialize().
          return (T) new MonthlyStatementsViewModel(viewModelCImpl.monthlyStatementsRepositoryImpl());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per retained activity scope; every activity component built from it shares its lifecycle
  // object.
  private static final class ActivityRetainedCImpl extends CalvovioApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoised by DoubleCheck, so it yields one ActivityRetainedLifecycle per retained component.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned, since initialize() passes that field into the
      // provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first get() under a lock, so later calls on this component, from
      // any thread, return that same lifecycle; a new ActivityRetainedCImpl gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built here shares this retained component, and so shares its lifecycle
      // object and the view-model builders' parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the module; later calls return the cached
      // one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The module method takes no arguments, so the lifecycle is built without reference to
          // the saved-state holder or singleton.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the singleton and declares no injection methods, so a service injected through it
  // receives nothing.
  private static final class ServiceCImpl extends CalvovioApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // The root of the graph; it owns the context module and the three application-wide providers.
  private static final class SingletonCImpl extends CalvovioApplication_HiltComponents.SingletonC {
    /**
     * Kept so that Context and Application can be derived on demand; SwitchingProvider and
     * ViewModelCImpl.monthlyStatementsRepositoryImpl() both read it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * This provider and the two after it are wrapped in DoubleCheck, so each value is made at most
     * once per singleton component, and only when its accessor is first called.
     */
    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // applicationContextModule is assigned first, though the providers read it only later, in
      // get().
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The ids must match the cases in SwitchingProvider.get(): 0 for SharedPreferences, 1 for
      // RemoteConfig, 2 for FirebaseAnalytics. The order of these lines is free, since nothing is
      // created here.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 1));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 2));
    }

    /**
     * CalvovioApplication has no injected fields, so there is nothing to set.
     */
    @Override
    public void injectCalvovioApplication(CalvovioApplication calvovioApplication) {
    }

    @Override
    public SharedPreferences sharedPreferences() {
      // Trace: the first call reaches DoubleCheck with no cached value, runs SwitchingProvider
      // case 0 with the application context, and stores the result. A second call returns that
      // stored instance.
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public RemoteConfig remoteConfig() {
      return provideRemoteConfigProvider.get();
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      return provideFirebaseAnalyticsProvider.get();
    }

    /**
     * No module contributes to the set, so the fragment context fix keeps its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder per call, each bound to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, each bound to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Called at most once per id, because each of these providers sits behind DoubleCheck.
        switch (id) {
          case 0: // android.content.SharedPreferences
          // The context comes from the ApplicationContextModule given to Builder, resolved when
          // the preferences are first requested.
          return (T) ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.ralmetra.android.core.RemoteConfig
          // Needs no context, so it depends on nothing else in the graph.
          return (T) ApplicationModule_ProvideRemoteConfigFactory.provideRemoteConfig();

          case 2: // com.ralmetra.android.analytics.firebase.FirebaseAnalytics
          // Uses the same module-derived context as case 0.
          return (T) ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 to 2 are created, in initialize(); any other id fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
