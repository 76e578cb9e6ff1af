/*
 * Fills the item service field of a TabCommentFragment from a Dagger Provider. This is done either
 * by an instance built through create and called with injectMembers, or by the static
 * injectItemService helper.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Tab;

import best.mcpe.addons.pe.Service.Interface.IItemService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCommentFragment_MembersInjector
    implements MembersInjector<TabCommentFragment> {
  private final Provider<IItemService> itemServiceProvider;

  public TabCommentFragment_MembersInjector(Provider<IItemService> itemServiceProvider) {
    this.itemServiceProvider = itemServiceProvider;
  }

  public static MembersInjector<TabCommentFragment> create(
      Provider<IItemService> itemServiceProvider) {
    return new TabCommentFragment_MembersInjector(itemServiceProvider);
  }

  @Override
  public void injectMembers(TabCommentFragment instance) {
    // A null fragment is rejected with an explicit message before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemService = itemServiceProvider.get();
  }

  public static void injectItemService(TabCommentFragment instance,
      Provider<IItemService> itemServiceProvider) {
    instance.itemService = itemServiceProvider.get();
  }
}
