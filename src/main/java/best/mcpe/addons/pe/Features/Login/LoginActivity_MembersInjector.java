/*
 * Dagger members injector that fills LoginActivity's authenticationService from a Provider. Each
 * injection calls get() once, so whether the activity receives a shared or a new instance depends
 * on the provider's scope. The static create method and the constructor are equivalent. The static
 * injectAuthenticationService makes the same assignment without the null check.
 */
package best.mcpe.addons.pe.Features.Login;

import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public LoginActivity_MembersInjector(Provider<IAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<IAuthenticationService> authenticationServiceProvider) {
    return new LoginActivity_MembersInjector(authenticationServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails at once with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authenticationService = authenticationServiceProvider.get();
  }

  public static void injectAuthenticationService(
      LoginActivity instance, Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }
}
