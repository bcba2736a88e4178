package com.ralmetra.android.dagger.components;

import androidx.fragment.app.Fragment;
import com.ralmetra.android.dagger.modules.FragmentModule;
import com.ralmetra.android.dagger.modules.FragmentModule_ExchangeRateViewBinderFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvideBaseFragmentFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesActivationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankTransferConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankTransferSummaryViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankTransferViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpSubmitViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickupDetailsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesConfirmNewPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesConfirmSenderViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCreateNewPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCreateSupportTicketViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCurrencyCalculatorViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesDashboardHomeViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesDirectPayWorkViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesDisclosureLinkListViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentAccountViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentCardViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentCompleteViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentPersonalViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentSecurityViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnterCurrentPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesExchangeRatesAdapterFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesForgotPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesForgotUsernameViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesFraudWarningViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesLoginMethodViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMyCardComposeViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMyCardFAQViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandBankListViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOptionsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPayoutNetworksViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesProviderSelectionViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPushToCardReceiptViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPushToCardViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesReviewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSenderDetailsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSenderInformationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSuccessViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportCategoryLoaderFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportChatViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportTabViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTOTPVerificationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpCompleteViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpOperatorViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpPhoneViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpProductViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpReviewViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTransferTermsModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesVCASApprovalViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesVCASDeclinedViewModelFactory;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.models.SupportCategory;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModel;
import dagger.internal.Provider;

/**
 * Generated Dagger component. The fragment-scoped component implementation uses a
 * switching provider to build view models and helpers for fragments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalvovioComponent {
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The parent component that owns shared services such as the API manager, session manager,
     * resource manager and analytics helper. Fragment bindings read those through it instead of
     * holding their own copies.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Holding a reference to itself lets nested providers reach this component through one field,
     * the same way they reach calvovioComponentImpl.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Every module factory call below receives this module, so fragment-specific choices made when
     * the module was created flow into each binding.
     */
    private final FragmentModule fragmentModule;

    /**
     * These fields are not final and are assigned after construction. Providers that read them,
     * such as cases 1, 2 and 5, must not be invoked until every field they use has been set.
     */
    Provider<ItemBinder<ExchangeRateItemListWrapper>> exchangeRateViewBinderProvider;

    Provider<Fragment> provideBaseFragmentProvider;

    Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> providesSupportCategoryLoaderProvider;

    /**
     * A single provider class serves every fragment binding, with the id picking which one. This
     * keeps the component from needing a separate provider class per binding. It holds both
     * component references because some cases read parent services and others read fragment-level
     * fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CalvovioComponentImpl calvovioComponentImpl;

      private final FragmentComponentImpl fragmentComponentImpl;

      /**
       * Stays fixed for the provider's lifetime; it must fall in 0 to 68 to match a case below.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id fixed when this provider was built picks one binding, and each id always yields
        // the same type, so the unchecked casts below hold only while ids and the fields or
        // callers that use them stay paired. Renumbering a case without updating the matching
        // construction site would return an object of the wrong type, failing with a
        // ClassCastException at the caller rather than here. Each call to get runs the branch
        // again, so every case except the two factory cases returns a freshly built object per
        // call.
        switch (id) {
          case 0:
          // Cases 0 and 1 hand back factories rather than finished objects because their view
          // models need a State that only the caller has. The other collaborators are filled in
          // from the component on each create.
          return (T) new ExternalWesternUnionViewModel.Factory() {
            @Override
            public ExternalWesternUnionViewModel create(ExternalWesternUnionViewModel.State state) {
              // The API manager is fetched when create runs, not when the factory is made, so
              // every model this factory creates gets whatever that provider hands out at that
              // moment. The state argument comes from the caller, which is why this case returns a
              // factory instead of a view model.
              return new ExternalWesternUnionViewModel(state, SwitchingProvider.this.calvovioComponentImpl.apiManagerProvider.get());
            }
          };

          case 1:
          return (T) new SelectSupportCategoryViewModel.Factory() {
            @Override
            public SelectSupportCategoryViewModel create(SelectOptionsViewModel.State<SupportCategory> state) {
              // The loader is read from the component's field at create time, not captured when
              // the factory is built. That field must therefore be assigned before the first
              // create call, or this line throws a NullPointerException; assigning it after
              // building the factory is fine.
              return new SelectSupportCategoryViewModel(state, SwitchingProvider.this.fragmentComponentImpl.providesSupportCategoryLoaderProvider.get());
            }
          };

          case 2: // com.ralmetra.android.ui.support.SelectSupportCategoryViewModel.SupportCategoryLoader
          // The loader depends on the base fragment binding of case 3 and on the shared API
          // manager. It goes through provideBaseFragmentProvider, so whatever that provider
          // returns, cached or fresh, is what the loader sees; the field must be set before this
          // case runs.
          return (T) FragmentModule_ProvidesSupportCategoryLoaderFactory.providesSupportCategoryLoader(fragmentComponentImpl.fragmentModule, fragmentComponentImpl.provideBaseFragmentProvider.get(), calvovioComponentImpl.apiManagerProvider.get());

          case 3: // androidx.fragment.app.Fragment
          // Builds the Fragment binding purely from the module, so the fragment is whatever the
          // module was created with. Case 2 reaches this through provideBaseFragmentProvider, not
          // by calling it directly.
          return (T) FragmentModule_ProvideBaseFragmentFactory.provideBaseFragment(fragmentComponentImpl.fragmentModule);

          case 4:
          // Cases from here on follow one pattern: the module's provider method gets the module
          // plus the services that view model needs, each fetched from the parent's provider when
          // get runs. Adding a dependency to a module method means adding its provider argument
          // here, in the same order as the method's parameters.
          return (T) FragmentModule_ProvidesBankTransferViewModelFactory.providesBankTransferViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 5:
          // The adapter takes its item binder from exchangeRateViewBinderProvider, which is backed
          // by case 6. That field must be assigned before this case runs, or get throws a
          // NullPointerException.
          return (T) FragmentModule_ProvidesExchangeRatesAdapterFactory.providesExchangeRatesAdapter(fragmentComponentImpl.fragmentModule, fragmentComponentImpl.exchangeRateViewBinderProvider.get());

          case 6: // com.ralmetra.android.ui.base.adapter.binder.ItemBinder<com.ralmetra.android.models.ExchangeRateItemListWrapper>
          // Depends only on the module, so building this binder needs no component-wide services.
          return (T) FragmentModule_ExchangeRateViewBinderFactory.exchangeRateViewBinder(fragmentComponentImpl.fragmentModule);

          case 7:
          return (T) FragmentModule_ProvidesTransferTermsModelFactory.providesTransferTermsModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 8:
          // This and the other cases that pass the analytics helper differ from their neighbours
          // only in that extra argument. Its position must match the module method's signature,
          // after the API and session managers.
          return (T) FragmentModule_ProvidesBankTransferSummaryViewModelFactory.providesBankTransferSummaryViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 9:
          return (T) FragmentModule_ProvidesBankTransferConfirmationViewModelFactory.providesBankTransferConfirmationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 10:
          // Also passes the resource manager, placed third, before any analytics argument, as in
          // cases 20 and 23.
          return (T) FragmentModule_ProvidesSupportViewModelFactory.providesSupportViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get());

          case 11:
          // Takes only the module, so this view model is built without any parent services.
          return (T) FragmentModule_ProvidesSupportConfirmationViewModelFactory.providesSupportConfirmationViewModel(fragmentComponentImpl.fragmentModule);

          case 12:
          return (T) FragmentModule_ProvidesForgotUsernameViewModelFactory.providesForgotUsernameViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 13:
          return (T) FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory.providesForgotUsernameConfirmationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 14:
          return (T) FragmentModule_ProvidesCashPickupDetailsViewModelFactory.providesCashPickupDetailsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 15:
          return (T) FragmentModule_ProvidesSupportTabViewModelFactory.providesSupportTabViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 16:
          return (T) FragmentModule_ProvidesCreateSupportTicketViewModelFactory.providesCreateSupportTicketViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 17:
          return (T) FragmentModule_ProvidesSupportChatViewModelFactory.providesSupportChatViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 18:
          return (T) FragmentModule_ProvidesDirectPayWorkViewModelFactory.providesDirectPayWorkViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 19:
          return (T) FragmentModule_ProvidesEnrollmentViewModelFactory.providesEnrollmentViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 20:
          return (T) FragmentModule_ProvidesEnrollmentAccountViewModelFactory.providesEnrollmentAccountViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 21:
          return (T) FragmentModule_ProvidesEnrollmentSecurityViewModelFactory.providesEnrollmentSecurityViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 22:
          return (T) FragmentModule_ProvidesEnrollmentPersonalViewModelFactory.providesEnrollmentPersonalViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 23:
          return (T) FragmentModule_ProvidesEnrollmentCardViewModelFactory.providesEnrollmentCardViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 24:
          return (T) FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory.providesEnrollmentCommunicationsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 25:
          // Gets the session manager and analytics helper but no API manager, unlike the other
          // enrollment cases.
          return (T) FragmentModule_ProvidesEnrollmentCompleteViewModelFactory.providesEnrollmentCompleteViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 26:
          return (T) FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory.providesCountryAndAmountRevisedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 27:
          return (T) FragmentModule_ProvidesOptionsViewModelFactory.providesOptionsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 28:
          return (T) FragmentModule_ProvidesSenderInformationViewModelFactory.providesSenderInformationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 29:
          return (T) FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory.providesReceiverInformationRevisedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 30:
          return (T) FragmentModule_ProvidesFraudWarningViewModelFactory.providesFraudWarningViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 31:
          return (T) FragmentModule_ProvidesReviewModelFactory.providesReviewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 32:
          return (T) FragmentModule_ProvidesSuccessViewModelFactory.providesSuccessViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 33:
          return (T) FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory.providesMoneyTransferDetailsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 34:
          return (T) FragmentModule_ProvidesPayoutNetworksViewModelFactory.providesPayoutNetworksViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 35:
          return (T) FragmentModule_ProvidesEnterCurrentPINViewModelFactory.providesEnterCurrentPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 36:
          return (T) FragmentModule_ProvidesForgotPINViewModelFactory.providesForgotPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 37:
          return (T) FragmentModule_ProvidesCreateNewPINViewModelFactory.providesCreateNewPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 38:
          return (T) FragmentModule_ProvidesConfirmNewPINViewModelFactory.providesConfirmNewPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 39:
          return (T) FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory.providesPinChangedSuccessfullyViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 40:
          // The top-up cases 40 to 43 take only the API manager. Case 44 takes only the session
          // manager.
          return (T) FragmentModule_ProvidesTopUpPhoneViewModelFactory.providesTopUpPhoneViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 41:
          return (T) FragmentModule_ProvidesTopUpOperatorViewModelFactory.providesTopUpOperatorViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 42:
          return (T) FragmentModule_ProvidesTopUpProductViewModelFactory.providesTopUpProductViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 43:
          return (T) FragmentModule_ProvidesTopUpReviewViewModelFactory.providesTopUpReviewViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 44:
          // The only case given the session manager alone, with no API manager.
          return (T) FragmentModule_ProvidesTopUpCompleteViewModelFactory.providesTopUpCompleteViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.providesSessionManagerProvider.get());

          case 45:
          return (T) FragmentModule_ProvidesLoginMethodViewModelFactory.providesLoginMethodViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 46:
          return (T) FragmentModule_ProvidesTOTPVerificationViewModelFactory.providesTOTPVerificationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 47:
          // Several cash pickup, push to card, on-demand and card cases take just the API manager.
          // Passing a session manager to them would not match their module methods.
          return (T) FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory.providesCashPickUpPayOutDropDownsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 48:
          return (T) FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory.providesCashPickUpCountryAmountRevisedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 49:
          return (T) FragmentModule_ProvidesProviderSelectionViewModelFactory.providesProviderSelectionViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 50:
          return (T) FragmentModule_ProvidesCashPickUpSubmitViewModelFactory.providesCashPickUpSubmitViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 51:
          return (T) FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory.providesCashPickUpConfirmReviewViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 52:
          return (T) FragmentModule_ProvidesDashboardHomeViewModelFactory.providesDashboardHomeViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 53:
          return (T) FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory.providesPushToCardAuthTokenViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 54:
          return (T) FragmentModule_ProvidesPushToCardViewModelFactory.providesPushToCardViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 55:
          return (T) FragmentModule_ProvidesDisclosureLinkListViewModelFactory.providesDisclosureLinkListViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 56:
          return (T) FragmentModule_ProvidesCurrencyCalculatorViewModelFactory.providesCurrencyCalculatorViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 57:
          return (T) FragmentModule_ProvidesOnDemandBankListViewModelFactory.providesOnDemandBankListViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 58:
          return (T) FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory.providesOnDemandExchangeRateListViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 59:
          return (T) FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory.providesOnDemandTransferTermsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 60:
          return (T) FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory.providesOnDemandTransferConfirmationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 61:
          return (T) FragmentModule_ProvidesPushToCardReceiptViewModelFactory.providesPushToCardReceiptViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 62:
          return (T) FragmentModule_ProvidesConfirmSenderViewModelFactory.providesConfirmSenderViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 63:
          return (T) FragmentModule_ProvidesSenderDetailsViewModelFactory.providesSenderDetailsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 64:
          return (T) FragmentModule_ProvidesVCASApprovalViewModelFactory.providesVCASApprovalViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 65:
          return (T) FragmentModule_ProvidesVCASDeclinedViewModelFactory.providesVCASDeclinedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 66:
          return (T) FragmentModule_ProvidesMyCardComposeViewModelFactory.providesMyCardComposeViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 67:
          return (T) FragmentModule_ProvidesMyCardFAQViewModelFactory.providesMyCardFAQViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 68:
          // Last valid id; a new binding would take 69 and needs its own case before the default.
          return (T) FragmentModule_ProvidesActivationViewModelFactory.providesActivationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          // Only ids 0 through 68 are valid. Any other id means a provider was built with a number
          // that has no binding, and it fails at the first get rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
