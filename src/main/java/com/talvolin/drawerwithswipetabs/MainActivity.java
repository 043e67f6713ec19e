/*
 * Swaps the content of one container under a toolbar that serves as the action bar. The tab screen
 * goes in at creation, and each options-menu choice replaces it with one of two about pages.
 */
package com.talvolin.drawerwithswipetabs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher: a toolbar as the action bar, the tab screen in containerView, and an options menu
 * that puts an About page there.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Replace rather than add keeps a single fragment in containerView. This runs on every
        // onCreate, including a restore, so the container always starts on a fresh TabFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, new TabFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView,
                item.getItemId() == R.id.about_cdac ? new AboutCdac() : new AboutHealthphone()).commit();
        // Returning true for every item means the superclass handler is never consulted.
        return true;
    }
}
