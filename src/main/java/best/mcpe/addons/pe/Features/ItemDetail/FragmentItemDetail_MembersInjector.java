/*
 * Dagger's member injector for FragmentItemDetail: it fills the fragment's two @Inject service
 * fields from providers. injectMembers asks each provider for a fresh value on every call, and the
 * static helpers set one field at a time.
 */
package best.mcpe.addons.pe.Features.ItemDetail;

import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IItemService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentItemDetail_MembersInjector
        implements MembersInjector<FragmentItemDetail> {
    /**
     * Providers are stored rather than values, so every injection gets whatever the provider
     * returns at that moment.
     */
    private final Provider<IItemService> itemServiceProvider;
    private final Provider<IInAppBillingService> inAppBillingServiceProvider;

    public FragmentItemDetail_MembersInjector(
            Provider<IItemService> itemServiceProvider,
            Provider<IInAppBillingService> inAppBillingServiceProvider) {
        this.itemServiceProvider = itemServiceProvider;
        this.inAppBillingServiceProvider = inAppBillingServiceProvider;
    }

    public static MembersInjector<FragmentItemDetail> create(
            Provider<IItemService> itemServiceProvider,
            Provider<IInAppBillingService> inAppBillingServiceProvider) {
        return new FragmentItemDetail_MembersInjector(
                itemServiceProvider, inAppBillingServiceProvider);
    }

    @Override
    public void injectMembers(FragmentItemDetail instance) {
        // A null fragment is rejected with an explicit message instead of a bare field access
        // failure.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field writes need the fields to stay non-private and the fragment to stay in this
        // package.
        instance.itemService = itemServiceProvider.get();
        instance.inAppBillingService = inAppBillingServiceProvider.get();
    }

    /**
     * Sets only the item service, leaving the billing service as it was.
     */
    public static void injectItemService(
            FragmentItemDetail instance, Provider<IItemService> itemServiceProvider) {
        instance.itemService = itemServiceProvider.get();
    }

    public static void injectInAppBillingService(
            FragmentItemDetail instance,
            Provider<IInAppBillingService> inAppBillingServiceProvider) {
        instance.inAppBillingService = inAppBillingServiceProvider.get();
    }
}
