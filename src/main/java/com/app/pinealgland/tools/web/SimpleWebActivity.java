/*
 * Shows web pages in an in-app WebView. Every getStartIntent overload funnels into the
 * five-argument one, which packs the title, the url and an optional skip type with its calling
 * intent into extras; setUpView later reads the title and url back. Named pages are joined to
 * NetworkBase.getDOMAIN() when the intent is built, so the domain setting in force at that moment
 * is used.
 */
package com.app.pinealgland.tools.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.injection.util.network.NetworkBase;
import com.app.pinealgland.ui.base.core.RBaseActivity;

import butterknife.BindView;

/**
 * A WebView screen: a named page on the server's domain, or a given URL.
 */
public class SimpleWebActivity extends RBaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SKIP_TYPE = "skip_type";
    /** The intent of the screen that opened this page, kept for the page named by the skip type. */
    public static final String EXTRA_SKIP_INTENT = "skip_intent";

    /** Help pages on the server's domain. */
    public enum WebPage {
        /**
         * title is a string resource id, resolved with the caller's context when the intent is
         * built; path is appended to the domain.
         */
        RADIO_HELP(R.string.web_radio_help, "html/help/radio.html");

        final int title;
        final String path;

        WebPage(int title, String path) {
            this.title = title;
            this.path = path;
        }
    }

    /** Explanation pages on the server's domain. */
    public enum WebPageType {
        /**
         * Same shape as WebPage, with its own getStartIntent overload.
         */
        PRICE_PROMPT(R.string.web_price_prompt, "html/help/price.html");

        final int title;
        final String path;

        WebPageType(int title, String path) {
            this.title = title;
            this.path = path;
        }
    }

    /** The page a screen skips to, handing over its own intent. */
    public enum SKIP_TYPE {
        SHOW_ORDER
    }

    @BindView(R.id.web_view)
    WebView webView;

    public static Intent getStartIntent(Context context, WebPage page) {
        return getStartIntent(context, context.getString(page.title), NetworkBase.getDOMAIN() + page.path, null, null);
    }

    public static Intent getStartIntent(Context context, WebPageType page) {
        return getStartIntent(context, context.getString(page.title), NetworkBase.getDOMAIN() + page.path, null, null);
    }

    /**
     * No title is given, so the toolbar title is shown empty.
     */
    public static Intent getStartIntent(Context context, String url) {
        return getStartIntent(context, null, url, null, null);
    }

    public static Intent getStartIntent(Context context, String title, String url, SKIP_TYPE type, Intent from) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // The skip extras are added only together with a type; a from intent passed with a null
        // type is dropped.
        if (type != null) {
            intent.putExtra(EXTRA_SKIP_TYPE, type);
            intent.putExtra(EXTRA_SKIP_INTENT, from);
        }
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_simple_web, 0);
    }

    @Override
    protected void setUpView() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title == null ? "" : title);
        // JavaScript is on for every page shown here, named or given.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url extra the WebView stays blank rather than loading a null address.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
