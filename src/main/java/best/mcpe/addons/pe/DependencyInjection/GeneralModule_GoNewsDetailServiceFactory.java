/*
 * Turns GeneralModule.goNewsDetailService into a Factory for IGoNewsDetailService. The module
 * reference is fixed at construction and consulted on each get().
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_GoNewsDetailServiceFactory
    implements Factory<IGoNewsDetailService> {
  private final GeneralModule module;

  public GeneralModule_GoNewsDetailServiceFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * Each call builds a fresh GoNewsDetailService through the module; sharing comes only from the
   * DoubleCheck wrapper in the component. Null is rejected with a NullPointerException.
   */
  @Override
  public IGoNewsDetailService get() {
    return Preconditions.checkNotNull(
        module.goNewsDetailService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoNewsDetailService> create(GeneralModule module) {
    return new GeneralModule_GoNewsDetailServiceFactory(module);
  }

  /** Proxies {@link GeneralModule#goNewsDetailService()}. */
  public static IGoNewsDetailService proxyGoNewsDetailService(GeneralModule instance) {
    return instance.goNewsDetailService();
  }
}
