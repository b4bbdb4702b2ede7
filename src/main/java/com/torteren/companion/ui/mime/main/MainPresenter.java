package com.torteren.companion.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.torteren.companion.utils.FileUtils;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {
    private Context mContext;

    public MainPresenter(MainContract.View view, Context mContext) {
        super(view);
        this.mContext = mContext;
    }

    @Override
    public void creteFile() {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // This runs on an io thread because of subscribeOn, so the copy stays off the main
                // thread.
                String mFilePath = VtbFileUtil.getBaseFilePath(mContext, "bin");
                File dest = new File(mFilePath);
                // The copy happens only when the directory does not exist yet. The files go to a
                // temporary folder that is renamed when all are copied, so a failed or killed copy
                // leaves no directory and runs again next time; a complete one runs once per install.
                if (!dest.exists()) {
                    File tmp = new File(mFilePath + ".tmp");
                    tmp.mkdirs();
                    FileUtils.doCopy(mContext, "bin", tmp.getPath());
                    tmp.renameTo(dest);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Loading is hidden on onNext, onError and onComplete, so the dialog
                        // closes on every path. Errors are only logged.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("----error", e.toString());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


}
