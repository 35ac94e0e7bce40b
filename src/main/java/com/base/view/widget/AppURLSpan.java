/*
 * Clickable text span that stores a link key and, when tapped with a key equal to privacyPolicy,
 * uses ARouter to open the web page screen with a fixed URL and title.
 */
package com.base.view.widget;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppURLSpan extends ClickableSpan {
    public static String privacyPolicy = "privacyPolicy";
    private String linkUrl;

    public AppURLSpan(String linkUrl) {
        super();
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(@NonNull View widget) {

        // An empty or null key is ignored, and any other non-empty key also does nothing on click.
        if(!TextUtils.isEmpty(linkUrl)){
            if(linkUrl.equals(privacyPolicy)){
                ARouter.getInstance().build("/main/WebPageActivity")
                        .withString("param_url", "http://policy.example:3201/policy.html")
                        .withString("param_title", "Privacy Policy").navigation();
            }

        }

    }


}
