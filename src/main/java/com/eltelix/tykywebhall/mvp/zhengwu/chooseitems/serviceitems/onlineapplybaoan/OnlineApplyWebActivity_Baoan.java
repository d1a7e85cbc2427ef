/*
 * Web screen with no presenter: init runs the base setup, puts the passed title in the toolbar and
 * loads the passed address into the layout's WebView.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplybaoan;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Shows the web page handed under {@link AppKey#url}, titled {@link AppKey#title}.
 */
public class OnlineApplyWebActivity_Baoan extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_apply_web;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, getIntent().getStringExtra(AppKey.title));
        WebView webView = findViewById(R.id.webview);
        // Without a WebViewClient, links tapped in the page would open in an outside browser; this
        // one keeps them inside the WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(AppKey.url));
    }
}
