/*
 * Holds int IDs of four XML resources, numbered 0x7f150000 to 0x7f150003 in name order, with no
 * instances allowed.
 */
package com.velvinia.filmfan.mine;

/** @noinspection ALL*/
public final class R$xml {
  public static final int gma_ad_services_config = 0x7f150000;

  public static final int image_share_filepaths = 0x7f150001;

  public static final int network_security_config = 0x7f150002;

  public static final int provider_paths_file = 0x7f150003;

  private R$xml() {}
}
