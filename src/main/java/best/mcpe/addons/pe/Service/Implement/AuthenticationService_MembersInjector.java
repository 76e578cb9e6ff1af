/*
 * Dagger members injector that fills AuthenticationService's package-visible volleyService field
 * from a Provider. injectMembers rejects a null instance with a NullPointerException, and
 * otherwise calls the provider on every injection. Whether the same IVolleyService is reused
 * therefore depends on the provider's scope. The static injectVolleyService does the same
 * assignment without the null check.
 */
package best.mcpe.addons.pe.Service.Implement;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationService_MembersInjector implements MembersInjector<AuthenticationService> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public AuthenticationService_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<AuthenticationService> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new AuthenticationService_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectVolleyService(
      AuthenticationService instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
