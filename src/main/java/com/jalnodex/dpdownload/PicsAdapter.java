/*
 * Binds a list of Pic items to RecyclerView cards inflated from card_pic. Each card shows the
 * pic's thumbnail through Picasso, with a progress bar that is hidden once the load ends. Tapping
 * a card opens FullImageActivity with the pic's display source. The caller supplies the list and
 * the context, and the item count follows the list's size.
 */
package com.jalnodex.dpdownload;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jalnodex.dpdownload.POJO.Pic;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PicsAdapter extends RecyclerView.Adapter<PicsAdapter.CustomViewHolder> {
    /**
     * Held by reference, so the caller's later changes to this list show up once the adapter is
     * notified.
     */
    private List<Pic> picList;
    /**
     * Used for Picasso, for creating the Volley queue and for starting FullImageActivity.
     */
    private Context mContext;
    RequestQueue queue;
    String gender;

    public PicsAdapter(Context context, List<Pic> picList, String gender) {
        this.picList = picList;
        this.mContext = context;
        this.gender = gender;
    }

    @Override
    public PicsAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pic, null));
    }

    @Override
    public void onBindViewHolder(final PicsAdapter.CustomViewHolder customViewHolder, int i) {
        // Created lazily on the first bind and then reused for every later bind of this adapter.
        if (queue == null) queue = Volley.newRequestQueue(mContext);
        final Pic pic = picList.get(i);

        //Render image using Picasso library
        if (pic.getThumbnail_src() != null && (!pic.getThumbnail_src().equals(""))) {
            // Example: a 1080x1080 thumbnail is center-cropped and scaled down to 300x300, while
            // onlyScaleDown leaves a 200x200 one at its own size. A failed load shows the gradient
            // drawable.
            Picasso
                    .with(mContext)
                    .load(pic.getThumbnail_src())
                    .centerCrop()
                    .resize(300, 300)
                    .onlyScaleDown()
                    .error(R.drawable.gradient_background)
                    .into(customViewHolder.imageView, new Callback() {
                        // Hiding the bar on success and on error alike means it stops after either
                        // outcome.
                        @Override
                        public void onSuccess() {
                            customViewHolder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            customViewHolder.progressBar.setVisibility(View.GONE);
                        }
                    });

        } else {
            // With no thumbnail source, the card shows the gradient background drawable in every
            // state, and there is no load for the progress bar to wait on.
            customViewHolder.progressBar.setVisibility(View.GONE);
            Picasso
                    .with(mContext)
                    .load(R.drawable.gradient_background)
                    .error(R.drawable.gradient_background)
                    .placeholder(R.drawable.gradient_background)
                    .into(customViewHolder.imageView);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomViewHolder holder = (CustomViewHolder) v.getTag();
                int position = holder.getLayoutPosition();

                Toast.makeText(mContext, position, Toast.LENGTH_SHORT).show();
            }
        };

        // Set again on every bind, so a recycled card opens the pic it was bound to last, captured
        // through the final pic variable.
        customViewHolder.cardView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FullImageActivity.class);
                        // The full display source is passed, not the thumbnail that the card
                        // shows.
                        intent.putExtra("image", pic.getDisplay_src());
                        mContext.startActivity(intent);

                    }
                }
        );


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items rather than failing.
        return (null != picList ? picList.size() : 0);
    }

    /**
     * Looks up the image, card and progress bar once per inflated card, and the views are reused
     * across binds.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected CardView cardView;
        protected ProgressBar progressBar;

        public CustomViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.cardView = view.findViewById(R.id.card);
            this.progressBar = view.findViewById(R.id.progressBar);

        }
    }
}
