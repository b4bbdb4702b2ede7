/*
 * Drives the casting tab. It shows the selected DLNA device and the play history, searches for
 * devices in a popup, and opens picture, video or audio casting once a device is chosen. The
 * chosen device is kept in LiveData on the application object. onItemSelected writes it, the
 * observer in initView shows its name, and selectMediaFile stops while it is null. onStart binds
 * the cast service and onDestroy unbinds it. The popup registers the device adapter as a listener
 * each time it is shown and unregisters it when dismissed. History is reloaded from HistoryUtils
 * on every resume.
 */
package com.torteren.companion.ui.mime.main.fra;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torteren.companion.R;
import com.torteren.companion.common.App;
import com.torteren.companion.databinding.FraMainTwoBinding;
import com.torteren.companion.databinding.PopupWindowDevicesSearchBinding;
import com.torteren.companion.ui.adapter.DeviceRecycleAdapter;
import com.torteren.companion.ui.adapter.HistoryAdapter;
import com.torteren.companion.ui.mime.touping.DrawingActivity;
import com.torteren.companion.ui.mime.touping.LocalScreenActivity;
import com.torteren.companion.utils.HistoryUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;

import java.util.LinkedList;

import org.fourthline.cling.model.meta.Device;

/**
 * Implementing the adapter's selection listener lets DeviceRecycleAdapter call onItemSelected when
 * the user picks a device from the popup list.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener{
    /**
     * Created with no data; onResume fills it from the stored history.
     */
    private HistoryAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        ((App) mContext.getApplicationContext()).deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                // The fragment is the lifecycle owner, so updates stop when it is destroyed. A
                // device that is already set when observing starts is delivered as soon as the
                // fragment becomes active.
                binding.tvDevice.setText(device.getDetails().getFriendlyName());
                showToast(device.getDetails().getFriendlyName());
            }
        });

        adapter=new HistoryAdapter(mContext,null,R.layout.item_history);
        binding.ryHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryHistory.setAdapter(adapter);

    }

    @Override
    public void bindEvent() {
        // The generated binding setter gives the layout onClickCallback as its handler, so the
        // layout's clickable views are routed through the switch on view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        LinkedList<String> histroy= HistoryUtils.getHistoryPlay(mContext);
        adapter.addAllAndClear(histroy);
        // The empty-state view is visible only when the history is empty. For example, size 0
        // gives VISIBLE, and size 3 gives GONE.
        binding.tvError.setVisibility(histroy.size() <= 0 ? View.VISIBLE : View.GONE);
        // The second tab is reported to the event manager on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.search_deceive:
                //搜索设备
                searchDevicesPopupWindow();
                break;
            case R.id.drawing:
                skipAct(DrawingActivity.class);
                //画图
                break;
            case R.id.photo:
                selectMediaFile(LocalScreenActivity.TYPE_PICTUR);
                //照片
                break;
            case R.id.video:
                selectMediaFile(LocalScreenActivity.TYPE_VIDEO);
                //视频
                break;
            case R.id.audio:
                selectMediaFile(LocalScreenActivity.TYPE_AUDIO);
                //音频
                break;
        }
    }


    /**
     * Created together with the adapter and the popup the first time the popup is built, and kept
     * afterwards for reuse.
     */
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;

    private DeviceRecycleAdapter deviceRecycleAdapter;

    public void searchDevicesPopupWindow() {
        // The popup, its list and its listeners are built only on the first call, while the field
        // is still null. Later calls skip this block and only re-register the adapter and show the
        // popup.
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each device row gets 8dp above and below and 28dp at each side, converted to
                    // pixels for the screen's density.
                    int padding = ConvertUtils.dp2px(8F);
                    outRect.right = outRect.left = ConvertUtils.dp2px(28F);
                    outRect.top = padding;
                    outRect.bottom = padding;
                }
            });
            deviceRecycleAdapter=new DeviceRecycleAdapter(mContext,this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(),
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search button runs the same search call that is made when the popup is
                    // first built.
                    DLNACastManager.getInstance()
                            .search(null, 60);
                }
            });
            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The close icon only dismisses the popup; the dismiss listener below does the
                    // unregistering.
                    devicesSearchPopupWindow.dismiss();
                }
            });
            // A transparent background keeps the popup see-through while still giving it a
            // background, which outside-touch dismissal relies on in older Android versions.
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /*自定义view添加触摸事件*/
            devicesSearchPopupWindow.setFocusable(true);
            // Together with focusable, this lets a touch outside the popup content dismiss it.
            devicesSearchPopupWindow.setOutsideTouchable(true);
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Every dismissal, whether from the close icon, an outside touch or a device
                    // selection, unregisters the adapter. This balances the registration made
                    // before each show.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            DLNACastManager.getInstance()
                    .search(null, 60);
        }
        // Registered on every call, including when the popup is reused, so the adapter receives
        // device updates whenever the popup is visible.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // Shown at the bottom of the host activity's decor view; with MATCH_PARENT width and
        // height it covers the whole window.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Null until the first searchDevicesPopupWindow call builds it, and onItemSelected assumes
     * that call has already happened.
     */
    private PopupWindow devicesSearchPopupWindow;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onItemSelected(Device<?, ?, ?> castDevice, boolean isSelected) {
        ((App)mContext.getApplication()).deviceMutableLiveData.setValue(castDevice);
        // Dismissing here also fires the dismiss listener, which unregisters the adapter from the
        // cast manager.
        devicesSearchPopupWindow.dismiss();

    }

    /**
     * type is one of LocalScreenActivity's TYPE_ constants, as passed from onClickCallback.
     */
    private void selectMediaFile(int type){
        // Without a selected device the method stops after a toast, and no permission request is
        // made.
        if(((App) mContext.getApplicationContext()).deviceMutableLiveData.getValue()==null){
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        // Both storage permissions are requested together, and one boolean reports the outcome for
        // the pair.
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isTrue) {
                if(!isTrue){
                    showToast("请打开权限");
                }else {
                    // As with the first tab's item taps, the screen opens only after the event
                    // manager's callback finishes.
                    VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            LocalScreenActivity.goLocalScreenActivity(mContext,type);
                        }
                    });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast service is bound when the fragment starts, so the device search and casting can
        // reach it from this tab.
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onStart.
        DLNACastManager.getInstance().unbindCastService(mContext);

    }

}
