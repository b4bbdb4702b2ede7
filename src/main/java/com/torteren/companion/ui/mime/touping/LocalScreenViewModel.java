/*
 * Scans all of external storage recursively on a new thread and collects the files whose
 * extensions belong to one media type. Each init method passes its type and extension list to
 * load. The resulting list is posted to localFiles only if localType still equals that type when
 * the scan ends. Callers therefore set localType first and then observe localFiles.
 */
package com.torteren.companion.ui.mime.touping;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.torteren.companion.entitys.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Finds the pictures, videos or audio files under external storage by extension, off the main thread.
 */
public class LocalScreenViewModel extends AndroidViewModel {
    /**
     * Must be set to the requested type before the scan finishes. A null or different value means
     * the finished list is never posted.
     */
    public MutableLiveData<Integer> localType = new MutableLiveData<>();
    public MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public LocalScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPictureData() {
        load(LocalScreenActivity.TYPE_PICTUR, "jpg", "jpeg", "png", "bmp", "gif", "webp");
    }

    public void initVideoData() {
        load(LocalScreenActivity.TYPE_VIDEO, "mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv");
    }

    public void initAudioData() {
        load(LocalScreenActivity.TYPE_AUDIO, "mp3", "wav", "aac", "m4a", "flac", "ogg", "amr");
    }

    /**
     * Each call starts its own thread, and earlier scans are not stopped. Whichever matching scan
     * finishes last is the one whose list is shown.
     */
    private void load(int viewType, String... extensions) {
        List<String> exts = Arrays.asList(extensions);
        new Thread(() -> {
            List<FileEntity> list = new ArrayList<>();
            // The extension is lower-cased before the check, so "PHOTO.JPG" matches "jpg". The
            // true argument makes the search include subfolders.
            for (File f : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                    f -> f.isFile() && exts.contains(FileUtils.getFileExtension(f).toLowerCase(Locale.ROOT)), true)) {
                // Each entry records the type it was found for along with the file.
                list.add(new FileEntity(viewType, f));
            }
            // A scan for a type chosen since then is under way: its list is the one to show.
            if (Integer.valueOf(viewType).equals(localType.getValue())) {
                localFiles.postValue(list);
            }
        }).start();
    }
}
