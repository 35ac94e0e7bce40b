/*
 * Holds int constants that identify Android mipmap image resources, so code can refer to an image
 * by a compile-time int rather than by file name. Every value shares the 0x7f0f upper half, and
 * the lower half counts up by one from 0x0000 to 0x0038 in the alphabetical order of the field
 * names. The class computes nothing at run time and serves only as a namespace for these
 * constants.
 */
package com.velvinia.filmfan.mine;

/** @noinspection ALL*/
public final class R$mipmap {
  /**
   * The first name takes offset 0x0000, so a name that sorts earlier would shift every later value
   * by one; callers should use the field rather than the literal number.
   */
  public static final int ad_logo = 0x7f0f0000;

  public static final int icon_aw = 0x7f0f0001;

  public static final int icon_aw_1 = 0x7f0f0002;

  public static final int icon_aw_2 = 0x7f0f0003;

  public static final int icon_aw_down = 0x7f0f0004;

  public static final int icon_aw_right = 0x7f0f0005;

  public static final int icon_cancel_white = 0x7f0f0006;

  public static final int icon_check = 0x7f0f0007;

  public static final int icon_check1 = 0x7f0f0008;

  public static final int icon_check1_sel = 0x7f0f0009;

  public static final int icon_check_selected = 0x7f0f000a;

  public static final int icon_close = 0x7f0f000b;

  public static final int icon_favorite = 0x7f0f000c;

  public static final int icon_favorited = 0x7f0f000d;

  public static final int icon_filter = 0x7f0f000e;

  public static final int icon_launcher = 0x7f0f000f;

  public static final int icon_left_aw = 0x7f0f0010;

  public static final int icon_logo = 0x7f0f0011;

  public static final int icon_palyer_bss = 0x7f0f0012;

  /**
   * The icon_palyer_ety_ names sort as text, so _100 falls between _10 and _20, giving 0x7f0f0013,
   * 0x7f0f0014 and 0x7f0f0015 in that order.
   */
  public static final int icon_palyer_ety_10 = 0x7f0f0013;

  public static final int icon_palyer_ety_100 = 0x7f0f0014;

  public static final int icon_palyer_ety_20 = 0x7f0f0015;

  public static final int icon_palyer_ety_50 = 0x7f0f0016;

  public static final int icon_palyer_ety_80 = 0x7f0f0017;

  public static final int icon_palyer_ety_charg = 0x7f0f0018;

  public static final int icon_palyer_ety_full = 0x7f0f0019;

  public static final int icon_palyer_share = 0x7f0f001a;

  public static final int icon_palyer_volume = 0x7f0f001b;

  public static final int icon_play = 0x7f0f001c;

  public static final int icon_player_back = 0x7f0f001d;

  public static final int icon_player_full = 0x7f0f001e;

  public static final int icon_player_not_full = 0x7f0f001f;

  public static final int icon_player_pause = 0x7f0f0020;

  public static final int icon_player_replay = 0x7f0f0021;

  public static final int icon_player_setting = 0x7f0f0022;

  public static final int icon_player_setting_quality = 0x7f0f0023;

  public static final int icon_player_setting_speed = 0x7f0f0024;

  public static final int icon_player_setting_speed_sel = 0x7f0f0025;

  public static final int icon_player_sound_off = 0x7f0f0026;

  public static final int icon_player_sound_on = 0x7f0f0027;

  public static final int icon_privacy_policy = 0x7f0f0028;

  public static final int icon_search = 0x7f0f0029;

  public static final int icon_setting = 0x7f0f002a;

  public static final int icon_sharing_app = 0x7f0f002b;

  public static final int icon_viewed_history = 0x7f0f002c;

  public static final int img_list_default = 0x7f0f002d;

  public static final int img_player_controller_bottom = 0x7f0f002e;

  public static final int img_player_controller_top = 0x7f0f002f;

  public static final int img_player_next = 0x7f0f0030;

  /**
   * Each tab image has a _sel partner that sorts right after it, so each pair differs by one, for
   * example 0x7f0f0031 and 0x7f0f0032 for the home tab.
   */
  public static final int img_tab_home = 0x7f0f0031;

  public static final int img_tab_home_sel = 0x7f0f0032;

  public static final int img_tab_me = 0x7f0f0033;

  public static final int img_tab_me_sel = 0x7f0f0034;

  public static final int img_tab_movies = 0x7f0f0035;

  public static final int img_tab_movies_sel = 0x7f0f0036;

  public static final int img_tab_tv_series = 0x7f0f0037;

  public static final int img_tab_tv_series_sel = 0x7f0f0038;

  /**
   * The private constructor prevents instances, since the class holds only static constants.
   */
  private R$mipmap() {}
}
