/*
 * Shows a bundled HTML page about the app in a WebView, adding Back-key handling and link routing
 * around it. onCreateView inflates the layout and takes focus so the root view's key listener can
 * catch Back. It then sets up the WebView, attaches viewClient and loads the page. viewClient
 * intercepts every link the page follows: two fixed link values open an outside browser, and all
 * others are swallowed. Back replaces this fragment with a new TabFragment in the activity's
 * container.
 */
package com.talvolin.drawerwithswipetabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AboutHealthphone extends Fragment {
    WebView webview;
    private Toolbar mToolbar;
    String localUrl;

    public AboutHealthphone(){
         localUrl="file:///android_asset/about_2.html";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_about_healthphone, container, false);
        mToolbar = rootView.findViewById(R.id.toolbar);
        // The key listener only fires while the root view holds focus, so it must be focusable in
        // touch mode and request focus before Back can be caught here.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener( new View.OnKeyListener()
        {
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Back goes back to the tab screen
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    System.out.print("IN KEY BACK");
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.containerView, new TabFragment());
                    ft.commit();

                    // Only the key-down is consumed; the matching key-up falls through to the
                    // return false below.
                    return true;
                }
                return false;
            }
        } );

        webview = rootView.findViewById(R.id.webview);
        WebSettings websettings = webview.getSettings();
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        websettings.setJavaScriptEnabled(true);
        websettings.setBuiltInZoomControls(true);
        // Attached before loadUrl so that every link the loaded page follows passes through
        // viewClient.
        webview.setWebViewClient(new viewClient());
        webview.loadUrl(localUrl);
        return rootView;
    }

    public class viewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.equals("web:site"))
            {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("http://healthphone.org/")));
            }
            else if (url.equals("web:site1")) {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("http://poshan.in/")));

            }

            // Returning true for every URL means the WebView never navigates by itself, so a link
            // other than the two matched values does nothing at all.
            return true;
        }
    }
}
