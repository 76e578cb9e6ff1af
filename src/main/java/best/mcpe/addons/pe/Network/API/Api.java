/*
 * Holds the server endpoint URLs as string constants. Each is built by appending a path to a base
 * URL read once from the api.base_url system property, with a fallback when the property is unset.
 * The constants are static final and computed when the class initializes, so the property must be
 * set before the class is first touched; later changes have no effect. Services pass these strings
 * to Volley requests, as the authentication and coin services do for login, premium status and
 * coin purchase. GET_ALL_TYPE and GET_ALL_ITEM_TYPE resolve to the same URL.
 */
package best.mcpe.addons.pe.Network.API;

/**
 * Chứa các URL API để truy cập các services của server
 */
public class Api {
// URL Main
    public static final String BASE_URL = System.getProperty("api.base_url", "https://api.example/mine-craft-sv/index.php/");
    public static final String GET_NEWEST_NEWS = BASE_URL + "MainHome/gethomenewestnew";
    // Normal category
    public static final String GET_ALL_CATEGORY = BASE_URL + "general/get_all_categories";
    // search items
    public static final String SEARCH_ITEMS = BASE_URL+"MainHome/search_items_v3";
    // Category
    public static final String GET_ALL_TYPE = BASE_URL + "general/get_all_item_type";
    //get items by category id
    public static final String GET_ALL_ITEMS_BY_CATEGORY = BASE_URL + "MainHome/get_all_items_by_category";
    // login
    public static final String LOGIN = BASE_URL +"login/do_login";
    //get premium status
    public static final String GET_PREMIUM_STATUS = BASE_URL + "login/get_premium_status";
    //buy coin package
    public static final String BUY_COIN_PACKAGE = BASE_URL + "general/buy_coin_package";
    // get all item category
    public static final String GET_ALL_ITEM_TYPE = BASE_URL +"general/get_all_item_type";
    /**
     * The name speaks of adding reward coins, but the path it builds ends in general/get_coin.
     */
    public static final String ADD_REWARD_COIN = BASE_URL +"general/get_coin";
    // Reward
    public static final String GET_REWARD_LIST = BASE_URL + "spin/get_reward_list";
    // Turn
    public static final String CHECK_NEXT_SPIN_TURN = BASE_URL + "spin/check_next_spin_turn";
    // Do spin
    public static final String DO_SPIN = BASE_URL + "spin/do_spin";
    // Check status
    public static final String CHECK_SPIN_STATUS = BASE_URL + "spin/check_spin_status";
    // get user info
    public static final String GET_USER_INFO = BASE_URL + "login/get_user_info";
    // Send reward info
    public static final String SEND_REWARD_INFO = BASE_URL + "spin/send_reward_info";
    // get news from admin
    public static final String GET_ALL_NEWEST_NEWS = BASE_URL +"general/get_all_newest_news";

    public static final String GET_HTML_CONTENT = BASE_URL + "MainHome/get_html_content";

    //GET NEWS COMMENT
    public static final String GET_NEWS_COMMENT = BASE_URL + "news/get_news_comment";

    //SEND COMMENT
    public static final String CREATE_NEWS_COMMENT = BASE_URL + "news/create_news_comment";
    //download item control
    public static final String SET_DOWNLOAD_ITEM = BASE_URL + "detail/download_item";
    //report corrupted item
    public static final String REPORT_CORRUPTED_ITEM = BASE_URL + "detail/report_corrupted_item";
    //get comment item
    public static final String GET_ALL_ITEM_COMMENT = BASE_URL + "detail/get_all_item_comment";
    //create item comment
    public static final String CREATE_ITEM_COMMENT = BASE_URL + "detail/create_item_comment";
    // get related items
    public static final String SEARCH_RELATED_ITEMS = BASE_URL + "detail/get_related_items";

    /**
     * Single-item purchases go to the detail controller, while coin packs use BUY_COIN_PACKAGE
     * under general.
     */
    public static final String BUY_ITEM = BASE_URL + "detail/buy_item";
    // get unlocked items
    public static final String GET_UNLOCKED_ITEM = BASE_URL + "detail/get_unlocked_items";
    // get all items
    public static final String GET_ALL_ITEM = BASE_URL + "general/get_all_item";
    // get version
    public static final String GET_VERSION = BASE_URL +"General/get_data_version";
    //HomeScreen Api
    //get hot items list
    public static final String GET_HOT_ITEM_HOME = BASE_URL + "MainHome/get_hot_items_home";
    //get all hot items
    public static final String GET_HOT_ITEM = BASE_URL + "MainHome/get_hot_item_v3";
    /**
     * Not the same endpoint as GET_NEWEST_NEWS despite the similar name: this path ends in
     * get_home_newest_new, that one in gethomenewestnew.
     */
    public static final String GET_HOME_NEWS_AMOUNT = BASE_URL + "MainHome/get_home_newest_new";
    //main items types
    public static final String GET_ITEM_BY_TYPE = BASE_URL + "general/get_item_by_type_v3";

}
