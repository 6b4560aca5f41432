/*
 * Binds a list of User items to cards inflated from card_user_pic. Each card shows the user's
 * image URL through Picasso, falling back to a gradient drawable on error or when the URL is null
 * or empty. A tap opens FullImageActivity with that same URL. Unlike PicsAdapter, there is no
 * progress bar, and the image is loaded without cropping or resizing.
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
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jalnodex.dpdownload.POJO.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopUserAdapter extends RecyclerView.Adapter<TopUserAdapter.CustomViewHolder> {
    /**
     * Kept by reference, so getItemCount and each bind read the caller's current list.
     */
    private List<User> userList;
    private Context mContext;
    RequestQueue queue;

    public TopUserAdapter(Context context, List<User> userList) {
        this.userList = userList;
        this.mContext = context;
    }

    @Override
    public TopUserAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_user_pic, null));
    }

    @Override
    public void onBindViewHolder(final TopUserAdapter.CustomViewHolder customViewHolder, int i) {
        // Built only on the first bind and reused afterwards.
        if (queue == null) queue = Volley.newRequestQueue(mContext);
        final User user = userList.get(i);

        //Render image using Picasso library
        if (user.getImage_url() != null && (!user.getImage_url().equals(""))) {
            // Without resize or crop, the downloaded image is sized only by the ImageView's own
            // scale settings. Any load failure swaps in the gradient drawable.
            Picasso
                    .with(mContext)
                    .load(user.getImage_url())
                    .error(R.drawable.gradient_background)
                    .into(customViewHolder.imageView);
        } else {
            // With no URL, the load, the placeholder and the error are all the same drawable, so
            // the card shows the gradient in every state.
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

        // Replaced on each bind, so a recycled card opens the user most recently bound to it.
        customViewHolder.cardView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FullImageActivity.class);
                        // Passes the same URL the card loaded, which is null or empty when the
                        // fallback branch ran.
                        intent.putExtra("image", user.getImage_url());
                        mContext.startActivity(intent);

                    }
                }
        );


    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return (null != userList ? userList.size() : 0);
    }

    /**
     * Caches the image and card views of one inflated card so later binds skip the lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected CardView cardView;

        public CustomViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.cardView = view.findViewById(R.id.card);

        }
    }
}
