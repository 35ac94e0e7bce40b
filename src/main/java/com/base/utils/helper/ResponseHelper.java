/*
 * Base subscriber for calls that emit a BaseResponseBody; subclasses supply onSuccess and
 * onFailure. onNext logs the body and routes it by status. onError turns transport errors into a
 * code and message. Subscription and completion are ignored.
 */
package com.base.utils.helper;

import android.util.Log;

import com.base.R;
import com.base.utils.ResUtil;

import retrofit2.HttpException;

import unnamed.Disposable;
import unnamed.Subscriber;

public abstract class ResponseHelper<T> implements Subscriber<BaseResponseBody<T>> {

    /**
     * 分段打印超长log;
     */
    public String i(String tag, String msg) {
        // 规定每段显示的长度
        int maxLogLength = 2001 - tag.length();
        while (msg.length() > maxLogLength) {
            String response = msg.substring(0, maxLogLength);
            msg = msg.substring(maxLogLength);
            LogI(tag, response); // 分段打印出response
        }
        LogI(tag, msg); // 打印剩余日志
        return msg;
    }

    private void LogI(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // HTTP errors keep their status code. Code 3001 gets the localized generic text
            // instead of the exception message.
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                if (exception.code() == 3001) {
                    onFailure(exception.code(), ResUtil.getString(R.string.request_failed));
                } else {
                    onFailure(exception.code(), throwable.getMessage());
                }
            } else {
                // Other throwables, and a null one, report code -10000. The generic text is used
                // only when the throwable is null.
                onFailure(-10000,
                        throwable != null ?
                                throwable.getMessage() :
                                ResUtil.getString(R.string.request_failed));
            }
        } catch (Exception e) {
            // Also catches exceptions thrown by onFailure itself, which then runs a second time
            // with the generic text.
            onFailure(-10000, ResUtil.getString(R.string.request_failed));

        }
    }

    @Override
    public void onNext(BaseResponseBody<T> tBaseResponseBody) {
        i("ResponseBody", tBaseResponseBody.toString());
        try {
            // Status 0 means success. Any other status is sent to onFailure with the server
            // message. An exception thrown by either callback is logged and reported to
            // onFailure with the generic text.
            if (tBaseResponseBody.getStatus() == 0) {
                onSuccess(tBaseResponseBody.getData());
            } else {
                onFailure(tBaseResponseBody.getStatus(), tBaseResponseBody.getMessage());
            }
        } catch (Exception e) {
            Log.e("ResponseBody", "response handling failed", e);
            onFailure(-10000, ResUtil.getString(R.string.request_failed));
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T resp);

    public abstract void onFailure(int code, String msg);
}
