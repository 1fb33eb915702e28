/*
 * Shows a web game page inside a WebView, with a progress bar over it while pages load. onCreate
 * binds the views, turns on JavaScript and DOM storage, starts loading the fixed url, then
 * installs a client that keeps link navigation in the same view and a chrome client that toggles
 * the bar. Back presses walk the WebView history first. The key callbacks only log and return
 * default results.
 */
package com.welratia.nigeriaindependenceframes

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

class GameActivity : AppCompatActivity(), View.OnKeyListener {

    /**
     * Start page, loaded once in onCreate; later navigation does not change this field.
     */
    private var url = "https://www.gamezop.com/?id=YOUR_PARTNER_ID"
    /**
     * Assigned in onCreate before any back or key callback reads it; reading it earlier throws.
     */
    lateinit var web_view: WebView
    lateinit var progressBar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        web_view = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progressBar)
        web_view = findViewById(R.id.web_view);
        web_view.setVerticalScrollBarEnabled(true);
        web_view.requestFocus();

        web_view.settings.defaultTextEncodingName = "utf-8"
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setUseWideViewPort(false);
        web_view.getSettings().setSupportZoom(false);

        web_view.loadUrl(url)
        web_view.webViewClient = object : WebViewClient() {
            // Keep all navigation inside this WebView
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // Returning true tells WebView the host handled the URL, and loading it into the
                // same view keeps clicked links in-app instead of handing them to a browser.
                view?.loadUrl(url!!)
                return true
            }
        }
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                // Progress runs from 0 to 100; for example 40 shows the bar and 100 hides it, so
                // each new page load shows the bar again.
                if (progress < 100) {
                    progressBar.visibility = View.VISIBLE
                }
                if (progress == 100) {
                    progressBar.visibility = View.GONE
                }
            }
        }
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                if (progress < 100) {
                    progressBar.visibility = View.VISIBLE
                }
                if (progress == 100) {
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
    override fun onBackPressed() {
        // After two link clicks, two back presses step through the page history before the
        // activity itself handles back.
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }
    @SuppressLint("MissingSuperCall")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.i("PcWebView", "onKeyDown keyCode=" + keyCode);
        Log.i("PcWebView", "onKeyDown keyCode=" + web_view.canGoForward());
        // Logs the key, then returns the default result, so key handling stays unchanged.
        return super.onKeyDown(keyCode, event)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        Log.i("PcWebView", "onKey keyCode=" + keyCode);
        // Returning false leaves the key event unconsumed, so normal dispatch continues.
        return false;
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Log.i("PcWebView onKeyUp", "onKeyUp keyCode=" + keyCode);
        return super.onKeyUp(keyCode, event)
    }
}
