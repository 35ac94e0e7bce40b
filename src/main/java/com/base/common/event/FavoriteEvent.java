/*
 * Empty event type with no fields or methods, so only its class tells it apart.
 */
package com.base.common.event;

public class FavoriteEvent {
}
