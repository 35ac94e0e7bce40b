/*
 * Gives each named string resource a fixed int id. Each public static final int field is the
 * handle that code passes to Android resource calls such as Resources.getString or
 * Context.getString, which return the matching string, so the class holds no text itself. The
 * class has no state beyond these constants and no methods, and its private constructor stops it
 * from being instantiated. Values rise by one in the same order as the field names sorted by
 * character code, except for a single jump of four at tt_reward_feedback. Every field is a
 * compile-time constant, so Java copies its value into each class that reads it when that class is
 * compiled.
 */
package com.velvinia.filmfan.video;

/**
 * The class is final and has only static members, so it works purely as a namespace: nothing can
 * extend it, and callers reach each id as R$string.name. The dollar sign is a legal character in a
 * Java identifier, so this is an ordinary public class in its package.
 */
public final class R$string {
  /**
   * The constructor is private and empty, so no code outside the class can create an instance.
   * Every member is static, so an instance would carry no data anyway.
   */
  private R$string() {}

  /**
   * This is the first and lowest id, 2131886080. Each later field is one more than the field
   * before it, up to the jump at tt_reward_feedback. This name sorts first because it starts with
   * an uppercase letter, and uppercase letters have lower character codes than lowercase ones: 'C'
   * is 67 while 'a' is 97.
   */
  public static final int CronetProviderClassName = 2131886080;

  /**
   * The abc_ entries run from here through abc_toolbar_collapse_description, with values
   * 2131886081 to 2131886107. That is 2131886107 - 2131886081 + 1 = 27 ids with no gaps, one for
   * each abc_ field.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  /**
   * No value here is zero, so an int field or local variable still holding its default of 0 cannot
   * equal any of these constants. A test such as id == 0 therefore tells apart a variable that was
   * never set from one holding a real id from this class.
   */
  public static final int abc_action_bar_up_description = 2131886082;

  /**
   * These fields are static final with literal initializers, so javac copies the numbers into
   * every class that uses them. If a value here changes, classes compiled against the old value
   * keep that old number until they are recompiled. For that reason, refer to the field rather
   * than pasting the literal.
   */
  public static final int abc_action_menu_overflow_description = 2131886083;

  /**
   * The values strictly increase from one field to the next, so no two of the 549 fields share a
   * value. A value found here therefore maps back to exactly one field name, and == comparison
   * against a field is enough to identify an id.
   */
  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  /**
   * This entry starts nine consecutive _shortcut_label ids, 2131886089 through 2131886097. Because
   * they are compile-time constants, these fields are legal as case labels in a Java switch on an
   * int id. Repeating the same field in two case labels is a compile error, which catches
   * duplicate branches early.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * The al_exo_ run starts here and ends at al_exo_track_unknown, covering 2131886108 to
   * 2131886161. That is 54 values for 54 fields, so this block has no holes.
   */
  public static final int al_exo_controls_cc_disabled_description = 2131886108;

  public static final int al_exo_controls_cc_enabled_description = 2131886109;

  public static final int al_exo_controls_custom_playback_speed = 2131886110;

  public static final int al_exo_controls_fastforward_description = 2131886111;

  public static final int al_exo_controls_fullscreen_enter_description = 2131886112;

  public static final int al_exo_controls_fullscreen_exit_description = 2131886113;

  public static final int al_exo_controls_hide = 2131886114;

  public static final int al_exo_controls_next_description = 2131886115;

  public static final int al_exo_controls_overflow_hide_description = 2131886116;

  public static final int al_exo_controls_overflow_show_description = 2131886117;

  public static final int al_exo_controls_pause_description = 2131886118;

  public static final int al_exo_controls_play_description = 2131886119;

  public static final int al_exo_controls_playback_speed = 2131886120;

  public static final int al_exo_controls_playback_speed_normal = 2131886121;

  public static final int al_exo_controls_previous_description = 2131886122;

  public static final int al_exo_controls_repeat_all_description = 2131886123;

  public static final int al_exo_controls_repeat_off_description = 2131886124;

  public static final int al_exo_controls_repeat_one_description = 2131886125;

  public static final int al_exo_controls_rewind_description = 2131886126;

  public static final int al_exo_controls_seek_bar_description = 2131886127;

  public static final int al_exo_controls_settings_description = 2131886128;

  public static final int al_exo_controls_show = 2131886129;

  public static final int al_exo_controls_shuffle_off_description = 2131886130;

  public static final int al_exo_controls_shuffle_on_description = 2131886131;

  public static final int al_exo_controls_stop_description = 2131886132;

  public static final int al_exo_controls_time_placeholder = 2131886133;

  public static final int al_exo_controls_vr_description = 2131886134;

  public static final int al_exo_download_completed = 2131886135;

  public static final int al_exo_download_description = 2131886136;

  public static final int al_exo_download_downloading = 2131886137;

  public static final int al_exo_download_failed = 2131886138;

  public static final int al_exo_download_notification_channel_name = 2131886139;

  public static final int al_exo_download_paused = 2131886140;

  public static final int al_exo_download_paused_for_network = 2131886141;

  public static final int al_exo_download_paused_for_wifi = 2131886142;

  public static final int al_exo_download_removing = 2131886143;

  public static final int al_exo_item_list = 2131886144;

  public static final int al_exo_track_bitrate = 2131886145;

  public static final int al_exo_track_mono = 2131886146;

  public static final int al_exo_track_resolution = 2131886147;

  public static final int al_exo_track_role_alternate = 2131886148;

  public static final int al_exo_track_role_closed_captions = 2131886149;

  public static final int al_exo_track_role_commentary = 2131886150;

  public static final int al_exo_track_role_supplementary = 2131886151;

  public static final int al_exo_track_selection_auto = 2131886152;

  public static final int al_exo_track_selection_none = 2131886153;

  public static final int al_exo_track_selection_title_audio = 2131886154;

  public static final int al_exo_track_selection_title_text = 2131886155;

  public static final int al_exo_track_selection_title_video = 2131886156;

  public static final int al_exo_track_stereo = 2131886157;

  public static final int al_exo_track_surround = 2131886158;

  /**
   * Digits also compare by character code, so _5_point_1 (value 2131886159) precedes _7_point_1
   * (2131886160) because '5' is 53 and '7' is 55. The comparison goes character by character
   * rather than by numeric value, so a name containing "10" would sort before one containing "5".
   */
  public static final int al_exo_track_surround_5_point_1 = 2131886159;

  public static final int al_exo_track_surround_7_point_1 = 2131886160;

  public static final int al_exo_track_unknown = 2131886161;

  /**
   * all_movies comes after every al_exo_ entry even though it looks shorter. The two names first
   * differ at the third character, where '_' (95) is lower than 'l' (108), so al_exo_track_unknown
   * gets 2131886161 and all_movies gets 2131886162.
   */
  public static final int all_movies = 2131886162;

  public static final int all_tv_series = 2131886163;

  public static final int androidx_startup = 2131886164;

  /**
   * A run of fields sharing one prefix starts here and ends at 2131886286. It covers (2131886286 -
   * 2131886165) + 1 = 122 ids, all adjacent, and each belongs to exactly one field.
   */
  public static final int anythink_basead_ad_text = 2131886165;

  public static final int anythink_basead_click_empty = 2131886166;

  public static final int anythink_basead_click_fail = 2131886167;

  public static final int anythink_cm_app_info_app_label = 2131886168;

  public static final int anythink_cm_app_info_app_name = 2131886169;

  public static final int anythink_cm_app_info_publish = 2131886170;

  public static final int anythink_cm_app_info_update_time = 2131886171;

  public static final int anythink_cm_app_info_version = 2131886172;

  public static final int anythink_cm_click_for_detail = 2131886173;

  public static final int anythink_cm_dialog_alert_cancel_close = 2131886174;

  public static final int anythink_cm_dialog_alert_confim_close = 2131886175;

  public static final int anythink_cm_dialog_alert_confim_close_cancel = 2131886176;

  public static final int anythink_cm_dialog_alert_confim_close_continue = 2131886177;

  public static final int anythink_cm_dialog_alert_confim_close_desc = 2131886178;

  public static final int anythink_cm_dialog_alert_confim_close_warn = 2131886179;

  public static final int anythink_cm_dialog_alert_confim_close_warn_close = 2131886180;

  public static final int anythink_cm_dialog_alert_confim_close_warn_continue = 2131886181;

  public static final int anythink_cm_dialog_alert_confim_close_warn_tips = 2131886182;

  public static final int anythink_cm_dialog_alert_continue_to_play = 2131886183;

  public static final int anythink_cm_feedback_btn_text = 2131886184;

  public static final int anythink_cm_feedback_dialog_close_close = 2131886185;

  public static final int anythink_cm_feedback_dialog_close_submit = 2131886186;

  public static final int anythink_cm_feedback_dialog_content_balck_screen = 2131886187;

  public static final int anythink_cm_feedback_dialog_content_cnr = 2131886188;

  public static final int anythink_cm_feedback_dialog_content_other = 2131886189;

  public static final int anythink_cm_feedback_dialog_content_stuck = 2131886190;

  public static final int anythink_cm_feedback_dialog_title = 2131886191;

  public static final int anythink_cm_segment_process_bar_hint_text = 2131886192;

  public static final int anythink_cm_segment_process_bar_hint_text_lite = 2131886193;

  public static final int anythink_cm_shake_view_click_default_inst = 2131886194;

  public static final int anythink_cm_shake_view_click_default_open = 2131886195;

  public static final int anythink_cm_shake_view_click_default_view = 2131886196;

  public static final int anythink_cm_shake_view_hint_text = 2131886197;

  public static final int anythink_cm_shake_view_view_other_app = 2131886198;

  public static final int anythink_cm_video_auto_play_after = 2131886199;

  public static final int anythink_default_question_title_text = 2131886200;

  public static final int anythink_fail_tip_text = 2131886201;

  public static final int anythink_fail_title_text = 2131886202;

  public static final int anythink_interstitial_text_loading_default = 2131886203;

  public static final int anythink_location_allow = 2131886204;

  public static final int anythink_location_ask_title = 2131886205;

  public static final int anythink_location_deny = 2131886206;

  public static final int anythink_myoffer_anim_reward_exit_confirm_continue = 2131886207;

  public static final int anythink_myoffer_anim_reward_exit_confirm_msg = 2131886208;

  public static final int anythink_myoffer_confirm_msg = 2131886209;

  public static final int anythink_myoffer_continue = 2131886210;

  public static final int anythink_myoffer_count_down_finish_rewarded = 2131886211;

  public static final int anythink_myoffer_count_down_to_rewarded = 2131886212;

  public static final int anythink_myoffer_cta_install_now = 2131886213;

  public static final int anythink_myoffer_cta_learn_more = 2131886214;

  public static final int anythink_myoffer_feedback_abnormal = 2131886215;

  public static final int anythink_myoffer_feedback_black_white_screen = 2131886216;

  public static final int anythink_myoffer_feedback_can_not_close = 2131886217;

  public static final int anythink_myoffer_feedback_fraud_ads = 2131886218;

  public static final int anythink_myoffer_feedback_hint = 2131886219;

  public static final int anythink_myoffer_feedback_induce_click = 2131886220;

  public static final int anythink_myoffer_feedback_not_interesting = 2131886221;

  public static final int anythink_myoffer_feedback_plagiarism = 2131886222;

  public static final int anythink_myoffer_feedback_report = 2131886223;

  public static final int anythink_myoffer_feedback_submit = 2131886224;

  public static final int anythink_myoffer_feedback_suggestion = 2131886225;

  public static final int anythink_myoffer_feedback_text = 2131886226;

  public static final int anythink_myoffer_feedback_video_freeze = 2131886227;

  public static final int anythink_myoffer_feedback_violation_of_laws = 2131886228;

  public static final int anythink_myoffer_feedback_vulgar_porn = 2131886229;

  public static final int anythink_myoffer_g2c_fuu_ori_hint = 2131886230;

  public static final int anythink_myoffer_g2c_hint_text = 2131886231;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text1 = 2131886232;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text2 = 2131886233;

  public static final int anythink_myoffer_g2c_jump_confirm_ignore = 2131886234;

  public static final int anythink_myoffer_g2c_question_dialog_default_answer = 2131886235;

  public static final int anythink_myoffer_g2c_question_dialog_hint = 2131886236;

  public static final int anythink_myoffer_g2c_question_dialog_title = 2131886237;

  public static final int anythink_myoffer_g2c_seek_to_click = 2131886238;

  public static final int anythink_myoffer_g2c_slide_to_click = 2131886239;

  public static final int anythink_myoffer_give_up = 2131886240;

  public static final int anythink_myoffer_next_step = 2131886241;

  public static final int anythink_myoffer_panel_funtion = 2131886242;

  public static final int anythink_myoffer_panel_permission = 2131886243;

  public static final int anythink_myoffer_panel_privacy = 2131886244;

  public static final int anythink_myoffer_panel_version = 2131886245;

  public static final int anythink_myoffer_reward_exit_confirm_continue = 2131886246;

  public static final int anythink_myoffer_reward_exit_confirm_give_up = 2131886247;

  public static final int anythink_myoffer_reward_exit_confirm_msg = 2131886248;

  public static final int anythink_myoffer_reward_exit_tips_msg = 2131886249;

  public static final int anythink_myoffer_shake_desc = 2131886250;

  public static final int anythink_myoffer_shake_full_title = 2131886251;

  public static final int anythink_myoffer_shake_full_title2 = 2131886252;

  public static final int anythink_myoffer_shake_simple_title = 2131886253;

  public static final int anythink_myoffer_shake_simple_title2 = 2131886254;

  public static final int anythink_myoffer_shake_title = 2131886255;

  public static final int anythink_myoffer_slide_hint = 2131886256;

  public static final int anythink_myoffer_special_note_cancel = 2131886257;

  public static final int anythink_myoffer_special_note_delay_click = 2131886258;

  public static final int anythink_myoffer_special_note_delay_click_simple = 2131886259;

  public static final int anythink_myoffer_splash_skip_text = 2131886260;

  public static final int anythink_myoffer_tap_for_detail = 2131886261;

  public static final int anythink_myoffer_video_paly_fail_tips = 2131886262;

  public static final int anythink_myoffer_webview_reload = 2131886263;

  public static final int anythink_question_tip_text = 2131886264;

  public static final int anythink_reward_appdesc = 2131886265;

  public static final int anythink_reward_apptitle = 2131886266;

  public static final int anythink_reward_clickable_cta_btntext = 2131886267;

  public static final int anythink_reward_endcard_ad = 2131886268;

  public static final int anythink_reward_endcard_vast_notice = 2131886269;

  public static final int anythink_reward_install = 2131886270;

  public static final int anythink_reward_video_view_reward_time_complete = 2131886271;

  public static final int anythink_reward_video_view_reward_time_left = 2131886272;

  public static final int anythink_slide_success_text = 2131886273;

  public static final int anythink_slide_tip_text = 2131886274;

  public static final int anythink_slide_title_text = 2131886275;

  public static final int anythink_splash_ad_text = 2131886276;

  public static final int anythink_splash_count_time_can_skip = 2131886277;

  public static final int anythink_splash_count_time_can_skip_not = 2131886278;

  public static final int anythink_splash_count_time_can_skip_s = 2131886279;

  public static final int anythink_success_tip_text = 2131886280;

  public static final int anythink_success_title_text = 2131886281;

  public static final int anythink_web_land_page_dialog_stay = 2131886282;

  public static final int anythink_web_land_page_dialog_title = 2131886283;

  public static final int anythink_web_land_page_dialog_yes = 2131886284;

  public static final int anythink_web_load_fail_hint = 2131886285;

  public static final int anythink_web_load_fail_refresh = 2131886286;

  /**
   * An id is only a number. String concatenation such as "" + app_name produces the digits
   * "2131886287", not the resource text, so the id has to go through getString first. The next
   * name, appbar_scrolling_view_behavior, gets 2131886288 because after "app" the character '_'
   * (95) is lower than 'b' (98).
   */
  public static final int app_name = 2131886287;

  public static final int appbar_scrolling_view_behavior = 2131886288;

  /**
   * The id stays the same whatever the device configuration. Resources.getString picks the string
   * variant for the current configuration at call time, so code should not cache the returned text
   * across configuration changes on the assumption that the id already fixes the text.
   */
  public static final int application_name = 2131886289;

  public static final int applovin_agree_message = 2131886290;

  public static final int applovin_alt_privacy_policy_text = 2131886291;

  public static final int applovin_continue_button_text = 2131886292;

  public static final int applovin_creative_debugger_disabled_text = 2131886293;

  public static final int applovin_creative_debugger_no_ads_text = 2131886294;

  public static final int applovin_list_item_image_description = 2131886295;

  public static final int applovin_pp_and_tos_title = 2131886296;

  public static final int applovin_pp_title = 2131886297;

  public static final int applovin_privacy_policy_text = 2131886298;

  public static final int applovin_terms_of_service_text = 2131886299;

  public static final int applovin_terms_of_use_text = 2131886300;

  public static final int banner_adapter_null_error = 2131886301;

  public static final int banner_adapter_use_error = 2131886302;

  public static final int bottom_sheet_behavior = 2131886303;

  public static final int campaign_appName = 2131886304;

  public static final int campaign_iconUrl = 2131886305;

  public static final int campaign_imageUrl = 2131886306;

  /**
   * Short generic names coexist with prefixed names that read alike. For example, cancel
   * (2131886307), tt_cancel (2131886488) and tt_label_cancel (2131886536) are three separate ids.
   * Swapping one for another compiles without complaint but looks up a different entry.
   */
  public static final int cancel = 2131886307;

  public static final int category = 2131886308;

  public static final int character_counter_content_description = 2131886309;

  public static final int character_counter_pattern = 2131886310;

  public static final int com_facebook_device_auth_instructions = 2131886311;

  public static final int com_facebook_image_download_unknown_error = 2131886312;

  public static final int com_facebook_internet_permission_error_message = 2131886313;

  public static final int com_facebook_internet_permission_error_title = 2131886314;

  public static final int com_facebook_like_button_liked = 2131886315;

  public static final int com_facebook_like_button_not_liked = 2131886316;

  public static final int com_facebook_loading = 2131886317;

  public static final int com_facebook_loginview_cancel_action = 2131886318;

  public static final int com_facebook_loginview_log_in_button = 2131886319;

  public static final int com_facebook_loginview_log_in_button_continue = 2131886320;

  public static final int com_facebook_loginview_log_in_button_long = 2131886321;

  public static final int com_facebook_loginview_log_out_action = 2131886322;

  public static final int com_facebook_loginview_log_out_button = 2131886323;

  public static final int com_facebook_loginview_logged_in_as = 2131886324;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131886325;

  public static final int com_facebook_send_button_text = 2131886326;

  public static final int com_facebook_share_button_text = 2131886327;

  public static final int com_facebook_smart_device_instructions = 2131886328;

  public static final int com_facebook_smart_device_instructions_or = 2131886329;

  public static final int com_facebook_smart_login_confirmation_cancel = 2131886330;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2131886331;

  public static final int com_facebook_smart_login_confirmation_title = 2131886332;

  public static final int com_facebook_tooltip_default = 2131886333;

  public static final int common_google_play_services_enable_button = 2131886334;

  public static final int common_google_play_services_enable_text = 2131886335;

  public static final int common_google_play_services_enable_title = 2131886336;

  public static final int common_google_play_services_install_button = 2131886337;

  public static final int common_google_play_services_install_text = 2131886338;

  public static final int common_google_play_services_install_title = 2131886339;

  public static final int common_google_play_services_notification_channel_name = 2131886340;

  public static final int common_google_play_services_notification_ticker = 2131886341;

  public static final int common_google_play_services_unknown_issue = 2131886342;

  public static final int common_google_play_services_unsupported_text = 2131886343;

  public static final int common_google_play_services_update_button = 2131886344;

  public static final int common_google_play_services_update_text = 2131886345;

  public static final int common_google_play_services_update_title = 2131886346;

  public static final int common_google_play_services_updating_text = 2131886347;

  public static final int common_google_play_services_wear_update_text = 2131886348;

  public static final int common_open_on_phone = 2131886349;

  public static final int common_signin_button_text = 2131886350;

  public static final int common_signin_button_text_long = 2131886351;

  public static final int completed = 2131886352;

  public static final int copy_toast_msg = 2131886353;

  public static final int country = 2131886354;

  public static final int defaults = 2131886355;

  /**
   * Mixed-case names also sort by character code, and uppercase letters come before lowercase
   * ones. So the dyAction_ group ('A' is 65) comes before dyEffect_ ('E' is 69) and dyStrategy_
   * ('S' is 83). The first field of each group gets 2131886356, 2131886361 and 2131886365.
   */
  public static final int dyAction_getClick = 2131886356;

  public static final int dyAction_getLogicClick = 2131886357;

  public static final int dyAction_getLongClick = 2131886358;

  public static final int dyAction_getMove = 2131886359;

  public static final int dyAction_getWobble = 2131886360;

  public static final int dyEffect_getCountDown = 2131886361;

  public static final int dyEffect_getVisible = 2131886362;

  public static final int dyEffect_getVisibleParam = 2131886363;

  public static final int dyEffect_getWobble = 2131886364;

  public static final int dyStrategy_feedback = 2131886365;

  public static final int dyStrategy_getActivity = 2131886366;

  public static final int dyStrategy_getClose = 2131886367;

  public static final int dyStrategy_getDeeplink = 2131886368;

  public static final int dyStrategy_getDownload = 2131886369;

  public static final int dyStrategy_notice = 2131886370;

  public static final int dyStrategy_permissionInfo = 2131886371;

  public static final int dyStrategy_privateAddress = 2131886372;

  public static final int email = 2131886373;

  public static final int fab_transformation_scrim_behavior = 2131886374;

  public static final int fab_transformation_sheet_behavior = 2131886375;

  public static final int fallback_menu_item_copy_link = 2131886376;

  public static final int fallback_menu_item_open_in_browser = 2131886377;

  public static final int fallback_menu_item_share_link = 2131886378;

  /**
   * When one name is a prefix of another, the shorter name sorts first. So favorite gets
   * 2131886379 and favorited gets 2131886380, and likewise filter is one below filter_results.
   */
  public static final int favorite = 2131886379;

  public static final int favorited = 2131886380;

  public static final int filter = 2131886381;

  public static final int filter_results = 2131886382;

  public static final int hide = 2131886383;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886384;

  /**
   * i_have_read_the_privacy_policy (2131886385) comes before ijkplayer_dummy (2131886386) because
   * the underscore (95) is lower than 'j' (106).
   */
  public static final int i_have_read_the_privacy_policy = 2131886385;

  public static final int ijkplayer_dummy = 2131886386;

  public static final int indicator_color_error = 2131886387;

  public static final int indicator_null_error = 2131886388;

  public static final int loading_failed_please_try_again = 2131886389;

  /**
   * The mSplashData_ entries come before match_completed_all_episodes even though "ma" looks
   * earlier alphabetically. The names first differ at the second character, where uppercase 'S'
   * (83) is lower than 'a' (97). The last mSplashData_ field is 2131886395, and the match entry is
   * 2131886396.
   */
  public static final int mSplashData_setAdClickText = 2131886390;

  public static final int mSplashData_setAppInfo = 2131886391;

  public static final int mSplashData_setCountDownText = 2131886392;

  public static final int mSplashData_setLogoImage = 2131886393;

  public static final int mSplashData_setLogoText = 2131886394;

  public static final int mSplashData_setNoticeImage = 2131886395;

  public static final int match_completed_all_episodes = 2131886396;

  /**
   * Another prefixed run starts here and spans 2131886397 to 2131886421. That is 25 consecutive
   * values for the 25 fields in the run.
   */
  public static final int mbridge_cm_feedback_btn_text = 2131886397;

  public static final int mbridge_cm_feedback_dialog_close_close = 2131886398;

  public static final int mbridge_cm_feedback_dialog_close_submit = 2131886399;

  public static final int mbridge_cm_feedback_dialog_content_fraud = 2131886400;

  public static final int mbridge_cm_feedback_dialog_content_misleading = 2131886401;

  public static final int mbridge_cm_feedback_dialog_content_not_play = 2131886402;

  public static final int mbridge_cm_feedback_dialog_content_other = 2131886403;

  public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131886404;

  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131886405;

  public static final int mbridge_cm_feedback_dialog_privacy_des = 2131886406;

  public static final int mbridge_cm_feedback_dialog_submit_notice = 2131886407;

  public static final int mbridge_cm_feedback_dialog_title = 2131886408;

  public static final int mbridge_reward_appdesc = 2131886409;

  public static final int mbridge_reward_apptitle = 2131886410;

  public static final int mbridge_reward_clickable_cta_btntext = 2131886411;

  public static final int mbridge_reward_endcard_ad = 2131886412;

  public static final int mbridge_reward_endcard_vast_notice = 2131886413;

  public static final int mbridge_reward_heat_count_unit = 2131886414;

  public static final int mbridge_reward_install = 2131886415;

  public static final int mbridge_reward_video_view_reward_time_complete = 2131886416;

  public static final int mbridge_reward_video_view_reward_time_left = 2131886417;

  public static final int mbridge_reward_viewed_text_str = 2131886418;

  public static final int mbridge_splash_count_time_can_skip = 2131886419;

  public static final int mbridge_splash_count_time_can_skip_not = 2131886420;

  public static final int mbridge_splash_count_time_can_skip_s = 2131886421;

  public static final int messenger_send_button_text = 2131886422;

  public static final int more_small_letter = 2131886423;

  public static final int mtrl_chip_close_icon_content_description = 2131886424;

  public static final int my_favorites = 2131886425;

  public static final int name = 2131886426;

  public static final int native_body = 2131886427;

  public static final int native_headline = 2131886428;

  public static final int native_media_view = 2131886429;

  public static final int new_version = 2131886430;

  public static final int notifications_permission_confirm = 2131886431;

  public static final int notifications_permission_decline = 2131886432;

  public static final int notifications_permission_title = 2131886433;

  public static final int offline_notification_text = 2131886434;

  public static final int offline_notification_title = 2131886435;

  public static final int offline_opt_in_confirm = 2131886436;

  public static final int offline_opt_in_confirmation = 2131886437;

  public static final int offline_opt_in_decline = 2131886438;

  public static final int offline_opt_in_message = 2131886439;

  public static final int offline_opt_in_title = 2131886440;

  public static final int password_toggle_content_description = 2131886441;

  public static final int path_password_eye = 2131886442;

  public static final int path_password_eye_mask_strike_through = 2131886443;

  public static final int path_password_eye_mask_visible = 2131886444;

  public static final int path_password_strike_through = 2131886445;

  public static final int performers = 2131886446;

  public static final int privacy_policy = 2131886447;

  public static final int related_recommendations = 2131886448;

  public static final int replay = 2131886449;

  public static final int request_failed = 2131886450;

  public static final int reset = 2131886451;

  public static final int retry = 2131886452;

  public static final int s1 = 2131886453;

  public static final int s2 = 2131886454;

  public static final int s3 = 2131886455;

  public static final int s4 = 2131886456;

  public static final int s5 = 2131886457;

  public static final int s6 = 2131886458;

  public static final int s7 = 2131886459;

  public static final int search_menu_title = 2131886460;

  public static final int select_the_number_of_episodes = 2131886461;

  public static final int selections = 2131886462;

  public static final int setting = 2131886463;

  public static final int share = 2131886464;

  public static final int sharing_app = 2131886465;

  public static final int status_bar_notification_info_overflow = 2131886466;

  public static final int submit = 2131886467;

  /**
   * The four tab_main_ ids are adjacent: 2131886468, 2131886469, 2131886470 and 2131886471.
   * Arithmetic such as tab_main_home + 2 == tab_main_movies holds only because of that adjacency.
   * The jump near tt_reward_feedback shows the sequence is not contiguous everywhere, so an
   * explicit array of fields is the dependable way to index them.
   */
  public static final int tab_main_home = 2131886468;

  public static final int tab_main_me = 2131886469;

  public static final int tab_main_movies = 2131886470;

  public static final int tab_main_tv_series = 2131886471;

  public static final int time = 2131886472;

  /**
   * The tt_ run starts here and ends at tt_yes_i_agree. tt_00_00 sorts first because '0' (48) is
   * lower than 'a' (97). The run has 148 fields but spans 2131886623 - 2131886473 + 1 = 151
   * values, and the difference of three is exactly the jump at tt_reward_feedback.
   */
  public static final int tt_00_00 = 2131886473;

  public static final int tt_ad_clicked_text = 2131886474;

  public static final int tt_ad_close_text = 2131886475;

  public static final int tt_ad_data_error = 2131886476;

  public static final int tt_ad_is_closed = 2131886477;

  public static final int tt_ad_logo_txt = 2131886478;

  public static final int tt_ad_showed_text = 2131886479;

  public static final int tt_adslot_empty = 2131886480;

  public static final int tt_adslot_id_error = 2131886481;

  public static final int tt_adslot_size_empty = 2131886482;

  public static final int tt_adtype_not_match_rit = 2131886483;

  public static final int tt_app_empty = 2131886484;

  public static final int tt_app_name = 2131886485;

  public static final int tt_auto_play_cancel_text = 2131886486;

  public static final int tt_banner_ad_load_image_error = 2131886487;

  public static final int tt_cancel = 2131886488;

  public static final int tt_choose_language = 2131886489;

  public static final int tt_click_to_replay = 2131886490;

  public static final int tt_comment_num = 2131886491;

  public static final int tt_comment_num_backup = 2131886492;

  public static final int tt_comment_score = 2131886493;

  public static final int tt_confirm_download = 2131886494;

  public static final int tt_confirm_download_have_app_name = 2131886495;

  public static final int tt_content_type = 2131886496;

  public static final int tt_count_down_view = 2131886497;

  public static final int tt_dislike_header_tv_back = 2131886498;

  public static final int tt_dislike_header_tv_title = 2131886499;

  public static final int tt_display_error = 2131886500;

  /**
   * Within the tt_error_ entries, tt_error_ad_type (2131886504) comes before
   * tt_error_adtype_differ (2131886505) because '_' (95) is lower than 't' (116). Names that
   * differ only by an underscore therefore land next to each other with consecutive ids.
   */
  public static final int tt_error_access_method_pass = 2131886501;

  public static final int tt_error_ad_able_false_msg = 2131886502;

  public static final int tt_error_ad_sec_false_msg = 2131886503;

  public static final int tt_error_ad_type = 2131886504;

  public static final int tt_error_adtype_differ = 2131886505;

  public static final int tt_error_apk_sign_check_error = 2131886506;

  public static final int tt_error_bidding_type = 2131886507;

  public static final int tt_error_code_adcount_error = 2131886508;

  public static final int tt_error_code_click_event_error = 2131886509;

  public static final int tt_error_device_ip = 2131886510;

  public static final int tt_error_empty_content = 2131886511;

  public static final int tt_error_image_size = 2131886512;

  public static final int tt_error_interstitial_version = 2131886513;

  public static final int tt_error_media_id = 2131886514;

  public static final int tt_error_media_type = 2131886515;

  public static final int tt_error_new_register_limit = 2131886516;

  public static final int tt_error_origin_ad_error = 2131886517;

  public static final int tt_error_package_name = 2131886518;

  public static final int tt_error_redirect = 2131886519;

  public static final int tt_error_request_invalid = 2131886520;

  public static final int tt_error_slot_id_app_id_differ = 2131886521;

  public static final int tt_error_splash_ad_type = 2131886522;

  public static final int tt_error_union_os_error = 2131886523;

  public static final int tt_error_union_sdk_too_old = 2131886524;

  public static final int tt_error_unknow = 2131886525;

  public static final int tt_error_update_version = 2131886526;

  public static final int tt_error_verify_reward = 2131886527;

  public static final int tt_feedback_experience_text = 2131886528;

  public static final int tt_feedback_submit_text = 2131886529;

  public static final int tt_feedback_thank_text = 2131886530;

  public static final int tt_frequent_call_erroe = 2131886531;

  public static final int tt_full_screen_skip_tx = 2131886532;

  public static final int tt_get_reward = 2131886533;

  public static final int tt_init_setting_config_not_complete = 2131886534;

  public static final int tt_insert_ad_load_image_error = 2131886535;

  public static final int tt_label_cancel = 2131886536;

  public static final int tt_label_ok = 2131886537;

  public static final int tt_lack_android_manifest_configuration = 2131886538;

  public static final int tt_load_creative_icon_error = 2131886539;

  public static final int tt_load_creative_icon_response_error = 2131886540;

  public static final int tt_load_failed_text = 2131886541;

  public static final int tt_load_success_text = 2131886542;

  public static final int tt_loading_language = 2131886543;

  public static final int tt_logo_cn = 2131886544;

  public static final int tt_logo_en = 2131886545;

  public static final int tt_msgPlayable = 2131886546;

  /**
   * Here the order is the reverse of the underscore cases above: tt_negtiveBtnBtnText (2131886547)
   * comes before tt_negtive_txt (2131886548) because uppercase 'B' (66) is lower than '_' (95).
   * Searching by eye for a name is easier if you keep in mind that uppercase comes before the
   * underscore, which comes before lowercase.
   */
  public static final int tt_negtiveBtnBtnText = 2131886547;

  public static final int tt_negtive_txt = 2131886548;

  public static final int tt_net_error = 2131886549;

  public static final int tt_no_ad = 2131886550;

  public static final int tt_no_ad_parse = 2131886551;

  public static final int tt_no_network = 2131886552;

  public static final int tt_no_thank_you = 2131886553;

  public static final int tt_parse_fail = 2131886554;

  public static final int tt_permission_denied = 2131886555;

  public static final int tt_playable_btn_play = 2131886556;

  /**
   * Three entries share this stem. tt_postiveBtnText is 2131886557, tt_postiveBtnTextPlayable is
   * 2131886558 because the shorter name is a prefix of the longer one, and tt_postive_txt is
   * 2131886559 because 'B' is lower than '_'.
   */
  public static final int tt_postiveBtnText = 2131886557;

  public static final int tt_postiveBtnTextPlayable = 2131886558;

  public static final int tt_postive_txt = 2131886559;

  public static final int tt_privacy_title = 2131886560;

  public static final int tt_reder_ad_load_timeout = 2131886561;

  public static final int tt_render_diff_template_invalid = 2131886562;

  public static final int tt_render_fail_meta_invalid = 2131886563;

  public static final int tt_render_fail_template_parse_error = 2131886564;

  public static final int tt_render_fail_timeout = 2131886565;

  public static final int tt_render_fail_unknown = 2131886566;

  public static final int tt_render_main_template_invalid = 2131886567;

  public static final int tt_render_render_parse_error = 2131886568;

  public static final int tt_request_body_error = 2131886569;

  /**
   * This is the last value before the sequence jumps: 2131886570. Every field from the top through
   * this one equals 2131886080 plus its zero-based position, so this one is 2131886080 + 490.
   */
  public static final int tt_request_pb_error = 2131886570;

  /**
   * The value jumps by four here, from 2131886570 to 2131886574, so no field in this class holds
   * the three values between them. Position arithmetic breaks from this point on: 2131886080 + 491
   * gives 2131886571, but this 492nd field is 2131886574, and every later field is also three
   * higher than its position suggests. Resources.getString throws Resources.NotFoundException for
   * a number that is not a valid string id, so pass these fields rather than computed numbers.
   */
  public static final int tt_reward_feedback = 2131886574;

  public static final int tt_reward_full_skip = 2131886575;

  public static final int tt_reward_msg = 2131886576;

  public static final int tt_reward_screen_skip_tx = 2131886577;

  public static final int tt_reward_video_show_error = 2131886578;

  public static final int tt_ror_code_show_event_error = 2131886579;

  public static final int tt_skip_ad_time_text = 2131886580;

  public static final int tt_slide_up_3d = 2131886581;

  public static final int tt_splash_ad_load_image_error = 2131886582;

  public static final int tt_splash_brush_mask_hint = 2131886583;

  public static final int tt_splash_brush_mask_title = 2131886584;

  public static final int tt_splash_cache_expired_error = 2131886585;

  public static final int tt_splash_cache_parse_error = 2131886586;

  public static final int tt_splash_default_click_shake = 2131886587;

  public static final int tt_splash_not_have_cache_error = 2131886588;

  public static final int tt_splash_rock_text = 2131886589;

  public static final int tt_splash_rock_top_text = 2131886590;

  public static final int tt_splash_skip_tv = 2131886591;

  public static final int tt_splash_wriggle_text = 2131886592;

  public static final int tt_splash_wriggle_top_text = 2131886593;

  public static final int tt_splash_wriggle_top_text_style_17 = 2131886594;

  public static final int tt_suggestion_commit = 2131886595;

  public static final int tt_suggestion_description = 2131886596;

  public static final int tt_sys_error = 2131886597;

  public static final int tt_template_load_fail = 2131886598;

  public static final int tt_text_privacy_app_version = 2131886599;

  public static final int tt_text_privacy_development = 2131886600;

  public static final int tt_tip = 2131886601;

  public static final int tt_toast_ad_on_rewarded = 2131886602;

  public static final int tt_toast_later_download = 2131886603;

  public static final int tt_toast_no_ad = 2131886604;

  public static final int tt_toast_start_loading = 2131886605;

  public static final int tt_toast_tiktok_ad_failed = 2131886606;

  public static final int tt_try_now = 2131886607;

  public static final int tt_txt_skip = 2131886608;

  public static final int tt_unlike = 2131886609;

  /**
   * The same prefix-first rule gives tt_video_bytesize 2131886610, tt_video_bytesize_M 2131886611
   * and tt_video_bytesize_MB 2131886612, each name extending the one before it.
   */
  public static final int tt_video_bytesize = 2131886610;

  public static final int tt_video_bytesize_M = 2131886611;

  public static final int tt_video_bytesize_MB = 2131886612;

  public static final int tt_video_continue_play = 2131886613;

  public static final int tt_video_dial_phone = 2131886614;

  public static final int tt_video_download_apk = 2131886615;

  public static final int tt_video_mobile_go_detail = 2131886616;

  public static final int tt_video_retry_des = 2131886617;

  public static final int tt_video_retry_des_txt = 2131886618;

  public static final int tt_video_without_wifi_tips = 2131886619;

  public static final int tt_wap_empty = 2131886620;

  public static final int tt_web_title_default = 2131886621;

  public static final int tt_will_play = 2131886622;

  public static final int tt_yes_i_agree = 2131886623;

  /**
   * u_hide (2131886624) and u_show (2131886625) follow the whole tt_ block because 'u' (117) is
   * higher than 't' (116).
   */
  public static final int u_hide = 2131886624;

  public static final int u_show = 2131886625;

  public static final int version = 2131886626;

  public static final int view_more = 2131886627;

  /**
   * viewed_history gets 2131886628, one above view_more, because after "view" the underscore (95)
   * is lower than 'e' (101).
   */
  public static final int viewed_history = 2131886628;

  public static final int watch_now = 2131886629;

  public static final int watermark_label_prefix = 2131886630;

  /**
   * This is the last and highest id, 2131886631. The class declares 549 fields across 552 values
   * from 2131886080 up to here. The top value sits 15597016 below Integer.MAX_VALUE (2147483647),
   * so every id fits in a signed int, and a sum such as this id plus a small offset cannot
   * overflow.
   */
  public static final int year = 2131886631;
}
