package com.talvolin.drawerwithswipetabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static byte[] read(InputStream in) throws Exception {
        byte[] b = new byte[in.available()];
        in.read(b);
        return b;
    }

    MainActivity start() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    VideoActivity2 video() {
        return Robolectric.buildActivity(VideoActivity2.class,
                new Intent().putExtra("pos", 2)).setup().get();
    }

    @Test
    public void startShowsTabScreenUnderToolbar() {
        MainActivity a = start();
        assertNotNull(a.getSupportActionBar());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof TabFragment);
    }

    @Test
    public void videoPlayerPlaysTheChosenBundledVideo() throws Exception {
        VideoActivity2 a = video();
        assertEquals(a.category[2], a.getSupportActionBar().getTitle());
        ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.videoVi2));
        assertEquals("android.resource://com.cdac.nutrition_hindi/" + R.raw.balanceddiet, v.getVideoPath());
        assertArrayEquals(read(a.getResources().openRawResource(R.raw.balanceddiet)),
                read(a.getContentResolver().openInputStream(Uri.parse(v.getVideoPath()))));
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
}
