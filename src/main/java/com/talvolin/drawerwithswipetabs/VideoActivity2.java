/*
 * Plays one of the app's bundled videos, chosen by an index passed in the launching Intent.
 * onCreate reads the "pos" extra and uses it to pick both the toolbar title from category and the
 * raw-resource path from uripath1. It hands that path to the VideoView, and playback starts only
 * once the player reports it is prepared. Any toolbar menu action, including the up arrow, closes
 * the activity.
 */
package com.talvolin.drawerwithswipetabs;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoActivity2 extends AppCompatActivity{
    VideoView videov;
    String url;
    Uri uri;
    private Toolbar mToolbar;
    int pos;
    /**
     * category and uripath1 are parallel arrays of 11 entries each, and index i of one must
     * describe index i of the other, so entries must be added or removed in both together.
     */
    String[] category = {"जारी रखते हुए स्तनपान पर्याप्त पूरक दूध पिलाने","रक्ताल्पता: रक्त और लोहे की कमी","एक संतुलित आहार का महत्व","शिशु और बालक को दूध पिलाने का सही मानदंड","शिशु और बालक पोषण के महत्व","आयोडीन: आयोडीन युक्त नमक का महत्व","बाल का पोषण","विटामिन ए","Navjaat की सुरक्षा","Diet during Pregnancy","Healthcare during Pregnancy"};
    String[] uripath1 ={"android.resource://com.cdac.nutrition_hindi/"+R.raw.nutrition5,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.anemia,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.balanceddiet,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.breast,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.para_feed,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.medical,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.food_jpg,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.nutrition4,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.nutrition_1,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.preg_diet,
            "android.resource://com.cdac.nutrition_hindi/"+R.raw.preg_care};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2);
        videov=findViewById(R.id.videoVi2);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // pos must lie between 0 and 10, or indexing the arrays throws; for example pos 9 gives
        // the title "Diet during Pregnancy" and the preg_diet video. The Intent must also carry
        // extras, since getExtras() is not null-checked.
        pos= getIntent().getExtras().getInt("pos");
        getSupportActionBar().setTitle(category[pos]);
        uri=Uri.parse(uripath1[pos]);
        videov.setVideoPath(uri.toString());
        videov.setMediaController(new MediaController(this));
        // The video is prepared after setVideoPath returns, so start() waits for this callback
        // instead of running at once.
        videov.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videov.start();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

}
