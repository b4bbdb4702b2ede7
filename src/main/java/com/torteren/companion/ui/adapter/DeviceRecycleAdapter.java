/*
 * Lists DLNA devices reported by a device registry and tracks which one the user picked. Registry
 * callbacks add and remove devices, and a change that arrives on another thread is moved onto the
 * main thread through mHandler. Tapping a row stores that device as the selection, tells the
 * listener and redraws all rows. Each row's binding receives the device and whether its UDN
 * matches the selected one.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.torteren.companion.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {
    private Device<?, ?, ?> mSelectedDevice;
    /**
     * Bound to the main looper, so every list change posted from another thread runs on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OnItemSelectedListener mOnItemSelectedListener;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener listener) {
        super(context);
        mOnItemSelectedListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater, parent, false));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(v -> {
            // Ignores a tap on a row that no longer has a position in the adapter.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(position));
            }
        });

        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;

        viewHolder.getViewDataBinding().setDevice(getItem(position));
        // Selection is worked out again on every bind, so after notifyDataSetChanged only the
        // matching row shows as selected.
        viewHolder.getViewDataBinding().setIsSelected(isSelected(position));
    }

    class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {

        public DeviceViewHolder(ItemDevicesBinding itemDevicesBinding) {
            super(itemDevicesBinding);
        }
    }

    /**
     * The listener is told with finish set to true, and all rows are then rebound to move the
     * selected state.
     */
    public void setSelectedDevice(Device<?, ?, ?> device) {
        mSelectedDevice = device;
        mOnItemSelectedListener.onItemSelected(device, true);
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice(){
        // Null until a device is selected.
        return mSelectedDevice;
    }

    /**
     * Compares UDN identifier strings rather than object identity, so a different Device object
     * with the same UDN still shows as selected. A null item or no selection gives false.
     */
    private boolean isSelected(int position) {
        Device<?, ?, ?> item = getItem(position);
        if (item == null || mSelectedDevice == null) {
            return false;
        }

        return item.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
    }

    @Override
    public void onDeviceAdded(final Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded"+device.getDetails().getFriendlyName());
        // The list is read on the main thread only: off it, duplicates are filtered when the
        // posted add runs.
        if (Thread.currentThread() != Looper.getMainLooper().getThread() || !getAllDatas().contains(device)) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!getAllDatas().contains(device)) {
                            addItem(device);
                        }
                    }
                });
            } else {
                // On the main thread the device has already been checked as not listed.
                addItem(device);
            }
        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        // Only logs; the list is not changed.
        LogUtils.d("onDeviceUpdated"+device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(final Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved"+device.getDetails().getFriendlyName());
        // Removal follows the same thread handling as onDeviceAdded. A posted removal runs after
        // any add posted before it, and reMoveItem skips a device that is not listed.
        if(Thread.currentThread() != Looper.getMainLooper().getThread() || getAllDatas().contains(device)){
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reMoveItem(device);
                    }
                });
            }else{
                reMoveItem(device);
            }
        }
    }

    public interface OnItemSelectedListener {
        /**
         * This adapter passes true for finish on every selection.
         */
        void onItemSelected(Device<?, ?, ?> device, boolean finish);
    }
}
