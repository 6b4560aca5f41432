/*
 * Reads one address from the launching intent and hands it to Picasso, which loads the picture off
 * the main thread and sets it into the layout's image view. Picasso swaps in the error drawable
 * when that load fails.
 */
package com.jalnodex.dpdownload;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows the image at the address in the "image" extra full size. With no address, or when the
 * load fails, it shows the gradient background, as the cards do.
 */
public class FullImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        ImageView imageView = findViewById(R.id.image);
        String image = getIntent().getStringExtra("image");

        // Null and the empty string take the same branch, so a missing extra and an empty one both
        // load the drawable resource directly.
        if (image != null && (!image.equals(""))) {
            Picasso
                    .with(this)
                    .load(image)
                    .error(R.drawable.gradient_background)
                    .into(imageView);
        } else {
            Picasso
                    .with(this)
                    .load(R.drawable.gradient_background)
                    .into(imageView);
        }
    }
}
