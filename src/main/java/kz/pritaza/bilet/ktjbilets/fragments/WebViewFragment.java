/*
 * Shows the web page passed in the "link" argument inside a WebView, and sends the user to login
 * when they are signed out. Once login is confirmed and a link is present, initWebView turns on
 * JavaScript, installs a client and loads the link. The client allows link navigation on only one
 * host, logs every load error, and blanks the page on error code -2.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;


import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentWebViewBinding;

public final class WebViewFragment extends BaseAuthFragment {

    private FragmentWebViewBinding binding;
    @Override
    public int getDestId() {
        return R.id.webViewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebViewBinding.inflate(getLayoutInflater(), container, false);

        RelativeLayout root = binding.getRoot();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(),
                isLoggedIn -> {
                    if ((Boolean) isLoggedIn) {
                        // If there are no arguments or no "link" key, string stays null and
                        // nothing is loaded.
                        String string = null;

                        Bundle arguments = getArguments();
                        if (arguments != null) {
                            string = arguments.getString("link");
                        }
                        if (string != null) {
                            WebView webView = binding.webView;
                            initWebView(webView, string);
                        }
                    } else {
                        navigateLoginFragment();
                    }
                });
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void initWebView(WebView webView, String link) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode loads pages zoomed out to fit the view's width.
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override 
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Forces a redraw of the WebView once a page finishes loading.
                webView.invalidate();
            }

            @Override 
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only error code -2 swaps the page for an empty document, but every error is
                // logged with its description and code.
                if (errorCode == -2) {
                    hideErrorPage(webView);
                }

                Log.w("WEB View",
                        "WebView onReceiveError: " + description + " Error code: " + errorCode
                );
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Block navigation to hosts outside the ticket site
                String allowedHost = Uri.parse("https://bilet.pritaza.kz/").getHost();
                // Returning true stops the WebView from loading the URL, and nothing else opens
                // it, so clicks to other hosts do nothing. A URL with no host is blocked too. The
                // host match ignores case, and returning false lets the allowed host load
                // normally.
                String host = request.getUrl().getHost();
                return host == null || !host.equalsIgnoreCase(allowedHost);
            }
        });

        webView.loadUrl(link);
    }

    final void hideErrorPage(WebView webView) {
        // Loading an empty HTML document replaces whatever the WebView was showing, such as its
        // own error page.
        webView.loadData("<html></html>", "text/html", null);
    }
}
