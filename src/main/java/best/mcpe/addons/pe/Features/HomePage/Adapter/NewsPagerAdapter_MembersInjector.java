/*
 * Dagger members injector for NewsPagerAdapter: it holds a provider of the detail-navigation
 * service, and on each injection it writes one instance from that provider into the adapter's
 * field. Because it assigns the field directly, the field must stay visible to this package.
 */
package best.mcpe.addons.pe.Features.HomePage.Adapter;

import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPagerAdapter_MembersInjector implements MembersInjector<NewsPagerAdapter> {
  private final Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

  public NewsPagerAdapter_MembersInjector(
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    this.goNewsDetailServiceProvider = goNewsDetailServiceProvider;
  }

  public static MembersInjector<NewsPagerAdapter> create(
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    return new NewsPagerAdapter_MembersInjector(goNewsDetailServiceProvider);
  }

  @Override
  public void injectMembers(NewsPagerAdapter instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }

  /**
   * Static form of the same write, taking its provider per call so that no injector instance is
   * needed.
   */
  public static void injectGoNewsDetailService(NewsPagerAdapter instance,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }
}
