// Stands in for a TV (a DLNA media renderer) on 127.0.0.1: answers SSDP M-SEARCH on its UDP port, serves its device
// description, takes SOAP SetAVTransportURI and Play, fetches the URI on Play and records what it got.
package standin;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import fi.iki.elonen.NanoHTTPD;

public class DlnaRendererStandIn {
    private static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private final String name;
    private final int ssdpPort;
    private final String udn = UUID.randomUUID().toString();
    private DatagramSocket udp;
    private NanoHTTPD http;
    private volatile String uri, title;
    private volatile byte[] fetched;
    private volatile boolean playing;

    /** ssdpPort 0 takes any free port. */
    public DlnaRendererStandIn(String friendlyName, int ssdpPort) {
        this.name = friendlyName;
        this.ssdpPort = ssdpPort;
    }

    public void start() throws IOException {
        http = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return handle(session);
            }
        };
        http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        udp = new DatagramSocket(ssdpPort, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::answerSearches, "renderer-ssdp");
        t.setDaemon(true);
        t.start();
    }

    public void stop() {
        udp.close();
        http.stop();
    }

    private void answerSearches() {
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                udp.receive(p);
                String m = new String(buffer, 0, p.getLength(), StandardCharsets.UTF_8);
                // Only unicast M-SEARCH on loopback is answered; no NOTIFY alive or byebye is ever
                // multicast, unlike a real UPnP device.
                if (m.startsWith("M-SEARCH") && (m.contains("ssdp:all") || m.contains(RENDERER))) {
                    byte[] r = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:" + http.getListeningPort()
                            + "/description.xml\r\nST: " + RENDERER + "\r\nUSN: uuid:" + udn + "::" + RENDERER + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                    udp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
                }
            }
        } catch (IOException closed) {
            // stop() closed the socket
        }
    }

    private NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession s) {
        if ("/description.xml".equals(s.getUri())) {
            // The description omits manufacturer, modelName, SCPDURL and eventSubURL, which the
            // UPnP device architecture requires of a real renderer.
            return xml(NanoHTTPD.Response.Status.OK, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major>"
                    + "<minor>0</minor></specVersion><device><deviceType>" + RENDERER + "</deviceType><friendlyName>" + esc(name)
                    + "</friendlyName><UDN>uuid:" + udn + "</UDN><serviceList><service><serviceType>" + AVT + "</serviceType>"
                    + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><controlURL>/AVTransport/control</controlURL>"
                    + "</service></serviceList></device></root>");
        }
        String action = String.valueOf(s.getHeaders().get("soapaction"));
        action = action.substring(action.indexOf('#') + 1).replace("\"", "");
        try {
            byte[] body = new byte[Integer.parseInt(s.getHeaders().get("content-length"))];
            new DataInputStream(s.getInputStream()).readFully(body);
            Document d = parse(body);
            if ("SetAVTransportURI".equals(action)) {
                uri = text(d, "CurrentURI");
                title = text(parse(text(d, "CurrentURIMetaData").getBytes(StandardCharsets.UTF_8)), "dc:title");
                playing = false;
            } else if ("Play".equals(action)) {
                fetched = fetch(uri);
                playing = true;
            } else {
                throw new IOException("Invalid Action " + action);
            }
            return xml(NanoHTTPD.Response.Status.OK, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                    + action + "Response xmlns:u=\"" + AVT + "\"/></s:Body></s:Envelope>");
        } catch (Exception e) {
            return xml(NanoHTTPD.Response.Status.INTERNAL_ERROR, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<s:Body><s:Fault><faultstring>UPnPError</faultstring><detail>" + esc(String.valueOf(e)) + "</detail></s:Fault></s:Body></s:Envelope>");
        }
    }

    private static byte[] fetch(String uri) throws IOException {
        try (InputStream in = new URL(uri).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Document parse(byte[] xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static String text(Document d, String tag) {
        NodeList n = d.getElementsByTagName(tag);
        return n.getLength() == 0 ? null : n.item(0).getTextContent();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static NanoHTTPD.Response xml(NanoHTTPD.Response.Status status, String body) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/xml; charset=\"utf-8\"", body);
    }

    public int getSsdpPort() {
        return udp.getLocalPort();
    }

    public String getUdn() {
        return udn;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public byte[] getFetchedBytes() {
        return fetched;
    }

    public boolean isPlaying() {
        return playing;
    }
}
