package ads;

/**
 * No constructor is declared, so Java supplies a public no-argument one, though every member is
 * static and needs no instance.
 */
public final class ViewIds {

    /**
     * A blank final set only in the static block below, so it is not a constant expression and
     * cannot be a switch case label or an annotation value.
     */
    public static final int resIdA;

    /**
     * Like resIdA, its value exists only once the static initializer has run.
     */
    public static final int resIdB;

    /**
     * Reading this field from another class triggers this class's initialization if that has not
     * happened yet.
     */
    public static final int resIdC;

    /**
     * The static block must assign all four blank finals exactly once, or the class does not
     * compile.
     */
    public static final int resIdD;

    static {
        // Values run from 2131296335 to 2131296338, one apart in declaration order, so all four
        // are distinct.
        resIdA = 2131296335;
        resIdB = 2131296336;
        resIdC = 2131296337;
        resIdD = 2131296338;

    }

    /**
     * Each mbridge_ field is a compile-time constant, so javac writes its value into every class
     * that reads it; after a value changes here, classes using it must be recompiled or they keep
     * the old number.
     */
    public static final int mbridge_alertview_close_button = 2131296628;
    public static final int mbridge_alertview_contentview = 2131296629;
    public static final int mbridge_alertview_continue_button = 2131296630;
    public static final int mbridge_alertview_titleview = 2131296631;
    public static final int mbridge_animation_click_view = 2131296632;
    public static final int mbridge_bottom_finger_bg = 2131296633;
    public static final int mbridge_bottom_icon_iv = 2131296634;
    public static final int mbridge_bottom_item_rl = 2131296635;
    public static final int mbridge_bottom_iv = 2131296636;
    public static final int mbridge_bottom_play_bg = 2131296637;
    public static final int mbridge_bottom_ration = 2131296638;
    public static final int mbridge_bottom_title_tv = 2131296639;
    public static final int mbridge_bt_container = 2131296640;
    public static final int mbridge_bt_container_root = 2131296641;
    public static final int mbridge_center_view = 2131296642;
    public static final int mbridge_choice_frl = 2131296643;
    public static final int mbridge_choice_one_countdown_tv = 2131296644;
    public static final int mbridge_cta_layout = 2131296645;
    /**
     * Values rise by one per field, so a field's value is 2131296628 plus its position from zero;
     * mbridge_ec_layout_center, the nineteenth field, is 2131296628 + 18 = 2131296646.
     */
    public static final int mbridge_ec_layout_center = 2131296646;
    public static final int mbridge_ec_layout_top = 2131296647;
    public static final int mbridge_full_animation_content = 2131296648;
    public static final int mbridge_full_animation_player = 2131296649;
    public static final int mbridge_full_iv_close = 2131296650;
    public static final int mbridge_full_pb_loading = 2131296651;
    public static final int mbridge_full_player_parent = 2131296652;
    public static final int mbridge_full_rl_close = 2131296653;
    public static final int mbridge_full_rl_playcontainer = 2131296654;
    public static final int mbridge_full_tv_display_content = 2131296655;
    public static final int mbridge_full_tv_display_description = 2131296656;
    public static final int mbridge_full_tv_display_icon = 2131296657;
    public static final int mbridge_full_tv_display_title = 2131296658;
    public static final int mbridge_full_tv_feeds_star = 2131296659;
    public static final int mbridge_full_tv_install = 2131296660;
    public static final int mbridge_interstitial_pb = 2131296661;
    /**
     * No two values repeat, so any of these constants can sit together as case labels in one
     * switch without a duplicate-label error.
     */
    public static final int mbridge_iv_adbanner = 2131296662;
    public static final int mbridge_iv_adbanner_bg = 2131296663;
    public static final int mbridge_iv_appicon = 2131296664;
    public static final int mbridge_iv_close = 2131296665;
    public static final int mbridge_iv_flag = 2131296666;
    public static final int mbridge_iv_icon = 2131296667;
    public static final int mbridge_iv_iconbg = 2131296668;
    public static final int mbridge_iv_link = 2131296669;
    public static final int mbridge_iv_logo = 2131296670;
    public static final int mbridge_iv_pause = 2131296671;
    public static final int mbridge_iv_play = 2131296672;
    public static final int mbridge_iv_playend_pic = 2131296673;
    public static final int mbridge_iv_sound = 2131296674;
    public static final int mbridge_iv_sound_animation = 2131296675;
    public static final int mbridge_iv_vastclose = 2131296676;
    public static final int mbridge_iv_vastok = 2131296677;
    public static final int mbridge_layout_bottomLayout = 2131296678;
    public static final int mbridge_ll_loading = 2131296679;
    public static final int mbridge_ll_playerview_container = 2131296680;
    public static final int mbridge_lv_desc_tv = 2131296681;
    public static final int mbridge_lv_icon_iv = 2131296682;
    public static final int mbridge_lv_item_rl = 2131296683;
    public static final int mbridge_lv_iv = 2131296684;
    public static final int mbridge_lv_iv_bg = 2131296685;
    public static final int mbridge_lv_iv_burl = 2131296686;
    public static final int mbridge_lv_iv_cover = 2131296687;
    /**
     * This run starts at 2131296628, 290 above resIdD at 2131296338, so the two groups share no
     * value.
     */
    public static final int mbridge_lv_sv_starlevel = 2131296688;
    public static final int mbridge_lv_title_tv = 2131296689;
    public static final int mbridge_lv_tv_install = 2131296690;
    public static final int mbridge_more_offer_ll_item = 2131296691;
    public static final int mbridge_moreoffer_hls = 2131296692;
    public static final int mbridge_my_big_img = 2131296693;
    public static final int mbridge_native_ec_controller = 2131296694;
    public static final int mbridge_native_ec_layer_layout = 2131296695;
    public static final int mbridge_native_ec_layout = 2131296696;
    public static final int mbridge_native_ec_rl = 2131296697;
    public static final int mbridge_native_endcard_feed_btn = 2131296698;
    public static final int mbridge_native_order_camp_controller = 2131296699;
    public static final int mbridge_native_order_camp_feed_btn = 2131296700;
    public static final int mbridge_native_pb = 2131296701;
    public static final int mbridge_native_rl_root = 2131296702;
    public static final int mbridge_nativex_webview_layout = 2131296703;
    public static final int mbridge_nativex_webview_layout_webview = 2131296704;
    public static final int mbridge_order_view_h_lv = 2131296705;
    public static final int mbridge_order_view_iv_close = 2131296706;
    public static final int mbridge_order_view_lv = 2131296707;
    public static final int mbridge_order_viewed_tv = 2131296708;
    public static final int mbridge_playercommon_ll_loading = 2131296709;
    public static final int mbridge_playercommon_ll_sur_container = 2131296710;
    public static final int mbridge_playercommon_rl_root = 2131296711;
    public static final int mbridge_progress = 2131296712;
    /**
     * Names are case sensitive and kept as written, so mbridge_progressBar, mbridge_progressBar1
     * and mbridge_progress are separate fields with values one apart.
     */
    public static final int mbridge_progressBar = 2131296713;
    public static final int mbridge_progressBar1 = 2131296714;
    public static final int mbridge_reward_bottom_layout = 2131296715;
    public static final int mbridge_reward_bottom_widget = 2131296716;
    public static final int mbridge_reward_choice_one_like_iv = 2131296717;
    public static final int mbridge_reward_click_tv = 2131296718;
    public static final int mbridge_reward_cta_layout = 2131296719;
    public static final int mbridge_reward_desc_tv = 2131296720;
    public static final int mbridge_reward_end_card_item_iv = 2131296721;
    public static final int mbridge_reward_end_card_item_title_tv = 2131296722;
    public static final int mbridge_reward_end_card_like_tv = 2131296723;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131296724;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131296725;
    /**
     * The same step holds here: mbridge_reward_header_layout is the ninety-ninth field, so
     * 2131296628 + 98 = 2131296726.
     */
    public static final int mbridge_reward_header_layout = 2131296726;
    public static final int mbridge_reward_icon_riv = 2131296727;
    public static final int mbridge_reward_logo_iv = 2131296728;
    public static final int mbridge_reward_popview = 2131296729;
    public static final int mbridge_reward_root_container = 2131296730;
    public static final int mbridge_reward_scale_webview_layout = 2131296731;
    public static final int mbridge_reward_segment_progressbar = 2131296732;
    public static final int mbridge_reward_stars_mllv = 2131296733;
    public static final int mbridge_reward_title_tv = 2131296734;
    public static final int mbridge_rl_content = 2131296735;
    public static final int mbridge_rl_mediaview_root = 2131296736;
    public static final int mbridge_rl_playing_close = 2131296737;
    public static final int mbridge_sound_switch = 2131296738;
    public static final int mbridge_splash_feedback = 2131296739;
    public static final int mbridge_splash_iv_foregroundimage = 2131296740;
    public static final int mbridge_splash_iv_icon = 2131296741;
    public static final int mbridge_splash_iv_image = 2131296742;
    public static final int mbridge_splash_iv_image_bg = 2131296743;
    public static final int mbridge_splash_iv_link = 2131296744;
    public static final int mbridge_splash_landscape_foreground = 2131296745;
    public static final int mbridge_splash_layout_appinfo = 2131296746;
    public static final int mbridge_splash_layout_foreground = 2131296747;
    public static final int mbridge_splash_topcontroller = 2131296748;
    public static final int mbridge_splash_tv_adcircle = 2131296749;
    public static final int mbridge_splash_tv_adrect = 2131296750;
    public static final int mbridge_splash_tv_app_desc = 2131296751;
    public static final int mbridge_splash_tv_appinfo = 2131296752;
    public static final int mbridge_splash_tv_click = 2131296753;
    public static final int mbridge_splash_tv_permission = 2131296754;
    public static final int mbridge_splash_tv_privacy = 2131296755;
    /**
     * Reading one of these constants does not run the static block above, because a constant
     * variable is resolved at compile time and its use does not initialize the class.
     */
    public static final int mbridge_splash_tv_skip = 2131296756;
    public static final int mbridge_splash_tv_title = 2131296757;
    public static final int mbridge_sv_starlevel = 2131296758;
    public static final int mbridge_tag_icon = 2131296759;
    public static final int mbridge_tag_title = 2131296760;
    public static final int mbridge_temp_container = 2131296761;
    public static final int mbridge_textView = 2131296762;
    public static final int mbridge_text_layout = 2131296763;
    public static final int mbridge_textureview = 2131296764;
    public static final int mbridge_title_layout = 2131296765;
    public static final int mbridge_top_control = 2131296766;
    public static final int mbridge_top_finger_bg = 2131296767;
    public static final int mbridge_top_icon_iv = 2131296768;
    public static final int mbridge_top_item_rl = 2131296769;
    public static final int mbridge_top_iv = 2131296770;
    public static final int mbridge_top_play_bg = 2131296771;
    public static final int mbridge_top_ration = 2131296772;
    public static final int mbridge_top_title_tv = 2131296773;
    public static final int mbridge_tv_appdesc = 2131296774;
    public static final int mbridge_tv_apptitle = 2131296775;
    public static final int mbridge_tv_count = 2131296776;
    public static final int mbridge_tv_cta = 2131296777;
    public static final int mbridge_tv_desc = 2131296778;
    public static final int mbridge_tv_flag = 2131296779;
    public static final int mbridge_tv_install = 2131296780;
    public static final int mbridge_tv_number = 2131296781;
    public static final int mbridge_tv_number_layout = 2131296782;
    public static final int mbridge_tv_reward_status = 2131296783;
    public static final int mbridge_tv_title = 2131296784;
    public static final int mbridge_tv_vasttag = 2131296785;
    public static final int mbridge_tv_vasttitle = 2131296786;
    public static final int mbridge_vec_btn = 2131296787;
    public static final int mbridge_vec_iv_close = 2131296788;
    public static final int mbridge_vec_iv_icon = 2131296789;
    public static final int mbridge_vec_tv_desc = 2131296790;
    public static final int mbridge_vec_tv_title = 2131296791;
    public static final int mbridge_vfpv = 2131296792;
    public static final int mbridge_vfpv_fl = 2131296793;
    /**
     * These are plain ints with no further type, so the compiler accepts any of them wherever an
     * int is expected, and passing the wrong one is not caught when compiling.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131296794;
    public static final int mbridge_video_common_alertview_confirm_button = 2131296795;
    public static final int mbridge_video_common_alertview_contentview = 2131296796;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131296797;
    public static final int mbridge_video_common_alertview_private_action_button = 2131296798;
    public static final int mbridge_video_common_alertview_titleview = 2131296799;
    public static final int mbridge_video_progress_bar = 2131296800;
    public static final int mbridge_video_templete_container = 2131296801;
    public static final int mbridge_video_templete_progressbar = 2131296802;
    public static final int mbridge_video_templete_videoview = 2131296803;
    public static final int mbridge_video_templete_webview_parent = 2131296804;
    public static final int mbridge_videoview_bg = 2131296805;
    public static final int mbridge_view_cover = 2131296806;
    public static final int mbridge_viewgroup_ctaroot = 2131296807;
    public static final int mbridge_windwv_close = 2131296808;
    /**
     * The largest value, 2131296809, sits 16,186,838 below Integer.MAX_VALUE, so adding more than
     * that to any of these ids wraps to a negative int.
     */
    public static final int mbridge_windwv_content_rl = 2131296809;
}
