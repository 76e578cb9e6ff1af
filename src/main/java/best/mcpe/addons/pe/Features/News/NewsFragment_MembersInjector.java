/*
 * Fills NewsFragment's volleyService and goNewsDetailService from two Providers, asking each once
 * per injectMembers call. A null fragment gets a NullPointerException before either field is set.
 */
package best.mcpe.addons.pe.Features.News;

import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

  public NewsFragment_MembersInjector(Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.goNewsDetailServiceProvider = goNewsDetailServiceProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    return new NewsFragment_MembersInjector(volleyServiceProvider, goNewsDetailServiceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // NewsFragment needs volleyService as soon as its first request starts, but needs
    // goNewsDetailService only when an entry is tapped.
    instance.volleyService = volleyServiceProvider.get();
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }

  /**
   * Sets goNewsDetailService alone and leaves volleyService as it was, with no explicit null check
   * on the fragment.
   */
  public static void injectGoNewsDetailService(NewsFragment instance,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }
}
