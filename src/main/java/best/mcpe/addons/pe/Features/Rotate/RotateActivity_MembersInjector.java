/*
 * Sets RotateActivity's auth, volley, buyCoin and inApp fields from four Providers. The fields are
 * package-private, so this class in the same package can assign them directly. injectMembers first
 * rejects a null activity with NullPointerException, then calls each provider once, in this order,
 * so every injection asks the providers again. The static injectAuth, injectVolley, injectBuyCoin
 * and injectInApp each set one field from its provider, with no null check. create simply wraps
 * the constructor so all four providers are passed together.
 */
package best.mcpe.addons.pe.Features.Rotate;

import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotateActivity_MembersInjector implements MembersInjector<RotateActivity> {
  private final Provider<IAuthenticationService> authProvider;

  private final Provider<IVolleyService> volleyProvider;

  private final Provider<IBuyCoinService> buyCoinProvider;

  private final Provider<IInAppBillingService> inAppProvider;

  public RotateActivity_MembersInjector(
      Provider<IAuthenticationService> authProvider,
      Provider<IVolleyService> volleyProvider,
      Provider<IBuyCoinService> buyCoinProvider,
      Provider<IInAppBillingService> inAppProvider) {
    this.authProvider = authProvider;
    this.volleyProvider = volleyProvider;
    this.buyCoinProvider = buyCoinProvider;
    this.inAppProvider = inAppProvider;
  }

  public static MembersInjector<RotateActivity> create(
      Provider<IAuthenticationService> authProvider,
      Provider<IVolleyService> volleyProvider,
      Provider<IBuyCoinService> buyCoinProvider,
      Provider<IInAppBillingService> inAppProvider) {
    return new RotateActivity_MembersInjector(
        authProvider, volleyProvider, buyCoinProvider, inAppProvider);
  }

  @Override
  public void injectMembers(RotateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.auth = authProvider.get();
    instance.volley = volleyProvider.get();
    instance.buyCoin = buyCoinProvider.get();
    instance.inApp = inAppProvider.get();
  }

  public static void injectAuth(
      RotateActivity instance, Provider<IAuthenticationService> authProvider) {
    instance.auth = authProvider.get();
  }

  public static void injectVolley(RotateActivity instance, Provider<IVolleyService> volleyProvider) {
    instance.volley = volleyProvider.get();
  }

  public static void injectBuyCoin(
      RotateActivity instance, Provider<IBuyCoinService> buyCoinProvider) {
    instance.buyCoin = buyCoinProvider.get();
  }

  public static void injectInApp(
      RotateActivity instance, Provider<IInAppBillingService> inAppProvider) {
    instance.inApp = inAppProvider.get();
  }
}
