/*
 * Lists local pictures, videos or audio files in a three-column grid and casts the tapped file to
 * the connected DLNA renderer through a local media server. The media type arrives as an intent
 * extra and is written into the ViewModel's localType LiveData. The localType observer loads the
 * matching files into localFiles, and the localFiles observer refills the adapter and switches the
 * empty-state views. A tap casts the file as an image, video or audio item, depending on the
 * current localType, and records its name in play history. The device is re-read from application
 * LiveData on every resume.
 */
package com.torteren.companion.ui.mime.touping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torteren.companion.R;
import com.torteren.companion.common.App;
import com.torteren.companion.databinding.ActivityLocalScreenBinding;
import com.torteren.companion.entitys.FileEntity;
import com.torteren.companion.ui.adapter.BaseRecyclerAdapter;
import com.torteren.companion.ui.adapter.FileRecycleAdapter;
import com.torteren.companion.utils.CastObject;
import com.torteren.companion.utils.HistoryUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

/**
 * Acts as the grid's item-click listener, registered on the adapter in initView.
 */
public class LocalScreenActivity extends WrapperBaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {
    /**
     * These three values are the intent extra and the localType value, and they select both the
     * list loader and the cast object type.
     */
    public static final int TYPE_PICTUR = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    /**
     * The key is private, so callers set the extra through goLocalScreenActivity.
     */
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    private FileRecycleAdapter fileRecycleAdapter;
    private MediaServer mMediaServer;
    private Device device;
    private ViewModelProvider viewModelProvider;
    private LocalScreenViewModel localScreenViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initDate uses localScreenViewModel, which is assigned in initView, so initView must
        // already have run by this line.
        initDate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so initDate reads the new extra rather than the one that first
        // started the activity; writing the new type reloads the list.
        setIntent(intent);
        initDate();
    }

    @Override
    public void initView() {
        initToolBar("投屏中");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(LocalScreenActivity.this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        // Three columns; the decoration below relies on this count through its modulo 3.
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int paddingRight = ConvertUtils.dp2px(8);
                int paddingLeft = ConvertUtils.dp2px(16);
                // Each item gets 4dp above and below (8dp halved), giving 8dp between rows.
                outRect.top = outRect.bottom = paddingRight / 2;//设置上下间隔
                // Column is position modulo 3: position 4 gives 1, so the middle column gets 8dp
                // on each side, while position 0 gets 16dp on the left and 0 on the right.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {//第一列
                    outRect.left = paddingLeft;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {//第二列
                    outRect.left = paddingRight;
                    outRect.right = paddingRight;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {//第三列
                    outRect.left = 0;
                    outRect.right = paddingLeft;
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);
        // LiveData holds a value set before the activity is started and delivers it once the
        // activity reaches STARTED. A type outside the three constants matches no case and leaves
        // the list as it was.
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case TYPE_PICTUR:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();

                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();


                        break;
                }
            }

        });
        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {

            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                // An empty list hides the grid and shows the empty-state image and text; the
                // adapter is still cleared below.
                if (fileEntities.size() == 0){
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                }else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                // Replaces the adapter's contents rather than appending, so switching type never
                // mixes files.
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });
        // As on the drawing screen, a successful cast triggers play, and a failure shows a toast
        // and logs the message.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String s) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String s) {
                ToastUtils.showShort("已断开连接");
                Log.e("error------", s);
            }
        });
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    private void initDate() {
        // A missing extra defaults to TYPE_PICTUR.
        int localType = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTUR);
        localScreenViewModel.localType.setValue(localType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onItemClick(View view, int postion, FileEntity fileEntity) {
        // The tapped item is highlighted even when no device is connected, in which case nothing
        // is cast and no message appears.
        fileRecycleAdapter.setSelectIndex(postion);
        if (device != null) {
            // The cast type follows the current localType, not the file itself; each URL is the
            // server base URL followed by the file's absolute path.
            switch (localScreenViewModel.localType.getValue()) {
                case TYPE_PICTUR:
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    // Only the file name is recorded in history, not its path.
                    HistoryUtils.addHistoryPlay(mContext, fileEntity.getFile().getName());
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, fileEntity.getFile().getName());

                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, fileEntity.getFile().getName());

                    break;
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stopped the server; it starts again so a cast after returning can be fetched.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering comes before stopping, the reverse of the start-then-register order in
        // initView.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        // This matches the start and registration in initView; onRestart starts the server again.
        mMediaServer.stop();
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Starts the screen with the given type, which should be one of the TYPE_ constants.
     */
    public static void goLocalScreenActivity(Context context, int localType) {
        Intent intent = new Intent(context, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, localType);
        context.startActivity(intent);
    }
}
