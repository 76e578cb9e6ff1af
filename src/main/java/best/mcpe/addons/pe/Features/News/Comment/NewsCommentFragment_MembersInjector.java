/*
 * Fills the two @Inject fields of NewsCommentFragment from Dagger Provider instances.
 * injectMembers sets both fields together. The two static methods each set one field from the
 * provider they are given. Every assignment calls get on its provider again, so the binding's
 * scope decides whether the fragment receives a shared instance or a new one.
 */
package best.mcpe.addons.pe.Features.News.Comment;

import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCommentFragment_MembersInjector implements MembersInjector<NewsCommentFragment> {
    private final Provider<IVolleyService> volleyServiceProvider;
    private final Provider<IAuthenticationService> authenticationServiceProvider;

    public NewsCommentFragment_MembersInjector(
            Provider<IVolleyService> volleyServiceProvider,
            Provider<IAuthenticationService> authenticationServiceProvider) {
        this.volleyServiceProvider = volleyServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static MembersInjector<NewsCommentFragment> create(
            Provider<IVolleyService> volleyServiceProvider,
            Provider<IAuthenticationService> authenticationServiceProvider) {
        return new NewsCommentFragment_MembersInjector(
                volleyServiceProvider, authenticationServiceProvider);
    }

    @Override
    public void injectMembers(NewsCommentFragment instance) {
        // A null fragment is rejected with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.volleyService = volleyServiceProvider.get();
        instance.authenticationService = authenticationServiceProvider.get();
    }

    public static void injectVolleyService(
            NewsCommentFragment instance, Provider<IVolleyService> volleyServiceProvider) {
        // Writes the package-private field directly, which works because this class sits in the
        // fragment's package.
        instance.volleyService = volleyServiceProvider.get();
    }

    public static void injectAuthenticationService(
            NewsCommentFragment instance,
            Provider<IAuthenticationService> authenticationServiceProvider) {
        instance.authenticationService = authenticationServiceProvider.get();
    }
}
