/*
 * Sets NewsDetailFragment's volleyService from a Provider of IVolleyService, through an injector
 * built by create or through the static injectVolleyService. Only injectMembers rejects a null
 * fragment with an explicit NullPointerException.
 */
package best.mcpe.addons.pe.Features.News;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public NewsDetailFragment_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new NewsDetailFragment_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection. The fragment must be injected before its requests start,
    // since both read this field.
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectVolleyService(NewsDetailFragment instance,
      Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
