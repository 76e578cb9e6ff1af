/*
 * Sets FragmentListItem.volleyService from a Provider. The field is package-private, so this class
 * in the same package can assign it. injectMembers rejects a null fragment with
 * NullPointerException. The static injectVolleyService does the same assignment without that
 * check. Each call asks the provider again.
 */
package best.mcpe.addons.pe.Features.ListItem;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets FragmentListItem.volleyService from its provider.
 */
public final class FragmentListItem_MembersInjector implements MembersInjector<FragmentListItem> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public FragmentListItem_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<FragmentListItem> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new FragmentListItem_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(FragmentListItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectVolleyService(FragmentListItem instance,
      Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
