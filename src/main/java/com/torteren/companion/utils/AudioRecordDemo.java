package com.torteren.companion.utils;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.torteren.companion.ui.mime.scanning.frg.DecibelFragment;

import java.lang.ref.WeakReference;

/**
 *
 *  根据频率采集音频数据
 *  我们在正式录音之前，先配置好三个参数：音频采样频率，音频的录制通道，采样格式。
 *  这三个参数决定了我们音频录制的质量，当然这三个参数值越大，录出来的音质就越好，当然了产生的数据量也就越大了。
 *  音频数据量的计算公式：我们把录音的时长记为t (秒)，那么：
 *     文件大小 = 采样频率 * (采样位数/8) * 声道个数 * t 字节
 *   采样频率：即采样率，我们常说录音的采样率是 44.1khz，指的就是采样频率，这个值是音频文件中规定
 *            的，采样频率指一秒内对声音信号的采集次数，频率越高，声音的还原就越真实越自然，7kHz相当于
 *            电话音质，44.1kHz则是理论上的CD音质界限。
 *   采样位数：采样位数可以理解为采集卡处理声音的解析度。这个数值越大，解析度就越高，录制和还原的声音
 *            就越真实。
 *  声道个数：我们听的音乐有单声道、双声道(立体声)、环绕立体声之分，分别对应了 1 个声源、两个声源、多
 *          个声源，故其数字音频的数据量也是成倍增长的。
 */
public class AudioRecordDemo {
    private static final String TAG="AudioRecord";
    /**设置音频采样率，44100是目前的标准，但是某些设备仍然支持22050，16000，11025*/
    static final int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * getMinBufferSize gives a size for 8000 Hz mono 16-bit PCM. The same number is used both as
     * the record buffer size and as the read length.
     */
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    AudioRecord mAudioRecord;
    /**是否获取噪音值*/
    boolean isGetVoiceRun;
    Object mLock=new Object();

    private WeakReference<DecibelFragment> mFragment;
    public AudioRecordDemo(DecibelFragment fragment){
        mFragment = new WeakReference<>(fragment);
    }

    /**
     * This only clears the flag. The thread sees it after its current read and wait, then releases
     * the microphone.
     */
    public void stop(){
        isGetVoiceRun = false;
    }

    /**
     * Returns while recording is on. After stop, a new call starts a new recorder and thread; a
     * thread of the old recorder still in its wait then stops that recorder and ends.
     */
    public void getNoiseLevel() {
        if (isGetVoiceRun) {
            return;
        }
        //参数1、音频源；2、采样率；3、音频通道；4、音频格式；5、缓存区大小
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
        if (mAudioRecord == null) {
            return;
        }
        // The thread keeps its own recorder, so a restart within its wait leaves it stopping that
        // one, not the new one.
        final AudioRecord record = mAudioRecord;
        // This is set before the thread starts, so a second call returns at once.
        isGetVoiceRun = true;
        //创建线程获取分贝值
        new Thread(new Runnable() {
            @Override
            public void run() {

                record.startRecording();
                //用于读取的 buffer
                short[] buffer = new short[BUFFER_SIZE];
                // The fragment is taken once. If it is already gone, the loop runs with no UI
                // updates.
                DecibelFragment fragment = mFragment.get();
                // A newer recorder in the field means a restart: this thread then ends.
                while (isGetVoiceRun && mAudioRecord == record) {
                    //r是实际读取的数据长度，一般而言r会小于buffer的大小
                    int r = record.read(buffer, 0, BUFFER_SIZE);
                    long v = 0;
                    // 将 buffer 内容取出，进行平方和运算; only the r samples read are summed.
                    for (int i = 0; i < r; i++) {
                        // Each square is at most 32768² = 1073741824, which fits in an int. The
                        // sum is kept in a long.
                        v += buffer[i] * buffer[i];
                    }
                    // 平方和除以数据总长度，得到音量大小。可以获取白噪声值，然后对实际采样进行标准化。
                    double mean = v / (double) r;
                    double volume = 10 * Math.log10(mean);
                    Log.d(TAG, "db value:" + volume);
                    // The fragment's activity is null once it is detached. A failed read shows
                    // nothing.
                    Activity host = fragment == null ? null : fragment.getActivity();
                    if (host != null && r > 0) {
                        host.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.plateView.setValue(volume);
                            }
                        });
                    }
                    //大概一秒十次
                    synchronized (mLock) {
                        try {
                            // Waits 100 ms between reads, about ten updates a second.
                            mLock.wait(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The recorder is stopped and released only after the loop ends, so the microphone
                // is freed when stopping.
                record.stop();
                record.release();
                if (mAudioRecord == record) {
                    mAudioRecord = null;
                }
                Activity host = fragment == null ? null : fragment.getActivity();
                if (host != null) {
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resets the gauge once recording stops.
                            fragment.plateView.setmMaxValue(0);
                            fragment.plateView.setValue(1);
                        }
                    });
                }
            }
        }).start();
    }
}
