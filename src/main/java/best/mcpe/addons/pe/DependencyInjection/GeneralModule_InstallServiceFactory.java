/*
 * Wraps GeneralModule.installService as a Factory for IInstallService. get() delegates to the
 * module on each call and keeps no cache of its own.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IInstallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_InstallServiceFactory implements Factory<IInstallService> {
  private final GeneralModule module;

  public GeneralModule_InstallServiceFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  @Override
  public IInstallService get() {
    return Preconditions.checkNotNull(
        module.installService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IInstallService> create(GeneralModule module) {
    return new GeneralModule_InstallServiceFactory(module);
  }

  /** Proxies {@link GeneralModule#installService()}. */
  public static IInstallService proxyInstallService(GeneralModule instance) {
    return instance.installService();
  }
}
