/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.base.common.ui;

public class BannerAdData {
}
