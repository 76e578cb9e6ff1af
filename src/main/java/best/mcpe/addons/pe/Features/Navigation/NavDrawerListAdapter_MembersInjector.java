/*
 * Fills a NavDrawerListAdapter's authenticationService field from a Provider of
 * IAuthenticationService. This happens either through an injector instance built by create or
 * through the static injectAuthenticationService.
 */
package best.mcpe.addons.pe.Features.Navigation;

import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerListAdapter_MembersInjector implements MembersInjector<NavDrawerListAdapter> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public NavDrawerListAdapter_MembersInjector(
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<NavDrawerListAdapter> create(
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new NavDrawerListAdapter_MembersInjector(authenticationServiceProvider);
  }

  @Override
  public void injectMembers(NavDrawerListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether adapters share one service or get separate
    // ones depends on how the provider is bound.
    instance.authenticationService = authenticationServiceProvider.get();
  }

  /**
   * Static variant with no explicit check: a null instance fails with a NullPointerException at
   * the field write, not with the message used above.
   */
  public static void injectAuthenticationService(NavDrawerListAdapter instance,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }
}
