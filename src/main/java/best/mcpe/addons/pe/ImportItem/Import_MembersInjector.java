/*
 * Fills the itemService field of an Import from a Dagger Provider. injectMembers rejects a null
 * instance with a NullPointerException. The static injectItemService makes the same assignment
 * without that check. Each call asks the provider again.
 */
package best.mcpe.addons.pe.ImportItem;

import best.mcpe.addons.pe.Service.Interface.IItemService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Import_MembersInjector implements MembersInjector<Import> {
    private final Provider<IItemService> itemServiceProvider;

    public Import_MembersInjector(Provider<IItemService> itemServiceProvider) {
        this.itemServiceProvider = itemServiceProvider;
    }

    public static MembersInjector<Import> create(Provider<IItemService> itemServiceProvider) {
        return new Import_MembersInjector(itemServiceProvider);
    }

    @Override
    public void injectMembers(Import instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.itemService = itemServiceProvider.get();
    }

    public static void injectItemService(Import instance, Provider<IItemService> itemServiceProvider) {
        instance.itemService = itemServiceProvider.get();
    }
}
