/*
 * Binds each service interface to a concrete class for the graph. Every @Provides method builds
 * one implementation with its no-argument constructor, and @Singleton makes the component keep the
 * first result. The matching factory classes call these methods and reject a null return.
 */
package best.mcpe.addons.pe.DependencyInjection;

import best.mcpe.addons.pe.ModelTest.Foo;
import best.mcpe.addons.pe.ModelTest.IFoo;
import best.mcpe.addons.pe.Service.Implement.AuthenticationService;
import best.mcpe.addons.pe.Service.Implement.BuyCoinService;
import best.mcpe.addons.pe.Service.Implement.GoListItemService;
import best.mcpe.addons.pe.Service.Implement.GoNewsDetailService;
import best.mcpe.addons.pe.Service.Implement.InAppPurchaseService;
import best.mcpe.addons.pe.Service.Implement.InstallService;
import best.mcpe.addons.pe.Service.Implement.ItemService;
import best.mcpe.addons.pe.Service.Implement.UserService;
import best.mcpe.addons.pe.Service.Implement.VolleyService;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;
import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IInstallService;
import best.mcpe.addons.pe.Service.Interface.IItemService;
import best.mcpe.addons.pe.Service.Interface.IUserService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Takes no constructor arguments, so the component Builder can create a default instance when none
 * is supplied.
 */
@Module()
public class GeneralModule {
    /**
     * Binds the IFoo test interface to Foo under the same singleton scope as the real services.
     */
    @Provides
    @Singleton
    IFoo provideIFoo(){
        return new Foo();
    }

    /**
     * VolleyService is created once per component and handed to most of the screens and services.
     */
    @Provides
    @Singleton
    IVolleyService provideVolleyService(){
        return new VolleyService();
    }

    @Provides
    @Singleton
    IAuthenticationService provideAuthenticationService(){
        return new AuthenticationService();
    }

    @Provides
    @Singleton
    IInstallService installService(){
        return new InstallService();
    }

    @Provides
    @Singleton
    IGoListItemService goListItemService(){
        return new GoListItemService();
    }

    @Provides
    @Singleton
    IGoNewsDetailService goNewsDetailService(){
        return new GoNewsDetailService();
    }

    @Provides
    @Singleton
    IBuyCoinService buyCoinService(){
        return new BuyCoinService();
    }

    @Provides
    @Singleton
    IItemService provideItemService(){
        return new ItemService();
    }

    @Provides
    @Singleton
    IUserService provideUserService(){
        return new UserService();
    }

    /**
     * The billing interface is backed by InAppPurchaseService, so every screen or service that
     * takes IInAppBillingService shares this one instance within a component.
     */
    @Provides
    @Singleton
    IInAppBillingService provideInAppBilling(){
        return new InAppPurchaseService();
    }
}
