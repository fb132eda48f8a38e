/*
 * Lists the stored category entries for one category type, passed to newInstance and read back in
 * onCreate. initView builds the vertical list, queries DbController for that type, drops entries
 * whose tag was already seen, and fills the adapter once. Unlike the home tab, it does not reload
 * on onStart. The fragment itself is the adapter's click listener, and onItemClick opens
 * KindDetailActivity only from VTBEventMgr's eventFinish callback.
 */
package com.brarefen.marinesciencepopularization.ui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.UIUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.KindRecycleAdapter;
import com.brarefen.marinesciencepopularization.databinding.FragmentKindItemBinding;
import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;
import com.brarefen.marinesciencepopularization.ui.detail.KindDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KindItemFragment extends BaseFragment<FragmentKindItemBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<KindEntity> {
    private static final String TAG = KindItemFragment.class.getName();
    /**
     * Argument key that newInstance writes and onCreate reads; both must use this same key.
     */
    private static final String KINDKEY = "KINDKEY";

    /**
     * Stays null when the arguments lack KINDKEY, and that value goes unchanged to getKindEntitys.
     */
    private String kind;

    public KindItemFragment() {
    }

    public static KindItemFragment newInstance(String kind) {
        KindItemFragment fragment = new KindItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KINDKEY, kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are kept when the fragment is recreated, so kind is restored here even when
        // the system rebuilds the fragment through the empty constructor.
        if (getArguments() != null) {
            kind = getArguments().getString(KINDKEY);
        }
    }

    private KindRecycleAdapter kindRecycleAdapter;

    @Override
    public void initView() {
        //加载数据
        binding.rvKind.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each card gets 18dp on both sides and 14dp below, plus 8dp above only at layout position
        // 0. The first card is thus set off from the top without doubling the gaps between cards.
        binding.rvKind.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int firstItem = UIUtils.dp2px(getContext(), 8);
                int margin = UIUtils.dp2px(getContext(), 18);
                int bottomMargin = UIUtils.dp2px(getContext(), 14);
                outRect.left = margin;
                outRect.right = margin;
                outRect.bottom = bottomMargin;
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = firstItem;
                }
            }
        });
        kindRecycleAdapter = new KindRecycleAdapter(mContext);
        // Clicks come back to this fragment's onItemClick.
        kindRecycleAdapter.setOnItemClickListener(this);
        binding.rvKind.setAdapter(kindRecycleAdapter);
        //按标签去重
        List<KindEntity> kindEntities_repetition = DbController.getInstance(mContext).getKindEntitys(kind);
        LogUtil.d(TAG, "kindEntities_repetition size" + kindEntities_repetition.size());

        Set<String> set = new HashSet<>();
        List<KindEntity> kindEntities = new ArrayList<>();
        for (KindEntity kindEntity : kindEntities_repetition) {
            // Keeps the first entity per tag in query order. For example, tags X, Y, X give X, Y,
            // with the later X dropped because set.add returns false for it.
            if (set.add(kindEntity.getTag())) {
                kindEntities.add(kindEntity);
            }
        }

        kindRecycleAdapter.addAllAndClear(kindEntities);
        LogUtil.d(TAG, "kindEntities size" + kindEntities.size());
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    /**
     * Reports the tap through statEventCommon first; the detail screen opens only if eventFinish
     * is later called.
     */
    @Override
    public void onItemClick(View view, int postion, KindEntity kindEntity) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                showFishDetail(kindEntity);
            }
        });
    }

    /**
     * KindDetailActivity reads the entity back under KIND_KEY.
     */
    private void showFishDetail(KindEntity kindEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KindDetailActivity.KIND_KEY, kindEntity);
        skipAct(KindDetailActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_kind_item;
    }
}
