/*
 * Application subclass that stores itself in a static field during onCreate and initialises the
 * utility library with itself. It also exposes one shared LiveData for the selected device that
 * any screen can observe or post to. getInstance returns null until onCreate has run. initThirdSdk
 * and exit only take effect when some caller invokes them.
 */
package com.torteren.companion.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.torteren.companion.BuildConfig;
import com.viterbi.basecore.VTBEventMgr;

import org.fourthline.cling.model.meta.Device;

/**
 * The application: holds the chosen cast device for every screen and starts the ad/statistics
 * service once the user has agreed to the privacy terms.
 */
public class App extends Application {
    private static App instance;
    /**
     * Takes the build flavour name at class load; it is public and not final, so any code can
     * overwrite it.
     */
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs after instance is set, so code started by the utility library can already reach
        // getInstance.
        Utils.init(this);
    }

    public void initThirdSdk() {
        VTBEventMgr.getInstance().init(this);
    }

    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
