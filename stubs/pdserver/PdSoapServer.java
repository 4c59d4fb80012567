/*
 * PdSoapServer: a stand-in for the delivery company's SOAP order service, used by tests and local
 * runs. It keeps drivers and orders loaded from a plain XML data file (pdserver-data.xml) in memory
 * and answers the app's seven SOAP 1.1 requests from that state: login, open orders by driver,
 * remove driver, closeout, driver location and the two image uploads.
 *
 * Run:   java stubs/pdserver/PdSoapServer.java [dataFile] [port]
 *        (defaults stubs/pdserver/pdserver-data.xml and 8085; listens on 127.0.0.1 only)
 * Tests: new PdSoapServer(path).start(0), then read its state through the public methods.
 */
package pdserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class PdSoapServer {

    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
    private static final String ENVELOPE_END = "</soap:Body></soap:Envelope>";
    private static final Pattern DATE_TOKEN = Pattern.compile("today([+-]\\d+)?|tomorrow");

    private static class Driver {
        String userID, password, serialNo, timeslot;
    }

    private static class Order {
        String orderNo, driver;
        Element data;                       // the <order> element from the data file
        Map<String, String> closeout;       // null while the order is open
        final Map<String, byte[]> images = new LinkedHashMap<>();
    }

    /** What one request produced: the SOAP body content, and the summary for the log line. */
    private record Reply(String xml, String summary) {
    }

    private final List<Driver> drivers = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> locations = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public PdSoapServer(Path dataFile) throws Exception {
        Element root;
        try (InputStream in = Files.newInputStream(dataFile)) {
            root = parse(in);
        }
        for (Element e : children(root)) {
            if (local(e).equals("driver")) {
                Driver d = new Driver();
                d.userID = e.getAttribute("userID");
                d.password = e.getAttribute("password");
                d.serialNo = e.getAttribute("serialNo");
                d.timeslot = e.getAttribute("timeslot");
                drivers.add(d);
            } else if (local(e).equals("order")) {
                Order o = new Order();
                o.data = e;
                o.driver = e.getAttribute("driver");
                o.orderNo = childText(e, "pickupPrefix") + childText(e, "pickupSeq");
                orders.put(o.orderNo, o);
            }
        }
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<String> openOrders(String serialNo) {
        List<String> open = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.closeout == null && o.driver.equals(serialNo)) {
                open.add(o.orderNo);
            }
        }
        return open;
    }

    public synchronized void assign(String orderNo, String serialNo) {
        Order o = orders.get(orderNo);
        if (o == null) {
            throw new IllegalArgumentException("Unknown order " + orderNo);
        }
        o.driver = serialNo == null ? "" : serialNo;
    }

    public synchronized Map<String, String> closeout(String orderNo) {
        Order o = orders.get(orderNo);
        return o == null || o.closeout == null ? null : new LinkedHashMap<>(o.closeout);
    }

    public synchronized Map<String, byte[]> images(String orderNo) {
        Order o = orders.get(orderNo);
        return o == null ? new LinkedHashMap<>() : new LinkedHashMap<>(o.images);
    }

    public synchronized String location(String serialNo) {
        return locations.get(serialNo);
    }

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/pdserver/pdserver-data.xml");
        PdSoapServer pd = new PdSoapServer(data);
        pd.start(args.length > 1 ? Integer.parseInt(args[1]) : 8085);
        System.out.println("pdserver: listening on " + pd.url() + " (data " + data + ")");
    }

    // ---- HTTP and SOAP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        String name = "?";
        Map<String, String> in = new LinkedHashMap<>();
        try {
            Element body = null;
            for (Element e : children(parse(ex.getRequestBody()))) {
                if (local(e).equals("Body")) {
                    body = e;
                }
            }
            List<Element> ops = body == null ? List.of() : children(body);
            if (ops.isEmpty()) {
                throw new IllegalArgumentException("no request element in soap Body");
            }
            name = local(ops.get(0));
            for (Element field : children(ops.get(0))) {
                in.put(local(field), field.getTextContent().trim());
            }
        } catch (Exception e) {
            System.out.println("pdserver: malformed request -> 400 " + e.getMessage());
            send(ex, 400, fault("Client", "Malformed request: " + e.getMessage()));
            return;
        }
        Reply reply;
        try {
            reply = answer(name, in);
        } catch (RuntimeException e) {
            reply = new Reply(null, "failed: " + e);
        }
        if (reply == null) {
            status = 500;
            out = fault("Client", "Unknown request " + name);
            System.out.println("pdserver: " + name + " -> 500 unknown request");
        } else if (reply.xml() == null) {
            status = 500;
            out = fault("Server", reply.summary());
            System.out.println("pdserver: " + name + " -> 500 " + reply.summary());
        } else {
            out = ENVELOPE + reply.xml() + ENVELOPE_END;
            System.out.println("pdserver: " + name + " " + reply.summary());
        }
        send(ex, status, out);
    }

    private static void send(HttpExchange ex, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private static String fault(String code, String message) {
        return ENVELOPE + "<soap:Fault><faultcode>soap:" + code + "</faultcode><faultstring>"
                + esc(message) + "</faultstring></soap:Fault>" + ENVELOPE_END;
    }

    // ---- the seven requests ----

    /** Answers one request from the kept state; null when the request name is unknown. */
    private synchronized Reply answer(String name, Map<String, String> in) {
        String serial = in.get("SerialNo");
        String orderNo = nz(in.get("bookingPrefix")) + nz(in.get("bookingSeq"));
        Order order = orders.get(orderNo);
        String response = name.replaceFirst("Request$", "Response");
        switch (name) {
            case "getValidateRequest": {
                Driver d = null;
                for (Driver x : drivers) {
                    if (x.userID.equals(in.get("userID")) && x.password.equals(in.get("password"))) {
                        d = x;
                    }
                }
                String status = d == null ? tag("errorCode", "Invalid user ID or password")
                        : tag("serialId", d.serialNo) + tag("timeslot", d.timeslot);
                return new Reply(wrap(response, wrap("validateStatus", status)), "userID="
                        + in.get("userID") + " -> " + (d == null ? "rejected" : "serialId " + d.serialNo));
            }
            case "getPDByDriverRequest": {
                List<String> open = openOrders(serial);
                StringBuilder sb = new StringBuilder();
                for (String no : open) {
                    sb.append(wrap("OrderByDriver", orderXml(orders.get(no))));
                }
                if (open.isEmpty()) {
                    sb.append(tag("errorCode", "No open orders found"));
                }
                return new Reply(wrap(response, sb.toString()),
                        "SerialNo=" + serial + " -> " + open.size() + " open orders");
            }
            case "getPDRemoveDriverRequest": {
                String error = refusal(order, orderNo, serial, false);
                if (error == null) {
                    order.driver = "";
                }
                String status = error == null ? tag("removeDriverStatus", "OK") : tag("errorCode", error);
                return new Reply(wrap(response, wrap("RemoveDriverStatus", status)), "SerialNo=" + serial
                        + " order=" + orderNo + " -> " + (error == null ? "unassigned" : error));
            }
            case "getPDCloseoutRequest": {
                String error = refusal(order, orderNo, serial, true);
                if (error == null) {
                    order.closeout = new LinkedHashMap<>(in);
                }
                String status = error == null ? tag("closeoutStatus", "CLOSED") : tag("errorCode", error);
                return new Reply(wrap(response, wrap("CloseoutStatus", status)), "SerialNo=" + serial
                        + " order=" + orderNo + " -> " + (error == null ? "closed" : error));
            }
            case "getLatLongRequest": {
                boolean known = drivers.stream().anyMatch(d -> d.serialNo.equals(serial));
                String where = in.get("latitude") + "," + in.get("longitude");
                if (known) {
                    locations.put(serial, where);
                }
                String status = known ? tag("insertStatus", "OK") : tag("errorCode", "Unknown serial number " + serial);
                return new Reply(wrap(response, status), "SerialNo=" + serial + " -> "
                        + (known ? "location " + where : "unknown serial"));
            }
            case "getImageInsertCloudRequest":
            case "getImageInsertRequest": {
                String imageName = nz(in.get("imageName"));
                String error = order == null ? "Unknown order " + orderNo : null;
                byte[] image = null;
                try {
                    image = Base64.getMimeDecoder().decode(nz(in.get("imageString")));
                } catch (IllegalArgumentException e) {
                    // left null: reported below
                }
                if (error == null && (image == null || image.length == 0)) {
                    error = "Image " + imageName + " could not be decoded";
                }
                if (error == null) {
                    order.images.put(imageName, image);
                }
                return new Reply(wrap(response, error == null ? "" : tag("errorCode", error)), "order=" + orderNo
                        + " imageName=" + imageName + " -> " + (error == null ? "stored " + image.length + " bytes" : error));
            }
            default:
                return null;
        }
    }

    /** Why the driver may not act on this order, or null when it may. */
    private static String refusal(Order order, String orderNo, String serial, boolean mustBeOpen) {
        if (order == null) {
            return "Order " + orderNo + " not found";
        }
        if (order.driver.isEmpty() || !order.driver.equals(serial)) {
            return "Order " + orderNo + " is not assigned to " + serial;
        }
        if (mustBeOpen && order.closeout != null) {
            return "Order " + orderNo + " is already closed";
        }
        return null;
    }

    /**
     * The order's fields as reply elements. Simple children are copied as they are (posDate
     * resolved); a list child such as lots holds entries whose attributes become the fields of an
     * entry element that takes the list's own name: lots/lots, charges/charges.
     */
    private static String orderXml(Order order) {
        StringBuilder sb = new StringBuilder();
        for (Element field : children(order.data)) {
            String name = local(field);
            List<Element> entries = children(field);
            if (entries.isEmpty()) {
                String value = field.getTextContent().trim();
                sb.append(tag(name, name.equals("posDate") ? date(value) : value));
                continue;
            }
            StringBuilder list = new StringBuilder();
            for (Element entry : entries) {
                StringBuilder item = new StringBuilder();
                NamedNodeMap attributes = entry.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    item.append(tag(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue()));
                }
                list.append(wrap(name, item.toString()));
            }
            sb.append(wrap(name, list.toString()));
        }
        return sb.toString();
    }

    /** today, tomorrow, today+N, today-N become dd-MMM-yyyy in the default time zone; others stay. */
    private static String date(String token) {
        Matcher m = DATE_TOKEN.matcher(token);
        if (!m.matches()) {
            return token;
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, token.equals("tomorrow") ? 1
                : m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(day.getTime());
    }

    // ---- XML helpers ----

    private static Element parse(InputStream in) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler()); // report by exception only, print nothing
        return builder.parse(in).getDocumentElement();
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String local(Node node) {
        String name = node.getNodeName();
        return name.substring(name.indexOf(':') + 1);
    }

    private static String childText(Element parent, String name) {
        for (Element e : children(parent)) {
            if (local(e).equals(name)) {
                return e.getTextContent().trim();
            }
        }
        return "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String wrap(String name, String content) {
        return content.isEmpty() ? "<" + name + "/>" : "<" + name + ">" + content + "</" + name + ">";
    }

    private static String tag(String name, String text) {
        return "<" + name + ">" + esc(text) + "</" + name + ">";
    }

    private static String esc(String s) {
        return nz(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
