/*
 * Holds int IDs for five raw resource files, numbered upward from 0x7f110000 in name order, and
 * its private constructor prevents instances.
 */
package com.velvinia.filmfan.mine;

/** @noinspection ALL*/
public final class R$raw {
  public static final int applovin_consent_flow_privacy_policy = 0x7f110000;

  public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 0x7f110001;

  public static final int applovin_consent_flow_unified_cmp = 0x7f110002;

  public static final int keep_cronet_api = 0x7f110003;

  public static final int omsdk_v_1_0 = 0x7f110004;

  private R$raw() {}
}
