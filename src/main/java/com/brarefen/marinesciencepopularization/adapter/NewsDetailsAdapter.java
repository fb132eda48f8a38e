/*
 * Renders an article body that is held as a JSON array, one row per element. Each element's "type"
 * value picks a text row or an image row, and its "ct" value supplies either the text or the image
 * URL. Glide loads the images, and the view is hidden when a load fails. setJsonArray replaces the
 * whole array and redraws every row.
 */
package com.brarefen.marinesciencepopularization.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.marinesciencepopularization.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsAdapter extends RecyclerView.Adapter<MyRecylerViewHolder> {
    /**
     * Private view-type codes; getItemViewType maps the JSON "type" value onto one of these two.
     */
    private static final int ViewType_Text = 1111;
    private static final int ViewType_Img = 2222;
    /**
     * Stays null until setJsonArray is called; getItemCount treats null as an empty list.
     */
    private JSONArray jsonArray;
    private Context context;

    public NewsDetailsAdapter(Context context){
        this.context = context;
    }
    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       switch (viewType){
           case ViewType_Text:
               // The text and image rows use separate layouts, and the holder is the shared
               // MyRecylerViewHolder in both cases.
               return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
           case ViewType_Img:
               return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img, parent, false));
           default:
               break;
       }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // If an element is not a JSON object or lacks "ct", the JSONException is caught below
            // and the row keeps whatever the recycled view last showed.
            JSONObject object = jsonArray.getJSONObject(position);
            switch (getItemViewType(position)){
                case ViewType_Text:
                    // For a text element, "ct" is the paragraph text shown in tv_title.
                    holder.setText(R.id.tv_title,object.getString("ct"));
                    break;
                case ViewType_Img:
                    AppCompatImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
                    // A recycled row may still be hidden from an earlier failed load.
                    iv_img.setVisibility(View.VISIBLE);
                    // For an image element, "ct" is the URL; the loading image is used both as the
                    // placeholder and as the error image, and the picture is centre-cropped.
                    Glide.with(iv_img).load(object.getString("ct")).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // A failed load collapses the row to GONE, so a broken image
                                    // leaves no blank gap in the article.
                                    iv_img.setVisibility(View.GONE);
                                    // Returning false lets Glide carry on with its normal handling
                                    // of the failure.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).centerCrop().into(iv_img);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If reading "type" fails, type stays 0, which falls through to the text layout below.
        int type = 0;
        try {
           type = jsonArray.getJSONObject(position).getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the value 1 gives an image row. For example, {"type":1,"ct":"http…"} is an image,
        // while {"type":0} or a missing "type" is text.
        if(type == 1){  //图片
            return ViewType_Img;
        }else {     //默认文本
            return ViewType_Text;
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so the list is empty until data arrives.
        return jsonArray == null ? 0:jsonArray.length();
    }

    public void setJsonArray(JSONArray jsonArray) {
        // A full refresh: every visible row is bound again from the new array, with no diffing.
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }

}
