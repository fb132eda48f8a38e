/*
 * Static data-binding adapters that layout attributes call to load images and format text. Image
 * attributes load a URL through Glide with a rounded-corner transform, and the news image falls
 * back to the first image entry in the article's JSON content. The text attributes split a source
 * string on spaces or on '*' and show one chosen piece, sometimes with the part up to a full-width
 * colon tinted gray. Several of them change visibility, so the same view can be shown or hidden on
 * re-binding.
 */
package com.brarefen.marinesciencepopularization.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.killua.ui.utils.UIUtils;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.utils.GlideRoundedCornersTransform;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class ViewBindingAdapter {

    //动植物大爆炸列表
    @BindingAdapter({"imgload_roudkind"})
    public static void imgload_roudkind(AppCompatImageView imageView, String url) {
        // Each image adapter builds a fresh transform; the four numeric arguments are the only
        // difference between the three URL loaders.
        RequestOptions options = new RequestOptions();
        GlideRoundedCornersTransform transformation = new GlideRoundedCornersTransform(imageView.getContext(), 10, 0, 0, 10);
        options.optionalTransform(transformation);
        // The loading image is used both while loading and on error.
        Glide.with(imageView).load(url)
                .placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).apply(options).into(imageView);
    }

    //动植物详情
    @BindingAdapter({"imgload_kindDetail"})
    public static void imgload_kindDetail(AppCompatImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        GlideRoundedCornersTransform transformation = new GlideRoundedCornersTransform(imageView.getContext(), 10, 10, 10, 10);
        options.optionalTransform(transformation);
        Glide.with(imageView).load(url)
                .placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).apply(options).into(imageView);
    }

    //深度学习首页
    @BindingAdapter({"imgload_kindHome"})
    public static void imgload_kindHome(AppCompatImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        GlideRoundedCornersTransform transformation = new GlideRoundedCornersTransform(imageView.getContext(), 0, 10, 10, 0);
        options.optionalTransform(transformation);
        Glide.with(imageView).load(url)
                .placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).apply(options).into(imageView);
    }

    //新闻列表图加载
    @BindingAdapter({"imgload_news"})
    public static void imgload_news(AppCompatImageView imageView, NewsEntity newsEntity) {
        // The width is reset to 108 dp and the view shown on each bind, undoing any shrink a
        // recycled view got from an earlier failure.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = UIUtils.dp2px(imageView.getContext(), 108);
        imageView.setLayoutParams(layoutParams);
        imageView.setVisibility(View.VISIBLE);

        // This listener is shared by both load paths below; on failure it mutates the same
        // layoutParams object, setting width to 50 dp and making the view INVISIBLE, so it keeps
        // its space but shows nothing.
        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                layoutParams.width = UIUtils.dp2px(imageView.getContext(), 50);
                imageView.setLayoutParams(layoutParams);
                imageView.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };

        // A null entity loads nothing, leaving the view visible at 108 dp with whatever it held
        // before.
        if (newsEntity != null) {
            RequestOptions options = new RequestOptions();
            GlideRoundedCornersTransform transformation = new GlideRoundedCornersTransform(imageView.getContext(), 10, 0, 0, 10);
            options.optionalTransform(transformation);
            // The title image wins whenever it is non-empty; the content JSON is consulted only
            // when it is missing.
            if (!StringUtils.isEmpty(newsEntity.getTitle_img())) {
                Glide.with(imageView).load(newsEntity.getTitle_img())
                        .placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).listener(requestListener).apply(options).into(imageView);
            } else {
                try {
                    // Content is parsed as a JSON array of objects with "type" and "ct" keys, the
                    // same shape the article detail list uses.
                    JSONArray jsonArray = new JSONArray(newsEntity.getContent());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Only the first entry whose type reads as "1" is loaded; the method
                        // returns at once so the fallback below never runs. For example, types
                        // [0,1,1] load the second entry's URL.
                        if (jsonArray.getJSONObject(i).getString("type").equals("1")) {
                            Glide.with(imageView).load(jsonArray.getJSONObject(i).getString("ct"))
                                    .placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).listener(requestListener).apply(options).into(imageView);
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // No image entry found, or unreadable content: shrink and hide exactly as on a
                // failed load, so the previous row's picture goes.
                layoutParams.width = UIUtils.dp2px(imageView.getContext(), 50);
                imageView.setLayoutParams(layoutParams);
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    //设置drawableLeft
    @BindingAdapter(value = {"drawableLeft_w", "drawableLeft_h"}, requireAll = false)
    public static void drawableLeft(TextView textView, int drawableL_w, int drawableL_h) {
        // Both sizes are in dp and are converted before use; unset attributes arrive as 0.
        int left_w = UIUtils.dp2px(textView.getContext(), drawableL_w);
        int left_h = UIUtils.dp2px(textView.getContext(), drawableL_h);
        Drawable[] drawables = textView.getCompoundDrawables();
        // Only the left compound drawable gets new bounds; the others are passed back unchanged so
        // they are kept.
        drawables[0].setBounds(0, 0, left_w, left_h);
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    //设置drawableRight
    @BindingAdapter(value = {"drawableRight_w", "drawableRight_h"}, requireAll = false)
    public static void drawableRight(TextView textView, int drawableR_w, int drawableR_h) {
        int right_w = UIUtils.dp2px(textView.getContext(), drawableR_w);
        int right_h = UIUtils.dp2px(textView.getContext(), drawableR_h);
        Drawable[] drawables = textView.getCompoundDrawables();
        // Same as drawableLeft, but index 2 is the right drawable.
        drawables[2].setBounds(0, 0, right_w, right_h);
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    //星座文本
    @BindingAdapter(value = {"zodiacText"}, requireAll = false)
    public static void zodiacText(AppCompatTextView textView, String zodiac) {
        // Non-empty text is shown and the view made visible.
        if (!StringUtils.isEmpty(zodiac)) {
            textView.setText(zodiac);
            textView.setVisibility(View.VISIBLE);
        } else {
            // An empty value hides the view; a later value shows it again.
            textView.setVisibility(View.GONE);
        }
    }

    //随机生成从500起的指数
    @BindingAdapter(value = {"randomIndex"}, requireAll = false)
    public static void randomIndex(AppCompatTextView textView, int max) {
        // Shows 500 plus a random value from 0 to max − 1. For example, max 100 gives 500–599.
        // Random.nextInt needs max to be positive. A new value is drawn on every bind.
        int randomIndex = new Random().nextInt(max);
        textView.setText((500 + randomIndex) + "");
    }

    //指数文本
    @BindingAdapter(value = {"indexText"}, requireAll = false)
    public static void indexText(AppCompatTextView textView, String indexText) {
        if (!StringUtils.isEmpty(indexText)) {
            SpannableString spannableString = new SpannableString(indexText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));    //颜色
            // Gray covers everything up to and including the first full-width colon. For example,
            // "Love：80" has the colon at index 4, so characters 0–4 are gray. With no colon,
            // indexOf gives -1 and the span is empty, so no text is tinted.
            spannableString.setSpan(colorSpan, 0, indexText.indexOf("：") + 1, Spannable.SPAN_COMPOSING);
            textView.setText(spannableString);
        }
    }

    //命运文本
    @BindingAdapter(value = {"textType", "textLimmit"}, requireAll = false)
    public static void textType(AppCompatTextView textView, String allText, int selectType) {
        if (!StringUtils.isEmpty(allText)) {
            // Splits on single spaces and shows one token. For example, "a b c" with index 1 shows
            // "b". The index must be below the token count. Empty text leaves the view untouched.
            String[] str = allText.split(" ");
            textView.setText(str[selectType]);
            //选择文案
        }
    }

    //星座时段文本
    @BindingAdapter(value = {"textLimmit"}, requireAll = false)
    public static void textLimmit(AppCompatTextView textView, String allText, int selectLimmit) {
        if (!StringUtils.isEmpty(allText)) {
            // Same token selection as textType: a single-space split, then the indexed token, with
            // the same index range.
            String[] str = allText.split(" ");
            textView.setText(str[selectLimmit]);
            //选择时限
        }
    }

    //星座象征文本
    @BindingAdapter(value = {"textSymbol"}, requireAll = false)
    public static void textSymbol(AppCompatTextView textView, String allText, int selectSymbol) {
        if (!StringUtils.isEmpty(allText)) {
            String[] str = allText.split(" ");
            // The chosen space-separated token is shown with its prefix up to the full-width colon
            // in gray, as in indexText.
            SpannableString spannableString = new SpannableString(str[selectSymbol]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));    //颜色
            spannableString.setSpan(colorSpan, 0, str[selectSymbol].indexOf("：") + 1, Spannable.SPAN_COMPOSING);
            textView.setText(spannableString);
            //选择象征
        }
    }

    //星座能量数值文本
    @BindingAdapter(value = {"textPower"}, requireAll = false)
    public static void textPower(AppCompatTextView textView, String allText, int selectPower) {
        if (!StringUtils.isEmpty(allText)) {
            String[] str = allText.split(" ");
            // Plain token selection, with no styling or visibility change.
            textView.setText(str[selectPower]);
            //选择能量
        }
    }

    //星座象征解析文本
    @BindingAdapter(value = {"textOption"}, requireAll = false)
    public static void textOption(AppCompatTextView textView, String allText, int selectOption) {
        if (!StringUtils.isEmpty(allText)) {
            // Splits on '*', trims the chosen piece, and hides the view when the index is past the
            // end. For example, "x * y" with index 1 shows "y"; index 2 sets the view to GONE.
            // Empty text changes nothing.
            String[] str = allText.split("\\*");
            if (selectOption < str.length) {
                textView.setText(str[selectOption].trim());
                textView.setVisibility(View.VISIBLE);
                //选择解析
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    //周公解梦文本
    @BindingAdapter(value = {"textAnalysis"}, requireAll = false)
    public static void textAnalysis(AppCompatTextView textView, String allText, int selectAnalysis) {
        if (!StringUtils.isEmpty(allText)) {
            String[] str = allText.split("\\*");
            // Like textOption, but an out-of-range index leaves the previous text and visibility
            // as they were.
            if (str.length > selectAnalysis) {
                textView.setText(str[selectAnalysis].trim());
                //选择解析
            }
        }
    }


}
