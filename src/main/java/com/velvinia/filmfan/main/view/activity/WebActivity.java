/*
 * Loads the address passed in the param_url extra into a WebView and shows param_title in the
 * title bar. The WebView runs JavaScript with DOM storage and file access, blocks mixed content,
 * and fits pages to the screen width with zoom turned off. A progress bar tracks loading and hides
 * at 100 percent. The toolbar back button and the hardware back key both step back through the
 * page history before closing the screen.
 */
package com.velvinia.filmfan.main.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.utils.UIUtil;
import com.base.view.BaseActivity;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.ActivityWebBinding;

@Route(path = "/main/WebPageActivity")
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    public String pageUrl;

    @Override
    public void createView(Bundle savedInstanceState) {
        UIUtil.immersiveView(mBinding.titleView);
        mBinding.mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_242A37));
        WebSettings settings = mBinding.mWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport with overview mode zooms pages out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                mBinding.progress.setProgress(newProgress);
                // At 100 the bar is hidden, and nothing in this class shows it again, so later
                // page loads in the same view show no progress.
                if (newProgress == 100) {
                    mBinding.progress.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
        mBinding.mWebView.setWebViewClient(new WebViewClient() {

            // These client overrides only call the default implementations and add no behavior.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
                // Links are also handed to an external app
                if (webResourceRequest != null && webResourceRequest.getUrl() != null
                        && !TextUtils.isEmpty(webResourceRequest.getUrl().toString())) {
                    try {
                        // A missing handler app is caught and ignored; returning false below then
                        // lets the WebView itself load the same address.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(webResourceRequest.getUrl().toString())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // With an empty or missing address nothing is loaded and the page stays blank; a missing
        // title keeps the layout's own text.
        pageUrl = getIntent().getStringExtra("param_url");
        if (!TextUtils.isEmpty(pageUrl)) {
            mBinding.mWebView.loadUrl(pageUrl);
        }
        String title = getIntent().getStringExtra("param_title");
        if (!TextUtils.isEmpty(title)) {
            mBinding.title.setText(title);
        }
    }

    public void onBack(View view) {
        // Goes back in the page history first, and closes the screen once the first page is
        // reached.
        if (mBinding.mWebView.canGoBack()) {
            mBinding.mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Mirrors onBack: the key is consumed while history remains, and is otherwise passed to
        // the default handling.
        if (KeyEvent.KEYCODE_BACK == code && mBinding.mWebView.canGoBack()) {
            mBinding.mWebView.goBack();
            return true;
        }
        return super.onKeyDown(code, event);
    }

}
