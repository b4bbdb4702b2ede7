// Replaces com.android.cast.dlna.dmc.DLNACastManager of the DLNA casting library (not served): SSDP search for media
// renderers at the address in system property dlna.ssdp.address (default the SSDP multicast group), their device
// descriptions, and SOAP AVTransport SetAVTransportURI / Play. Network work runs on background threads; listeners and
// cast callbacks are called on the main thread.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class DLNACastManager {
    private static final String TAG = "DLNACastManager";
    private static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final Pattern LOCATION = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)");
    private static final DLNACastManager INSTANCE = new DLNACastManager();
    // Main-thread state: devices and AVTransport control URLs by UDN, registry listeners, cast listener.
    private final Map<String, Device<?, ?, ?>> devices = new LinkedHashMap<>();
    private final Map<String, String> controls = new HashMap<>();
    private final List<OnDeviceRegistryListener> listeners = new ArrayList<>();
    private ICastInterface.CastEventListener castListener;
    private volatile String castControl;
    private ScheduledExecutorService executor;
    private DatagramSocket searchSocket;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public void bindCastService(Context context) {
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(4, r -> {
                Thread t = new Thread(r, TAG);
                t.setDaemon(true);
                return t;
            });
        }
    }

    /** Stops the search and the cast work that bindCastService started; a later bind starts them again. */
    public synchronized void unbindCastService(Context context) {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (searchSocket != null) {
            searchSocket.close();
        }
    }

    /** type: the search target; null searches media renderers. Answers are read for maxSeconds. */
    public void search(String type, int maxSeconds) {
        executor.execute(() -> ssdpSearch(type == null ? RENDERER : type, maxSeconds));
    }

    /** A new listener is told at once of the devices already found. */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (Device<?, ?, ?> device : devices.values()) {
            listener.onDeviceAdded(device);
        }
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    // A local server is made known by SSDP multicast on a phone; nothing is advertised here.
    public void addMediaServer(Device<?, ?, ?> device) {
    }

    public void removeMediaServer(Device<?, ?, ?> device) {
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castListener = listener;
    }

    public void cast(Device<?, ?, ?> device, ICast cast) {
        String control = controls.get(device.getIdentity().getUdn().getIdentifierString());
        castControl = control;
        String kind = cast instanceof ICast.ICastImage ? "image" : cast instanceof ICast.ICastVideo ? "video" : "audio";
        String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"" + enc(cast.getId()) + "\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + enc(cast.getName()) + "</dc:title><upnp:class>object.item." + kind + "Item</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + kind + "/*:*\">" + enc(cast.getUri()) + "</res></item></DIDL-Lite>";
        executor.execute(() -> {
            try {
                soap(control, "SetAVTransportURI", "<CurrentURI>" + enc(cast.getUri()) + "</CurrentURI><CurrentURIMetaData>" + enc(didl) + "</CurrentURIMetaData>");
                onMain(() -> castListener.onSuccess(cast.getUri()));
            } catch (IOException e) {
                onMain(() -> castListener.onFailed(String.valueOf(e)));
            }
        });
    }

    /** Plays what was last cast, on the device it was cast to. */
    public void play() {
        String control = castControl;
        executor.execute(() -> {
            try {
                soap(control, "Play", "<Speed>1</Speed>");
            } catch (IOException e) {
                Log.e(TAG, "play", e);
            }
        });
    }

    private void ssdpSearch(String st, int seconds) {
        String address = System.getProperty("dlna.ssdp.address", "239.255.255.250:1900");
        int colon = address.lastIndexOf(':');
        try (DatagramSocket socket = new DatagramSocket()) {
            synchronized (this) {
                if (searchSocket != null) {
                    searchSocket.close();
                }
                searchSocket = socket;
            }
            executor.schedule(socket::close, seconds, TimeUnit.SECONDS);
            byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: " + Math.min(seconds, 5)
                    + "\r\nST: " + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(address.substring(0, colon)),
                    Integer.parseInt(address.substring(colon + 1))));
            byte[] buffer = new byte[4096];
            while (!socket.isClosed()) {
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                socket.receive(answer);
                Matcher m = LOCATION.matcher(new String(buffer, 0, answer.getLength(), StandardCharsets.UTF_8));
                if (m.find()) {
                    describe(m.group(1));
                }
            }
        } catch (IOException e) {
            Log.d(TAG, "search ended: " + e);
        }
    }

    private void describe(String location) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(location).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(c.getInputStream()).getDocumentElement();
            c.disconnect();
            String udn = UDN.valueOf(text(root, "UDN")).getIdentifierString();
            String name = text(root, "friendlyName");
            NodeList services = root.getElementsByTagName("service");
            for (int i = 0; i < services.getLength(); i++) {
                Element service = (Element) services.item(i);
                if (text(service, "serviceType").startsWith("urn:schemas-upnp-org:service:AVTransport:")) {
                    String control = new URL(new URL(location), text(service, "controlURL")).toString();
                    onMain(() -> found(udn, name, control));
                    return;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "description " + location, e);
        }
    }

    /**
     * Found devices are kept for the life of the process and none is ever removed or reported as
     * removed, unlike a Cling registry, which drops devices on byebye or when their max-age runs
     * out.
     */
    private void found(String udn, String name, String control) {
        controls.put(udn, control);
        if (devices.containsKey(udn)) {
            return;
        }
        Device<?, ?, ?> device = new Device<>(new DeviceIdentity(new UDN(udn)), new DeviceDetails(name));
        devices.put(udn, device);
        for (OnDeviceRegistryListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceAdded(device);
        }
    }

    private static void soap(String control, String action, String args) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(control).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(15000);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        c.setRequestProperty("SOAPACTION", "\"" + AVT + "#" + action + "\"");
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + AVT + "\">"
                + "<InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        c.disconnect();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException(action + ": HTTP " + code);
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    private static String enc(String s) {
        return TextUtils.htmlEncode(s);
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
