package com.welratia.nigeriaindependenceframes;

public final class R {
  private R() {}

  public static final class anim {
    public static int left_slide_in = 2130771997;

    public static int left_slide_out = 2130771998;

    public static int right_slide_in = 2130772014;

    public static int right_slide_out = 2130772015;

    public static int slide_left_first = 2130772016;

    public static int slide_left_second = 2130772017;

    public static int slide_right_first = 2130772018;

    public static int slide_right_second = 2130772019;

    public static int tween = 2130772020;

    private anim() {}
  }

  public static final class color {
    public static int Card_Elevation_Color = 2131034112;

    public static int bg_light_blue = 2131034146;

    public static int colorAccent = 2131034163;

    public static int colorBtn = 2131034164;

    public static int colorPrimary = 2131034165;

    public static int colorPrimaryDark = 2131034166;

    public static int dialog_bg = 2131034216;

    public static int gray = 2131034235;

    public static int holo_blue_bright = 2131034238;

    public static int light_black = 2131034239;

    public static int light_black_ = 2131034240;

    public static int light_black_AA = 2131034241;

    public static int light_gray = 2131034242;

    public static int light_white_ = 2131034243;

    public static int menu_bg = 2131034813;

    public static int tab_bg = 2131034891;

    public static int text_color = 2131034892;

    public static int transparent_green_color = 2131034895;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131099729;

    public static int activity_vertical_margin = 2131099730;

    public static int ambilwarna_hsvHeight = 2131099731;

    public static int ambilwarna_hsvWidth = 2131099732;

    public static int ambilwarna_hueWidth = 2131099733;

    public static int ambilwarna_spacer = 2131099734;

    public static int photo_height = 2131100461;

    public static int photo_width = 2131100462;

    private dimen() {}
  }

  public static final class drawable {
    public static int ambilwarna_arrow_down = 2131165305;

    public static int ambilwarna_arrow_right = 2131165306;

    public static int ambilwarna_cursor = 2131165307;

    public static int ambilwarna_hue = 2131165308;

    public static int ambilwarna_target = 2131165309;

    public static int back = 2131165312;

    public static int btn_back = 2131165313;

    public static int color = 2131165322;

    public static int cursor = 2131165342;

    public static int default_thumb = 2131165343;

    public static int delete_icon = 2131165344;

    public static int font = 2131165350;

    public static int ic_gaming = 2131165358;

    public static int light_black_ = 2131165368;

    public static int login_inner_bg = 2131165369;

    public static int more = 2131165392;

    public static int next = 2131165431;

    public static int no_media = 2131165432;

    public static int ok = 2131165445;

    public static int premium = 2131165446;

    public static int round_button = 2131165447;

    public static int round_button_coloured = 2131165448;

    public static int save = 2131165449;

    public static int share = 2131165450;

    public static int splash = 2131165451;

    public static int text = 2131165453;

    public static int vl100 = 2131165456;

    public static int vl101 = 2131165457;

    public static int vl102 = 2131165458;

    public static int vl103 = 2131165459;

    public static int vl104 = 2131165460;

    public static int vl105 = 2131165461;

    public static int vl106 = 2131165462;

    public static int vl107 = 2131165463;

    public static int vl108 = 2131165464;

    public static int vl109 = 2131165465;

    private drawable() {}
  }

  public static final class id {
    public static int aaa = 2131230734;

    public static int ad_advertiser = 2131230791;

    public static int ad_app_icon = 2131230792;

    public static int ad_body = 2131230793;

    public static int ad_call_to_action = 2131230794;

    public static int ad_headline = 2131230795;

    public static int ad_media = 2131230796;

    public static int ad_price = 2131230798;

    public static int ad_stars = 2131230799;

    public static int ad_store = 2131230800;

    public static int ad_view_container = 2131230801;

    public static int ambilwarna_cursor = 2131230810;

    public static int ambilwarna_dialogView = 2131230811;

    public static int ambilwarna_pref_widget_kotak = 2131230812;

    public static int ambilwarna_state = 2131230813;

    public static int ambilwarna_target = 2131230814;

    public static int ambilwarna_viewContainer = 2131230815;

    public static int ambilwarna_viewHue = 2131230816;

    public static int ambilwarna_viewSatBri = 2131230817;

    public static int ambilwarna_warnaBaru = 2131230818;

    public static int ambilwarna_warnaLama = 2131230819;

    public static int btn_next = 2131230849;

    public static int btn_watch_video = 2131230850;

    public static int button1 = 2131230851;

    public static int button2 = 2131230852;

    public static int buttonsLayoutId = 2131230854;

    public static int cancelButton = 2131230857;

    public static int change_frame = 2131230868;

    public static int draw_frame = 2131230925;

    public static int editTextId = 2131230932;

    public static int exit = 2131230940;

    public static int fab = 2131230944;

    public static int frameholder = 2131230960;

    public static int frmQueue = 2131230961;

    public static int goButtonId = 2131230967;

    public static int gridGallery = 2131230971;

    public static int header = 2131230975;

    public static int headerText = 2131230976;

    public static int horizontalScrollView1 = 2131230983;

    public static int imageView1 = 2131230992;

    public static int imgNoMedia = 2131230993;

    public static int imgQueue = 2131230994;

    public static int ivClose = 2131231003;

    public static int listView1 = 2131231016;

    public static int listview_background_shape = 2131231018;

    public static int ll_color = 2131231019;

    public static int ll_font = 2131231020;

    public static int ll_save = 2131231021;

    public static int ll_share = 2131231022;

    public static int ll_text = 2131231023;

    public static int my_template = 2131231085;

    public static int nametextView = 2131231086;

    public static int progressBar = 2131231142;

    public static int seekBarButtonId = 2131231179;

    public static int textView1 = 2131231242;

    public static int textView2 = 2131231243;

    public static int textView3 = 2131231244;

    public static int textView4 = 2131231245;

    public static int tv1 = 2131231271;

    public static int tv2 = 2131231272;

    public static int tv3 = 2131231273;

    public static int tv_color = 2131231274;

    public static int tv_font = 2131231275;

    public static int tv_save = 2131231276;

    public static int tv_share = 2131231277;

    public static int tv_text = 2131231278;

    public static int web_view = 2131231293;

    private id() {}
  }

  public static final class layout {
    public static int abc = 2131427328;

    public static int activity_game = 2131427357;

    public static int activity_main = 2131427358;

    public static int ambilwarna_dialog = 2131427360;

    public static int ambilwarna_pref_widget = 2131427361;

    public static int bottom_sheet_dialog_layout = 2131427362;

    public static int bottom_sheet_save = 2131427363;

    public static int drag_and_drop = 2131427382;

    public static int dynamicframelayout = 2131427383;

    public static int enter_text = 2131427384;

    public static int enter_text1 = 2131427385;

    public static int font_item = 2131427386;

    public static int gallery = 2131427387;

    public static int gallery_item = 2131427388;

    public static int launcher_layout = 2131427391;

    public static int layout_ad = 2131427392;

    public static int layout_native_ad = 2131427393;

    public static int row_layout = 2131427451;

    public static int select_font = 2131427455;

    public static int select_frame_item = 2131427456;

    private layout() {}
  }

  public static final class mipmap {
    public static int logo = 2131558400;

    private mipmap() {}
  }

  public static final class string {
    public static int Abstract = 2131755008;

    public static int AdId = 2131755009;

    public static int LargeAdId = 2131755010;

    public static int action_settings = 2131755038;

    public static int app_id = 2131755040;

    public static int app_name = 2131755041;

    public static int app_open = 2131755042;

    public static int btn_ok = 2131755050;

    public static int btn_pick = 2131755051;

    public static int btn_pick_mul = 2131755052;

    public static int button = 2131755053;

    public static int default_web_client_id = 2131755077;

    public static int gcm_defaultSenderId = 2131755087;

    public static int google_api_key = 2131755088;

    public static int google_app_id = 2131755089;

    public static int google_crash_reporting_api_key = 2131755090;

    public static int google_storage_bucket = 2131755091;

    public static int hint = 2131755093;

    public static int nativeAdId = 2131755196;

    public static int project_id = 2131755215;

    public static int rewardAdId = 2131755216;

    public static int text = 2131755231;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131820555;

    public static int AppTheme_AdAttribution = 2131820556;

    public static int AppTheme_NoActionBar = 2131820557;

    public static int AppTheme_NoActionBar_FullScreen = 2131820558;

    public static int TranslucentGreen = 2131821289;

    private style() {}
  }
}
