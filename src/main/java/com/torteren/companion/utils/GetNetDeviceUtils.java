/*
 * Finds hosts on the same /24 subnet as a given address by pinging all 256 host numbers in
 * parallel. scan starts one thread per host, and each thread runs the system ping command; an exit
 * code of zero reports the address through discover. A counter guarded by the outer instance lets
 * the last thread to end call finshed. Because each thread reports its discover before it
 * decrements the counter, callers receive every found address before the end signal.
 */
package com.torteren.companion.utils;

import java.io.IOException;

/**
 * 获取当前局域网的设备
 */
public class GetNetDeviceUtils {
    private Runtime run = Runtime.getRuntime();
    /**
     * -c 1 sends one packet. -W 0.5 waits up to half a second.
     */
    private String ping = "ping -c 1 -W 0.5 ";//其中 -c 1为发送的次数，-W 表示等待的时间
    private String locAddress;
    /**
     * Ping threads still pending, one per host 0-255. finshed is reported once, when it reaches 0.
     */
    private int remaining = 256; //需要扫描的ip总数，这里只扫描本网段连接的所有IP
    private OnGetNetDevicesListener onGetNetDevicesListener;

    public GetNetDeviceUtils(String locAddress, OnGetNetDevicesListener onGetNetDevicesListener) {
        this.locAddress = locAddress;
        this.onGetNetDevicesListener = onGetNetDevicesListener;
    }

    public void scan() {
        if (locAddress.isEmpty()) {
            onGetNetDevicesListener.finshed();
            return;
        }

        int index = locAddress.lastIndexOf(".") + 1;
        this.locAddress = locAddress.substring(0, index);
        for (int i = 0; i <= 255; i++) {
            // DiscoverRun carries the loop index into each thread, because the anonymous body
            // cannot capture the changing loop variable i.
            Thread thread = new Thread(new DiscoverRun(i) {
                public void run() {
                    String p = ping + locAddress + getI();
                    String currentIp = locAddress + getI();
                    Process proc = null;
                    try {
                        proc = run.exec(p);
                        //等待 ping 进程结束，返回 0 表示目标可达
                        int result = proc.waitFor();
                        if (result == 0) {
                            onGetNetDevicesListener.discover(currentIp);
                            System.out.println("连接成功" + currentIp);
                        } else {
                            System.out.println("连接失败" + currentIp);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // This block runs on every outcome, so the counter drops once per thread
                        // even when exec or waitFor throws, and finshed is still reached.
                        if (proc != null) {
                            proc.destroy();
                        }
                        boolean done;
                        //多个线程同时计数
                        synchronized (GetNetDeviceUtils.this) {
                            remaining--;
                            done = remaining <= 0;
                        }
                        // The listener is called outside the lock; only the thread that brings the
                        // count to 0 sees done as true.
                        if (done) {
                            onGetNetDevicesListener.finshed();
                        }
                    }

                }
            });
            thread.start();
        }
    }

    abstract class DiscoverRun implements Runnable {
        int i;

        public DiscoverRun(int i) {
            this.i = i;
        }

        public int getI() {
            return i;
        }
    }

    public interface OnGetNetDevicesListener {
        void discover(String dev);

        void finshed();
    }
}
