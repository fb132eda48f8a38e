/*
 * Lets the user start a search by typing a keyword and pressing the keyboard's action key, or by
 * tapping one of five preset keyword views. Both paths end in skipSearchDetails, which passes the
 * keyword to SearchDetailActivity and closes this screen. initView wires the editor listener and
 * registers the banner container and the activity with VTBEventMgr.
 */
package com.brarefen.marinesciencepopularization.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> implements TextView.OnEditorActionListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        // This activity is the listener, so onEditorAction below receives the keyboard action from
        // the search field.
        binding.etSearch.setOnEditorActionListener(this);

        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Some keyboards report Enter as IME_ACTION_UNSPECIFIED, so both codes are accepted. The
        // text is passed as-is, so an empty field still opens the detail screen with an empty
        // keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {//判断是否是“SEARCH”键或未指定动作
            skipSearchDetails(v.getText().toString());
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the navigation.
        return false;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
                // The preset views carry their keyword in their tag rather than their text, so
                // each of tv_1 to tv_5 must have a tag set, or toString() fails on null.
                skipSearchDetails(v.getTag().toString());
                break;
        }
    }

    /**
     * 点击了搜索
     */
    public void skipSearchDetails(String str_search){
        Bundle bundle = new Bundle();
        bundle.putString(SearchDetailActivity.SEARCH_KEY, str_search);
        skipAct(SearchDetailActivity.class, bundle);
        // Finishing here means Back from the results screen skips this screen.
        finish();
    }
}
