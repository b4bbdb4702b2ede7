// Replaces com.android.cast.dlna.dms.MediaServer of the DLNA casting library (not served): an HTTP server (NanoHTTPD)
// on the phone's Wi-Fi address that serves the local file whose absolute path is the request path.
package com.android.cast.dlna.dms;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer {
    private final Device<?, ?, ?> device = new Device<>(new DeviceIdentity(new UDN(UUID.randomUUID().toString())), new DeviceDetails("MediaServer"));
    private final String ip;
    private final NanoHTTPD http;

    public MediaServer(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        http = new NanoHTTPD(ip, 0) {
            @Override
            public Response serve(IHTTPSession session) {
                File file = new File(session.getUri());
                try {
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
                }
            }
        };
    }

    public void start() {
        try {
            http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            Log.e("MediaServer", "start", e);
        }
    }

    public void stop() {
        http.stop();
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://" + ip + ":" + http.getListeningPort();
    }
}
