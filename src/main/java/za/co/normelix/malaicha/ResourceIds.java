/*
 * Declares a flat table of named int identifiers and nothing more: there are no methods and no
 * instance state, only public static final fields. The declared values rise by one per field in
 * declaration order, from 2131361792 to 2131363175, so all 1384 are distinct. Most fields get
 * their value in the declaration and so are compile-time constants. The other 249 are declared
 * blank and get their values in the static initializer at the end, each filling the single gap
 * left between its declared neighbours. Callers only read these fields, and none can change once
 * class initialization has finished.
 */
package za.co.normelix.malaicha;

/**
 * Because the class is final, it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, and an instance would hold nothing because every member is
 * static. A read of a field that has an initializer is resolved when the reading class is compiled
 * and does not initialize this class. The first read of a blank field does initialize it, which
 * runs the static block once before the value is returned.
 */
public final class ResourceIds {
    /**
     * First and lowest value in the table. The names from here down to TOP_START take 2131361792
     * through 2131361806, with 2131361799 left for the blank NoItemsFoundLayout. This is a
     * constant variable, so any class compiled against it keeps its own copy of 2131361792. If the
     * number here changes and those classes are not recompiled, they go on using the old value.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    /**
     * The value 2131361798 here and 2131361800 on SHIFT leave exactly 2131361799 between them, and
     * the static block gives that value to NoItemsFoundLayout. The one-step spacing holds through
     * the whole table, so each field's value is the previous field's value plus one, whether the
     * value is written here or assigned later.
     */
    public static final int NO_DEBUG = 2131361798;
    /**
     * Blank final: with no initializer, it is not a constant expression. It cannot serve as a
     * switch case label or an annotation element, and other classes read it from the field at run
     * time instead of inlining it. Its value comes from the static block, 2131361799. The
     * lowercase noItemsFoundLayout further down is a separate field holding 2131362636, and
     * because Java names are case-sensitive, using one for the other compiles but gives a
     * different id.
     */
    public static final int NoItemsFoundLayout;
    public static final int SHIFT = 2131361800;
    public static final int SHOW_ALL = 2131361801;
    public static final int SHOW_PATH = 2131361802;
    public static final int SHOW_PROGRESS = 2131361803;
    public static final int SYM = 2131361804;
    public static final int TOP_END = 2131361805;
    public static final int TOP_START = 2131361806;
    /**
     * First lowercase name in the table. The uppercase names end at 2131361806 and this one
     * continues at 2131361807, so the count carries straight on from one group to the next. Any
     * value placed between two existing fields would need every later field to move up by one.
     */
    public static final int accelerate = 2131361807;
    public static final int accessibility_action_clickable_span = 2131361808;
    /**
     * First of 32 numbered fields, _0 through _31, which span 2131361809 to 2131361840. They are
     * ordered as text, not as numbers, so the suffix cannot be added to a base to get the value.
     * For example, _0 is 2131361809 and _1 is 2131361810, but _10 through _19 come next. Code that
     * picks one of these by a loop index therefore has to map each index to its field by name.
     */
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    /**
     * A worked case of the text order. After _0 at 2131361809, _1 at 2131361810 and _10 to _19 at
     * 2131361811 to 2131361820, _2 takes 2131361821. Then _20 through _29 follow at 2131361822 to
     * 2131361831. Adding 2 to the value of _0 gives 2131361811, which is the value of _10, not _2.
     */
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    /**
     * _3 is 2131361832, and only _30 and _31 follow it at 2131361833 and 2131361834 before _4
     * resumes the single digits. The gap between two adjacent suffixes differs from pair to pair,
     * so the group cannot be treated as one evenly stepped range either.
     */
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    /**
     * _9 closes the numbered group at 2131361840. The fields _4 to _9 sit after _31, at 2131361835
     * to 2131361840. The next field, action0, takes 2131361841 and has no link to these numbered
     * fields despite its trailing digit.
     */
    public static final int accessibility_custom_action_9 = 2131361840;
    public static final int action0 = 2131361841;
    /**
     * This sits before the action_ names and takes 2131361842. Its value has no arithmetic tie to
     * the action_ fields that follow, and it has to be referenced by its own name like the rest.
     */
    public static final int actionOrderLayout = 2131361842;
    /**
     * First of the action_X_to_Y names. Both halves of a name often also exist here as fields of
     * their own. Here addRecipientAddressFragment2 holds 2131361909 and confirmCheckoutFragment
     * holds 2131362065, while the combined name holds 2131361843. The three numbers are unrelated,
     * so none can be worked out from the others, and changing one leaves the other two as they
     * are.
     */
    public static final int action_addRecipientAddressFragment2_to_confirmCheckoutFragment = 2131361843;
    public static final int action_addRecipientAddressFragment2_to_recipientAddressSuburb = 2131361844;
    /**
     * Names without _to_ are mixed in with the pair names purely by spelling. For example,
     * action_bar takes 2131361845 between two pair names, so the shared prefix does not split the
     * two kinds into separate number ranges.
     */
    public static final int action_bar = 2131361845;
    public static final int action_bar_activity_content = 2131361846;
    public static final int action_bar_container = 2131361847;
    public static final int action_bar_root = 2131361848;
    public static final int action_bar_spinner = 2131361849;
    public static final int action_bar_subtitle = 2131361850;
    public static final int action_bar_title = 2131361851;
    /**
     * categoryProductsFragment is 2131362038 and productBrowsingFragment is 2131362694, while this
     * combined name is 2131361852. A lookup that needs the destination's own id must read that
     * field and not this one.
     */
    public static final int action_categoryProductsFragment_to_productBrowsingFragment = 2131361852;
    public static final int action_confirmCheckoutFragment_to_checkoutTransactionFragment = 2131361853;
    public static final int action_container = 2131361854;
    public static final int action_context_bar = 2131361855;
    public static final int action_country_picker = 2131361856;
    public static final int action_createCustomerAddress_to_createCustomerTermsNCondition = 2131361857;
    public static final int action_createCustomerIdFragment_to_createCustomerOtpFragment = 2131361858;
    public static final int action_createCustomerOtpFragment_to_createCustomerAddress = 2131361859;
    public static final int action_createCustomerPhoto_to_createCustomerSignature = 2131361860;
    /**
     * The target part of this name is spelled phot_confirmation_fragment, which is itself a field
     * holding 2131362669. The reverse-direction name
     * phot_confirmation_fragment_to_createCustomerPhoto is a third field at 2131362674, so the two
     * directions have unrelated values.
     */
    public static final int action_createCustomerPhoto_to_phot_confirmation_fragment = 2131361861;
    public static final int action_createCustomerProfileCreate_to_createCustomeKycSuccess = 2131361862;
    public static final int action_createCustomerProfileCreated_to_createCustomerPhoto = 2131361863;
    public static final int action_createCustomerProfileFragment_to_createCustomerIdFragment = 2131361864;
    public static final int action_createCustomerSignature_to_createCustomeKycSuccess = 2131361865;
    public static final int action_createCustomerTermsNCondition_to_createCustomerProfileCreated = 2131361866;
    /**
     * The doubled underscore before "to" is part of the name, and references must include both
     * underscores. Its value, 2131361867, differs from the values of deliveryMethodFragment
     * (2131362168) and addRecipientTransactionFragment (2131361912).
     */
    public static final int action_deliveryMethodFragment__to_addRecipientTransactionFragment = 2131361867;
    public static final int action_deliveryMethodFragment_to_checkoutTransactionFragment = 2131361868;
    public static final int action_deliveryMethodFragment_to_confirmCheckoutFragment = 2131361869;
    public static final int action_deliveryMethodFragment_to_recipientAddressFragment = 2131361870;
    public static final int action_divider = 2131361871;
    public static final int action_forgotPinFragment_to_idTypesFragment = 2131361872;
    public static final int action_forgotPinFragment_to_successFragment = 2131361873;
    public static final int action_forgotPinFragment_to_unSuccessFragment = 2131361874;
    public static final int action_image = 2131361875;
    /**
     * This is one of three fields ending in _to_country_picker_graph, along with the
     * tsAndCsFragment and verifyOtpFragment variants. They hold 2131361876, 2131361898 and
     * 2131361899, and the country_picker_graph field itself holds 2131362126. Sharing a target
     * name does not make the values equal, so comparing ids cannot tell which of the three sources
     * was used.
     */
    public static final int action_loginFragment_to_country_picker_graph = 2131361876;
    public static final int action_loginFragment_to_reuploadImage = 2131361877;
    public static final int action_loginFragment_to_tsAndCsFragment = 2131361878;
    public static final int action_loginFragment_to_verifyOtpFragment = 2131361879;
    public static final int action_menu_divider = 2131361880;
    public static final int action_menu_presenter = 2131361881;
    public static final int action_mode_bar = 2131361882;
    public static final int action_mode_bar_stub = 2131361883;
    public static final int action_mode_close_button = 2131361884;
    public static final int action_navigation_home_to_orderFragment = 2131361885;
    public static final int action_navigation_recipients_to_deliveryMethodFragment = 2131361886;
    public static final int action_navigation_recipients_to_viewAndDeleteRecipientFragment = 2131361887;
    public static final int action_navigation_shop_to_searchFragment = 2131361888;
    public static final int action_otherSuburbFragment_to_addRecipientAddressFragment2 = 2131361889;
    public static final int action_primeUsersFragment_to_primeSuccessRequestFragment = 2131361890;
    public static final int action_recipientAddressFragment_to_addRecipientAddressFragment2 = 2131361891;
    public static final int action_recipientAddressFragment_to_confirmCheckoutFragment = 2131361892;
    public static final int action_recipientAddressSuburb_to_otherSuburbFragment = 2131361893;
    public static final int action_scan = 2131361894;
    public static final int action_searchFragment_to_productBrowsingFragment = 2131361895;
    public static final int action_share = 2131361896;
    public static final int action_text = 2131361897;
    /**
     * This takes 2131361898, and the verifyOtpFragment variant right after it takes 2131361899.
     * They are adjacent only because of their spelling.
     */
    public static final int action_tsAndCsFragment_to_country_picker_graph = 2131361898;
    public static final int action_verifyOtpFragment_to_country_picker_graph = 2131361899;
    public static final int action_verifyOtpFragment_to_tsAndCsFragment = 2131361900;
    public static final int action_viewAndDeleteRecipientFragment_to_deletedRecipientSuccessfullyFragment = 2131361901;
    public static final int actions = 2131361902;
    public static final int activity_chooser_view_content = 2131361903;
    /**
     * Blank, and filled with 2131361904 between 2131361903 and the _2 variant's 2131361905. Of the
     * four activity_create_customer_view fields, only this unnumbered one lacks an initializer. So
     * reading _2, _3 or _4 does not initialize the class, while reading this one does.
     */
    public static final int activity_create_customer_view;
    public static final int activity_create_customer_view_2 = 2131361905;
    public static final int activity_create_customer_view_3 = 2131361906;
    public static final int activity_create_customer_view_4 = 2131361907;
    public static final int add = 2131361908;
    public static final int addRecipientAddressFragment2 = 2131361909;
    public static final int addRecipientFragment = 2131361910;
    /**
     * Blank, and assigned 2131361911, the gap between addRecipientFragment at 2131361910 and
     * addRecipientTransactionFragment at 2131361912. Like every blank field, it is read at run
     * time from this class rather than copied into the caller when the caller is compiled.
     */
    public static final int addRecipientNavigationHostFragment;
    public static final int addRecipientTransactionFragment = 2131361912;
    /**
     * Blank, and assigned 2131361913. This fills the one value between
     * addRecipientTransactionFragment (2131361912) and adjust_height (2131361914), keeping the
     * sequence free of gaps and repeats.
     */
    public static final int add_recycler_view;
    public static final int adjust_height = 2131361914;
    public static final int adjust_width = 2131361915;
    public static final int alertTitle = 2131361916;
    public static final int aligned = 2131361917;
    public static final int all = 2131361918;
    public static final int always = 2131361919;
    public static final int amount = 2131361920;
    public static final int animateToEnd = 2131361921;
    public static final int animateToStart = 2131361922;
    public static final int app_update_layout_iv_close = 2131361923;
    public static final int asConfigured = 2131361924;
    public static final int async = 2131361925;
    public static final int auto = 2131361926;
    public static final int autoComplete = 2131361927;
    public static final int autoCompleteToEnd = 2131361928;
    public static final int autoCompleteToStart = 2131361929;
    public static final int back = 2131361930;
    /**
     * Blank, and assigned 2131361931. Its neighbour balanceDividerSecond holds 2131361932 inline,
     * so the two halves of this similarly named pair behave differently in switch statements: only
     * the second can be a case label.
     */
    public static final int balanceDivider;
    public static final int balanceDividerSecond = 2131361932;
    public static final int bankBlock = 2131361933;
    public static final int banner_body = 2131361934;
    public static final int banner_content_root = 2131361935;
    public static final int banner_image = 2131361936;
    public static final int banner_root = 2131361937;
    public static final int banner_title = 2131361938;
    public static final int barcodeBlock = 2131361939;
    public static final int barrier = 2131361940;
    public static final int baseline = 2131361941;
    public static final int beginOnFirstDraw = 2131361942;
    public static final int beginning = 2131361943;
    public static final int blocking = 2131361944;
    public static final int body_scroll = 2131361945;
    public static final int bottom = 2131361946;
    public static final int bottom_tab = 2131361947;
    public static final int bounce = 2131361948;
    public static final int browser_actions_header_text = 2131361949;
    public static final int browser_actions_menu_item_icon = 2131361950;
    public static final int browser_actions_menu_item_text = 2131361951;
    public static final int browser_actions_menu_items = 2131361952;
    public static final int browser_actions_menu_view = 2131361953;
    public static final int btnApply = 2131361954;
    /**
     * Blank, and assigned 2131361955. From here to btnViewRecipient, blank and inline fields
     * alternate irregularly. Whether a given btn field is a compile-time constant has to be read
     * from its own declaration, because its neighbours do not show it.
     */
    public static final int btnApplyVoucher;
    public static final int btnCancel = 2131361956;
    public static final int btnCancelOrder;
    public static final int btnChange;
    public static final int btnCheckMsisdn;
    public static final int btnCheckout_summary;
    public static final int btnClose = 2131361961;
    /**
     * Blank, and assigned 2131361962. btn_continue (2131361989, inline) and container_continue
     * (2131362107, blank) are different fields. Each name yields its own id.
     */
    public static final int btnContinue;
    public static final int btnContinueToMalaicha = 2131361963;
    public static final int btnDecrement = 2131361964;
    public static final int btnDeleteItem = 2131361965;
    public static final int btnHomeSection = 2131361966;
    public static final int btnIncrement = 2131361967;
    /**
     * Blank, and assigned 2131361968. btn_next holds 2131361995 inline and buttonNext is blank
     * with 2131362017, so three spellings of "next" give three separate ids.
     */
    public static final int btnNext;
    public static final int btnNoDelete = 2131361969;
    public static final int btnOpenHelloPaisa = 2131361970;
    /**
     * Opens a run of eight blank fields, through btnVerifyCellphoneNumber, holding 2131361971 to
     * 2131361978. Every field between btnOpenHelloPaisa (2131361970) and btnViewItems (2131361979)
     * is blank, so none of these eight can appear as a switch case label.
     */
    public static final int btnPayViaCard;
    public static final int btnPayViaEFT;
    public static final int btnReorder;
    public static final int btnRetry;
    public static final int btnSelectCity;
    public static final int btnSend;
    /**
     * Blank, and assigned 2131361977. btn_shop (2131362001), btn_shopping (2131362003) and
     * buttonShopping (2131362024) are separate fields with their own values, even though the names
     * differ only in form.
     */
    public static final int btnShop;
    public static final int btnVerifyCellphoneNumber;
    public static final int btnViewItems = 2131361979;
    public static final int btnViewOrder = 2131361980;
    public static final int btnViewRecipient;
    public static final int btnYesDelete = 2131361982;
    public static final int btn_Ok = 2131361983;
    public static final int btn_add_to_cart = 2131361984;
    /**
     * Blank, and assigned 2131361985. btnCancel (2131361956) and buttonCancel (2131362009) are
     * inline constants, while this one is not, so the three cancel names differ both in value and
     * in whether a compiler can inline them.
     */
    public static final int btn_cancel;
    public static final int btn_checkout = 2131361986;
    public static final int btn_clear = 2131361987;
    public static final int btn_confirm = 2131361988;
    public static final int btn_continue = 2131361989;
    /**
     * This and btn_create_an_account, the next field, are both blank and take 2131361990 and
     * 2131361991. One letter-pair apart in spelling, they are still distinct ids.
     */
    public static final int btn_create_account;
    public static final int btn_create_an_account;
    public static final int btn_done;
    public static final int btn_edit_order = 2131361993;
    public static final int btn_login;
    public static final int btn_next = 2131361995;
    public static final int btn_please_call_me;
    public static final int btn_resend_otp = 2131361997;
    public static final int btn_reset_pin;
    public static final int btn_retake = 2131361999;
    public static final int btn_scan = 2131362000;
    public static final int btn_shop;
    /**
     * Blank, and assigned 2131362002, which sits between btn_shop at 2131362001 (also blank) and
     * btn_shopping at 2131362003 (inline). The blank and inline values are drawn from the same
     * single sequence.
     */
    public static final int btn_shop_after_delete;
    public static final int btn_shopping = 2131362003;
    public static final int btn_submit = 2131362004;
    public static final int btn_terms_and_conditions = 2131362005;
    public static final int btn_verify = 2131362006;
    public static final int button = 2131362007;
    /**
     * Blank, and assigned 2131362008. It starts a stretch where the button names alternate between
     * blank and inline. The stretch ends with the two blank fields buttonsBlock (2131362027) and
     * buttonsContainer (2131362028).
     */
    public static final int buttonBlock;
    public static final int buttonCancel = 2131362009;
    public static final int buttonConfirm;
    public static final int buttonContinueShopping;
    public static final int buttonDelete;
    public static final int buttonDeleteItems = 2131362013;
    public static final int buttonDone;
    public static final int buttonImage = 2131362015;
    public static final int buttonMaybeLater = 2131362016;
    public static final int buttonNext;
    public static final int buttonPanel = 2131362018;
    public static final int buttonSave;
    public static final int buttonSendAgainBlock = 2131362020;
    public static final int buttonSendAgainShopping = 2131362021;
    public static final int buttonShare;
    public static final int buttonShareTop = 2131362023;
    public static final int buttonShopping;
    public static final int buttonShoppingBlock;
    public static final int buttonUpdate = 2131362026;
    /**
     * Blank, and assigned 2131362027. buttonBlock (2131362008) differs from it by one letter and a
     * value of 19.
     */
    public static final int buttonsBlock;
    public static final int buttonsContainer;
    public static final int calendar_grid = 2131362029;
    public static final int callMeBackRequestFragment = 2131362030;
    public static final int camera = 2131362031;
    public static final int cancel_action = 2131362032;
    public static final int cancel_button = 2131362033;
    public static final int cancel_dialog = 2131362034;
    public static final int card_content_root = 2131362035;
    public static final int card_root = 2131362036;
    /**
     * Blank, and assigned 2131362037. This is the gap between cancel_dialog's neighbours card_root
     * (2131362036) and categoryProductsFragment (2131362038).
     */
    public static final int categories_recycler_view;
    public static final int categoryProductsFragment = 2131362038;
    public static final int category_icon = 2131362039;
    public static final int category_text = 2131362040;
    public static final int cellBackground = 2131362041;
    public static final int center = 2131362042;
    public static final int centerCrop = 2131362043;
    public static final int center_horizontal = 2131362044;
    public static final int center_vertical = 2131362045;
    public static final int chain = 2131362046;
    public static final int chains = 2131362047;
    public static final int check_box_accept = 2131362048;
    public static final int checkbox = 2131362049;
    public static final int checked = 2131362050;
    public static final int checkoutTransactionFragment = 2131362051;
    public static final int chip = 2131362052;
    public static final int chip1 = 2131362053;
    public static final int chip2 = 2131362054;
    public static final int chip3 = 2131362055;
    public static final int chipRecommended = 2131362056;
    public static final int chip_group = 2131362057;
    public static final int chronometer = 2131362058;
    public static final int clear_text = 2131362059;
    public static final int clip_horizontal = 2131362060;
    public static final int clip_vertical = 2131362061;
    public static final int collapseActionView = 2131362062;
    public static final int collapse_button = 2131362063;
    public static final int collectionPointFragment = 2131362064;
    public static final int confirmCheckoutFragment = 2131362065;
    public static final int confirm_button = 2131362066;
    public static final int constraintLayout = 2131362067;
    public static final int constraintLayout2 = 2131362068;
    public static final int constraintLayout3 = 2131362069;
    public static final int constraintLayout4 = 2131362070;
    public static final int constraintLayoutAddress = 2131362071;
    public static final int constraintLayoutButton = 2131362072;
    public static final int constraintLayoutButtonContainer = 2131362073;
    /**
     * This and constraintLayoutCollectionLocation, the next field, are blank and take 2131362074
     * and 2131362075. Among the constraintLayout names, only some are blank: CartIssue,
     * CollectionLocation, CurrencyRate, CurrencyRateAmount, ErrorMessage, Main, NoCategory,
     * SelectWarehouse and Text. Any other constraintLayout field is a compile-time constant.
     */
    public static final int constraintLayoutCartIssue;
    public static final int constraintLayoutCollectionLocation;
    public static final int constraintLayoutCollectionPoints = 2131362076;
    public static final int constraintLayoutContainer = 2131362077;
    public static final int constraintLayoutContentSeparator = 2131362078;
    public static final int constraintLayoutCurrencyRate;
    public static final int constraintLayoutCurrencyRateAmount;
    public static final int constraintLayoutDelivery = 2131362081;
    public static final int constraintLayoutDeliveryMethods = 2131362082;
    public static final int constraintLayoutDeliveryTime = 2131362083;
    public static final int constraintLayoutErrorMessage;
    public static final int constraintLayoutLocationSeparator = 2131362085;
    public static final int constraintLayoutLocationSeparator2 = 2131362086;
    /**
     * Blank, and assigned 2131362087. The inline constraintLayoutMainContainer (2131362088) and
     * constraintLayoutMainLayout (2131362089) follow it. A prefix match on "constraintLayoutMain"
     * therefore covers three different ids.
     */
    public static final int constraintLayoutMain;
    public static final int constraintLayoutMainContainer = 2131362088;
    public static final int constraintLayoutMainLayout = 2131362089;
    public static final int constraintLayoutMalaichaPopUpDialog = 2131362090;
    public static final int constraintLayoutNoCategory;
    public static final int constraintLayoutNoCategoryDisplay = 2131362092;
    public static final int constraintLayoutOutOfStock = 2131362093;
    public static final int constraintLayoutRecipient = 2131362094;
    public static final int constraintLayoutSelectWarehouse;
    public static final int constraintLayoutSeparator = 2131362096;
    public static final int constraintLayoutText;
    public static final int constraintLayoutTimerContainer = 2131362098;
    public static final int constraintLayoutTotal = 2131362099;
    public static final int constraintLayoutTotalCostGoods = 2131362100;
    public static final int constraintLayoutVoucher = 2131362101;
    public static final int container = 2131362102;
    public static final int containerBalance = 2131362103;
    public static final int containerFooter;
    public static final int containerLayout = 2131362105;
    public static final int container_checkout;
    public static final int container_continue;
    public static final int container_create_account = 2131362108;
    public static final int container_test = 2131362109;
    /**
     * Blank, and assigned 2131362110, between container_test (2131362109) and contentPanel
     * (2131362111). Many other fields contain "content" in their names, but each has its own
     * value, and this short name stands only for 2131362110.
     */
    public static final int content;
    public static final int contentPanel = 2131362111;
    public static final int content_bank_balance;
    public static final int content_identification_number = 2131362113;
    public static final int content_identification_type = 2131362114;
    public static final int content_indicator = 2131362115;
    public static final int content_items = 2131362116;
    public static final int content_list = 2131362117;
    public static final int content_outstanding_balance;
    public static final int content_photo = 2131362119;
    /**
     * Blank, and assigned 2131362120. layout_content_voucher (2131362469, blank), layout_voucher
     * (2131362553, blank) and view_voucher (2131363141, inline) are other fields with similar
     * names and unrelated values.
     */
    public static final int content_voucher;
    public static final int coordinator = 2131362121;
    public static final int cos = 2131362122;
    public static final int country_layout = 2131362123;
    /**
     * Blank, and assigned 2131362124. It sits between country_layout (2131362123) and
     * country_picker_fragment (2131362125).
     */
    public static final int country_pck_btn_next;
    public static final int country_picker_fragment = 2131362125;
    public static final int country_picker_graph = 2131362126;
    public static final int createAccountActivity = 2131362127;
    public static final int createCustomerAddress = 2131362128;
    public static final int createCustomerIdFragment = 2131362129;
    public static final int createCustomerOtpFragment = 2131362130;
    public static final int createCustomerPhoto = 2131362131;
    public static final int createCustomerProfileCreated = 2131362132;
    public static final int createCustomerProfileFragment = 2131362133;
    public static final int createCustomerSignature = 2131362134;
    public static final int createCustomerTermsNCondition = 2131362135;
    /**
     * The first of twelve blank fields in a row, holding 2131362136 to 2131362147. tv_1 gets
     * 2131362136, tv_container_1 gets 2131362140 and tv_hd_1 gets 2131362144. So the same digit in
     * the three groups differs by 4 each time, but only because each group has exactly four
     * members.
     */
    public static final int create_customer_activity_tv_1;
    public static final int create_customer_activity_tv_2;
    public static final int create_customer_activity_tv_3;
    public static final int create_customer_activity_tv_4;
    /**
     * The container group starts at 2131362140. Its fourth member, tv_container_4, ends at
     * 2131362143, one below tv_hd_1. The spacing between groups is a result of the spelling order
     * and not a rule that other code can count on.
     */
    public static final int create_customer_activity_tv_container_1;
    public static final int create_customer_activity_tv_container_2;
    public static final int create_customer_activity_tv_container_3;
    public static final int create_customer_activity_tv_container_4;
    public static final int create_customer_activity_tv_hd_1;
    public static final int create_customer_activity_tv_hd_2;
    public static final int create_customer_activity_tv_hd_3;
    public static final int create_customer_activity_tv_hd_4;
    /**
     * This inline value, 2131362148, comes directly after the twelve blank
     * create_customer_activity fields. Both it and createCustomerTermsNCondition (2131362135)
     * border that blank run, so any change in the run's length would have to move these numbers
     * too.
     */
    public static final int create_customer_kyc_success = 2131362148;
    public static final int createdBlock = 2131362149;
    public static final int custom = 2131362150;
    public static final int customPanel = 2131362151;
    public static final int customerDetailsConstraintLayout = 2131362152;
    public static final int cut = 2131362153;
    public static final int dark = 2131362154;
    public static final int dataBinding = 2131362155;
    public static final int date = 2131362156;
    public static final int date_picker_actions = 2131362157;
    public static final int day_view_adapter_class = 2131362158;
    public static final int decelerate = 2131362159;
    public static final int decelerateAndComplete = 2131362160;
    public static final int decor_content_parent = 2131362161;
    public static final int default_activity_button = 2131362162;
    public static final int deleteRecipientMessage = 2131362163;
    public static final int deletedRecipientSuccessfullyFragment = 2131362164;
    /**
     * Blank, and assigned 2131362165. It sits between deletedRecipientSuccessfullyFragment
     * (2131362164) and deliveryAddressLayout (2131362166).
     */
    public static final int deleted_name;
    public static final int deliveryAddressLayout = 2131362166;
    public static final int deliveryBlock;
    public static final int deliveryMethodFragment = 2131362168;
    /**
     * Blank, and assigned 2131362169. deliveryBlock, two fields above, is blank too with
     * 2131362167, and deliveryMethodFragment between them is inline with 2131362168.
     */
    public static final int deliveryTotal;
    public static final int deltaRelative = 2131362170;
    public static final int description = 2131362171;
    public static final int design_bottom_sheet = 2131362172;
    public static final int design_menu_item_action_area = 2131362173;
    public static final int design_menu_item_action_area_stub = 2131362174;
    public static final int design_menu_item_text = 2131362175;
    public static final int design_navigation_view = 2131362176;
    /**
     * Blank, and assigned 2131362177. layout_cart_item_view is a separate blank field holding
     * 2131362460, and layout_cart_item is inline with 2131362459.
     */
    public static final int details_layout_cart_item_view;
    public static final int dialog_button = 2131362178;
    public static final int dialog_deducted_amount_message = 2131362179;
    public static final int dialog_exit_bt_continue = 2131362180;
    public static final int dialog_exit_bt_whatsapp = 2131362181;
    public static final int dialog_orderno = 2131362182;
    public static final int dialog_outstanding_amount_message = 2131362183;
    public static final int dialog_photo_review_bt_continue = 2131362184;
    public static final int dialog_photo_review_bt_whatsapp = 2131362185;
    public static final int dialog_simple_two_button_layout_bv_no = 2131362186;
    public static final int dialog_simple_two_button_layout_bv_yes = 2131362187;
    public static final int dialog_simple_two_button_layout_iv = 2131362188;
    public static final int dialog_title = 2131362189;
    public static final int dialog_warning_two_button_layout_tv_header = 2131362190;
    public static final int dimensions = 2131362191;
    public static final int direct = 2131362192;
    public static final int disableHome = 2131362193;
    public static final int disablePostScroll = 2131362194;
    public static final int disableScroll = 2131362195;
    public static final int distribution_nav_graph = 2131362196;
    public static final int divider = 2131362197;
    public static final int dividerSlim = 2131362198;
    public static final int dragDown = 2131362199;
    public static final int dragEnd = 2131362200;
    public static final int dragLeft = 2131362201;
    public static final int dragRight = 2131362202;
    public static final int dragStart = 2131362203;
    public static final int dragUp = 2131362204;
    public static final int dropdown_menu = 2131362205;
    public static final int dummy_view = 2131362206;
    public static final int easeIn = 2131362207;
    public static final int easeInOut = 2131362208;
    public static final int easeOut = 2131362209;
    /**
     * Opens a run of blank edit fields at 2131362210 to 2131362218, broken only by the inline
     * editQuantity at 2131362215. The names editCellphoneNumber, editTextCellphoneNumber
     * (2131362218) and edit_text_cellphone_number (2131362221, inline) are three distinct ids.
     */
    public static final int editCellphoneNumber;
    public static final int editFirstName;
    public static final int editLastName;
    public static final int editMsisdn;
    public static final int editPIN;
    /**
     * The only inline field among 2131362210 to 2131362218. Its neighbours editPIN (2131362214)
     * and editStreet (2131362216) are blank, so a switch can use this id as a case label but not
     * theirs.
     */
    public static final int editQuantity = 2131362215;
    public static final int editStreet;
    public static final int editStreetNumber;
    public static final int editTextCellphoneNumber;
    public static final int editTextVoucherCode = 2131362219;
    public static final int edit_query = 2131362220;
    public static final int edit_text_cellphone_number = 2131362221;
    public static final int edit_text_cellphone_number_alternate = 2131362222;
    public static final int edit_text_first_name = 2131362223;
    public static final int edit_text_id = 2131362224;
    /**
     * Blank, and assigned 2131362225. edit_text_id (2131362224) and edit_text_last_name
     * (2131362226) are inline on either side.
     */
    public static final int edit_text_identification_number;
    public static final int edit_text_last_name = 2131362226;
    public static final int edit_text_verification_code = 2131362227;
    /**
     * This, edittxt_suburb and emptyLayoutText are three blank fields in a row at 2131362228 to
     * 2131362230. end (2131362231) resumes the inline values.
     */
    public static final int edittxt_search_suburb;
    public static final int edittxt_suburb;
    public static final int emptyLayoutText;
    public static final int end = 2131362231;
    public static final int end_padder = 2131362232;
    public static final int enterAlways = 2131362233;
    public static final int enterAlwaysCollapsed = 2131362234;
    public static final int errorLayoutContainer = 2131362235;
    public static final int error_msg = 2131362236;
    public static final int exitUntilCollapsed = 2131362237;
    public static final int expand_activities_button = 2131362238;
    public static final int expanded_menu = 2131362239;
    public static final int fade = 2131362240;
    public static final int fill = 2131362241;
    public static final int fillRipple = 2131362242;
    public static final int fillWithAnimation = 2131362243;
    public static final int fill_horizontal = 2131362244;
    public static final int fill_vertical = 2131362245;
    public static final int filled = 2131362246;
    public static final int fitCenter = 2131362247;
    public static final int fitToContents = 2131362248;
    public static final int fitXY = 2131362249;
    public static final int fixed = 2131362250;
    public static final int flip = 2131362251;
    public static final int floating = 2131362252;
    public static final int forever = 2131362253;
    public static final int forgotPinFragment = 2131362254;
    public static final int forgot_password_nav_graph = 2131362255;
    public static final int fragment = 2131362256;
    /**
     * Blank, and assigned 2131362257. It sits between fragment (2131362256) and fragmentNavHost
     * (2131362258). Its name begins the same way as the many fragment_ fields, but its value has
     * no tie to theirs.
     */
    public static final int fragmentDetail;
    public static final int fragmentNavHost = 2131362258;
    public static final int fragment_cc_address_bt_cancel = 2131362259;
    public static final int fragment_cc_address_bt_next = 2131362260;
    public static final int fragment_cc_address_tv_city = 2131362261;
    public static final int fragment_cc_address_tv_city_error = 2131362262;
    public static final int fragment_cc_address_tv_postal_code = 2131362263;
    public static final int fragment_cc_address_tv_postal_code_error = 2131362264;
    public static final int fragment_cc_address_tv_province_title = 2131362265;
    public static final int fragment_cc_address_tv_province_title_error = 2131362266;
    public static final int fragment_cc_address_tv_street_name = 2131362267;
    public static final int fragment_cc_address_tv_street_name_error = 2131362268;
    public static final int fragment_cc_address_tv_street_number = 2131362269;
    public static final int fragment_cc_address_tv_street_number_error = 2131362270;
    public static final int fragment_cc_address_tv_suburb = 2131362271;
    public static final int fragment_cc_address_tv_suburb_error = 2131362272;
    public static final int fragment_cc_profile_created_bt_done = 2131362273;
    public static final int fragment_cc_profile_created_bt_get_full = 2131362274;
    public static final int fragment_container_view_tag = 2131362275;
    public static final int fragment_create_customer_id_bt_next = 2131362276;
    public static final int fragment_create_customer_kyc_success_bt = 2131362277;
    public static final int fragment_create_customer_photo_bt_cancel = 2131362278;
    public static final int fragment_create_customer_photo_bt_next = 2131362279;
    public static final int fragment_create_customer_photo_cl_photo_container = 2131362280;
    public static final int fragment_create_customer_photo_cl_selfie_container = 2131362281;
    public static final int fragment_create_customer_photo_photo_id_iv_ph = 2131362282;
    public static final int fragment_create_customer_photo_photo_id_iv_ph_selfie = 2131362283;
    public static final int fragment_create_customer_profil_ll_container = 2131362284;
    public static final int fragment_create_customer_ter_n_con_bt_cancel = 2131362285;
    public static final int fragment_create_customer_ter_n_con_bt_verify = 2131362286;
    public static final int fragment_custom_camera_tv = 2131362287;
    public static final int fragment_customm_camera_iv_flash = 2131362288;
    public static final int fragment_customm_camera_iv_flip_camera = 2131362289;
    public static final int fragment_customm_camewra_iv_capture_camera = 2131362290;
    public static final int fragment_photo_confirmation_layout_bt_close = 2131362291;
    /**
     * Five blank fields in a row, 2131362292 to 2131362296. Their prefixes are spelled in three
     * ways: fragment_re_upload_, fragment_reipload_ and fragment_reupload_. These are different
     * names, and each reference must copy the exact spelling used here.
     */
    public static final int fragment_re_upload_image_upload_container;
    public static final int fragment_reipload_image_container;
    public static final int fragment_reupload_btn_submit;
    /**
     * Blank, and assigned 2131362295. mainProgressBar is a separate blank field with 2131362572,
     * so code reading either one gets a different id.
     */
    public static final int fragment_reupload_mainProgressBar;
    public static final int fragment_reupload_shadow;
    public static final int front = 2131362297;
    public static final int ghost_view = 2131362298;
    public static final int ghost_view_holder = 2131362299;
    public static final int glide_custom_view_target_tag = 2131362300;
    public static final int gone = 2131362301;
    public static final int graph = 2131362302;
    public static final int graph_wrap = 2131362303;
    public static final int groceriesLayout = 2131362304;
    public static final int group = 2131362305;
    /**
     * Blank, and assigned 2131362306. The name is used here exactly as spelled, and references
     * must match it.
     */
    public static final int groupSuburubs;
    public static final int group_divider = 2131362307;
    public static final int groups = 2131362308;
    public static final int guideline2 = 2131362309;
    public static final int guideline7 = 2131362310;
    public static final int guideline8 = 2131362311;
    public static final int guidelineImageLeft = 2131362312;
    public static final int guidelineLeft = 2131362313;
    public static final int heading = 2131362314;
    public static final int hideable = 2131362315;
    /**
     * historyHostFragment and historyRecyclerView are blank, at 2131362316 and 2131362317.
     * history_navigation_graph follows inline at 2131362318.
     */
    public static final int historyHostFragment;
    public static final int historyRecyclerView;
    public static final int history_navigation_graph = 2131362318;
    public static final int home = 2131362319;
    public static final int homeAsUp = 2131362320;
    public static final int honorRequest = 2131362321;
    public static final int ic_cart_icon = 2131362322;
    public static final int ic_error_msg = 2131362323;
    public static final int ic_group_count = 2131362324;
    public static final int ic_logout = 2131362325;
    public static final int icon = 2131362326;
    public static final int icon_group = 2131362327;
    public static final int icon_only = 2131362328;
    public static final int idTypesFragment = 2131362329;
    public static final int ifRoom = 2131362330;
    public static final int ignore = 2131362331;
    public static final int ignoreRequest = 2131362332;
    public static final int image = 2131362333;
    public static final int imageDeliveryMethod = 2131362334;
    public static final int imageView = 2131362335;
    public static final int imageView11 = 2131362336;
    public static final int imageView19 = 2131362337;
    public static final int imageView2 = 2131362338;
    public static final int imageView3 = 2131362339;
    public static final int imageView4 = 2131362340;
    public static final int imageView6 = 2131362341;
    public static final int imageViewBackground = 2131362342;
    public static final int imageViewBag = 2131362343;
    /**
     * Blank, and assigned 2131362344. Six imageView names in this stretch are blank: Barcode,
     * DistributionCentre, Logo, NoItemsAvaiable, SelectCollectionPoint and SelectNationality. The
     * rest of the group has inline values.
     */
    public static final int imageViewBarcode;
    public static final int imageViewClose = 2131362345;
    public static final int imageViewDistributionCentre;
    public static final int imageViewFNBBank = 2131362347;
    public static final int imageViewHelloPaisa = 2131362348;
    public static final int imageViewHpLogo = 2131362349;
    public static final int imageViewLocation = 2131362350;
    public static final int imageViewLogo;
    public static final int imageViewMalaichaPrime = 2131362352;
    public static final int imageViewNEDBank = 2131362353;
    public static final int imageViewNoCategory = 2131362354;
    public static final int imageViewNoItemsAvaiable;
    public static final int imageViewProduct = 2131362356;
    public static final int imageViewRegister = 2131362357;
    public static final int imageViewSelectCollectionPoint;
    public static final int imageViewSelectNationality;
    public static final int imageViewShoppingBag = 2131362360;
    public static final int imageViewStandardBank = 2131362361;
    public static final int image_content_root = 2131362362;
    /**
     * Ten blank fields, 2131362363 to 2131362372, ordered by spelling: five, five_tv, four,
     * four_tv, one, one_tv, three, three_tv, two, two_tv. So image_photo_one is 2131362367 and not
     * the lowest of the group. The number words cannot be used to derive an order or an offset.
     */
    public static final int image_photo_five;
    public static final int image_photo_five_tv;
    public static final int image_photo_four;
    public static final int image_photo_four_tv;
    /**
     * 2131362367 belongs to image_photo_one, and 2131362368 to image_photo_one_tv. Within each
     * number word, the _tv field is exactly one above the plain field, and this holds for all five
     * pairs in the group.
     */
    public static final int image_photo_one;
    public static final int image_photo_one_tv;
    public static final int image_photo_three;
    public static final int image_photo_three_tv;
    public static final int image_photo_two;
    public static final int image_photo_two_tv;
    public static final int image_root = 2131362373;
    /**
     * Blank, and assigned 2131362374, between image_root (2131362373) and image_view (2131362375).
     */
    public static final int image_upload_progress_dialog;
    public static final int image_view = 2131362375;
    public static final int image_view_add;
    public static final int image_view_back = 2131362377;
    public static final int image_view_close = 2131362378;
    public static final int image_view_more = 2131362379;
    public static final int image_view_nationality = 2131362380;
    public static final int image_view_photo = 2131362381;
    public static final int image_view_photo_preview = 2131362382;
    public static final int image_view_product = 2131362383;
    public static final int image_view_progress = 2131362384;
    /**
     * Blank, and assigned 2131362385. layout_right_arrow (2131362524) and rightArrow (2131362741)
     * are inline fields with similar names and their own values.
     */
    public static final int image_view_right_arrow;
    public static final int image_view_selfie = 2131362386;
    public static final int image_view_shopping_logo = 2131362387;
    public static final int image_view_warning = 2131362388;
    /**
     * Blank, and assigned 2131362389. The lowercase "v" makes this a different name from the
     * imageView fields, and it differs from imageViewSelectCollectionPoint, which holds
     * 2131362358.
     */
    public static final int imageviewCollectionPoint;
    public static final int imgBasket = 2131362390;
    public static final int imgBasketLayout = 2131362391;
    public static final int imgHelloPaisa = 2131362392;
    public static final int imgMalaicha = 2131362393;
    public static final int img_country = 2131362394;
    public static final int img_selected = 2131362395;
    public static final int imgvw_share = 2131362396;
    public static final int info = 2131362397;
    public static final int invisible = 2131362398;
    public static final int italic = 2131362399;
    public static final int itemAmountTv = 2131362400;
    public static final int item_distribution = 2131362401;
    public static final int item_shopping_type = 2131362402;
    public static final int item_touch_helper_previous_elevation = 2131362403;
    /**
     * Blank, and assigned 2131362404. ivRemoveVoucher is the only other blank iv field, at
     * 2131362411.
     */
    public static final int ivArrowTick;
    public static final int ivDeleteRecipient = 2131362405;
    public static final int ivDeliveryAddress = 2131362406;
    public static final int ivHelloPaisa = 2131362407;
    public static final int ivMalaicha = 2131362408;
    public static final int ivOffer = 2131362409;
    public static final int ivRecipientSelected = 2131362410;
    public static final int ivRemoveVoucher;
    public static final int ivVoucherSelect = 2131362412;
    public static final int ivVoucherSelectInvalid = 2131362413;
    public static final int jumpToEnd = 2131362414;
    public static final int jumpToStart = 2131362415;
    public static final int kyc_navigation_graph = 2131362416;
    public static final int labelAvailableVoucher = 2131362417;
    public static final int labeled = 2131362418;
    public static final int largeLabel = 2131362419;
    public static final int lastOrderLayout = 2131362420;
    public static final int layout = 2131362421;
    /**
     * This and layoutAdditionalShippingCost, the next field, are blank at 2131362422 and
     * 2131362423. In the camel-case layout names, the blank fields are AddRecipient,
     * AdditionalShippingCost, Container, ContainerNoNetwork, Costs, Eft, Indicator, OthersSuburb,
     * ShoppingType, TotalCosts and Vouchers.
     */
    public static final int layoutAddRecipient;
    public static final int layoutAdditionalShippingCost;
    public static final int layoutAddress = 2131362424;
    public static final int layoutAvaiableVouchers = 2131362425;
    public static final int layoutAvailableStock = 2131362426;
    public static final int layoutConfetti = 2131362427;
    public static final int layoutContainer;
    public static final int layoutContainerNoNetwork;
    /**
     * Blank, and assigned 2131362430. layout_costs is inline with 2131362471, and layoutTotalCosts
     * is blank with 2131362442. These are three ids for names that all end in "costs".
     */
    public static final int layoutCosts;
    public static final int layoutEditSearch = 2131362431;
    public static final int layoutEft;
    public static final int layoutImageContainer = 2131362433;
    /**
     * Blank, and assigned 2131362434. layout_indicator (2131362498, blank) and
     * layout_content_indicator (2131362467, inline) are different fields, so a view lookup must
     * name the exact one.
     */
    public static final int layoutIndicator;
    public static final int layoutLastOrder = 2131362435;
    public static final int layoutOthersSuburb;
    public static final int layoutParentContainer = 2131362437;
    public static final int layoutPerCustomerGrey = 2131362438;
    public static final int layoutProgress = 2131362439;
    public static final int layoutRecipient = 2131362440;
    public static final int layoutShoppingType;
    public static final int layoutTotalCosts;
    public static final int layoutVoucherInput = 2131362443;
    public static final int layoutVoucherName = 2131362444;
    public static final int layoutVouchers;
    public static final int layout_account_balance = 2131362446;
    public static final int layout_add_to_cart = 2131362447;
    public static final int layout_add_to_cart_notification = 2131362448;
    public static final int layout_address = 2131362449;
    public static final int layout_autolink_dialog = 2131362450;
    public static final int layout_back = 2131362451;
    /**
     * Blank, and assigned 2131362452. content_bank_balance (2131362112) and text_view_bank_balance
     * (2131362974) are blank as well, but each holds its own value.
     */
    public static final int layout_bank_balance;
    public static final int layout_btn_bottom = 2131362453;
    public static final int layout_btn_okay = 2131362454;
    public static final int layout_button = 2131362455;
    public static final int layout_button_bottom = 2131362456;
    public static final int layout_buttons = 2131362457;
    public static final int layout_cart_content;
    public static final int layout_cart_item = 2131362459;
    public static final int layout_cart_item_view;
    public static final int layout_check_photo = 2131362461;
    public static final int layout_close = 2131362462;
    public static final int layout_collection_point = 2131362463;
    public static final int layout_confirm = 2131362464;
    public static final int layout_content = 2131362465;
    public static final int layout_content_chart_error = 2131362466;
    public static final int layout_content_indicator = 2131362467;
    public static final int layout_content_photo = 2131362468;
    public static final int layout_content_voucher;
    public static final int layout_continue_shopping = 2131362470;
    public static final int layout_costs = 2131362471;
    public static final int layout_create_account = 2131362472;
    public static final int layout_customer_information = 2131362473;
    public static final int layout_customer_signature = 2131362474;
    public static final int layout_description = 2131362475;
    public static final int layout_distribution_center;
    public static final int layout_document = 2131362477;
    public static final int layout_dot = 2131362478;
    public static final int layout_first_dot = 2131362479;
    public static final int layout_first_row = 2131362480;
    public static final int layout_first_row_dot = 2131362481;
    public static final int layout_footer = 2131362482;
    public static final int layout_forth_row = 2131362483;
    public static final int layout_forth_row_dot = 2131362484;
    public static final int layout_gender_error = 2131362485;
    public static final int layout_header = 2131362486;
    public static final int layout_hold = 2131362487;
    public static final int layout_id = 2131362488;
    public static final int layout_id_type = 2131362489;
    public static final int layout_identity = 2131362490;
    /**
     * The layout_image_photo group has four members, four to two, at 2131362491 to 2131362494, and
     * no "five". The blank image_photo group has five members, so the two groups do not line up
     * member for member.
     */
    public static final int layout_image_photo_four = 2131362491;
    public static final int layout_image_photo_one = 2131362492;
    public static final int layout_image_photo_three = 2131362493;
    public static final int layout_image_photo_two = 2131362494;
    public static final int layout_image_selfie = 2131362495;
    public static final int layout_image_upload = 2131362496;
    public static final int layout_image_view_close = 2131362497;
    public static final int layout_indicator;
    public static final int layout_list_category;
    public static final int layout_more = 2131362500;
    public static final int layout_nationality = 2131362501;
    public static final int layout_nested_scroll_view = 2131362502;
    public static final int layout_number = 2131362503;
    public static final int layout_photo = 2131362504;
    public static final int layout_photo_four = 2131362505;
    public static final int layout_photo_one = 2131362506;
    public static final int layout_photo_three = 2131362507;
    public static final int layout_photo_two = 2131362508;
    public static final int layout_photos = 2131362509;
    public static final int layout_plus_minus = 2131362510;
    public static final int layout_price_block = 2131362511;
    public static final int layout_price_divider = 2131362512;
    public static final int layout_product = 2131362513;
    public static final int layout_product_content = 2131362514;
    public static final int layout_product_divider = 2131362515;
    public static final int layout_product_name = 2131362516;
    public static final int layout_product_view = 2131362517;
    public static final int layout_profile = 2131362518;
    public static final int layout_recyclerView = 2131362519;
    public static final int layout_recycler_view = 2131362520;
    public static final int layout_resend_button = 2131362521;
    public static final int layout_resend_otp = 2131362522;
    public static final int layout_reset_pin = 2131362523;
    public static final int layout_right_arrow = 2131362524;
    public static final int layout_row_item = 2131362525;
    public static final int layout_rsa_id = 2131362526;
    public static final int layout_scan_product = 2131362527;
    public static final int layout_second_dot = 2131362528;
    public static final int layout_second_row = 2131362529;
    public static final int layout_second_row_dot = 2131362530;
    public static final int layout_select_distribution;
    public static final int layout_select_id_type = 2131362532;
    /**
     * Blank, and assigned 2131362533. layout_type (2131362549) and layout_unselected (2131362552)
     * are blank, while layout_type_selected (2131362550) is inline. Pairs that look alike can
     * still differ in whether they are compile-time constants.
     */
    public static final int layout_selected;
    public static final int layout_share_divider = 2131362534;
    public static final int layout_shop = 2131362535;
    public static final int layout_shopping = 2131362536;
    public static final int layout_sign = 2131362537;
    public static final int layout_suburb = 2131362538;
    public static final int layout_take_photo = 2131362539;
    public static final int layout_take_photo_preview = 2131362540;
    public static final int layout_take_selfie = 2131362541;
    public static final int layout_tc_and_cs = 2131362542;
    public static final int layout_terms = 2131362543;
    public static final int layout_terms_and_conditions = 2131362544;
    public static final int layout_terms_and_cs = 2131362545;
    public static final int layout_third_row = 2131362546;
    public static final int layout_third_row_dot = 2131362547;
    public static final int layout_toolbar = 2131362548;
    public static final int layout_type;
    public static final int layout_type_selected = 2131362550;
    public static final int layout_types = 2131362551;
    public static final int layout_unselected;
    /**
     * Blank, and assigned 2131362553, between layout_unselected (2131362552, blank) and
     * layout_warning (2131362554, inline).
     */
    public static final int layout_voucher;
    public static final int layout_warning = 2131362554;
    public static final int left = 2131362555;
    public static final int light = 2131362556;
    public static final int line1 = 2131362557;
    public static final int line3 = 2131362558;
    public static final int linear = 2131362559;
    public static final int linearLayout = 2131362560;
    public static final int linearLayoutPrice = 2131362561;
    public static final int listMode = 2131362562;
    public static final int listReorderItems = 2131362563;
    public static final int list_item = 2131362564;
    public static final int loadingIndicator = 2131362565;
    /**
     * loadingIndicator just above holds 2131362565 inline, and this blank one holds 2131362566.
     * They are adjacent and differ only in case and an underscore, but only the first is a
     * compile-time constant.
     */
    public static final int loading_indicator;
    public static final int loading_msg = 2131362567;
    public static final int location_recycler_view = 2131362568;
    public static final int loginFragment = 2131362569;
    public static final int login_navigation_graph = 2131362570;
    public static final int main = 2131362571;
    /**
     * Blank, and assigned 2131362572. It sits between main (2131362571) and
     * malaichaWebViewFragment (2131362573).
     */
    public static final int mainProgressBar;
    public static final int malaichaWebViewFragment = 2131362573;
    public static final int malaicha_country_picker = 2131362574;
    public static final int masked = 2131362575;
    public static final int media_actions = 2131362576;
    public static final int message = 2131362577;
    public static final int message_body = 2131362578;
    public static final int message_title = 2131362579;
    public static final int middle = 2131362580;
    public static final int mini = 2131362581;
    public static final int mnu_search = 2131362582;
    public static final int mobile_navigation = 2131362583;
    public static final int modal_content_root = 2131362584;
    public static final int modal_root = 2131362585;
    public static final int month_grid = 2131362586;
    public static final int month_navigation_bar = 2131362587;
    public static final int month_navigation_fragment_toggle = 2131362588;
    public static final int month_navigation_next = 2131362589;
    public static final int month_navigation_previous = 2131362590;
    public static final int month_title = 2131362591;
    public static final int motion_base = 2131362592;
    public static final int mtrl_calendar_day_selector_frame = 2131362593;
    public static final int mtrl_calendar_days_of_week = 2131362594;
    public static final int mtrl_calendar_frame = 2131362595;
    public static final int mtrl_calendar_main_pane = 2131362596;
    public static final int mtrl_calendar_months = 2131362597;
    public static final int mtrl_calendar_selection_frame = 2131362598;
    public static final int mtrl_calendar_text_input_frame = 2131362599;
    public static final int mtrl_calendar_year_selector_frame = 2131362600;
    public static final int mtrl_card_checked_layer_id = 2131362601;
    public static final int mtrl_child_content_container = 2131362602;
    public static final int mtrl_internal_children_alpha_tag = 2131362603;
    public static final int mtrl_motion_snapshot_view = 2131362604;
    public static final int mtrl_picker_fullscreen = 2131362605;
    public static final int mtrl_picker_header = 2131362606;
    public static final int mtrl_picker_header_selection_text = 2131362607;
    public static final int mtrl_picker_header_title_and_selection = 2131362608;
    public static final int mtrl_picker_header_toggle = 2131362609;
    public static final int mtrl_picker_text_input_date = 2131362610;
    public static final int mtrl_picker_text_input_range_end = 2131362611;
    public static final int mtrl_picker_text_input_range_start = 2131362612;
    public static final int mtrl_picker_title_text = 2131362613;
    public static final int multiply = 2131362614;
    public static final int my_order = 2131362615;
    public static final int my_transaction = 2131362616;
    public static final int nav_controller_view_tag = 2131362617;
    public static final int nav_host_fragment = 2131362618;
    public static final int nav_host_fragment_container = 2131362619;
    /**
     * Blank, and assigned 2131362620. nav_host_fragment (2131362618) and
     * nav_host_fragment_container (2131362619) are inline just above.
     */
    public static final int nav_view;
    public static final int navigationGraphAddRecipient = 2131362621;
    public static final int navigation_cart = 2131362622;
    public static final int navigation_dashboard = 2131362623;
    public static final int navigation_graph_requestcallmeback = 2131362624;
    public static final int navigation_header_container = 2131362625;
    public static final int navigation_history = 2131362626;
    public static final int navigation_home = 2131362627;
    public static final int navigation_recipients = 2131362628;
    public static final int navigation_shop = 2131362629;
    public static final int navigation_shops = 2131362630;
    public static final int nestedScrollView = 2131362631;
    /**
     * nestedScrollView just above is inline with 2131362631, and this blank field holds
     * 2131362632. layout_nested_scroll_view is a third id, at 2131362502.
     */
    public static final int nested_scroll_view;
    public static final int never = 2131362633;
    public static final int noCartItemFoundLayout;
    public static final int noItemsBlock = 2131362635;
    /**
     * This blank field is assigned 2131362636, and the capitalized NoItemsFoundLayout is assigned
     * 2131361799. noCartItemFoundLayout (2131362634) and noItemsBlock (2131362635, inline) are
     * also near it in name and value.
     */
    public static final int noItemsFoundLayout;
    public static final int noScroll = 2131362637;
    public static final int noWarehouseSelected = 2131362638;
    /**
     * noWarehouseSelected just above is inline with 2131362638. This blank field, with Layout
     * added, holds 2131362639, and no_order follows it as a blank field with 2131362640.
     */
    public static final int noWarehouseSelectedLayout;
    public static final int no_order;
    public static final int none = 2131362641;
    public static final int normal = 2131362642;
    public static final int notification_background = 2131362643;
    public static final int notification_main_column = 2131362644;
    public static final int notification_main_column_container = 2131362645;
    public static final int oderMessage = 2131362646;
    public static final int off = 2131362647;
    public static final int on = 2131362648;
    public static final int onAttachStateChangeListener = 2131362649;
    public static final int onDateChanged = 2131362650;
    public static final int orderFragment = 2131362651;
    /**
     * Blank, and assigned 2131362652. textViewOrderNumberText (2131362915, blank) and
     * textViewOrderNumber (2131362914, inline) are separate ids.
     */
    public static final int orderNumberBlock;
    public static final int order_status = 2131362653;
    public static final int otherSuburbFragment = 2131362654;
    public static final int outline = 2131362655;
    public static final int packed = 2131362656;
    public static final int parallax = 2131362657;
    public static final int parent = 2131362658;
    public static final int parentPanel = 2131362659;
    public static final int parentRelative = 2131362660;
    public static final int parent_matrix = 2131362661;
    public static final int password_toggle = 2131362662;
    public static final int path = 2131362663;
    public static final int pathRelative = 2131362664;
    public static final int payInPointsBlock = 2131362665;
    public static final int payment_status = 2131362666;
    public static final int peekHeight = 2131362667;
    public static final int percent = 2131362668;
    public static final int phot_confirmation_fragment = 2131362669;
    public static final int phot_confirmation_fragment_iv_four = 2131362670;
    public static final int phot_confirmation_fragment_iv_one = 2131362671;
    public static final int phot_confirmation_fragment_iv_three = 2131362672;
    public static final int phot_confirmation_fragment_iv_two = 2131362673;
    public static final int phot_confirmation_fragment_to_createCustomerPhoto = 2131362674;
    public static final int photo_conf_arrow = 2131362675;
    public static final int photo_list_container = 2131362676;
    public static final int pick_up_location = 2131362677;
    /**
     * Blank, and assigned 2131362678, between pick_up_location (2131362677) and pin (2131362679).
     */
    public static final int pickerRecipientNavController;
    public static final int pin = 2131362679;
    public static final int pin_indicator_view = 2131362680;
    public static final int pin_lock_view = 2131362681;
    public static final int popUpButtonOKay = 2131362682;
    public static final int position = 2131362683;
    public static final int postLayout = 2131362684;
    public static final int preLoginFragment = 2131362685;
    public static final int pre_create_container = 2131362686;
    public static final int pre_create_cust_frag_tv_title = 2131362687;
    public static final int pre_create_fragment_id = 2131362688;
    public static final int primary_button = 2131362689;
    public static final int primeSuccessRequestFragment = 2131362690;
    public static final int primeUsersFragment = 2131362691;
    public static final int primeUsersHostFragment = 2131362692;
    public static final int prime_users_navigation_graph = 2131362693;
    public static final int productBrowsingFragment = 2131362694;
    public static final int productImg = 2131362695;
    public static final int productName = 2131362696;
    public static final int productPic = 2131362697;
    public static final int products_nav_graph = 2131362698;
    /**
     * Four blank fields in a row, 2131362699 to 2131362702, ending with progress_bar.
     * progress_circular (2131362703) and progress_horizontal (2131362704) are inline, so the
     * ordinary progress names are split between the two kinds.
     */
    public static final int products_recycler_view;
    public static final int progressBarAddAddress;
    public static final int progressBarRecipientAddress;
    public static final int progress_bar;
    public static final int progress_circular = 2131362703;
    public static final int progress_horizontal = 2131362704;
    public static final int radio = 2131362705;
    public static final int ratio = 2131362706;
    public static final int receipt_print = 2131362707;
    public static final int recipientAddedSuccessfulFragment = 2131362708;
    public static final int recipientAddressFragment = 2131362709;
    public static final int recipientAddressSuburb = 2131362710;
    public static final int recipientBlock = 2131362711;
    /**
     * Of the seven recipient_ fields at 2131362712 to 2131362718, only recipient_msisdn and
     * recipient_name are inline. textViewRecipientInitials (2131362928) and textViewRecipientName
     * (2131362930) are different fields from recipient_initials and recipient_name.
     */
    public static final int recipient_country;
    public static final int recipient_initials;
    public static final int recipient_msisdn = 2131362714;
    public static final int recipient_name = 2131362715;
    public static final int recipient_view_city;
    public static final int recipient_view_name;
    public static final int recipient_view_phone_number;
    public static final int recipientsPickerFragment = 2131362719;
    public static final int rectangles = 2131362720;
    /**
     * Four blank recyclerView fields, 2131362721 to 2131362724, come first. recyclerView_list
     * follows inline at 2131362725. Then recycler_view (2131362726) is blank and recycler_view_CP
     * (2131362727) is inline, so blank and inline alternate through this family.
     */
    public static final int recyclerViewAddress;
    public static final int recyclerViewDeliveryMethods;
    public static final int recyclerViewHomeCards;
    public static final int recyclerViewOrder;
    public static final int recyclerView_list = 2131362725;
    /**
     * Blank, and assigned 2131362726. layout_recycler_view (2131362520) and layout_recyclerView
     * (2131362519) are inline fields with different values, and the two spellings of the name do
     * not point to the same id.
     */
    public static final int recycler_view;
    public static final int recycler_view_CP = 2131362727;
    public static final int recycler_view_distribution;
    public static final int recycler_view_recipients = 2131362729;
    public static final int recycler_view_selected_CP_recipients;
    public static final int recycler_view_shopping_type;
    public static final int recycler_view_summary;
    public static final int redEye = 2131362733;
    public static final int relativeLayout = 2131362734;
    public static final int reorderButtonLayout = 2131362735;
    public static final int retry_button = 2131362736;
    public static final int reuploadImage = 2131362737;
    public static final int reverseSawtooth = 2131362738;
    public static final int reviewContainer = 2131362739;
    public static final int right = 2131362740;
    public static final int rightArrow = 2131362741;
    public static final int right_icon = 2131362742;
    public static final int right_side = 2131362743;
    public static final int rounded = 2131362744;
    public static final int row_index_key = 2131362745;
    /**
     * rv_country_picker and rv_suburbs are blank at 2131362746 and 2131362747. The inline
     * save_non_transition_alpha resumes at 2131362748.
     */
    public static final int rv_country_picker;
    public static final int rv_suburbs;
    public static final int save_non_transition_alpha = 2131362748;
    public static final int save_overlay_view = 2131362749;
    public static final int sawtooth = 2131362750;
    public static final int scale = 2131362751;
    public static final int scanner_view = 2131362752;
    public static final int screen = 2131362753;
    public static final int scroll = 2131362754;
    public static final int scrollIndicatorDown = 2131362755;
    public static final int scrollIndicatorUp = 2131362756;
    public static final int scrollView = 2131362757;
    public static final int scrollable = 2131362758;
    public static final int searchFragment = 2131362759;
    public static final int searchFragmentDest = 2131362760;
    /**
     * searchView and searchViewResults are blank at 2131362761 and 2131362762. search_badge
     * (2131362763) and the other search_ fields after it are inline.
     */
    public static final int searchView;
    public static final int searchViewResults;
    public static final int search_badge = 2131362763;
    public static final int search_bar = 2131362764;
    public static final int search_button = 2131362765;
    public static final int search_close_btn = 2131362766;
    public static final int search_edit_frame = 2131362767;
    public static final int search_go_btn = 2131362768;
    public static final int search_mag_icon = 2131362769;
    public static final int search_plate = 2131362770;
    public static final int search_src_text = 2131362771;
    public static final int search_voice_btn = 2131362772;
    public static final int secondary_button = 2131362773;
    public static final int select_dialog_listview = 2131362774;
    public static final int selected = 2131362775;
    public static final int sendMoneyLayout = 2131362776;
    public static final int separator = 2131362777;
    public static final int separatorView = 2131362778;
    public static final int separatorViewLastOrder = 2131362779;
    /**
     * Six blank fields in a row, 2131362780 to 2131362785, through shippingChargeCurrency.
     * textViewShippingCharge (2131362938) and viewShippingCharge (2131363137) are inline fields
     * with their own values.
     */
    public static final int shadow;
    public static final int shadowAddAddress;
    public static final int shadowRecipientAddress;
    public static final int shareContainer;
    public static final int shippingCharge;
    public static final int shippingChargeCurrency;
    public static final int shop = 2131362786;
    public static final int shoppingBagLayout = 2131362787;
    public static final int shoppingCartLayout = 2131362788;
    public static final int shoppingCartLayoutPlus = 2131362789;
    public static final int shortcut = 2131362790;
    public static final int showCustom = 2131362791;
    public static final int showHome = 2131362792;
    public static final int showTitle = 2131362793;
    public static final int sin = 2131362794;
    public static final int skipCollapsed = 2131362795;
    public static final int slide = 2131362796;
    public static final int smallLabel = 2131362797;
    public static final int snackbar_action = 2131362798;
    public static final int snackbar_text = 2131362799;
    public static final int snap = 2131362800;
    public static final int snapMargins = 2131362801;
    public static final int spacer = 2131362802;
    public static final int splash_navigation_graph = 2131362803;
    public static final int spline = 2131362804;
    public static final int split_action_bar = 2131362805;
    public static final int spread = 2131362806;
    public static final int spread_inside = 2131362807;
    public static final int square = 2131362808;
    public static final int src_atop = 2131362809;
    public static final int src_in = 2131362810;
    public static final int src_over = 2131362811;
    public static final int standard = 2131362812;
    public static final int start = 2131362813;
    public static final int startHorizontal = 2131362814;
    public static final int startVertical = 2131362815;
    public static final int staticLayout = 2131362816;
    public static final int staticPostLayout = 2131362817;
    public static final int statusBlock = 2131362818;
    public static final int status_bar_latest_event_content = 2131362819;
    public static final int stepper = 2131362820;
    public static final int stop = 2131362821;
    public static final int storeCategoryFragment = 2131362822;
    public static final int stretch = 2131362823;
    public static final int strokeRipple = 2131362824;
    public static final int submenuarrow = 2131362825;
    public static final int submit_area = 2131362826;
    /**
     * Blank, and assigned 2131362827. textViewSubTotal is a separate inline field with 2131362945.
     */
    public static final int subtotal;
    public static final int successFragment = 2131362828;
    public static final int surface_view = 2131362829;
    public static final int tabMode = 2131362830;
    public static final int tag_accessibility_actions = 2131362831;
    public static final int tag_accessibility_clickable_spans = 2131362832;
    public static final int tag_accessibility_heading = 2131362833;
    public static final int tag_accessibility_pane_title = 2131362834;
    public static final int tag_screen_reader_focusable = 2131362835;
    public static final int tag_transition_group = 2131362836;
    public static final int tag_unhandled_key_event_manager = 2131362837;
    public static final int tag_unhandled_key_listeners = 2131362838;
    public static final int test_checkbox_android_button_tint = 2131362839;
    public static final int test_checkbox_app_button_tint = 2131362840;
    public static final int test_radiobutton_android_button_tint = 2131362841;
    public static final int test_radiobutton_app_button_tint = 2131362842;
    public static final int text = 2131362843;
    public static final int text2 = 2131362844;
    public static final int textCellphoneNumberErrorMessage;
    public static final int textEnd = 2131362846;
    public static final int textSpacerNoButtons = 2131362847;
    public static final int textSpacerNoTitle = 2131362848;
    public static final int textStart = 2131362849;
    /**
     * The numbered textView fields follow spelling order: textView is 2131362850, then 10, 11, 12,
     * 17 and 171 take 2131362851 to 2131362855. textView2 comes only after that, at 2131362856,
     * and textView9 ends the group at 2131362863.
     */
    public static final int textView = 2131362850;
    public static final int textView10 = 2131362851;
    public static final int textView11 = 2131362852;
    public static final int textView12 = 2131362853;
    public static final int textView17 = 2131362854;
    /**
     * 2131362855 sits between textView17 (2131362854) and textView2 (2131362856), because 171 is
     * spelled with 17 as its start.
     */
    public static final int textView171 = 2131362855;
    public static final int textView2 = 2131362856;
    public static final int textView3 = 2131362857;
    public static final int textView4 = 2131362858;
    public static final int textView5 = 2131362859;
    public static final int textView6 = 2131362860;
    public static final int textView7 = 2131362861;
    public static final int textView8 = 2131362862;
    public static final int textView9 = 2131362863;
    /**
     * Blank, and assigned 2131362864. It starts the blank camel-case text view names, which are
     * scattered through to textViewWarehouseName (2131362959). Whether each one is a constant can
     * only be read from its own declaration.
     */
    public static final int textViewAppVersion;
    public static final int textViewBarcode = 2131362865;
    public static final int textViewCartTotal;
    public static final int textViewCellphoneError;
    public static final int textViewCellphoneNumberPrefix;
    public static final int textViewChooseSuburb;
    public static final int textViewCollectionPoint;
    public static final int textViewConfirmText = 2131362871;
    public static final int textViewCreated = 2131362872;
    public static final int textViewCurrency = 2131362873;
    public static final int textViewCurrencyRate;
    public static final int textViewCurrentWallet;
    public static final int textViewDateCreated;
    public static final int textViewDeliverMethodName;
    public static final int textViewDeliverMethodTitle;
    public static final int textViewDelivery;
    public static final int textViewDeliveryCurrency = 2131362880;
    public static final int textViewDeliveryInfo = 2131362881;
    public static final int textViewDeliveryMethodDescription = 2131362882;
    public static final int textViewDeliveryMethodName = 2131362883;
    public static final int textViewDeliveryMethodsHeader = 2131362884;
    public static final int textViewDeliveryName;
    public static final int textViewDeliveryTime = 2131362886;
    public static final int textViewDeliveryTimeLabel = 2131362887;
    public static final int textViewDescription = 2131362888;
    public static final int textViewDetails = 2131362889;
    public static final int textViewDialogInformation = 2131362890;
    public static final int textViewDiscountedPrice = 2131362891;
    public static final int textViewDistributionCentre;
    public static final int textViewEnterCellphoneNumber = 2131362893;
    public static final int textViewErrorCollectionLocation;
    public static final int textViewErrorDistributionCentre;
    public static final int textViewErrorMessage;
    public static final int textViewErrorSubtitle = 2131362897;
    public static final int textViewErrorTitle = 2131362898;
    public static final int textViewFirstName = 2131362899;
    public static final int textViewFirstNameErrorMessage;
    public static final int textViewForeignAmount;
    public static final int textViewForgetPin;
    public static final int textViewGreyText = 2131362903;
    public static final int textViewGreyedPrice = 2131362904;
    public static final int textViewItemsFound = 2131362905;
    public static final int textViewLabel = 2131362906;
    public static final int textViewMessage;
    public static final int textViewMsisdnError;
    public static final int textViewNoCategoryHeader = 2131362909;
    public static final int textViewNoCategoryMessage;
    public static final int textViewNoItems;
    public static final int textViewOfferTimer = 2131362912;
    public static final int textViewOfferTimerCountdown = 2131362913;
    public static final int textViewOrderNumber = 2131362914;
    public static final int textViewOrderNumberText;
    public static final int textViewOutstandingAmtBar;
    public static final int textViewPIN = 2131362917;
    public static final int textViewPayInPoints = 2131362918;
    public static final int textViewPinError;
    public static final int textViewPrice = 2131362920;
    public static final int textViewProductDescription = 2131362921;
    public static final int textViewProductName = 2131362922;
    public static final int textViewProvideCustomerDetails = 2131362923;
    public static final int textViewQtyPerCustomer = 2131362924;
    public static final int textViewQtyPerCustomerGrey = 2131362925;
    public static final int textViewQuantity = 2131362926;
    public static final int textViewRecipient = 2131362927;
    public static final int textViewRecipientInitials;
    public static final int textViewRecipientMsisdn = 2131362929;
    /**
     * Blank, and assigned 2131362930. textViewRecipientMsisdn just above is inline with
     * 2131362929, so the recipient fields of one family differ in kind.
     */
    public static final int textViewRecipientName;
    public static final int textViewReference = 2131362931;
    public static final int textViewReferenceNumber;
    public static final int textViewRegisterForAccount = 2131362933;
    public static final int textViewSearchStatus;
    public static final int textViewSelectCityMessage;
    public static final int textViewSelectedCollectionPoint;
    public static final int textViewShippingChareLabel;
    public static final int textViewShippingCharge = 2131362938;
    public static final int textViewStatus = 2131362939;
    public static final int textViewStatusType;
    public static final int textViewStreetMessage;
    public static final int textViewStreetNumber = 2131362942;
    public static final int textViewStreetNumberMessage;
    public static final int textViewSubTitle = 2131362944;
    public static final int textViewSubTotal = 2131362945;
    public static final int textViewSubheading = 2131362946;
    /**
     * textViewSubTitle (2131362944) and this textViewSubtitle (2131362947) differ only in the case
     * of one letter. Both are inline, and they hold different values.
     */
    public static final int textViewSubtitle = 2131362947;
    public static final int textViewSuccessMsg = 2131362948;
    public static final int textViewSurnameName = 2131362949;
    public static final int textViewSurnameNameErrorMessage;
    /**
     * Blank, and assigned 2131362951. tvTitle (2131363094) and text_view_title (2131363032) are
     * inline, so three spellings of "title" give three ids.
     */
    public static final int textViewTitle;
    public static final int textViewTotal = 2131362952;
    public static final int textViewTotalAmount;
    public static final int textViewTotalCartItems;
    public static final int textViewTotalCurrency = 2131362955;
    public static final int textViewUniPriceGrey = 2131362956;
    public static final int textViewUsername = 2131362957;
    public static final int textViewVoucherName;
    public static final int textViewWarehouseName;
    public static final int textViewWelcome = 2131362960;
    public static final int textViewWouldLikeToRegister = 2131362961;
    public static final int textWatcher = 2131362962;
    public static final int text_dashboard = 2131362963;
    public static final int text_input_end_icon = 2131362964;
    public static final int text_input_start_icon = 2131362965;
    public static final int text_view = 2131362966;
    public static final int text_view_account = 2131362967;
    public static final int text_view_account_title = 2131362968;
    public static final int text_view_address = 2131362969;
    public static final int text_view_alternate_cellphone = 2131362970;
    public static final int text_view_available = 2131362971;
    public static final int text_view_balance_amount;
    public static final int text_view_balance_title = 2131362973;
    public static final int text_view_bank_balance;
    public static final int text_view_bank_balance_title;
    public static final int text_view_category = 2131362976;
    public static final int text_view_cellphone = 2131362977;
    public static final int text_view_cellphone_error = 2131362978;
    public static final int text_view_cellphone_error_optional = 2131362979;
    public static final int text_view_check_photo = 2131362980;
    public static final int text_view_check_photo_sub = 2131362981;
    public static final int text_view_choose_types = 2131362982;
    public static final int text_view_choose_types_selected;
    public static final int text_view_customer_info = 2131362984;
    public static final int text_view_description;
    public static final int text_view_distribution;
    public static final int text_view_enter_otp = 2131362987;
    public static final int text_view_first_name = 2131362988;
    public static final int text_view_first_name_error = 2131362989;
    public static final int text_view_id = 2131362990;
    public static final int text_view_id_error = 2131362991;
    public static final int text_view_identification_type = 2131362992;
    public static final int text_view_images = 2131362993;
    public static final int text_view_items;
    public static final int text_view_last_name = 2131362995;
    public static final int text_view_last_name_error = 2131362996;
    public static final int text_view_max_recipients;
    public static final int text_view_message = 2131362998;
    public static final int text_view_name;
    public static final int text_view_nationality = 2131363000;
    public static final int text_view_nationality_error = 2131363001;
    public static final int text_view_note = 2131363002;
    public static final int text_view_numbers = 2131363003;
    public static final int text_view_outstanding_amount;
    public static final int text_view_outstanding_title = 2131363005;
    public static final int text_view_photo_error = 2131363006;
    public static final int text_view_photo_four = 2131363007;
    public static final int text_view_photo_one = 2131363008;
    public static final int text_view_photo_three = 2131363009;
    /**
     * Blank, and assigned 2131363010. It sits among the inline text_view_photo fields: four
     * (2131363007), one (2131363008), three (2131363009) and two (2131363011). The word "title"
     * sorts between "three" and "two".
     */
    public static final int text_view_photo_title;
    public static final int text_view_photo_two = 2131363011;
    public static final int text_view_price = 2131363012;
    public static final int text_view_product_name = 2131363013;
    public static final int text_view_profile = 2131363014;
    public static final int text_view_progress = 2131363015;
    public static final int text_view_select_category = 2131363016;
    public static final int text_view_selfie = 2131363017;
    public static final int text_view_selfie_error = 2131363018;
    public static final int text_view_sign = 2131363019;
    public static final int text_view_signature_message = 2131363020;
    public static final int text_view_step_five = 2131363021;
    public static final int text_view_step_four = 2131363022;
    /**
     * The step fields are five (2131363021), four (2131363022), one (2131363023), three
     * (2131363024) and two (2131363025). Step one is not the lowest value, so the values cannot be
     * used to order the steps.
     */
    public static final int text_view_step_one = 2131363023;
    public static final int text_view_step_three = 2131363024;
    public static final int text_view_step_two = 2131363025;
    public static final int text_view_stock = 2131363026;
    public static final int text_view_success = 2131363027;
    public static final int text_view_terms = 2131363028;
    public static final int text_view_terms_and_condition = 2131363029;
    public static final int text_view_terms_and_condition_heading = 2131363030;
    public static final int text_view_thanks = 2131363031;
    public static final int text_view_title = 2131363032;
    public static final int text_view_title_label = 2131363033;
    public static final int text_view_trouble = 2131363034;
    public static final int text_view_type = 2131363035;
    public static final int text_view_types = 2131363036;
    public static final int text_view_types_selected = 2131363037;
    public static final int text_view_upload;
    public static final int text_view_verification_code = 2131363039;
    public static final int text_view_verification_code_error = 2131363040;
    public static final int text_view_verification_code_msg = 2131363041;
    public static final int text_view_voucher = 2131363042;
    /**
     * This and text_view_voucher_title, the next field, are blank at 2131363043 and 2131363044.
     * text_view_voucher just above is inline at 2131363042.
     */
    public static final int text_view_voucher_amount;
    public static final int text_view_voucher_title;
    public static final int textinput_counter = 2131363045;
    public static final int textinput_error = 2131363046;
    public static final int textinput_helper_text = 2131363047;
    public static final int textinput_placeholder = 2131363048;
    public static final int textinput_prefix_text = 2131363049;
    public static final int textinput_suffix_text = 2131363050;
    public static final int texture_view = 2131363051;
    public static final int thanksForRequestingFragment = 2131363052;
    public static final int time = 2131363053;
    public static final int title = 2131363054;
    public static final int titleDividerNoCustom = 2131363055;
    public static final int title_template = 2131363056;
    public static final int toAddRecipientFragment = 2131363057;
    public static final int toCallMeBackRequestFragment = 2131363058;
    public static final int toCollectionPointFragment = 2131363059;
    public static final int toCreateAccountActivity = 2131363060;
    public static final int toDeliveryMethodFragment = 2131363061;
    public static final int toDistributionCentreFragment = 2131363062;
    public static final int toRecipientAddedSuccessfulFragment = 2131363063;
    public static final int toStoreCategoryFragment = 2131363064;
    public static final int toThanksForRequestingFragment = 2131363065;
    public static final int toggle = 2131363066;
    public static final int toolbar = 2131363067;
    /**
     * Blank, and assigned 2131363068, one above toolbar at 2131363067 (inline).
     */
    public static final int toolbarPicker;
    public static final int top = 2131363069;
    public static final int topPanel = 2131363070;
    public static final int torch = 2131363071;
    public static final int totalBlock = 2131363072;
    public static final int touch_outside = 2131363073;
    public static final int transactionFragment = 2131363074;
    public static final int transitionToEnd = 2131363075;
    public static final int transitionToStart = 2131363076;
    public static final int transition_current_scene = 2131363077;
    public static final int transition_layout_save = 2131363078;
    public static final int transition_position = 2131363079;
    public static final int transition_scene_layoutid_cache = 2131363080;
    public static final int transition_transform = 2131363081;
    public static final int triangle = 2131363082;
    public static final int tsAndCsFragment = 2131363083;
    public static final int tvCartItems = 2131363084;
    /**
     * Blank, and assigned 2131363085. tvCityName right after it is inline at 2131363086.
     */
    public static final int tvCity;
    public static final int tvCityName = 2131363086;
    public static final int tvConditionsApply = 2131363087;
    public static final int tvDescription;
    public static final int tvEmptyVouchersLayout;
    public static final int tvExpiryDate = 2131363090;
    public static final int tvInvalidMessage = 2131363091;
    public static final int tvStoreType;
    public static final int tvStreetName = 2131363093;
    public static final int tvTitle = 2131363094;
    public static final int tvVoucherDescription = 2131363095;
    public static final int tvVoucherMinimumValue = 2131363096;
    public static final int tvVoucherName = 2131363097;
    public static final int txtCartProgress = 2131363098;
    public static final int txtCellphoneNumber = 2131363099;
    public static final int txtCurrentRate = 2131363100;
    public static final int txtForeignAmount = 2131363101;
    public static final int txtHomeSectionTypeTitle = 2131363102;
    public static final int txtLastOrder = 2131363103;
    public static final int txtPrimaryTitle = 2131363104;
    public static final int txtReorderMessage = 2131363105;
    public static final int txtReorderTransactionTitle = 2131363106;
    public static final int txtSecondaryTitle = 2131363107;
    public static final int txtSendCashWith = 2131363108;
    public static final int txtSendGoodsWith = 2131363109;
    public static final int txtSeprator = 2131363110;
    public static final int txtTotalAmount = 2131363111;
    public static final int txtWhatYouWantToSend = 2131363112;
    public static final int txt_add_recipient = 2131363113;
    public static final int txt_country_name = 2131363114;
    public static final int txt_incorrect_pin_msg = 2131363115;
    public static final int txt_review_label = 2131363116;
    public static final int txt_review_text = 2131363117;
    public static final int txt_search_header = 2131363118;
    public static final int txt_suburb_name = 2131363119;
    public static final int txt_view_recipient = 2131363120;
    public static final int unSuccessFragment = 2131363121;
    public static final int unchecked = 2131363122;
    public static final int uniform = 2131363123;
    public static final int unitPrice_value = 2131363124;
    public static final int unlabeled = 2131363125;
    public static final int up = 2131363126;
    public static final int useLogo = 2131363127;
    public static final int verifyOtpFragment = 2131363128;
    public static final int view1 = 2131363129;
    public static final int view2 = 2131363130;
    public static final int view4 = 2131363131;
    public static final int view5 = 2131363132;
    public static final int viewAndDeleteRecipientFragment = 2131363133;
    public static final int viewSeparator = 2131363134;
    public static final int viewSeparatorEnd = 2131363135;
    /**
     * Blank, and assigned 2131363136. It sits between viewSeparatorEnd (2131363135) and
     * viewShippingCharge (2131363137), both inline.
     */
    public static final int viewShadow;
    public static final int viewShippingCharge = 2131363137;
    public static final int view_indicator = 2131363138;
    public static final int view_offset_helper = 2131363139;
    public static final int view_tree_view_model_store_owner = 2131363140;
    public static final int view_voucher = 2131363141;
    public static final int visible = 2131363142;
    public static final int visible_removing_fragment_view_tag = 2131363143;
    public static final int voucherAmount = 2131363144;
    public static final int voucherBlock = 2131363145;
    public static final int voucherDivider = 2131363146;
    public static final int voucherLayout = 2131363147;
    public static final int voucherName = 2131363148;
    public static final int voucherValidRecyclerView;
    public static final int warning_layout = 2131363150;
    /**
     * Blank, and assigned 2131363151. The inline webViewOutOfStockItems follows at 2131363152, and
     * then two more blank fields, webViewPrimeUsers (2131363153) and webViewTsAndCs (2131363154).
     */
    public static final int webView;
    public static final int webViewOutOfStockItems = 2131363152;
    public static final int webViewPrimeUsers;
    public static final int webViewTsAndCs;
    public static final int web_view_fragment = 2131363155;
    public static final int webview_graph = 2131363156;
    public static final int wide = 2131363157;
    public static final int withText = 2131363158;
    public static final int withinBounds = 2131363159;
    public static final int wrap = 2131363160;
    public static final int wrap_content = 2131363161;
    public static final int zero_corner_chip = 2131363162;
    /**
     * Thirteen inline zxing_ fields, 2131363163 to 2131363175, close the table. The names are used
     * exactly as spelled, including zxing_prewiew_size_ready.
     */
    public static final int zxing_back_button = 2131363163;
    public static final int zxing_barcode_scanner = 2131363164;
    public static final int zxing_barcode_surface = 2131363165;
    public static final int zxing_camera_closed = 2131363166;
    public static final int zxing_camera_error = 2131363167;
    public static final int zxing_decode = 2131363168;
    public static final int zxing_decode_failed = 2131363169;
    public static final int zxing_decode_succeeded = 2131363170;
    public static final int zxing_possible_result_points = 2131363171;
    public static final int zxing_preview_failed = 2131363172;
    public static final int zxing_prewiew_size_ready = 2131363173;
    public static final int zxing_status_view = 2131363174;
    /**
     * Last and highest value, 2131363175. A field appended after it in the same sequence would
     * take 2131363176. Inserting one in the middle would raise every later value by one, and
     * classes that already inlined the old numbers would keep using them until recompiled. The int
     * range still has 16,120,472 values left above this one.
     */
    public static final int zxing_viewfinder_view = 2131363175;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // The statements run once, top to bottom, while the class is being initialized. Each
        // assigns a different blank field, because Java lets a blank static final be assigned only
        // once. The compiler also requires every blank field to be assigned before the block ends,
        // so removing a line here causes a compile error, as does assigning a field that already
        // has an initializer.
        NoItemsFoundLayout = 2131361799;
        activity_create_customer_view = 2131361904;
        addRecipientNavigationHostFragment = 2131361911;
        add_recycler_view = 2131361913;
        // The statements follow declaration order, so the values climb with the fields. No
        // statement reads another field, though, so the result would be the same in any order.
        balanceDivider = 2131361931;
        btnApplyVoucher = 2131361955;
        btnCancelOrder = 2131361957;
        btnChange = 2131361958;
        btnCheckMsisdn = 2131361959;
        btnCheckout_summary = 2131361960;
        btnContinue = 2131361962;
        btnNext = 2131361968;
        btnPayViaCard = 2131361971;
        btnPayViaEFT = 2131361972;
        btnReorder = 2131361973;
        btnRetry = 2131361974;
        btnSelectCity = 2131361975;
        btnSend = 2131361976;
        btnShop = 2131361977;
        btnVerifyCellphoneNumber = 2131361978;
        btnViewRecipient = 2131361981;
        btn_cancel = 2131361985;
        btn_create_account = 2131361990;
        btn_create_an_account = 2131361991;
        btn_done = 2131361992;
        btn_login = 2131361994;
        btn_please_call_me = 2131361996;
        btn_reset_pin = 2131361998;
        btn_shop = 2131362001;
        btn_shop_after_delete = 2131362002;
        buttonBlock = 2131362008;
        buttonConfirm = 2131362010;
        buttonContinueShopping = 2131362011;
        buttonDelete = 2131362012;
        buttonDone = 2131362014;
        buttonNext = 2131362017;
        buttonSave = 2131362019;
        buttonShare = 2131362022;
        buttonShopping = 2131362024;
        buttonShoppingBlock = 2131362025;
        buttonsBlock = 2131362027;
        buttonsContainer = 2131362028;
        categories_recycler_view = 2131362037;
        constraintLayoutCartIssue = 2131362074;
        constraintLayoutCollectionLocation = 2131362075;
        constraintLayoutCurrencyRate = 2131362079;
        constraintLayoutCurrencyRateAmount = 2131362080;
        constraintLayoutErrorMessage = 2131362084;
        constraintLayoutMain = 2131362087;
        constraintLayoutNoCategory = 2131362091;
        constraintLayoutSelectWarehouse = 2131362095;
        constraintLayoutText = 2131362097;
        containerFooter = 2131362104;
        container_checkout = 2131362106;
        container_continue = 2131362107;
        content = 2131362110;
        content_bank_balance = 2131362112;
        content_outstanding_balance = 2131362118;
        content_voucher = 2131362120;
        country_pck_btn_next = 2131362124;
        // Twelve consecutive values, 2131362136 to 2131362147. They must stay between
        // createCustomerTermsNCondition (2131362135) and create_customer_kyc_success (2131362148),
        // which are set inline, for every id in the table to remain distinct.
        create_customer_activity_tv_1 = 2131362136;
        create_customer_activity_tv_2 = 2131362137;
        create_customer_activity_tv_3 = 2131362138;
        create_customer_activity_tv_4 = 2131362139;
        create_customer_activity_tv_container_1 = 2131362140;
        create_customer_activity_tv_container_2 = 2131362141;
        create_customer_activity_tv_container_3 = 2131362142;
        create_customer_activity_tv_container_4 = 2131362143;
        create_customer_activity_tv_hd_1 = 2131362144;
        create_customer_activity_tv_hd_2 = 2131362145;
        create_customer_activity_tv_hd_3 = 2131362146;
        create_customer_activity_tv_hd_4 = 2131362147;
        deleted_name = 2131362165;
        deliveryBlock = 2131362167;
        deliveryTotal = 2131362169;
        details_layout_cart_item_view = 2131362177;
        editCellphoneNumber = 2131362210;
        editFirstName = 2131362211;
        editLastName = 2131362212;
        editMsisdn = 2131362213;
        editPIN = 2131362214;
        editStreet = 2131362216;
        editStreetNumber = 2131362217;
        editTextCellphoneNumber = 2131362218;
        edit_text_identification_number = 2131362225;
        edittxt_search_suburb = 2131362228;
        edittxt_suburb = 2131362229;
        emptyLayoutText = 2131362230;
        fragmentDetail = 2131362257;
        // This, and the four assignments after it, give the differently spelled re-upload fields
        // 2131362292 to 2131362296. Each statement's target name has to match its declaration
        // exactly, or the code will not compile.
        fragment_re_upload_image_upload_container = 2131362292;
        fragment_reipload_image_container = 2131362293;
        fragment_reupload_btn_submit = 2131362294;
        fragment_reupload_mainProgressBar = 2131362295;
        fragment_reupload_shadow = 2131362296;
        groupSuburubs = 2131362306;
        historyHostFragment = 2131362316;
        historyRecyclerView = 2131362317;
        imageViewBarcode = 2131362344;
        imageViewDistributionCentre = 2131362346;
        imageViewLogo = 2131362351;
        imageViewNoItemsAvaiable = 2131362355;
        imageViewSelectCollectionPoint = 2131362358;
        imageViewSelectNationality = 2131362359;
        image_photo_five = 2131362363;
        image_photo_five_tv = 2131362364;
        image_photo_four = 2131362365;
        image_photo_four_tv = 2131362366;
        image_photo_one = 2131362367;
        image_photo_one_tv = 2131362368;
        image_photo_three = 2131362369;
        image_photo_three_tv = 2131362370;
        image_photo_two = 2131362371;
        image_photo_two_tv = 2131362372;
        image_upload_progress_dialog = 2131362374;
        image_view_add = 2131362376;
        image_view_right_arrow = 2131362385;
        imageviewCollectionPoint = 2131362389;
        ivArrowTick = 2131362404;
        ivRemoveVoucher = 2131362411;
        layoutAddRecipient = 2131362422;
        layoutAdditionalShippingCost = 2131362423;
        layoutContainer = 2131362428;
        layoutContainerNoNetwork = 2131362429;
        layoutCosts = 2131362430;
        layoutEft = 2131362432;
        layoutIndicator = 2131362434;
        layoutOthersSuburb = 2131362436;
        layoutShoppingType = 2131362441;
        layoutTotalCosts = 2131362442;
        layoutVouchers = 2131362445;
        layout_bank_balance = 2131362452;
        layout_cart_content = 2131362458;
        layout_cart_item_view = 2131362460;
        layout_content_voucher = 2131362469;
        layout_distribution_center = 2131362476;
        layout_indicator = 2131362498;
        layout_list_category = 2131362499;
        layout_select_distribution = 2131362531;
        layout_selected = 2131362533;
        layout_type = 2131362549;
        layout_unselected = 2131362552;
        layout_voucher = 2131362553;
        loading_indicator = 2131362566;
        mainProgressBar = 2131362572;
        nav_view = 2131362620;
        nested_scroll_view = 2131362632;
        noCartItemFoundLayout = 2131362634;
        // This lowercase field gets 2131362636, while the first statement gave the capitalized
        // NoItemsFoundLayout 2131361799. Both assignments are needed because they are separate
        // fields.
        noItemsFoundLayout = 2131362636;
        noWarehouseSelectedLayout = 2131362639;
        no_order = 2131362640;
        orderNumberBlock = 2131362652;
        pickerRecipientNavController = 2131362678;
        products_recycler_view = 2131362699;
        progressBarAddAddress = 2131362700;
        progressBarRecipientAddress = 2131362701;
        progress_bar = 2131362702;
        recipient_country = 2131362712;
        recipient_initials = 2131362713;
        recipient_view_city = 2131362716;
        recipient_view_name = 2131362717;
        recipient_view_phone_number = 2131362718;
        recyclerViewAddress = 2131362721;
        recyclerViewDeliveryMethods = 2131362722;
        recyclerViewHomeCards = 2131362723;
        recyclerViewOrder = 2131362724;
        recycler_view = 2131362726;
        recycler_view_distribution = 2131362728;
        recycler_view_selected_CP_recipients = 2131362730;
        recycler_view_shopping_type = 2131362731;
        recycler_view_summary = 2131362732;
        rv_country_picker = 2131362746;
        rv_suburbs = 2131362747;
        searchView = 2131362761;
        searchViewResults = 2131362762;
        // Six assignments in a row, 2131362780 to 2131362785, match the six blank declarations
        // from shadow through shippingChargeCurrency.
        shadow = 2131362780;
        shadowAddAddress = 2131362781;
        shadowRecipientAddress = 2131362782;
        shareContainer = 2131362783;
        shippingCharge = 2131362784;
        shippingChargeCurrency = 2131362785;
        subtotal = 2131362827;
        textCellphoneNumberErrorMessage = 2131362845;
        textViewAppVersion = 2131362864;
        textViewCartTotal = 2131362866;
        textViewCellphoneError = 2131362867;
        textViewCellphoneNumberPrefix = 2131362868;
        textViewChooseSuburb = 2131362869;
        textViewCollectionPoint = 2131362870;
        textViewCurrencyRate = 2131362874;
        textViewCurrentWallet = 2131362875;
        textViewDateCreated = 2131362876;
        textViewDeliverMethodName = 2131362877;
        textViewDeliverMethodTitle = 2131362878;
        textViewDelivery = 2131362879;
        textViewDeliveryName = 2131362885;
        textViewDistributionCentre = 2131362892;
        textViewErrorCollectionLocation = 2131362894;
        textViewErrorDistributionCentre = 2131362895;
        textViewErrorMessage = 2131362896;
        textViewFirstNameErrorMessage = 2131362900;
        textViewForeignAmount = 2131362901;
        textViewForgetPin = 2131362902;
        textViewMessage = 2131362907;
        textViewMsisdnError = 2131362908;
        textViewNoCategoryMessage = 2131362910;
        textViewNoItems = 2131362911;
        textViewOrderNumberText = 2131362915;
        textViewOutstandingAmtBar = 2131362916;
        textViewPinError = 2131362919;
        textViewRecipientInitials = 2131362928;
        textViewRecipientName = 2131362930;
        textViewReferenceNumber = 2131362932;
        textViewSearchStatus = 2131362934;
        textViewSelectCityMessage = 2131362935;
        textViewSelectedCollectionPoint = 2131362936;
        textViewShippingChareLabel = 2131362937;
        textViewStatusType = 2131362940;
        textViewStreetMessage = 2131362941;
        textViewStreetNumberMessage = 2131362943;
        textViewSurnameNameErrorMessage = 2131362950;
        // textViewTitle gets 2131362951 here. tvTitle and text_view_title keep their inline
        // values, because this block assigns only blank fields.
        textViewTitle = 2131362951;
        textViewTotalAmount = 2131362953;
        textViewTotalCartItems = 2131362954;
        textViewVoucherName = 2131362958;
        textViewWarehouseName = 2131362959;
        text_view_balance_amount = 2131362972;
        text_view_bank_balance = 2131362974;
        text_view_bank_balance_title = 2131362975;
        text_view_choose_types_selected = 2131362983;
        text_view_description = 2131362985;
        text_view_distribution = 2131362986;
        text_view_items = 2131362994;
        text_view_max_recipients = 2131362997;
        text_view_name = 2131362999;
        text_view_outstanding_amount = 2131363004;
        text_view_photo_title = 2131363010;
        text_view_upload = 2131363038;
        text_view_voucher_amount = 2131363043;
        text_view_voucher_title = 2131363044;
        toolbarPicker = 2131363068;
        tvCity = 2131363085;
        tvDescription = 2131363088;
        tvEmptyVouchersLayout = 2131363089;
        tvStoreType = 2131363092;
        viewShadow = 2131363136;
        voucherValidRecyclerView = 2131363149;
        webView = 2131363151;
        webViewPrimeUsers = 2131363153;
        // The final assignment, 2131363154. When it completes, class initialization ends. The JVM
        // does not let any thread use the class before initialization ends, so every reader sees
        // all 249 assigned values and never the default 0.
        webViewTsAndCs = 2131363154;
    }
}
