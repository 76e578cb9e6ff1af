/*
 * Supplies the network request service from GeneralModule to the dependency graph through the
 * Factory interface. Each get() call asks the module again, so any reuse of one instance has to
 * happen inside the module.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideVolleyServiceFactory
        implements Factory<IVolleyService> {
    private final GeneralModule module;

    public GeneralModule_ProvideVolleyServiceFactory(GeneralModule module) {
        this.module = module;
    }

    @Override
    public IVolleyService get() {
        // A null from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideVolleyService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IVolleyService> create(GeneralModule module) {
        return new GeneralModule_ProvideVolleyServiceFactory(module);
    }

    /**
     * Proxies {@link GeneralModule#provideVolleyService()}.
     */
    public static IVolleyService proxyProvideVolleyService(GeneralModule instance) {
        // Unlike get(), this returns the module's value with no null check.
        return instance.provideVolleyService();
    }
}
