/*
 * Maps names to fixed int values for drawables, in three groups: lettered fields with literal
 * values, an unbroken run of mbridge_ fields, and fields copied from com.main.R.drawable. The
 * literal fields are constant variables, so other classes compile their values in and must be
 * rebuilt after any value here changes. The R-copied fields instead take whatever com.main.R
 * defines for the named entry. Nothing is computed or changed at run time; the class only stores
 * these values.
 */
package fa;

public final class Drawables {
    /**
     * The lettered run rises but has gaps: A is 2131165362 and B is 2131165364, so no field here
     * holds 2131165363; B through K then step by one up to 2131165373.
     */
    public static final int drawableRefA = 2131165362;
    public static final int drawableRefB = 2131165364;
    public static final int drawableRefC = 2131165365;
    public static final int drawableRefD = 2131165366;
    public static final int drawableRefE = 2131165367;
    public static final int drawableRefF = 2131165368;
    public static final int drawableRefG = 2131165369;
    public static final int drawableRefH = 2131165370;
    public static final int drawableRefI = 2131165371;
    public static final int drawableRefJ = 2131165372;
    public static final int drawableRefK = 2131165373;
    /**
     * L restarts the count at 2131165390, seventeen above K, and M follows at 2131165391.
     */
    public static final int drawableRefL = 2131165390;
    public static final int drawableRefM = 2131165391;
    /**
     * N, O and P run from 2131165396 to 2131165398; Q skips 2131165399 and starts the run Q, R, S,
     * T at 2131165400 to 2131165403.
     */
    public static final int drawableRefN = 2131165396;
    public static final int drawableRefO = 2131165397;
    public static final int drawableRefP = 2131165398;
    public static final int drawableRefQ = 2131165400;
    public static final int drawableRefR = 2131165401;
    public static final int drawableRefS = 2131165402;
    public static final int drawableRefT = 2131165403;
    /**
     * U at 2131165449 is 46 above T, and V, W and X continue from it further down.
     */
    public static final int drawableRefU = 2131165449;
    /**
     * UpperA and UpperB sit between U and V in the source but hold larger values, 2131165681 and
     * 2131165782, so declaration order is not value order here; UpperA is one above Z, and UpperB
     * is 101 above UpperA.
     */
    public static final int drawableRefUpperA = 2131165681;
    public static final int drawableRefUpperB = 2131165782;
    /**
     * V, W and X resume right after U: 2131165450, 2131165451 and 2131165452.
     */
    public static final int drawableRefV = 2131165450;
    public static final int drawableRefW = 2131165451;
    public static final int drawableRefX = 2131165452;
    /**
     * Y and Z are consecutive at 2131165679 and 2131165680, directly below UpperA, so Y, Z and
     * UpperA form a run of three.
     */
    public static final int drawableRefY = 2131165679;
    public static final int drawableRefZ = 2131165680;
    /**
     * From here the mbridge_ fields form one unbroken run, each one above the field before, from
     * 2131165463 here to 2131165615 on mbridge_video_common_half_star: 153 values with no gap,
     * starting 11 above X.
     */
    public static final int mbridge_arrow_down_white = 2131165463;
    public static final int mbridge_arrow_down_white_blackbg = 2131165464;
    public static final int mbridge_arrow_up_black = 2131165465;
    public static final int mbridge_arrow_up_white = 2131165466;
    public static final int mbridge_banner_close = 2131165467;
    public static final int mbridge_bottom_media_control = 2131165468;
    public static final int mbridge_cm_alertview_bg = 2131165469;
    public static final int mbridge_cm_alertview_cancel_bg = 2131165470;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131165471;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131165472;
    public static final int mbridge_cm_alertview_confirm_bg = 2131165473;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131165474;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131165475;
    /**
     * mbridge_cm_backward and its _disabled, _nor and _selected forms take four consecutive
     * values, 2131165476 to 2131165479, in the order declared.
     */
    public static final int mbridge_cm_backward = 2131165476;
    public static final int mbridge_cm_backward_disabled = 2131165477;
    public static final int mbridge_cm_backward_nor = 2131165478;
    public static final int mbridge_cm_backward_selected = 2131165479;
    /**
     * Any field in this run equals 2131165463 plus its position counted from
     * mbridge_arrow_down_white as zero; mbridge_cm_browser is at position 17, so it holds
     * 2131165480.
     */
    public static final int mbridge_cm_browser = 2131165480;
    public static final int mbridge_cm_btn_shake = 2131165481;
    public static final int mbridge_cm_circle_50black = 2131165482;
    public static final int mbridge_cm_end_animation = 2131165483;
    public static final int mbridge_cm_exits = 2131165484;
    public static final int mbridge_cm_exits_nor = 2131165485;
    public static final int mbridge_cm_exits_selected = 2131165486;
    public static final int mbridge_cm_feedback_btn_bg = 2131165487;
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131165488;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131165489;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131165490;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131165491;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131165492;
    /**
     * mbridge_cm_forward repeats the backward group's four-field pattern at 2131165493 to
     * 2131165496, 17 above it.
     */
    public static final int mbridge_cm_forward = 2131165493;
    public static final int mbridge_cm_forward_disabled = 2131165494;
    public static final int mbridge_cm_forward_nor = 2131165495;
    public static final int mbridge_cm_forward_selected = 2131165496;
    public static final int mbridge_cm_head = 2131165497;
    public static final int mbridge_cm_highlight = 2131165498;
    public static final int mbridge_cm_progress = 2131165499;
    public static final int mbridge_cm_progress_drawable = 2131165500;
    public static final int mbridge_cm_progress_icon = 2131165501;
    public static final int mbridge_cm_refresh = 2131165502;
    public static final int mbridge_cm_refresh_nor = 2131165503;
    public static final int mbridge_cm_refresh_selected = 2131165504;
    public static final int mbridge_cm_tail = 2131165505;
    public static final int mbridge_demo_star_nor = 2131165506;
    public static final int mbridge_demo_star_sel = 2131165507;
    public static final int mbridge_download_message_dialog_star_sel = 2131165508;
    public static final int mbridge_download_message_dilaog_star_nor = 2131165509;
    public static final int mbridge_finger_media_control = 2131165510;
    public static final int mbridge_icon_click_circle = 2131165511;
    public static final int mbridge_icon_click_hand = 2131165512;
    public static final int mbridge_icon_play_bg = 2131165513;
    public static final int mbridge_native_bg_loading_camera = 2131165514;
    public static final int mbridge_nativex_close = 2131165515;
    public static final int mbridge_nativex_cta_land_nor = 2131165516;
    public static final int mbridge_nativex_cta_land_pre = 2131165517;
    public static final int mbridge_nativex_cta_por_nor = 2131165518;
    public static final int mbridge_nativex_cta_por_pre = 2131165519;
    public static final int mbridge_nativex_full_land_close = 2131165520;
    public static final int mbridge_nativex_full_protial_close = 2131165521;
    public static final int mbridge_nativex_fullview_background = 2131165522;
    public static final int mbridge_nativex_pause = 2131165523;
    public static final int mbridge_nativex_play = 2131165524;
    public static final int mbridge_nativex_play_bg = 2131165525;
    public static final int mbridge_nativex_play_progress = 2131165526;
    /**
     * mbridge_nativex_sound1 to sound8 are eight consecutive values, 2131165527 to 2131165534, so
     * soundN equals sound1 plus N minus 1; for example sound5 is 2131165527 + 4 = 2131165531.
     */
    public static final int mbridge_nativex_sound1 = 2131165527;
    public static final int mbridge_nativex_sound2 = 2131165528;
    public static final int mbridge_nativex_sound3 = 2131165529;
    public static final int mbridge_nativex_sound4 = 2131165530;
    public static final int mbridge_nativex_sound5 = 2131165531;
    public static final int mbridge_nativex_sound6 = 2131165532;
    public static final int mbridge_nativex_sound7 = 2131165533;
    public static final int mbridge_nativex_sound8 = 2131165534;
    public static final int mbridge_nativex_sound_animation = 2131165535;
    public static final int mbridge_nativex_sound_bg = 2131165536;
    public static final int mbridge_nativex_sound_close = 2131165537;
    public static final int mbridge_nativex_sound_open = 2131165538;
    public static final int mbridge_order_layout_list_bg = 2131165539;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131165540;
    public static final int mbridge_reward_close = 2131165541;
    public static final int mbridge_reward_close_ec = 2131165542;
    public static final int mbridge_reward_end_card_shape_bg = 2131165543;
    public static final int mbridge_reward_end_close_shape_oval = 2131165544;
    public static final int mbridge_reward_end_land_shape = 2131165545;
    public static final int mbridge_reward_end_pager_logo = 2131165546;
    public static final int mbridge_reward_end_shape_oval = 2131165547;
    public static final int mbridge_reward_flag_cn = 2131165548;
    public static final int mbridge_reward_flag_en = 2131165549;
    public static final int mbridge_reward_more_offer_default_bg = 2131165550;
    public static final int mbridge_reward_notice = 2131165551;
    public static final int mbridge_reward_popview_close = 2131165552;
    public static final int mbridge_reward_shape_choice = 2131165553;
    public static final int mbridge_reward_shape_choice_rl = 2131165554;
    public static final int mbridge_reward_shape_end_pager = 2131165555;
    public static final int mbridge_reward_shape_mf_selector = 2131165556;
    public static final int mbridge_reward_shape_mof_like_normal = 2131165557;
    public static final int mbridge_reward_shape_mof_like_pressed = 2131165558;
    public static final int mbridge_reward_shape_order = 2131165559;
    public static final int mbridge_reward_shape_order_history = 2131165560;
    public static final int mbridge_reward_shape_progress = 2131165561;
    public static final int mbridge_reward_shape_videoend_buttonbg = 2131165562;
    public static final int mbridge_reward_sound_close = 2131165563;
    public static final int mbridge_reward_sound_open = 2131165564;
    /**
     * The two_title fields pair up by suffix: each _land value is odd, from 2131165565 to
     * 2131165577, and its _por partner is exactly one higher, as with en_land 2131165567 and
     * en_por 2131165568.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131165565;
    public static final int mbridge_reward_two_title_arabia_por = 2131165566;
    public static final int mbridge_reward_two_title_en_land = 2131165567;
    public static final int mbridge_reward_two_title_en_por = 2131165568;
    public static final int mbridge_reward_two_title_france_land = 2131165569;
    public static final int mbridge_reward_two_title_france_por = 2131165570;
    public static final int mbridge_reward_two_title_germany_land = 2131165571;
    public static final int mbridge_reward_two_title_germany_por = 2131165572;
    public static final int mbridge_reward_two_title_japan_land = 2131165573;
    public static final int mbridge_reward_two_title_japan_por = 2131165574;
    public static final int mbridge_reward_two_title_korea_land = 2131165575;
    public static final int mbridge_reward_two_title_korea_por = 2131165576;
    public static final int mbridge_reward_two_title_russian_land = 2131165577;
    public static final int mbridge_reward_two_title_russian_por = 2131165578;
    /**
     * mbridge_reward_two_title_zh and _zh_trad have no _land or _por split and take the next two
     * values, 2131165579 and 2131165580.
     */
    public static final int mbridge_reward_two_title_zh = 2131165579;
    public static final int mbridge_reward_two_title_zh_trad = 2131165580;
    public static final int mbridge_reward_user = 2131165581;
    public static final int mbridge_reward_vast_end_close = 2131165582;
    public static final int mbridge_reward_vast_end_ok = 2131165583;
    public static final int mbridge_reward_video_icon = 2131165584;
    public static final int mbridge_reward_video_progress_bg = 2131165585;
    public static final int mbridge_reward_video_progressbar_bg = 2131165586;
    public static final int mbridge_reward_video_time_count_num_bg = 2131165587;
    /**
     * The shape_ and splash_ fields keep the step of one; mbridge_shape_btn is 2131165588, 125
     * places after mbridge_arrow_down_white.
     */
    public static final int mbridge_shape_btn = 2131165588;
    public static final int mbridge_shape_corners_bg = 2131165589;
    public static final int mbridge_shape_line = 2131165590;
    public static final int mbridge_shape_splash_circle_14 = 2131165591;
    public static final int mbridge_shape_splash_corners_14 = 2131165592;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131165593;
    public static final int mbridge_slide_hand = 2131165594;
    public static final int mbridge_slide_rightarrow = 2131165595;
    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131165596;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131165597;
    public static final int mbridge_splash_btn_arrow_right = 2131165598;
    public static final int mbridge_splash_btn_circle = 2131165599;
    public static final int mbridge_splash_btn_finger = 2131165600;
    public static final int mbridge_splash_btn_go = 2131165601;
    public static final int mbridge_splash_btn_light = 2131165602;
    public static final int mbridge_splash_button_bg_gray = 2131165603;
    public static final int mbridge_splash_button_bg_gray_55 = 2131165604;
    public static final int mbridge_splash_button_bg_green = 2131165605;
    public static final int mbridge_splash_close_bg = 2131165606;
    public static final int mbridge_splash_m_circle = 2131165607;
    public static final int mbridge_splash_notice = 2131165608;
    public static final int mbridge_splash_pop_ad = 2131165609;
    public static final int mbridge_splash_pop_ad_en = 2131165610;
    public static final int mbridge_splash_popview_close = 2131165611;
    public static final int mbridge_splash_popview_default = 2131165612;
    public static final int mbridge_video_common_full_star = 2131165613;
    public static final int mbridge_video_common_full_while_star = 2131165614;
    /**
     * Last literal value in the class, 2131165615; the run ends here, and the fields below come
     * from com.main.R instead of literals.
     */
    public static final int mbridge_video_common_half_star = 2131165615;

    /**
     * The app's own drawables, taken from the generated R: the sample contacts' pictures, the
     * user's default picture and the picture shown while an image loads.
     */
    public static final int contactAvatar1 = com.main.R.drawable.contact_avatar_1;
    /**
     * Each contactAvatarN matches contact_avatar_N in com.main.R by number, 2 through 10 here; a
     * reference to an R entry that does not exist stops compilation, so a renamed or removed
     * picture shows up at build time rather than at run time.
     */
    public static final int contactAvatar2 = com.main.R.drawable.contact_avatar_2;
    public static final int contactAvatar3 = com.main.R.drawable.contact_avatar_3;
    public static final int contactAvatar4 = com.main.R.drawable.contact_avatar_4;
    public static final int contactAvatar5 = com.main.R.drawable.contact_avatar_5;
    public static final int contactAvatar6 = com.main.R.drawable.contact_avatar_6;
    public static final int contactAvatar7 = com.main.R.drawable.contact_avatar_7;
    public static final int contactAvatar8 = com.main.R.drawable.contact_avatar_8;
    public static final int contactAvatar9 = com.main.R.drawable.contact_avatar_9;
    public static final int contactAvatar10 = com.main.R.drawable.contact_avatar_10;
    /**
     * The Java field names use camel case while the R entries use underscores, so a search for
     * default_profile_picture finds this line only by its right-hand side.
     */
    public static final int defaultProfilePicture = com.main.R.drawable.default_profile_picture;
    public static final int picturePlaceholder = com.main.R.drawable.picture_placeholder;
}
