/*
 * Fills BuyCoinDialog's injected billing-service field from a Provider. The component makes this
 * happen when BuyCoinDialog.onCreate calls Inject(this). The provider is kept, and it is asked
 * again on every injection.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCoinDialog_MembersInjector implements MembersInjector<BuyCoinDialog> {
  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  public BuyCoinDialog_MembersInjector(Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  public static MembersInjector<BuyCoinDialog> create(Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new BuyCoinDialog_MembersInjector(inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(BuyCoinDialog instance) {
    // Rejects a null dialog with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  /**
   * Sets the single field straight from the provider, with no null check on the instance.
   */
  public static void injectInAppBillingService(BuyCoinDialog instance, Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
