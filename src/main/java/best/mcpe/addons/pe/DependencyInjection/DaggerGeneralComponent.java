/*
 * Builds and holds the object graph behind GeneralComponent. A Builder supplies a GeneralModule.
 * initialize then wraps each module factory in a caching provider and builds one members injector
 * per injectable type from those providers. Callers get the component through builder().build() or
 * create(), then pass an activity, fragment, adapter, dialog or service to the matching Inject
 * overload, which fills that object's injected fields. The only state shared across calls lives in
 * the provider fields, so every injector given the same provider sees the same service instance
 * for the life of this component.
 */
package best.mcpe.addons.pe.DependencyInjection;

import PACore.Process.NetworkAsyncTask;
import PACore.Process.NetworkAsyncTask_MembersInjector;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.Home.MainActivity_MembersInjector;
import best.mcpe.addons.pe.Features.HomePage.Adapter.NewsPagerAdapter;
import best.mcpe.addons.pe.Features.HomePage.Adapter.NewsPagerAdapter_MembersInjector;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome_MembersInjector;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.PremiumDialog;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.BuyCoinDialog;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.BuyCoinDialog_MembersInjector;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.PremiumDialog_MembersInjector;
import best.mcpe.addons.pe.Features.ItemDetail.FragmentItemDetail;
import best.mcpe.addons.pe.Features.ItemDetail.FragmentItemDetail_MembersInjector;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabCommentFragment;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabCommentFragment_MembersInjector;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabInfoFragment;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabInfoFragment_MembersInjector;
import best.mcpe.addons.pe.Features.ListItem.FragmentListItem;
import best.mcpe.addons.pe.Features.ListItem.FragmentListItem_MembersInjector;
import best.mcpe.addons.pe.Features.Login.LoginActivity;
import best.mcpe.addons.pe.Features.Login.LoginActivity_MembersInjector;
import best.mcpe.addons.pe.Features.Navigation.NavDrawerListAdapter;
import best.mcpe.addons.pe.Features.Navigation.NavDrawerListAdapter_MembersInjector;
import best.mcpe.addons.pe.Features.News.Comment.NewsCommentFragment;
import best.mcpe.addons.pe.Features.News.Comment.NewsCommentFragment_MembersInjector;
import best.mcpe.addons.pe.Features.News.NewsDetailFragment;
import best.mcpe.addons.pe.Features.News.NewsDetailFragment_MembersInjector;
import best.mcpe.addons.pe.Features.News.NewsFragment;
import best.mcpe.addons.pe.Features.News.NewsFragment_MembersInjector;
import best.mcpe.addons.pe.Features.Rotate.RotateActivity;
import best.mcpe.addons.pe.Features.Rotate.RotateActivity_MembersInjector;
import best.mcpe.addons.pe.Features.Search.SearchResultFragment;
import best.mcpe.addons.pe.Features.Search.SearchResultFragment_MembersInjector;
import best.mcpe.addons.pe.ImportItem.Import;
import best.mcpe.addons.pe.ImportItem.Import_MembersInjector;
import best.mcpe.addons.pe.Service.Implement.AuthenticationService;
import best.mcpe.addons.pe.Service.Implement.AuthenticationService_MembersInjector;
import best.mcpe.addons.pe.Service.Implement.BuyCoinService;
import best.mcpe.addons.pe.Service.Implement.BuyCoinService_MembersInjector;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;
import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IItemService;
import best.mcpe.addons.pe.Service.Interface.IUserService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGeneralComponent implements GeneralComponent {
  /**
   * Each MembersInjector field is set once in initialize and afterwards only read by its matching
   * Inject method.
   */
  private MembersInjector<FragmentHome> fragmentHomeMembersInjector;

  private MembersInjector<FragmentListItem> fragmentListItemMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<NewsDetailFragment> newsDetailFragmentMembersInjector;

  private MembersInjector<NewsCommentFragment> newsCommentFragmentMembersInjector;

  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

  /**
   * Each Provider field wraps a module factory in DoubleCheck. The first get() calls the module
   * method, and every later get() returns that same object.
   */
  private Provider<IAuthenticationService> provideAuthenticationServiceProvider;

  private Provider<IBuyCoinService> buyCoinServiceProvider;

  private MembersInjector<NewsPagerAdapter> newsPagerAdapterMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<AuthenticationService> authenticationServiceMembersInjector;

  private MembersInjector<RotateActivity> rotateActivityMembersInjector;

  private Provider<IInAppBillingService> provideInAppBillingProvider;

  private MembersInjector<BuyCoinService> buyCoinServiceMembersInjector;

  private Provider<IVolleyService> provideVolleyServiceProvider;

  private MembersInjector<NetworkAsyncTask> networkAsyncTaskMembersInjector;

  private Provider<IGoListItemService> goListItemServiceProvider;

  private MembersInjector<TabInfoFragment> tabInfoFragmentMembersInjector;

  private Provider<IItemService> provideItemServiceProvider;

  private MembersInjector<TabCommentFragment> tabCommentFragmentMembersInjector;

  private MembersInjector<FragmentItemDetail> fragmentItemDetailMembersInjector;

  private Provider<IUserService> provideUserServiceProvider;

  private MembersInjector<PremiumDialog> premiumDialogMembersInjector;

  private Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<Import> importMembersInjector;

  private MembersInjector<BuyCoinDialog> buyCoinDialogMembersInjector;

  private MembersInjector<NavDrawerListAdapter> navDrawerListAdapterMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which ensures builder.generalModule is
   * non-null before initialize reads it.
   */
  private DaggerGeneralComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build() with no module set, so build falls back to a new default
   * GeneralModule.
   */
  public static GeneralComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned before any injector that takes them, because each create call
    // receives the field's current value. Moving an injector line above its provider's assignment
    // would hand that injector null.
    this.provideInAppBillingProvider =
        DoubleCheck.provider(GeneralModule_ProvideInAppBillingFactory.create(builder.generalModule));
    // This one cached provider reaches eleven injectors: MainActivity, FragmentHome,
    // FragmentListItem, NewsFragment, NewsDetailFragment, NewsCommentFragment,
    // SearchResultFragment, RotateActivity, AuthenticationService, BuyCoinService and
    // NetworkAsyncTask. All of them therefore share one IVolleyService once it is first requested.
    this.provideVolleyServiceProvider =
        DoubleCheck.provider(GeneralModule_ProvideVolleyServiceFactory.create(builder.generalModule));
    this.buyCoinServiceProvider =
        DoubleCheck.provider(GeneralModule_BuyCoinServiceFactory.create(builder.generalModule));
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideInAppBillingProvider, provideVolleyServiceProvider, buyCoinServiceProvider);
    // Assigned after mainActivityMembersInjector because MainActivity does not take it. Its first
    // user is the LoginActivity injector just below.
    this.provideAuthenticationServiceProvider =
        DoubleCheck.provider(
            GeneralModule_ProvideAuthenticationServiceFactory.create(builder.generalModule));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideAuthenticationServiceProvider);
    this.goListItemServiceProvider =
        DoubleCheck.provider(GeneralModule_GoListItemServiceFactory.create(builder.generalModule));
    this.fragmentHomeMembersInjector =
        FragmentHome_MembersInjector.create(provideVolleyServiceProvider, goListItemServiceProvider);
    this.fragmentListItemMembersInjector =
        FragmentListItem_MembersInjector.create(provideVolleyServiceProvider);
    this.goNewsDetailServiceProvider =
        DoubleCheck.provider(
            GeneralModule_GoNewsDetailServiceFactory.create(builder.generalModule));
    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(provideVolleyServiceProvider, goNewsDetailServiceProvider);
    this.newsDetailFragmentMembersInjector =
        NewsDetailFragment_MembersInjector.create(provideVolleyServiceProvider);
    this.newsCommentFragmentMembersInjector =
        NewsCommentFragment_MembersInjector.create(
            provideVolleyServiceProvider, provideAuthenticationServiceProvider);
    this.searchResultFragmentMembersInjector =
        SearchResultFragment_MembersInjector.create(provideVolleyServiceProvider);
    this.newsPagerAdapterMembersInjector =
        NewsPagerAdapter_MembersInjector.create(goNewsDetailServiceProvider);
    // RotateActivity takes four shared providers, so it sees the same authentication, volley,
    // buy-coin and billing instances as the other injectors built from these fields.
    this.rotateActivityMembersInjector =
        RotateActivity_MembersInjector.create(
            provideAuthenticationServiceProvider,
            provideVolleyServiceProvider,
            buyCoinServiceProvider,
            provideInAppBillingProvider);
    this.authenticationServiceMembersInjector =
        AuthenticationService_MembersInjector.create(provideVolleyServiceProvider);
    this.buyCoinServiceMembersInjector =
        BuyCoinService_MembersInjector.create(
            provideVolleyServiceProvider, provideInAppBillingProvider);
    this.networkAsyncTaskMembersInjector =
        NetworkAsyncTask_MembersInjector.create(provideVolleyServiceProvider);
    // The item service provider is assigned just before its first users: TabInfoFragment,
    // TabCommentFragment, FragmentItemDetail, PremiumDialog and Import.
    this.provideItemServiceProvider =
        DoubleCheck.provider(GeneralModule_ProvideItemServiceFactory.create(builder.generalModule));
    this.tabInfoFragmentMembersInjector =
        TabInfoFragment_MembersInjector.create(
            provideItemServiceProvider,
            goListItemServiceProvider,
            provideAuthenticationServiceProvider);
    this.tabCommentFragmentMembersInjector =
        TabCommentFragment_MembersInjector.create(provideItemServiceProvider);
    this.fragmentItemDetailMembersInjector =
        FragmentItemDetail_MembersInjector.create(
            provideItemServiceProvider, provideInAppBillingProvider);
    this.provideUserServiceProvider =
        DoubleCheck.provider(GeneralModule_ProvideUserServiceFactory.create(builder.generalModule));
    // provideUserServiceProvider, assigned just above, feeds only this injector in the component.
    this.premiumDialogMembersInjector =
        PremiumDialog_MembersInjector.create(
            provideUserServiceProvider,
            provideAuthenticationServiceProvider,
            provideItemServiceProvider,
            provideInAppBillingProvider);
    this.importMembersInjector = Import_MembersInjector.create(provideItemServiceProvider);
    this.buyCoinDialogMembersInjector = BuyCoinDialog_MembersInjector.create(provideInAppBillingProvider);
    this.navDrawerListAdapterMembersInjector =
        NavDrawerListAdapter_MembersInjector.create(provideAuthenticationServiceProvider);
  }

  /**
   * Each Inject overload delegates to its stored injector. The object must already exist, and
   * injecting it again fills the same fields with the same cached services.
   */
  @Override
  public void Inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject(FragmentHome fragment) {
    fragmentHomeMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(FragmentListItem fragment) {
    fragmentListItemMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(NewsFragment fragment) {
    newsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(NewsDetailFragment fragment) {
    newsDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(NewsCommentFragment fragment) {
    newsCommentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(SearchResultFragment fragment) {
    searchResultFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(NewsPagerAdapter newsPagerAdapter) {
    newsPagerAdapterMembersInjector.injectMembers(newsPagerAdapter);
  }

  @Override
  public void Inject(RotateActivity rotateActivity) {
    rotateActivityMembersInjector.injectMembers(rotateActivity);
  }

  /**
   * Service objects are filled here just like screens. AuthenticationService, BuyCoinService and
   * NetworkAsyncTask each receive the shared volley provider.
   */
  @Override
  public void Inject(AuthenticationService authenticationService) {
    authenticationServiceMembersInjector.injectMembers(authenticationService);
  }

  @Override
  public void Inject(BuyCoinService buyCoinService) {
    buyCoinServiceMembersInjector.injectMembers(buyCoinService);
  }

  @Override
  public void Inject(NetworkAsyncTask networkAsyncTask) {
    networkAsyncTaskMembersInjector.injectMembers(networkAsyncTask);
  }

  @Override
  public void Inject(TabInfoFragment tabInfoFragment) {
    tabInfoFragmentMembersInjector.injectMembers(tabInfoFragment);
  }

  @Override
  public void Inject(TabCommentFragment tabCommentFragment) {
    tabCommentFragmentMembersInjector.injectMembers(tabCommentFragment);
  }

  @Override
  public void Inject(FragmentItemDetail fragment) {
    fragmentItemDetailMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(PremiumDialog dialog) {
    premiumDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void Inject(Import importItems) {
    importMembersInjector.injectMembers(importItems);
  }

  @Override
  public void Inject(BuyCoinDialog dialog) {
    buyCoinDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void Inject(NavDrawerListAdapter navDrawerListAdapter) {
    navDrawerListAdapterMembersInjector.injectMembers(navDrawerListAdapter);
  }

  /**
   * Collects an optional GeneralModule. build may be called more than once; each call returns a
   * new component with its own cached services but reuses the same module object.
   */
  public static final class Builder {
    /**
     * Stays null until generalModule(...) or build sets it.
     */
    private GeneralModule generalModule;

    private Builder() {}

    public GeneralComponent build() {
      // Defaulting here lets create() work with no configuration, while a module passed in earlier
      // is kept.
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      return new DaggerGeneralComponent(this);
    }

    public Builder generalModule(GeneralModule generalModule) {
      // Preconditions.checkNotNull throws NullPointerException, so a null argument fails here
      // rather than being quietly swapped for a default module in build.
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }
  }
}
