/*
 * Gives a reusable stream transformer that subscribes and unsubscribes on a background scheduler
 * and delivers results on the main scheduler.
 */
package com.lib.network;

import unnamed.BackgroundSchedulers;
import unnamed.MainScheduler;
import unnamed.StreamTransformer;

public class Transformer {
   public static <T> StreamTransformer<T, T> switchSchedulers() {
      return (upstream) -> {
         return upstream.subscribeOn(BackgroundSchedulers.background())
                 .unsubscribeOn(BackgroundSchedulers.background())
                 .observeOn(MainScheduler.getMainScheduler());
      };
   }
}
