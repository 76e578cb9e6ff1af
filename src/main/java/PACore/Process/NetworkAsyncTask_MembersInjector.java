/*
 * Dagger members injector that sets NetworkAsyncTask.volleyService from its provider. The field is
 * package-visible, and both classes live in PACore.Process, which is what lets the direct
 * assignment compile.
 */
package PACore.Process;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkAsyncTask_MembersInjector implements MembersInjector<NetworkAsyncTask> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public NetworkAsyncTask_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<NetworkAsyncTask> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new NetworkAsyncTask_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(NetworkAsyncTask instance) {
    // A null instance fails here with a clear message, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }

  /**
   * This static variant takes the provider on each call and writes the field without the null
   * check that injectMembers does.
   */
  public static void injectVolleyService(
      NetworkAsyncTask instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
