/*
 * Supplies the item service from GeneralModule to the dependency graph through the Factory
 * interface. Each get() call asks the module again, so any reuse of one instance has to happen
 * inside the module.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IItemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideItemServiceFactory
        implements Factory<IItemService> {
    private final GeneralModule module;

    public GeneralModule_ProvideItemServiceFactory(GeneralModule module) {
        this.module = module;
    }

    @Override
    public IItemService get() {
        // A null from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideItemService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IItemService> create(GeneralModule module) {
        return new GeneralModule_ProvideItemServiceFactory(module);
    }

    /**
     * Proxies {@link GeneralModule#provideItemService()}.
     */
    public static IItemService proxyProvideItemService(GeneralModule instance) {
        // Unlike get(), this returns the module's value with no null check.
        return instance.provideItemService();
    }
}
