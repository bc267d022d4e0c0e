/*
 * Declares integer identifiers as public static final int constants named after views, layout
 * slots and tag keys. No code runs here; the class holds only fields, and each one is a
 * compile-time constant. The fields come in a short leading group, a few one-line groups and a
 * long alphabetical list. The numbers of the smaller groups fill gaps in the long list, so across
 * all groups the values rise with the character order of the names, as the examples below trace.
 */
package app.res.ids;

/**
 * Declared final so no subclass can add or shadow ids, and every member is static, so callers
 * write ViewIds.name. Each field is a constant variable in the Java sense (static, final,
 * primitive, literal initializer), so javac puts the literal itself at every use in other classes.
 * A changed number here reaches already-built callers only after they are recompiled too.
 */
public final class ViewIds {
    /**
     * action is 2131296301, between account_nav_item (2131296300) and action0 (2131296302) in the
     * long list. This group is a slice of the same sequence placed apart, not a separate range.
     */
    public static final int action = 2131296301;
    /**
     * actionCancel (2131296303) and actionOk (2131296306) leave a gap of two numbers, filled by
     * actionDown (2131296304) and actionNotNow (2131296305) from the long list. actionUp follows
     * at 2131296307.
     */
    public static final int actionCancel = 2131296303;
    public static final int actionOk = 2131296306;
    /**
     * checkbox (2131296373) and checked (2131296374) are adjacent numbers with similar names.
     * Mixing up the two constants still compiles and silently refers to the other id.
     */
    public static final int checkbox = 2131296373;
    public static final int clear = 2131296378;
    public static final int commit = 2131296384;
    /**
     * contentLayout (2131296390) is a different id from content_layout (2131296392) further down;
     * contentPanel (2131296391) sits between them. The names differ only in case style, so
     * choosing the wrong one addresses whatever carries the other number.
     */
    public static final int contentLayout = 2131296390;
    public static final int description = 2131296405;
    /**
     * emptyLayout (2131296433) is bracketed by embedded_task_adapter_item_view_type (2131296432)
     * and empty_item_view_type (2131296434). Uppercase 'L' sorts before '_', which puts it first.
     */
    public static final int emptyLayout = 2131296433;
    public static final int floatingButton = 2131296458;
    /**
     * fullNameEdit is 2131296462, between forever (2131296461) and ghost_view (2131296463). The
     * number follows the name's place in character order, not this line's place in the class.
     */
    public static final int fullNameEdit = 2131296462;
    /**
     * iamEdit (2131296479) and icon (2131296480) are bracketed by horizontal (2131296478) and
     * icon_group (2131296481) below. Four successive numbers are split across two groups, so a new
     * value has to be checked against the whole class, not one group.
     */
    public static final int iamEdit = 2131296479;
    public static final int icon = 2131296480;
    public static final int image = 2131296486;
    public static final int languageEdit = 2131296499;
    /**
     * The two loading layouts take 2131296508 and 2131296509, filling the space between list_item
     * (2131296507) and logo (2131296510).
     */
    public static final int loadingCircularLayout = 2131296508;
    public static final int loadingHorizontalLayout = 2131296509;
    public static final int more = 2131296518;
    public static final int offer = 2131296535;
    /**
     * pdfView (2131296549) lies between pathRelative (2131296548) and percent (2131296550).
     */
    public static final int pdfView = 2131296549;
    public static final int privacyPolicy = 2131296554;
    /**
     * progressBar (2131296555) and progress_bar (2131296556) are distinct ids, as are
     * progress_circular (2131296557) and progress_horizontal (2131296558). Only the spelling tells
     * them apart.
     */
    public static final int progressBar = 2131296555;
    public static final int rate = 2131296562;
    /**
     * recycler, recyclerContentLayout and reportError are 2131296567 to 2131296569, a run of three
     * between rectangles (2131296566) and retry (2131296570).
     */
    public static final int recycler = 2131296567;
    public static final int recyclerContentLayout = 2131296568;
    public static final int reportError = 2131296569;
    public static final int rv = 2131296576;
    /**
     * scrollContent (2131296585) falls between scroll (2131296584) and scrollIndicatorDown
     * (2131296586).
     */
    public static final int scrollContent = 2131296585;
    public static final int searchView = 2131296590;
    public static final int share = 2131296605;
    /**
     * tab (2131296643) comes before tabMode (2131296644) because a name that is a prefix of
     * another sorts first. suggest_adapter_item_view_type (2131296642) is on its other side.
     */
    public static final int tab = 2131296643;
    public static final int title = 2131296670;
    /**
     * toolbar (2131296674) sits between toggle (2131296673) and top (2131296675).
     */
    public static final int toolbar = 2131296674;
    /**
     * webView, at 2131296701, is the highest value in this group. The highest in the class is
     * wrap_content at 2131296704, about 16 million below Integer.MAX_VALUE, so every field fits an
     * int without wrapping negative.
     */
    public static final int webView = 2131296701;

    /**
     * From here the lines do not follow name order. viewPagerLayout is 2131296695, just after
     * viewPager (2131296694), while authGoogle on the next line is 2131296339. Field order has no
     * effect on values or on lookup, since callers name fields directly.
     */
    public static final int viewPagerLayout = 2131296695;
    /**
     * authGoogle (2131296339) lands between async (2131296338) and auto (2131296340).
     */
    public static final int authGoogle = 2131296339;
    /**
     * The four Choose ids are 2131296543, 2131296560, 2131296635 and 2131296654. Each sits beside
     * long-list neighbours; parentChoose, for example, lies between parent (2131296542) and
     * parentPanel (2131296544).
     */
    public static final int parentChoose = 2131296543;
    public static final int pupilChoose = 2131296560;
    public static final int studentChoose = 2131296635;
    public static final int teacherChoose = 2131296654;
    /**
     * telegramGroupButton (2131296655) falls between teacherChoose (2131296654) and text
     * (2131296656), so three neighbouring numbers come from two groups.
     */
    public static final int telegramGroupButton = 2131296655;
    /**
     * callUsButton is 2131296362, between cache_measures (2131296361) and calligraphy_tag_id
     * (2131296363).
     */
    public static final int callUsButton = 2131296362;

    /**
     * suggest (2131296641) is one below suggest_adapter_item_view_type (2131296642). Both are
     * plain int constants, so the type system will not stop one being passed where the other is
     * meant.
     */
    public static final int suggest = 2131296641;

    /**
     * bottomNavigation is 2131296353, between bottom (2131296352) and bounce (2131296354).
     */
    public static final int bottomNavigation = 2131296353;

    /**
     * notepad_nav_item (2131296530) is the only nav_item name outside the long list.
     * account_nav_item, search_nav_item and subject_nav_item stay inside it at 2131296300,
     * 2131296598 and 2131296637.
     */
    public static final int notepad_nav_item = 2131296530;

    /**
     * The long list starts at 2131296256, the smallest value in the class. The all-uppercase names
     * come first because uppercase letters sort before lowercase. From here numbers mostly rise by
     * one per line and jump wherever a name from the earlier groups belongs.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int NO_DEBUG = 2131296260;
    public static final int SHIFT = 2131296261;
    public static final int SHOW_ALL = 2131296262;
    public static final int SHOW_PATH = 2131296263;
    public static final int SHOW_PROGRESS = 2131296264;
    public static final int SYM = 2131296265;
    public static final int accelerate = 2131296266;
    /**
     * The numbered custom actions run 2131296268 to 2131296299 in text order of their names, so
     * accessibility_custom_action_10 (2131296270) precedes accessibility_custom_action_2
     * (2131296280). An id is therefore not accessibility_custom_action_0 plus an index: for index
     * 2 that sum gives 2131296270, which is accessibility_custom_action_10.
     */
    public static final int accessibility_action_clickable_span = 2131296267;
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * account_nav_item (2131296300) is followed on the next line by 2131296302; the number
     * 2131296301 in between is action in the leading group.
     */
    public static final int account_nav_item = 2131296300;
    public static final int action0 = 2131296302;
    public static final int actionDown = 2131296304;
    public static final int actionNotNow = 2131296305;
    public static final int actionUp = 2131296307;
    /**
     * action_bar through action_text run 2131296308 to 2131296324 without gaps. They follow
     * actionUp (2131296307) because '_' sorts after uppercase letters, and actions (2131296325)
     * follows them because 's' sorts after '_'.
     */
    public static final int action_bar = 2131296308;
    public static final int action_bar_activity_content = 2131296309;
    public static final int action_bar_container = 2131296310;
    public static final int action_bar_root = 2131296311;
    public static final int action_bar_spinner = 2131296312;
    public static final int action_bar_subtitle = 2131296313;
    public static final int action_bar_title = 2131296314;
    public static final int action_container = 2131296315;
    public static final int action_context_bar = 2131296316;
    public static final int action_divider = 2131296317;
    public static final int action_image = 2131296318;
    public static final int action_menu_divider = 2131296319;
    public static final int action_menu_presenter = 2131296320;
    public static final int action_mode_bar = 2131296321;
    public static final int action_mode_bar_stub = 2131296322;
    public static final int action_mode_close_button = 2131296323;
    public static final int action_text = 2131296324;
    public static final int actions = 2131296325;
    public static final int activity_chooser_view_content = 2131296326;
    public static final int add = 2131296327;
    public static final int alertTitle = 2131296328;
    public static final int aligned = 2131296329;
    public static final int all = 2131296330;
    public static final int allStates = 2131296331;
    public static final int always = 2131296332;
    public static final int animateToEnd = 2131296333;
    public static final int animateToStart = 2131296334;
    public static final int antiClockwise = 2131296335;
    public static final int app_bar_layout = 2131296336;
    public static final int asConfigured = 2131296337;
    public static final int async = 2131296338;
    public static final int auto = 2131296340;
    public static final int autoComplete = 2131296341;
    public static final int autoCompleteToEnd = 2131296342;
    public static final int autoCompleteToStart = 2131296343;
    public static final int avatar = 2131296344;
    public static final int backgroundView = 2131296345;
    public static final int barrier = 2131296346;
    public static final int baseline = 2131296347;
    public static final int beginOnFirstDraw = 2131296348;
    public static final int beginning = 2131296349;
    public static final int bestChoice = 2131296350;
    public static final int blocking = 2131296351;
    public static final int bottom = 2131296352;
    public static final int bounce = 2131296354;
    public static final int browser_actions_header_text = 2131296355;
    public static final int browser_actions_menu_item_icon = 2131296356;
    public static final int browser_actions_menu_item_text = 2131296357;
    public static final int browser_actions_menu_items = 2131296358;
    public static final int browser_actions_menu_view = 2131296359;
    public static final int buttonPanel = 2131296360;
    public static final int cache_measures = 2131296361;
    public static final int calligraphy_tag_id = 2131296363;
    public static final int cancel_action = 2131296364;
    public static final int carryVelocity = 2131296365;
    public static final int center = 2131296366;
    public static final int centerCrop = 2131296367;
    public static final int centerInside = 2131296368;
    public static final int center_horizontal = 2131296369;
    public static final int center_vertical = 2131296370;
    public static final int chain = 2131296371;
    public static final int chains = 2131296372;
    public static final int checked = 2131296374;
    public static final int chronometer = 2131296375;
    public static final int circular = 2131296376;
    public static final int circular_bubble = 2131296377;
    public static final int clip_horizontal = 2131296379;
    public static final int clip_vertical = 2131296380;
    public static final int clockwise = 2131296381;
    public static final int closest = 2131296382;
    public static final int collapseActionView = 2131296383;
    public static final int connectionErrorIndicator = 2131296385;
    public static final int constraint = 2131296386;
    public static final int constraintLayout = 2131296387;
    public static final int container = 2131296388;
    public static final int content = 2131296389;
    public static final int contentPanel = 2131296391;
    /**
     * content_layout (2131296392) follows contentPanel (2131296391), again because '_' sorts after
     * the uppercase 'P'.
     */
    public static final int content_layout = 2131296392;
    public static final int coordinator = 2131296393;
    public static final int cos = 2131296394;
    /**
     * Several fields are named as item or view-type keys, such as this one, empty_item_view_type
     * and folder_adapter_item_view_type. They share the number sequence of the view ids: this
     * one's 2131296395 sits between cos (2131296394) and currentState (2131296396).
     */
    public static final int country_adapter_item_view_type = 2131296395;
    public static final int currentState = 2131296396;
    public static final int custom = 2131296397;
    public static final int customPanel = 2131296398;
    public static final int decelerate = 2131296399;
    public static final int decelerateAndComplete = 2131296400;
    public static final int decor_content_parent = 2131296401;
    public static final int default_activity_button = 2131296402;
    public static final int deltaRelative = 2131296403;
    public static final int dependency_ordering = 2131296404;
    public static final int design_bottom_sheet = 2131296406;
    public static final int design_menu_item_action_area = 2131296407;
    public static final int design_menu_item_action_area_stub = 2131296408;
    public static final int design_menu_item_text = 2131296409;
    public static final int design_navigation_view = 2131296410;
    public static final int dialog_button = 2131296411;
    public static final int dimensions = 2131296412;
    public static final int direct = 2131296413;
    public static final int disableHome = 2131296414;
    public static final int disablePostScroll = 2131296415;
    public static final int disableScroll = 2131296416;
    public static final int dismissView = 2131296417;
    public static final int divider = 2131296418;
    public static final int dragAnticlockwise = 2131296419;
    public static final int dragClockwise = 2131296420;
    public static final int dragDown = 2131296421;
    public static final int dragEnd = 2131296422;
    public static final int dragLeft = 2131296423;
    public static final int dragRight = 2131296424;
    public static final int dragStart = 2131296425;
    public static final int dragUp = 2131296426;
    public static final int dynamic = 2131296427;
    public static final int easeIn = 2131296428;
    public static final int easeInOut = 2131296429;
    public static final int easeOut = 2131296430;
    public static final int edit_query = 2131296431;
    public static final int embedded_task_adapter_item_view_type = 2131296432;
    public static final int empty_item_view_type = 2131296434;
    public static final int end = 2131296435;
    public static final int end_padder = 2131296436;
    public static final int enterAlways = 2131296437;
    public static final int enterAlwaysCollapsed = 2131296438;
    public static final int exit = 2131296439;
    public static final int exitUntilCollapsed = 2131296440;
    public static final int expand_activities_button = 2131296441;
    public static final int expanded_menu = 2131296442;
    public static final int fastadapter_item = 2131296443;
    public static final int fastadapter_item_adapter = 2131296444;
    public static final int favoriteAction = 2131296445;
    public static final int favorite_item_view_type = 2131296446;
    public static final int fill = 2131296447;
    public static final int fill_horizontal = 2131296448;
    public static final int fill_vertical = 2131296449;
    public static final int filled = 2131296450;
    public static final int fitBottomStart = 2131296451;
    public static final int fitCenter = 2131296452;
    public static final int fitEnd = 2131296453;
    public static final int fitStart = 2131296454;
    public static final int fitXY = 2131296455;
    public static final int fixed = 2131296456;
    public static final int flip = 2131296457;
    public static final int focusCrop = 2131296459;
    public static final int folder_adapter_item_view_type = 2131296460;
    public static final int forever = 2131296461;
    public static final int ghost_view = 2131296463;
    public static final int glide_custom_view_target_tag = 2131296464;
    public static final int gone = 2131296465;
    public static final int graph = 2131296466;
    public static final int graph_wrap = 2131296467;
    public static final int group_divider = 2131296468;
    public static final int grouping = 2131296469;
    public static final int groups = 2131296470;
    public static final int guide1 = 2131296471;
    public static final int header_favorite_item_view_type = 2131296472;
    public static final int header_history_item_view_type = 2131296473;
    public static final int history_item_view_type = 2131296474;
    public static final int home = 2131296475;
    public static final int homeAsUp = 2131296476;
    public static final int honorRequest = 2131296477;
    public static final int horizontal = 2131296478;
    public static final int icon_group = 2131296481;
    public static final int icon_wrapper = 2131296482;
    public static final int ifRoom = 2131296483;
    public static final int ignore = 2131296484;
    public static final int ignoreRequest = 2131296485;
    public static final int image_adapter_item_view_type = 2131296487;
    public static final int immediateStop = 2131296488;
    public static final int indicator_arrow = 2131296489;
    public static final int indicator_container = 2131296490;
    public static final int info = 2131296491;
    public static final int invisible = 2131296492;
    public static final int isb_progress = 2131296493;
    public static final int italic = 2131296494;
    public static final int item_touch_helper_previous_elevation = 2131296495;
    public static final int jumpToEnd = 2131296496;
    public static final int jumpToStart = 2131296497;
    public static final int labeled = 2131296498;
    /**
     * largeLabel (2131296500) follows labeled (2131296498) with a skip; 2131296499 is languageEdit
     * in the leading group.
     */
    public static final int largeLabel = 2131296500;
    public static final int layout = 2131296501;
    public static final int left = 2131296502;
    public static final int line1 = 2131296503;
    public static final int line3 = 2131296504;
    public static final int linear = 2131296505;
    public static final int listMode = 2131296506;
    public static final int list_item = 2131296507;
    public static final int logo = 2131296510;
    public static final int masked = 2131296511;
    public static final int materialize_root = 2131296512;
    public static final int media_actions = 2131296513;
    public static final int message = 2131296514;
    public static final int middle = 2131296515;
    public static final int mini = 2131296516;
    public static final int monospace = 2131296517;
    public static final int motion_base = 2131296519;
    public static final int mtrl_child_content_container = 2131296520;
    public static final int mtrl_internal_children_alpha_tag = 2131296521;
    public static final int multiply = 2131296522;
    public static final int name = 2131296523;
    public static final int navigation_header_container = 2131296524;
    public static final int never = 2131296525;
    public static final int next = 2131296526;
    public static final int noState = 2131296527;
    public static final int none = 2131296528;
    public static final int normal = 2131296529;
    public static final int notification_background = 2131296531;
    public static final int notification_main_column = 2131296532;
    public static final int notification_main_column_container = 2131296533;
    public static final int off = 2131296534;
    public static final int on = 2131296536;
    public static final int outline = 2131296537;
    public static final int oval = 2131296538;
    public static final int packed = 2131296539;
    public static final int pager = 2131296540;
    public static final int parallax = 2131296541;
    public static final int parent = 2131296542;
    public static final int parentPanel = 2131296544;
    public static final int parentRelative = 2131296545;
    public static final int parent_matrix = 2131296546;
    public static final int path = 2131296547;
    public static final int pathRelative = 2131296548;
    public static final int percent = 2131296550;
    public static final int pin = 2131296551;
    public static final int position = 2131296552;
    public static final int postLayout = 2131296553;
    public static final int progress_bar = 2131296556;
    public static final int progress_circular = 2131296557;
    public static final int progress_horizontal = 2131296558;
    /**
     * progress_item_id (2131296559) is followed by pupilChoose (2131296560) from a later group and
     * then radio (2131296561) here.
     */
    public static final int progress_item_id = 2131296559;
    public static final int radio = 2131296561;
    public static final int ratingBar = 2131296563;
    public static final int ratio = 2131296564;
    public static final int rectangle = 2131296565;
    public static final int rectangles = 2131296566;
    public static final int retry = 2131296570;
    public static final int reverseSawtooth = 2131296571;
    public static final int right = 2131296572;
    public static final int right_icon = 2131296573;
    public static final int right_side = 2131296574;
    public static final int rounded_rectangle = 2131296575;
    public static final int sans = 2131296577;
    public static final int save = 2131296578;
    public static final int save_image_matrix = 2131296579;
    public static final int save_non_transition_alpha = 2131296580;
    public static final int save_scale_type = 2131296581;
    public static final int sawtooth = 2131296582;
    public static final int screen = 2131296583;
    public static final int scroll = 2131296584;
    public static final int scrollIndicatorDown = 2131296586;
    public static final int scrollIndicatorUp = 2131296587;
    public static final int scrollView = 2131296588;
    public static final int scrollable = 2131296589;
    public static final int search_badge = 2131296591;
    public static final int search_bar = 2131296592;
    public static final int search_button = 2131296593;
    public static final int search_close_btn = 2131296594;
    public static final int search_edit_frame = 2131296595;
    public static final int search_go_btn = 2131296596;
    public static final int search_mag_icon = 2131296597;
    public static final int search_nav_item = 2131296598;
    public static final int search_plate = 2131296599;
    public static final int search_src_text = 2131296600;
    public static final int search_voice_btn = 2131296601;
    public static final int select_dialog_listview = 2131296602;
    public static final int selected = 2131296603;
    public static final int serif = 2131296604;
    public static final int shortcut = 2131296606;
    public static final int showCustom = 2131296607;
    public static final int showHome = 2131296608;
    public static final int showTitle = 2131296609;
    public static final int sin = 2131296610;
    public static final int single_line_item_id = 2131296611;
    public static final int smallLabel = 2131296612;
    /**
     * snap (2131296615) is listed above snackbar_action (2131296613) and snackbar_text
     * (2131296614), yet its number is higher, matching name order ("snac" before "snap"). Line
     * position is not a reliable guide to numeric order, so search by value when checking for a
     * free or repeated number.
     */
    public static final int snap = 2131296615;
    public static final int snackbar_action = 2131296613;
    public static final int snackbar_text = 2131296614;
    public static final int snapMargins = 2131296616;
    public static final int spacer = 2131296617;
    public static final int spline = 2131296618;
    public static final int split_action_bar = 2131296619;
    public static final int spread = 2131296620;
    public static final int spread_inside = 2131296621;
    public static final int square = 2131296622;
    public static final int src_atop = 2131296623;
    public static final int src_in = 2131296624;
    public static final int src_over = 2131296625;
    public static final int standard = 2131296626;
    public static final int start = 2131296627;
    public static final int startHorizontal = 2131296628;
    public static final int startVertical = 2131296629;
    public static final int staticLayout = 2131296630;
    public static final int staticPostLayout = 2131296631;
    public static final int status_bar_latest_event_content = 2131296632;
    public static final int stop = 2131296633;
    public static final int stretch = 2131296634;
    public static final int subject_adapter_item_view_type = 2131296636;
    public static final int subject_nav_item = 2131296637;
    public static final int submenuarrow = 2131296638;
    public static final int submit_area = 2131296639;
    public static final int subtitle = 2131296640;
    public static final int suggest_adapter_item_view_type = 2131296642;
    public static final int tabMode = 2131296644;
    /**
     * The tag_ fields from 2131296645 to 2131296652 are named as keys rather than views. Like
     * every field here they are positive, so none equals View.NO_ID, which is -1.
     */
    public static final int tag_accessibility_actions = 2131296645;
    public static final int tag_accessibility_clickable_spans = 2131296646;
    public static final int tag_accessibility_heading = 2131296647;
    public static final int tag_accessibility_pane_title = 2131296648;
    public static final int tag_screen_reader_focusable = 2131296649;
    public static final int tag_transition_group = 2131296650;
    public static final int tag_unhandled_key_event_manager = 2131296651;
    public static final int tag_unhandled_key_listeners = 2131296652;
    public static final int task_adapter_item_view_type = 2131296653;
    public static final int text = 2131296656;
    public static final int text2 = 2131296657;
    public static final int textSpacerNoButtons = 2131296658;
    public static final int textSpacerNoTitle = 2131296659;
    public static final int textStart = 2131296660;
    public static final int text_input_password_toggle = 2131296661;
    public static final int textinput_counter = 2131296662;
    public static final int textinput_error = 2131296663;
    public static final int textinput_helper_text = 2131296664;
    public static final int three_line_item_id = 2131296665;
    public static final int time = 2131296666;
    public static final int tip1 = 2131296667;
    public static final int tips1 = 2131296668;
    public static final int tips2 = 2131296669;
    public static final int titleDividerNoCustom = 2131296671;
    public static final int title_template = 2131296672;
    public static final int toggle = 2131296673;
    public static final int top = 2131296675;
    public static final int topContent = 2131296676;
    public static final int topPanel = 2131296677;
    public static final int touch_outside = 2131296678;
    public static final int transitionToEnd = 2131296679;
    public static final int transitionToStart = 2131296680;
    public static final int transition_current_scene = 2131296681;
    public static final int transition_layout_save = 2131296682;
    public static final int transition_position = 2131296683;
    public static final int transition_scene_layoutid_cache = 2131296684;
    public static final int transition_transform = 2131296685;
    public static final int triangle = 2131296686;
    public static final int two_line_item_id = 2131296687;
    public static final int unchecked = 2131296688;
    public static final int uniform = 2131296689;
    public static final int unlabeled = 2131296690;
    public static final int up = 2131296691;
    public static final int useLogo = 2131296692;
    /**
     * version (2131296693) and viewPager (2131296694) are followed by viewPagerLayout at
     * 2131296695 from a later group, then view_offset_helper (2131296696), since 'L' sorts before
     * '_'.
     */
    public static final int version = 2131296693;
    public static final int viewPager = 2131296694;
    public static final int view_offset_helper = 2131296696;
    public static final int view_transition = 2131296697;
    public static final int viewpump_layout_res = 2131296698;
    public static final int viewpump_tag_id = 2131296699;
    /**
     * visible (2131296700) is followed here by withText at 2131296702; 2131296701 is webView in
     * the leading group.
     */
    public static final int visible = 2131296700;
    public static final int withText = 2131296702;
    public static final int wrap = 2131296703;
    /**
     * wrap_content closes the class with 2131296704, the largest value. The span from 2131296256
     * to here holds 449 numbers and the class declares 449 fields, so unless two fields share a
     * value, no number inside the span is free for a new one.
     */
    public static final int wrap_content = 2131296704;
}
