/*
 * A new value is taken from each provider on every injection, so whether instances are shared
 * depends on how the providers are scoped.
 */
package best.mcpe.addons.pe.Features.Home;

import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three service fields of a MainActivity from their providers. The fields must stay
 * non-private because they are assigned directly.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected field, kept for the lifetime of the injector.
   */
  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IBuyCoinService> buyCoinServiceProvider;

  public MainActivity_MembersInjector(
      Provider<IInAppBillingService> inAppBillingServiceProvider,
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IBuyCoinService> buyCoinServiceProvider) {
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
    this.volleyServiceProvider = volleyServiceProvider;
    this.buyCoinServiceProvider = buyCoinServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IInAppBillingService> inAppBillingServiceProvider,
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IBuyCoinService> buyCoinServiceProvider) {
    return new MainActivity_MembersInjector(
        inAppBillingServiceProvider, volleyServiceProvider, buyCoinServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity throws at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity uses none of these fields until onCreate continues after its Inject call.
    instance.inAppBillingService = inAppBillingServiceProvider.get();
    instance.volleyService = volleyServiceProvider.get();
    instance.buyCoinService = buyCoinServiceProvider.get();
  }
}
