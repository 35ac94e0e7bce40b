/*
 * Holds the int IDs of two plural string resources, numbered 0x7f100000 and 0x7f100001.
 */
package com.velvinia.filmfan.mine;

/** @noinspection ALL*/
public final class R$plurals {
  public static final int al_exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int al_exo_controls_rewind_by_amount_description = 0x7f100001;

  private R$plurals() {}
}
