/*
 * Wraps GeneralModule.provideIFoo as a Factory for IFoo. The stored module is called on each
 * get(), with no caching in this class.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.ModelTest.IFoo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideIFooFactory implements Factory<IFoo> {
  private final GeneralModule module;

  public GeneralModule_ProvideIFooFactory(GeneralModule module) {
    this.module = module;
  }

  /**
   * A null from provideIFoo is rejected with a NullPointerException carrying the message below
   * instead of being returned.
   */
  @Override
  public IFoo get() {
    return Preconditions.checkNotNull(
        module.provideIFoo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFoo> create(GeneralModule module) {
    return new GeneralModule_ProvideIFooFactory(module);
  }

  /** Proxies {@link GeneralModule#provideIFoo()}. */
  public static IFoo proxyProvideIFoo(GeneralModule instance) {
    return instance.provideIFoo();
  }
}
