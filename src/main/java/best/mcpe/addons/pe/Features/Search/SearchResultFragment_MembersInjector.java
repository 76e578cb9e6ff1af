/*
 * Fills the volleyService field of a SearchResultFragment from a provider. create wraps the given
 * provider. Each injectMembers call asks the provider again, so whether the same service comes
 * back depends on that provider.
 */
package best.mcpe.addons.pe.Features.Search;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector
        implements MembersInjector<SearchResultFragment> {
    private final Provider<IVolleyService> volleyServiceProvider;

    public SearchResultFragment_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
        this.volleyServiceProvider = volleyServiceProvider;
    }

    public static MembersInjector<SearchResultFragment> create(
            Provider<IVolleyService> volleyServiceProvider) {
        return new SearchResultFragment_MembersInjector(volleyServiceProvider);
    }

    @Override
    public void injectMembers(SearchResultFragment instance) {
        // A null fragment is refused with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.volleyService = volleyServiceProvider.get();
        }
    }
}
