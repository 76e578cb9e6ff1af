/*
 * Exposes GeneralModule.provideAuthenticationService as a Factory for IAuthenticationService,
 * holding the module given to create and calling it whenever get() runs.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideAuthenticationServiceFactory
    implements Factory<IAuthenticationService> {
  private final GeneralModule module;

  public GeneralModule_ProvideAuthenticationServiceFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * Every call creates a new AuthenticationService; the component's DoubleCheck wrapper keeps the
   * first one for all later requests. A null return throws NullPointerException with the message
   * below.
   */
  @Override
  public IAuthenticationService get() {
    return Preconditions.checkNotNull(
        module.provideAuthenticationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthenticationService> create(GeneralModule module) {
    return new GeneralModule_ProvideAuthenticationServiceFactory(module);
  }

  /** Proxies {@link GeneralModule#provideAuthenticationService()}. */
  public static IAuthenticationService proxyProvideAuthenticationService(GeneralModule instance) {
    return instance.provideAuthenticationService();
  }
}
