/*
 * Sets the two injected fields of BuyCoinService from providers. injectMembers takes one value
 * from each provider on every call, so a provider that makes new objects gives each instance its
 * own. The static inject methods set a single field on their own.
 */
package best.mcpe.addons.pe.Service.Implement;

import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCoinService_MembersInjector implements MembersInjector<BuyCoinService> {
  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  public BuyCoinService_MembersInjector(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  public static MembersInjector<BuyCoinService> create(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new BuyCoinService_MembersInjector(volleyServiceProvider, inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(BuyCoinService instance) {
    // A null instance fails with this message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The billing service is set before the volley service. If the billing provider throws, the
    // volley field is left unset.
    instance.inAppBillingService = inAppBillingServiceProvider.get();
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectInAppBillingService(
      BuyCoinService instance, Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  public static void injectVolleyService(
      BuyCoinService instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
