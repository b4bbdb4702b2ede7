/*
 * Shows a letter-indexed list of brands and hands the chosen brand on to TestingActivity. The
 * "name" extra is passed to the brand query, and each result is wrapped with a sort letter taken
 * from the first letter of its pinyin form. The list is then sorted and given to the adapter, with
 * letter title decorations added. Touching a letter on the side bar scrolls to that letter's first
 * entry. Tapping a row waits for the event manager's callback, then starts TestingActivity with
 * the incoming "key", the brand name and its category, and closes this screen.
 */
package com.torteren.companion.ui.mime.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.companion.R;
import com.torteren.companion.dao.DatabaseManager;
import com.torteren.companion.databinding.ActivityBrandBinding;
import com.torteren.companion.entitys.AZItemEntity;
import com.torteren.companion.entitys.BrandEntity;
import com.torteren.companion.ui.mime.testing.TestingActivity;
import com.torteren.companion.widget.view.azlist.AZItemAdapter;
import com.torteren.companion.widget.view.azlist.AZTitleDecoration;
import com.torteren.companion.widget.view.azlist.AZWaveSideBarView;
import com.torteren.companion.widget.view.azlist.LettersComparator;
import com.torteren.companion.widget.view.azlist.PinyinUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandActivity extends WrapperBaseActivity<ActivityBrandBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Assigned in initView; the side bar listener set in bindEvent reads it to find where each
     * letter starts.
     */
    private AZItemAdapter mAdapter;
    /**
     * Not used here except to be forwarded unchanged to TestingActivity in start.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_brand);
    }

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        String name = getIntent().getStringExtra("name");
        initToolBar("选择品牌");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        List<AZItemEntity<BrandEntity>> lists = fillData(DatabaseManager.getInstance(mContext).getBrandDao().queryAll(name));
        // The list is sorted before it reaches the adapter, and the side bar's first-position
        // lookup works on this order.
        Collections.sort(lists, new LettersComparator());
        binding.recyclerList.setAdapter(mAdapter = new AZItemAdapter(mContext, lists, this));
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int position = mAdapter.getSortLettersFirstPosition(letter);
                // -1 means the letter has no entry, so the list stays where it is.
                if (position != -1) {
                    // scrollToPositionWithOffset with offset 0 puts the letter's first row at the
                    // top, while plain scrollToPosition only brings it into view.
                    if (binding.recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.recyclerList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        binding.recyclerList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    /**
     * Wraps each brand in input order, without sorting; an empty query result gives an empty list.
     */
    private List<AZItemEntity<BrandEntity>> fillData(List<BrandEntity> itemTitles) {
        List<AZItemEntity<BrandEntity>> mSortList = new ArrayList<>();

        for (int i = 0; i < itemTitles.size(); i++) {
            AZItemEntity<BrandEntity> item = new AZItemEntity<>();
            item.setValue(itemTitles.get(i));
            // Takes the first character of the name's pinyin form and upper-cases it, so a name
            // whose pinyin starts with "b" is grouped under "B".
            String t = PinyinUtils.getPingYin(itemTitles.get(i).getName()).substring(0, 1).toUpperCase();
            // Anything outside A–Z, such as a leading digit, goes into the "#" group.
            if (t.matches("[A-Z]")) {
                item.setSortLetters(t.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            mSortList.add(item);
        }
        return mSortList;
    }

    @Override
    public void baseOnClick(View view, int position, Object item) {
        switch (view.getId()) {
            case R.id.con_item: {
                // Navigation waits for eventFinish; item is expected to be the BrandEntity of the
                // tapped row.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        BrandEntity brandEntity= (BrandEntity) item;
                        start(brandEntity.getName(),brandEntity.getCategory_name());
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * finish() after starting TestingActivity, so going back does not return to this list.
     */
    private void start(String name,String category_name){
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("brand", name);
        bundle.putString("category_name", category_name);
        skipAct(TestingActivity.class, bundle);
        finish();
    }

    @Override
    public void onClickCallback(View view) {

    }
}
