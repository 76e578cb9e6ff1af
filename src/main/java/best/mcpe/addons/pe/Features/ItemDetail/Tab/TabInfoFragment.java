/*
 * onCreateView inflates the tab, binds its views, injects the services and fills the texts from
 * currentItem. It then starts three independent parts: the screenshot pager, the suggestion
 * request and the more-apps row. currentItem must be set before the view is created, because every
 * part reads it. The two network replies arrive after onCreateView has returned and are dropped if
 * the JSON is unusable or the fragment is no longer added.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Tab;

import PACore.Listener.NetworkAsyncListener;
import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Detail.Adapter.ImagePagerAdapter;
import best.mcpe.addons.pe.Features.Detail.Adapter.SuggestAdapter;
import best.mcpe.addons.pe.Features.Detail.GoDetailAction.GoDetailAction;
import best.mcpe.addons.pe.Features.Home.PresentationViewPager;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.PremiumDialog;
import best.mcpe.addons.pe.Features.Loading.Activity.MoreAppsActivity;
import best.mcpe.addons.pe.Features.Loading.Model.MoreAppItem;
import best.mcpe.addons.pe.Features.Storage.Storage;
import best.mcpe.addons.pe.Features.Storage.StorageConstant;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Network.Models.StoreManager;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;
import best.mcpe.addons.pe.Service.Interface.IItemService;
import best.mcpe.addons.pe.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * Info tab of the detail screen: texts, screenshots, related items and more apps. A priced item
 * that a signed-in user has not unlocked offers PremiumDialog.
 */
public class TabInfoFragment extends FragmentPattern {
    /**
     * Set by whoever opens the tab, before its view is created. If it is null, onCreateView throws
     * on the first text.
     */
    public Item currentItem;
    @Inject
    IItemService itemService;
    @Inject
    IGoListItemService goListItemService;
    @Inject
    IAuthenticationService authenticationService;
    @BindView(R.id.presentViewpager)
    PresentationViewPager presentationViewPager;
    @BindView(R.id.presentIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.rcSuggest)
    RecyclerView rcSuggest;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_author)
    TextView txt_author;
    @BindView(R.id.txt_version)
    TextView txt_version;
    @BindView(R.id.ln_whats_new)
    LinearLayout ln_whats_new;
    @BindView(R.id.new_content)
    TextView txt_NewContent;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.btn_more_app)
    Button btnMoreApp;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.largeBannerContainer)
    LinearLayout largeBannerContainer;
    @BindView(R.id.rcMoreApp)
    RecyclerView rcMoreApp;
    /** The pager may recreate this tab's view; the unlock offer is made once. */
    boolean premiumOffered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_info, container, false);
        // Views are bound before any field below is read, so those reads see bound views.
        ButterKnife.bind(this, view);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        // Injection has run just above, so itemService and the other services are set for the
        // calls that follow.
        txt_name.setText(currentItem.getItemName());
        txt_author.setText(currentItem.getAuthorName());
        txt_version.setText(currentItem.getVersion());
        String whatsNew = currentItem.getWhatsNew();
        // The what's-new block is hidden for a null or whitespace-only text; for example, "  "
        // gives GONE.
        ln_whats_new.setVisibility(whatsNew == null || whatsNew.trim().isEmpty() ? View.GONE : View.VISIBLE);
        txt_NewContent.setText(whatsNew);
        txt_description.setText(currentItem.getDescription());
        setupScreenshots();
        loadSuggestions();
        setupMoreApps();
        // Item stores the type id as a string, so it is parsed here; the list screen receives it
        // as an int.
        btnMore.setOnClickListener(v -> goListItemService.goListItem(getActivity(), Integer.parseInt(currentItem.getTypeId())));
        btnMoreApp.setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreAppsActivity.class)));
        // Three conditions must all hold: this instance has not offered yet, the price is nonzero,
        // and a user is signed in. For example, a price of 0 never leads to an offer.
        if (!premiumOffered && currentItem.getPrice() != 0 && authenticationService.getFireBaseUser() != null) {
            premiumOffered = true;
            offerUnlock();
        }
        return view;
    }

    /** Fetches the user's unlocked items into Const.unlocked_items; offers PremiumDialog unless this item is among them. */
    void offerUnlock() {
        itemService.GetItemUnlocked(getActivity(), authenticationService.getFireBaseUser().getUid(), new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String result) {
                StoreManager[] unlocked = JsonConvert.getArray(result, StoreManager[].class);
                // isAdded() is checked because the reply may arrive after the user has left the
                // tab, when getActivity() would be null.
                if (unlocked == null || !isAdded()) return;
                // The shared unlocked list is replaced as a whole with the latest server answer
                // before the check, so other screens see it even when no dialog follows.
                Const.unlocked_items.clear();
                Const.unlocked_items.addAll(Arrays.asList(unlocked));
                for (StoreManager storeManager : unlocked) {
                    // A matching item id means the item is already unlocked, so no dialog is
                    // shown.
                    if (currentItem.getItemId().equals(storeManager.getItemId())) return;
                }
                // The dialog is injected after it is constructed, so its constructor must not
                // depend on the injected services.
                PremiumDialog premiumDialog = new PremiumDialog(getActivity(), currentItem);
                ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(premiumDialog);
                premiumDialog.show();
            }

            @Override
            public void OnError(String error) {
            }
        });
    }

    /** The first page is the item's picture; with a video its play button opens the video. */
    void setupScreenshots() {
        ArrayList<String> images = new ArrayList<>();
        // A null or empty video code counts as no video.
        boolean hasVideo = currentItem.getVideoCode() != null && !currentItem.getVideoCode().isEmpty();
        // The thumbnail comes first when there is a video or there are no screenshots. For
        // example, 2 screenshots and no video give 2 pages; with a video they give 3.
        if (hasVideo || currentItem.getImages() == null || currentItem.getImages().isEmpty()) {
            images.add(currentItem.getThumbUrl());
        }
        if (currentItem.getImages() != null) images.addAll(currentItem.getImages());
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getContext(), images);
        if (hasVideo) {
            // The video URL is built from the item's code when a page is tapped; without a video,
            // taps do nothing.
            imagePagerAdapter.setOnItemClick(v -> Utils.openYouTubeURL(getActivity(), "https://www.youtube.com/watch?v=" + currentItem.getVideoCode()));
        }
        presentationViewPager.setAdapter(imagePagerAdapter);
        // The indicator is attached after the adapter is set, so it counts the actual pages.
        circleIndicator.setViewPager(presentationViewPager);
    }

    void loadSuggestions() {
        // The layout manager is set right away, so the empty list can lay itself out before the
        // reply arrives.
        rcSuggest.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemService.LoadSuggestItem(getActivity(), currentItem, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String result) {
                Item[] items = JsonConvert.getArray(result, Item[].class);
                if (items == null || !isAdded()) return;
                // The Gson array is copied into a mutable ArrayList<Object>, which is the type the
                // adapter base class takes.
                SuggestAdapter suggestAdapter = new SuggestAdapter(getContext(), ArrayConvert.toObjectArray(Arrays.asList(items)));
                suggestAdapter.adapterOnItemClick = (position, item) -> {
                    // The tapped item is stored under CURRENT_ITEM before its detail screen opens
                    // on top of this one.
                    Storage.addValue(StorageConstant.CURRENT_ITEM, item);
                    new GoDetailAction().goDetail(getActivity(), (Item) item);
                };
                rcSuggest.setAdapter(suggestAdapter);
            }

            @Override
            public void OnError(String error) {
            }
        });
    }

    void setupMoreApps() {
        // The more-apps JSON comes from FragmentHome.MORE_APPS; a null parse result gives an empty
        // row.
        MoreAppItem[] apps = new Gson().fromJson(FragmentHome.MORE_APPS, MoreAppItem[].class);
        rcMoreApp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcMoreApp.setAdapter(new SingleAppAdapter(getActivity(), apps == null ? new ArrayList<>() : Arrays.asList(apps)));
    }

    /**
     * One handler serves both icons and tells them apart by view id; any id other than ic_facebook
     * goes to the second action.
     */
    @OnClick({R.id.ic_facebook, R.id.ic_youtube})
    void onClick(View view) {
        if (view.getId() == R.id.ic_facebook) {
            Utils.gotoFacebook(getActivity(), "100000000000000");
        } else {
            Utils.openYouTubeURL(getActivity(), "");
        }
    }
}
