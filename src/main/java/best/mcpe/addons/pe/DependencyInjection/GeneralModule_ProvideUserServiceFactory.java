/*
 * Supplies the user service from GeneralModule to the dependency graph through the Factory
 * interface. Each get() call asks the module again, so any reuse of one instance has to happen
 * inside the module.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideUserServiceFactory
        implements Factory<IUserService> {
    private final GeneralModule module;

    public GeneralModule_ProvideUserServiceFactory(GeneralModule module) {
        this.module = module;
    }

    @Override
    public IUserService get() {
        // A null from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideUserService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IUserService> create(GeneralModule module) {
        return new GeneralModule_ProvideUserServiceFactory(module);
    }

    /**
     * Proxies {@link GeneralModule#provideUserService()}.
     */
    public static IUserService proxyProvideUserService(GeneralModule instance) {
        // Unlike get(), this returns the module's value with no null check.
        return instance.provideUserService();
    }
}
