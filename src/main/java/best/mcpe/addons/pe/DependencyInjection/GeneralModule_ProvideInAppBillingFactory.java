/*
 * Adapts GeneralModule.provideInAppBilling to a Factory for IInAppBillingService, keeping the
 * module passed to create and calling it on every get().
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideInAppBillingFactory
    implements Factory<IInAppBillingService> {
  private final GeneralModule module;

  public GeneralModule_ProvideInAppBillingFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new InAppPurchaseService from the module; the component's DoubleCheck
   * wrapper makes all billing users share the first one. Null is refused with a
   * NullPointerException.
   */
  @Override
  public IInAppBillingService get() {
    return Preconditions.checkNotNull(
        module.provideInAppBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IInAppBillingService> create(GeneralModule module) {
    return new GeneralModule_ProvideInAppBillingFactory(module);
  }

  /** Proxies {@link GeneralModule#provideInAppBilling()}. */
  public static IInAppBillingService proxyProvideInAppBilling(GeneralModule instance) {
    return instance.provideInAppBilling();
  }
}
