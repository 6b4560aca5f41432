package com.jalnodex.dpdownload;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * This screen only inflates activity_top_pics, so all of its content comes from that layout.
 */
public class TopPicsActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_pics);

    }
}
