/*
 * Dagger members injector for FragmentHome: it keeps an IVolleyService provider and an
 * IGoListItemService provider, and on each injection it takes one instance from each and assigns
 * them straight to the fragment's package-visible fields.
 */
package best.mcpe.addons.pe.Features.HomePage;

import best.mcpe.addons.pe.Service.Interface.IGoListItemService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IGoListItemService> goListItemServiceProvider;

  public FragmentHome_MembersInjector(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoListItemService> goListItemServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.goListItemServiceProvider = goListItemServiceProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoListItemService> goListItemServiceProvider) {
    return new FragmentHome_MembersInjector(volleyServiceProvider, goListItemServiceProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    // Null is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two fragments share one instance depends on the
    // provider's scope.
    instance.volleyService = volleyServiceProvider.get();
    instance.goListItemService = goListItemServiceProvider.get();
  }
}
