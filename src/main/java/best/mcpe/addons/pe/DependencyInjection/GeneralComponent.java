/*
 * Declares the injection targets of the singleton-scoped graph built from GeneralModule. Each
 * Inject overload takes an existing activity, fragment, dialog, adapter, service or task and fills
 * its injected fields. DaggerGeneralComponent implements every overload, and the region comments
 * group the targets by kind.
 */
package best.mcpe.addons.pe.DependencyInjection;

import PACore.Process.NetworkAsyncTask;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.HomePage.Adapter.NewsPagerAdapter;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.BuyCoinDialog;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.PremiumDialog;
import best.mcpe.addons.pe.Features.ItemDetail.FragmentItemDetail;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabCommentFragment;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabInfoFragment;
import best.mcpe.addons.pe.Features.ListItem.FragmentListItem;
import best.mcpe.addons.pe.Features.Login.LoginActivity;
import best.mcpe.addons.pe.Features.Navigation.NavDrawerListAdapter;
import best.mcpe.addons.pe.Features.News.Comment.NewsCommentFragment;
import best.mcpe.addons.pe.Features.News.NewsDetailFragment;
import best.mcpe.addons.pe.Features.News.NewsFragment;
import best.mcpe.addons.pe.Features.Rotate.RotateActivity;
import best.mcpe.addons.pe.Features.Search.SearchResultFragment;
import best.mcpe.addons.pe.ImportItem.Import;
import best.mcpe.addons.pe.Service.Implement.AuthenticationService;
import best.mcpe.addons.pe.Service.Implement.BuyCoinService;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {GeneralModule.class})
@Singleton
public interface GeneralComponent {
    //region ATivRegion
    void Inject(MainActivity activity);
    // Overloads are chosen by the argument's static type, so a subclass passed through a
    // parent-typed reference gets only the parent's fields filled.
    void Inject(LoginActivity activity);
    void Inject(RotateActivity activity);
    //endregion
    //region DPageRegion
    void Inject(FragmentHome fragment);
    void Inject(FragmentListItem fragment);
    void Inject(NewsFragment fragment);
    void Inject(NewsDetailFragment fragment);
    void Inject(NewsCommentFragment fragment);
    void Inject(SearchResultFragment fragment);
    void Inject(FragmentItemDetail fragment);
    void Inject(TabInfoFragment tabInfoFragment);
    void Inject(TabCommentFragment tabCommentFragment);
    void Inject(PremiumDialog dialog);
    void Inject(BuyCoinDialog dialog);
    //endregion
    //region DAdapterRegion
    void Inject(NewsPagerAdapter newsPagerAdapter);
    void Inject(NavDrawerListAdapter navDrawerListAdapter);
    //endregion
    //region FServiceRegion
    void Inject(NetworkAsyncTask networkAsyncTask);
    // Services can be targets too, so an object built with new elsewhere gets its dependencies by
    // being passed here.
    void Inject(AuthenticationService authenticationService);
    void Inject(BuyCoinService buyCoinService);
    //endregion
    //region FixApkRegion
    void Inject(Import importItems);
    //endregion
}
