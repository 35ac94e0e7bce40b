/*
 * Serializes any object to JSON with a new Gson and wraps it as an OkHttp request body typed
 * application/json in UTF-8.
 */
package com.lib.network;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataFormat {
   public static <T> RequestBody toJsonBody(T data) {
      String json = (new Gson()).toJson(data);
      MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
      return RequestBody.create(mediaType, json);
   }
}
