/*
 * Runs a drawing screen where the user sketches on a white bitmap with a chosen pen colour and
 * size, saves the drawing as a JPG and casts it to a DLNA renderer. initView builds the local
 * media server, the drawing view, its background, the size slider and the colour list. bindEvent
 * then wires clicks, colour picks and cast callbacks. bindEvent relies on the adapter that
 * initColor creates, so initView must run first. The target device is re-read from the
 * application's LiveData on every onResume, and playScreen casts only when that device is non-null
 * and the save returned a path.
 */
package com.torteren.companion.ui.mime.touping;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torteren.companion.R;
import com.torteren.companion.common.App;
import com.torteren.companion.databinding.ActivityDrawingBinding;
import com.torteren.companion.ui.adapter.ColorAdapter;
import com.torteren.companion.utils.CastObject;
import com.torteren.companion.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class DrawingActivity extends BaseActivity<ActivityDrawingBinding, BasePresenter> {
    private MediaServer mMediaServer;
    /**
     * Renderer to cast to, refreshed in onResume; null means no device is connected yet.
     */
    private Device device;
    /**
     * Path of the most recently saved drawing, appended to the media server's base URL when
     * casting.
     */
    private String save_path;
    private ViewModelProvider viewModelProvider;
    private LocalScreenViewModel localScreenViewModel;
    private ColorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_drawing);
    }


    /**
     * initColor runs last and is the step that creates the adapter bindEvent attaches its listener
     * to.
     */
    @Override
    public void initView() {
        initScreen();
        initDrawView();
        loadImage();
        initBar();
        initColor();
    }

    /**
     * The local MediaServer serves saved files to the renderer, which fetches them at getBaseUrl()
     * plus the file path. It stays registered with DLNACastManager until onStop, and again from
     * onRestart.
     */
    private void initScreen() {
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        // The provider is created once, and a later call reuses it, since ObjectUtils.isEmpty is
        // true for null.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        // ViewModelProvider returns the same LocalScreenViewModel instance for this activity's
        // ViewModel store, including after a configuration change.
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        localScreenViewModel.initPictureData();
    }

    /**
     * Holds colour resource ids, not colour values; a list position maps to the colour the click
     * listener resolves with ContextCompat.getColor.
     */
    private void initColor() {
        List<Integer> list = new ArrayList<>();
        list.add(R.color.color1);
        list.add(R.color.color2);
        list.add(R.color.color3);
        list.add(R.color.color4);
        list.add(R.color.color5);
        list.add(R.color.color6);
        list.add(R.color.color7);
       adapter = new ColorAdapter(mContext, list, R.layout.item_color);
        binding.ryColor.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.ryColor.setAdapter(adapter);
        binding.ryColor.addItemDecoration(new ItemDecorationPading(16));

    }

    private void initDrawView() {
        binding.mDraw.initializePen();
        binding.mDraw.setPenSize(10f);
        // The starting pen colour is the first list entry, color1, so the initial pen matches
        // position 0 of the colour list.
        binding.mDraw.setPenColor(getColor(R.color.color1));

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Integer>() {
            @Override
            public void onItemClick(View view, int postion, Integer integer) {
                // The adapter's selection marker is moved first, then the tapped resource id is
                // resolved to an ARGB int for the pen.
                adapter.updateSelect(postion);
                binding.mDraw.setPenColor(ContextCompat.getColor(mContext,integer));

            }
        });
        // When a cast succeeds, play is called right away so the renderer starts showing the
        // image; on failure a short toast is shown and the message is logged.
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
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_back:
                // Reverts the last stroke on the drawing view.
                binding.mDraw.undo();

                break;
            case R.id.tv_color:
                // INVISIBLE rather than GONE keeps the hidden panel's space, so switching between
                // the size and colour panels does not shift the layout.
                binding.llSizeContainer.setVisibility(View.INVISIBLE);
                binding.llColorContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_show:
                // playScreen is reached only when both storage permissions are granted; a refusal
                // does nothing.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean b) {
                        if (b) {
                            playScreen();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_size:
                binding.llSizeContainer.setVisibility(View.VISIBLE);
                binding.llColorContainer.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    private void playScreen() {
        if (device != null) {
            // The bitmap is saved as a JPG named from the current time plus ".jpg", and the
            // returned path is concatenated to the base URL with no separator added.
            save_path = VtbFileUtil.saveImageToGalleryJPG(mContext, binding.mDraw.getImageBitmap(), "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            if (save_path != null) {
                showToast("正在投屏");
                DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + save_path, "101", "TouPing"));
            } else {
                // A null path means the save failed, so nothing is cast.
                showToast("加载视频");
            }
        } else {
            showToast("请先连接设备！");
        }
    }

    public void loadImage() {
        // The white mipmap becomes the canvas background that strokes are drawn over.
        Bitmap src = BitmapFactory.decodeResource(getResources(), R.mipmap.white);
        binding.mDraw.loadImage(src);
    }


    private void initBar() {
        // The slider runs from 5 to 100 in 10 sections.
        binding.seekBar.getConfigBuilder()
                .min(5)
                .max(100)
                .progress(1)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorMainBg))
                .showSectionText()
                .showThumbText()
                .build();

// 监听拖动事件，后续的会全部按照这里定义的逻辑执行———————↓↓↓↓↓↓↓

        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            // The pen size changes only when the finger lifts, because the other two callbacks are
            // empty; the integer progress is used, so a release at 37 sets size 37.
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                LogUtil.e("---------------", progressFloat + "getProgressOnActionUp");
                binding.mDraw.setPenSize(progress);

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading on each resume picks up a device chosen on another screen while this one was
        // paused; the value may be null.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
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
        // This undoes the registration and start done in initScreen, and onRestart redoes them.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }


}
