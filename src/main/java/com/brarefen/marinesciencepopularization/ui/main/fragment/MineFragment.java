/*
 * Settings tab: shows the app's cache size, lets the user clear it, and opens the feedback,
 * privacy and about screens. The size is recomputed on each onStart and after each clear, then
 * stored in totalCacheSize and pushed to the binding for display. A switch forwards its checked
 * state to VTBEventMgr.statEventPersonalType, and its row is hidden for one distribution channel
 * value.
 */
package com.brarefen.marinesciencepopularization.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.marinesciencepopularization.App;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.databinding.FragmentMineBinding;

public class MineFragment extends BaseFragment<FragmentMineBinding, BasePresenter> {

    /**
     * Text shown by the layout; it falls back to "0.0M" when reading the size fails.
     */
    private String totalCacheSize;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The layout's binding variable routes the rows' clicks to onClickCallback, which tells
        // them apart by view id.
        binding.setOnClickListener(this);

        //华为渠道隐藏个性化设置项
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }

        // Runs on every change of the switch and passes along its new checked state.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
    }

    /**
     * Refreshes the displayed cache size each time the tab starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        initCacheSize();
    }

    private void initCacheSize() {
        // Any exception while computing the size is caught and replaced by "0.0M", so the binding
        // always receives a value.
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(getContext());
        } catch (Exception e) {
            totalCacheSize = "0.0M";
            e.printStackTrace();
        }

        binding.setTotalCacheSize(totalCacheSize);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.layout_1:
                // Recomputes the size right after clearing, so the screen shows the size after the
                // clear.
                CacheDataManager.clearAllCache(getContext());
                initCacheSize();
                break;
            case R.id.layout_2:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3:
                // UserPrivacyOrAgreementActivity receives, under these string keys, the document
                // type as the enum constant's name, the company and app names to display, and the
                // current channel.
                Bundle bundle = new Bundle();
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName", "示例公司");
                bundle.putString("replayAppName", "海来了");
                bundle.putString("channelType", App.viterbi_app_channel);
                skipAct(UserPrivacyOrAgreementActivity.class, bundle);
                break;
            case R.id.layout_4:
                skipAct(AboutActivity.class);
                break;

        }

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }
}
