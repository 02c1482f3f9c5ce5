/*
 * Maps names to int values for layouts: lettered fields and an unbroken mbridge_ run hold literal
 * constants that callers compile in, while the last group copies entries from com.main.R.layout.
 * The literal values stay fixed whatever the generated resources hold; the R-copied fields follow
 * R, and a missing R entry stops compilation.
 */
package fa;

public final class Layouts {
    /**
     * layoutRefA and B are 2131492892 and 2131492893; C and D jump to 2131492898 and 2131492899,
     * so no field here holds the four values between.
     */
    public static final int layoutRefA = 2131492892;
    public static final int layoutRefB = 2131492893;
    public static final int layoutRefC = 2131492898;
    public static final int layoutRefD = 2131492899;
    /**
     * E stands alone at 2131492918; F through M then run without gaps from 2131492921 to
     * 2131492928.
     */
    public static final int layoutRefE = 2131492918;
    public static final int layoutRefF = 2131492921;
    public static final int layoutRefG = 2131492922;
    public static final int layoutRefH = 2131492923;
    public static final int layoutRefI = 2131492924;
    public static final int layoutRefJ = 2131492925;
    public static final int layoutRefK = 2131492926;
    public static final int layoutRefL = 2131492927;
    public static final int layoutRefM = 2131492928;
    /**
     * N skips 2131492929 and starts the run N to Q, 2131492930 to 2131492933.
     */
    public static final int layoutRefN = 2131492930;
    public static final int layoutRefO = 2131492931;
    public static final int layoutRefP = 2131492932;
    public static final int layoutRefQ = 2131492933;
    /**
     * The mbridge_ run is unbroken: 46 values from 2131492958 to 2131493003, so each entry equals
     * 2131492958 plus its offset, e.g. mbridge_reward_clickable_cta at offset 18 holds 2131492976.
     */
    public static final int mbridge_activity = 2131492958;
    public static final int mbridge_alertview_layout = 2131492959;
    public static final int mbridge_bt_container = 2131492960;
    public static final int mbridge_cm_alertview = 2131492961;
    public static final int mbridge_cm_feedback_notice_layout = 2131492962;
    public static final int mbridge_cm_feedbackview = 2131492963;
    public static final int mbridge_cm_loading_layout = 2131492964;
    public static final int mbridge_more_offer_activity = 2131492965;
    public static final int mbridge_nativex_fullbasescreen = 2131492966;
    public static final int mbridge_nativex_fullscreen_top = 2131492967;
    public static final int mbridge_nativex_mbmediaview = 2131492968;
    public static final int mbridge_nativex_playerview = 2131492969;
    public static final int mbridge_order_layout_item = 2131492970;
    public static final int mbridge_order_layout_list_landscape = 2131492971;
    public static final int mbridge_order_layout_list_portrait = 2131492972;
    public static final int mbridge_playercommon_player_view = 2131492973;
    public static final int mbridge_reward_activity_video_templete = 2131492974;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131492975;
    public static final int mbridge_reward_clickable_cta = 2131492976;
    public static final int mbridge_reward_end_card_layout_landscape = 2131492977;
    /**
     * Each _1302 layout directly follows its base name, one value higher: 2131492977 then
     * 2131492978 for landscape, 2131492979 then 2131492980 for portrait.
     */
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131492978;
    public static final int mbridge_reward_end_card_layout_portrait = 2131492979;
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131492980;
    public static final int mbridge_reward_end_card_more_offer_item = 2131492981;
    public static final int mbridge_reward_endcard_h5 = 2131492982;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131492983;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131492984;
    public static final int mbridge_reward_endcard_native_hor = 2131492985;
    public static final int mbridge_reward_endcard_native_land = 2131492986;
    public static final int mbridge_reward_endcard_vast = 2131492987;
    public static final int mbridge_reward_layer_floor = 2131492988;
    public static final int mbridge_reward_layer_floor_302 = 2131492989;
    public static final int mbridge_reward_layer_floor_5002010 = 2131492990;
    public static final int mbridge_reward_layer_floor_802 = 2131492991;
    public static final int mbridge_reward_layer_floor_902 = 2131492992;
    public static final int mbridge_reward_layer_floor_904 = 2131492993;
    public static final int mbridge_reward_layer_floor_bottom = 2131492994;
    public static final int mbridge_reward_layer_floor_half_portrait = 2131492995;
    public static final int mbridge_reward_more_offer_view = 2131492996;
    public static final int mbridge_reward_videoend_cover = 2131492997;
    public static final int mbridge_reward_videoview_item = 2131492998;
    public static final int mbridge_reward_view_tag_item = 2131492999;
    public static final int mbridge_same_choice_one_layout_landscape = 2131493000;
    public static final int mbridge_same_choice_one_layout_portrait = 2131493001;
    public static final int mbridge_splash_landscape = 2131493002;
    public static final int mbridge_splash_portrait = 2131493003;

    /**
     * The app's own layouts, taken from the generated R, so they match the built resources.
     */
    public static final int fragmentMain = com.main.R.layout.main_fragment;
    /**
     * Field and R names can differ in word order, e.g. fragmentSettings reads settings_fragment,
     * so search by the R name when tracing a layout.
     */
    public static final int fragmentSettings = com.main.R.layout.settings_fragment;
    public static final int fragmentSoundList = com.main.R.layout.sound_list_fragment;
    /**
     * These three keep the R entry's own name, unlike the camel-case fields around them.
     */
    public static final int fragment_contact_list = com.main.R.layout.fragment_contact_list;
    public static final int item_contact = com.main.R.layout.item_contact;
    public static final int fragment_chat = com.main.R.layout.fragment_chat;
    public static final int fragmentVideoCall = com.main.R.layout.fragment_video_call;
}
