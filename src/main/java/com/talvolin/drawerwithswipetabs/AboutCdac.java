package com.talvolin.drawerwithswipetabs;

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

/**
 * Shows a bundled HTML page from the app's assets in a WebView. Back replaces this fragment with a
 * new TabFragment.
 */
public class AboutCdac extends Fragment{
    WebView webview;
    private Toolbar mToolbar;
    String localUrl;
    public AboutCdac (){
        localUrl="file:///android_asset/about_3.html";

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_about_cdac, container, false);
        mToolbar = rootView.findViewById(R.id.toolbar);
        getActivity().setTitle("About C-DAC");

        // The root view must be focusable in touch mode and hold focus, or the key listener below
        // never receives key events.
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

                    // Consuming the key-down stops the activity handling it too. Key-up events
                    // and other keys return false and pass on.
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
        webview.loadUrl(localUrl);
        return rootView;
    }
}
