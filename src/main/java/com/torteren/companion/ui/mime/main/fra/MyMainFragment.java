/*
 * Builds the settings tab. initView shows the current cache size and wires the personalisation
 * switch, and bindEvent sends clicks on four rows to onClickCallback. onClickCallback opens the
 * about, feedback or privacy screen, or clears the cache after the user confirms. The cache label
 * is read from CacheUtils only during view setup and is set to a fixed text after clearing.
 * onResume reports this tab to the event manager each time the fragment comes back to the
 * foreground.
 */
package com.torteren.companion.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.torteren.companion.R;
import com.torteren.companion.common.App;
import com.torteren.companion.databinding.FraMainMyBinding;
import com.torteren.companion.utils.CacheUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        try {
            // The size lookup is wrapped so that a failure to read the cache leaves the label at
            // its layout default instead of breaking view setup.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For one specific channel value the personalisation row is hidden entirely, although its
        // switch listener is still attached below.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle reports the switch's new checked state to the event manager.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void bindEvent() {
        // Registering the fragment itself as the listener routes all four row clicks into
        // onClickCallback, where they are told apart by view id.
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:
                // The cache is cleared only in confirm, so cancel leaves both the cache and the
                // label unchanged.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort( "已清除缓存");
                        // The label is set to a fixed zero text instead of calling
                        // getTotalCacheSize again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy screen receives the document type, two display names and the app
                // channel as string extras, so these key names must match the ones that activity
                // reads.
                intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "主播投屏神器");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
