/*
 * Wraps GeneralModule.goListItemService as a Factory for IGoListItemService, holding the module
 * passed to create and calling it on every get().
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IGoListItemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_GoListItemServiceFactory
    implements Factory<IGoListItemService> {
  private final GeneralModule module;

  public GeneralModule_GoListItemServiceFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * The component caches the first result through DoubleCheck. A null from the module becomes a
   * NullPointerException carrying the message below.
   */
  @Override
  public IGoListItemService get() {
    return Preconditions.checkNotNull(
        module.goListItemService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoListItemService> create(GeneralModule module) {
    return new GeneralModule_GoListItemServiceFactory(module);
  }

  /** Proxies {@link GeneralModule#goListItemService()}. */
  public static IGoListItemService proxyGoListItemService(GeneralModule instance) {
    return instance.goListItemService();
  }
}
