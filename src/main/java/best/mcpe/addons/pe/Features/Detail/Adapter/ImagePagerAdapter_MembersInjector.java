/*
 * Sets ImagePagerAdapter's goNewsDetailService field from a Provider, either through an injector
 * instance or through the static helper.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePagerAdapter_MembersInjector
        implements MembersInjector<ImagePagerAdapter> {
    private final Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

    public ImagePagerAdapter_MembersInjector(
            Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
        this.goNewsDetailServiceProvider = goNewsDetailServiceProvider;
    }

    public static MembersInjector<ImagePagerAdapter> create(
            Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
        return new ImagePagerAdapter_MembersInjector(goNewsDetailServiceProvider);
    }

    @Override
    public void injectMembers(ImagePagerAdapter instance) {
        // A null adapter is rejected with an explicit NullPointerException before the provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() runs once per injection, so whether adapters share one service depends on
        // the provider.
        instance.goNewsDetailService = goNewsDetailServiceProvider.get();
    }

    public static void injectGoNewsDetailService(
            ImagePagerAdapter instance,
            Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
        // Same assignment as injectMembers but without the null check, so a null instance fails
        // with an ordinary NullPointerException.
        instance.goNewsDetailService = goNewsDetailServiceProvider.get();
    }
}
