/*
 * Shows one kind passed in through the intent and, below it, a vertical list of every kind stored
 * in the local database under that kind's tag. onCreate binds the layout, initView sets up the
 * list's spacing and adapter, and initData fills the header binding and the list. Data is reloaded
 * from the current intent on every onStart. onNewIntent swaps in the new intent, so a reused
 * instance shows the newly passed kind on its next start. The event manager is given the banner
 * container and this activity for its statistics.
 */
package com.brarefen.marinesciencepopularization.ui.detail;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.utils.UIUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.KindRecycleAdapter;
import com.brarefen.marinesciencepopularization.databinding.ActivityKindDetailBinding;
import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;

import java.util.List;

/**
 * 种类详情
 */
public class KindDetailActivity extends BaseActivity<ActivityKindDetailBinding, BasePresenter> {
    /**
     * Extra key under which callers must put a serializable KindEntity, since initData casts that
     * extra straight to KindEntity.
     */
    public final static String KIND_KEY = "KIND_KEY";
    private KindRecycleAdapter kindRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_kind_detail);
    }

    @Override
    public void initView() {

        binding.rvKind.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Every item gets 18dp of left and right inset and 14dp below it, and only the item at
        // layout position 0 also gets 8dp on top. The gap between two items is therefore just the
        // 14dp bottom of the upper one.
        binding.rvKind.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int top = UIUtils.dp2px(mContext, 8);
                int left = UIUtils.dp2px(mContext, 18);
                int bottom = UIUtils.dp2px(mContext, 14);
                outRect.left = left;
                outRect.right = left;
                outRect.bottom = bottom;
                int layoutPosition = parent.getChildLayoutPosition(view);
                if (layoutPosition == 0) {
                    outRect.top = top;
                }
            }
        });
        // initData fills this adapter later, so it has to exist before onStart runs.
        kindRecycleAdapter = new KindRecycleAdapter(mContext);
        kindRecycleAdapter.setViewType(KindRecycleAdapter.VIEWTYPE_KIND_DETAIL);
        binding.rvKind.setAdapter(kindRecycleAdapter);
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onStart read the new KIND_KEY extra through
        // getIntent. Without it the kind from the first launch would be shown again.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because loading happens in onStart, returning to this screen re-runs the database query
        // and rebinds the header.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        KindEntity kindEntity = (KindEntity) intent.getSerializableExtra(KIND_KEY);
        binding.setKindEntity(kindEntity);
        // Queries the database for all kinds whose tag equals the passed kind's tag, then hands
        // the result to the adapter.
        List<KindEntity> kindEntitysByTag = DbController.getInstance(mContext).getKindEntitysByTag(kindEntity.getTag());
        kindRecycleAdapter.addAllAndClear(kindEntitysByTag);
    }

    @Override
    public void onClickCallback(View view) {

        if (view.getId() == R.id.iv_leftback) {
            onBackPressed();
        }

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

}
