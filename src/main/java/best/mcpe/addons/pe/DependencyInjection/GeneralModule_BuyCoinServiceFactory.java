/*
 * Adapts GeneralModule.buyCoinService to a Dagger Factory so the component can request
 * IBuyCoinService on demand. Each get() calls the module method again.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_BuyCoinServiceFactory implements Factory<IBuyCoinService> {
  private final GeneralModule module;

  public GeneralModule_BuyCoinServiceFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * No caching happens here, since the component wraps this factory in DoubleCheck. A null result
   * throws NullPointerException with the given message.
   */
  @Override
  public IBuyCoinService get() {
    return Preconditions.checkNotNull(
        module.buyCoinService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBuyCoinService> create(GeneralModule module) {
    return new GeneralModule_BuyCoinServiceFactory(module);
  }

  /** Proxies {@link GeneralModule#buyCoinService()}. */
  public static IBuyCoinService proxyBuyCoinService(GeneralModule instance) {
    return instance.buyCoinService();
  }
}
