/*
 * Shared status codes: 200 for success, -100 for an unknown result.
 */
package com.lib.network;

public interface HttpCode {
   int CODE_SUCCESS = 200;
   int CODE_UNKNOWN = -100;
}
