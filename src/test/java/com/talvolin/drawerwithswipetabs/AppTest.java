/*
 * Robolectric tests that drive MainActivity, TabFragment and VideoActivity2, plus the about
 * fragments as they appear in the container. The helpers start an activity, flush the main looper
 * so fragment transactions land, and pick menu items through the toolbar. The tests then assert on
 * what the shadows record: started intents, loaded URLs and video state.
 */
package com.talvolin.drawerwithswipetabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Sizes the buffer from available() and fills it with one read. Two streams are compared byte
     * for byte this way.
     */
    static byte[] read(InputStream in) throws Exception {
        byte[] b = new byte[in.available()];
        in.read(b);
        return b;
    }

    MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    Fragment shown(MainActivity a) {
        // Fragment commits are queued on the main looper, so idling it first makes
        // findFragmentById see the latest replace.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    Fragment menu(MainActivity a, int item) {
        // Flushes the initial TabFragment commit, so the menu's replace is applied after it rather
        // than overwritten by it.
        shown(a);
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        return shown(a);
    }

    VideoActivity2 video() {
        // Position 2 is used throughout, so the title and video checks below refer to index 2.
        return Robolectric.buildActivity(VideoActivity2.class,
                new Intent().putExtra("pos", 2)).setup().get();
    }

    @Test
    public void startShowsTabScreenUnderToolbar() {
        MainActivity a = start();
        assertNotNull(a.getSupportActionBar());
        assertTrue(shown(a) instanceof TabFragment);
    }

    @Test
    public void videoPlayerPlaysTheChosenBundledVideo() throws Exception {
        VideoActivity2 a = video();
        assertEquals(a.category[2], a.getSupportActionBar().getTitle());
        ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.videoVi2));
        assertEquals("android.resource://com.cdac.nutrition_hindi/" + R.raw.balanceddiet, v.getVideoPath());
        // Checks that the video URI resolves through the content resolver to the same bytes as the
        // bundled raw resource.
        assertArrayEquals(read(a.getResources().openRawResource(R.raw.balanceddiet)),
                read(a.getContentResolver().openInputStream(Uri.parse(v.getVideoPath()))));
        // Playback must not begin until the prepared callback fires. Invoking it by hand should
        // move the state to START.
        assertNotEquals(ShadowVideoView.START, v.getCurrentVideoState());
        v.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
    }

    @Test
    public void upClosesVideoPlayer() {
        VideoActivity2 a = video();
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tabScreenListsVideosAndOpensTheTappedOne() {
        MainActivity a = start();
        ListView list = a.findViewById(android.R.id.list);
        // Builds row 2's view from the adapter, so the click below passes a real row view and
        // position 2 to onListItemClick.
        TextView row = (TextView) list.getAdapter().getView(2, null, list);
        list.performItemClick(row, 2, 2);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("pos", -1));
        // Created without setup, only to read its category array, which serves as the expected
        // list contents.
        String[] category = Robolectric.buildActivity(VideoActivity2.class, started).get().category;
        assertEquals(category.length, list.getCount());
        for (int i = 0; i < category.length; i++) {
            assertEquals(category[i], list.getAdapter().getItem(i));
        }
        assertEquals(category[2], row.getText().toString());
    }

    @Test
    public void menuOpensAboutCdac() {
        MainActivity a = start();
        AboutCdac page = (AboutCdac) menu(a, R.id.about_cdac);
        assertEquals("About C-DAC", a.getTitle());
        assertEquals("file:///android_asset/about_3.html", shadowOf(page.webview).getLastLoadedUrl());
    }

    @Test
    public void menuOpensAboutHealthphoneWhoseTwoLinksOpenTheirSites() {
        MainActivity a = start();
        WebView web = ((AboutHealthphone) menu(a, R.id.about_healthphone)).webview;
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/about_2.html", shadow.getLastLoadedUrl());
        // The first two links must each start a VIEW intent for their site. The third must be
        // consumed without starting anything.
        String[][] links = {{"web:site", "http://healthphone.org/"}, {"web:site1", "http://poshan.in/"}, {"web:site2", null}};
        for (String[] link : links) {
            // Each override must return true, meaning the WebView never loads these URLs itself.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link[0]));
            Intent started = shadowOf(a).getNextStartedActivity();
            // A null expected site pairs with no started intent, and any other value pairs with
            // exactly one.
            assertEquals(link[1] == null, started == null);
            if (started != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(link[1], started.getDataString());
            }
        }
    }

    @Test
    public void backOnAboutPageBringsBackTabScreenThenLeaves() {
        for (int item : new int[] {R.id.about_cdac, R.id.about_healthphone}) {
            MainActivity a = start();
            menu(a, item);
            // A back key release and an unrelated key press must both leave the about page in
            // place.
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(shown(a) instanceof TabFragment);
            // A back key press must bring the tab screen back. A second back then finishes the
            // activity.
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(shown(a) instanceof TabFragment);
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
