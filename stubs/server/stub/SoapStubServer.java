// Stand-in for the app's SOAP (.asmx) web service and its image host, which can't be had here.
// It keeps the records of stubs/server/data.txt in memory, answers each SOAP 1.1 call from them,
// stores what SaveUser and SaveCompany send, and serves each image as a small solid-colour PNG.
// Start: java stubs/server/stub/SoapStubServer.java [port]
// Service: http://127.0.0.1:PORT/service.asmx (soap.url); images: http://127.0.0.1:PORT/images/ (image.path)
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapStubServer {
	static final String NS = "http://tempuri.org/";
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** Records by kind (city, majcat, subcat, company, image, user), each as its fields. */
	private final Map<String, List<String[]>> data = new HashMap<>();
	private final HttpServer http;

	public SoapStubServer(int port, String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			if (!line.isBlank() && !line.startsWith("#")) {
				String[] fields = line.split(",", -1);
				records(fields[0]).add(Arrays.copyOfRange(fields, 1, fields.length));
			}
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/service.asmx", this::service);
		http.createContext("/images/", this::image);
		http.start();
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		SoapStubServer server = new SoapStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				"stubs/server/data.txt");
		System.out.println("SOAP service at " + server.url() + "service.asmx, images at " + server.url() + "images/");
	}

	public List<String[]> records(String kind) {
		return data.computeIfAbsent(kind, k -> new ArrayList<>());
	}

	private String[] find(String kind, String id) {
		for (String[] record : records(kind)) {
			if (record[0].equals(id)) {
				return record;
			}
		}
		return null;
	}

	private synchronized void image(HttpExchange exchange) throws IOException {
		String[] image = find("image", exchange.getRequestURI().getPath().substring("/images/".length()));
		if (image == null) {
			send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
			return;
		}
		BufferedImage png = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				png.setRGB(x, y, Color.decode("#" + image[1]).getRGB());
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(png, "png", bytes);
		send(exchange, 200, "image/png", bytes.toByteArray());
	}

	private synchronized void service(HttpExchange exchange) throws IOException {
		String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
		String method = action.startsWith(NS) ? action.substring(NS.length()) : action;
		Map<String, String> params = new HashMap<>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(ENV, "Body").item(0);
			for (Node param = firstElement(firstElement(body)); param != null; param = nextElement(param)) {
				params.put(param.getLocalName(), param.getTextContent());
			}
		} catch (Exception e) {
			fault(exchange, "Client", "Unreadable request: " + e);
			return;
		}
		String imageUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
		List<String> result = new ArrayList<>();
		switch (method) {
		case "GetMajCat":
			for (String[] c : records("majcat")) {
				result.add(c[0] + "," + c[1] + "," + c[2]);
			}
			break;
		case "GetSubCat":
			for (String[] s : records("subcat")) {
				if (s[0].equalsIgnoreCase(params.get("prefixText"))) {
					result.add(s[1]);
				}
			}
			break;
		case "GetCity":
			for (String[] c : records("city")) {
				result.add(c[0] + "," + c[1]);
			}
			break;
		case "GetCompanyList":
			String subCategory = params.getOrDefault("prefixText", "");
			String place = params.getOrDefault("prefixText1", "").toLowerCase();
			for (String[] c : records("company")) {
				if ((subCategory.isEmpty() || subCategory.equalsIgnoreCase(c[8]))
						&& (place.isEmpty() || place.contains(find("city", c[4])[1].toLowerCase()))) {
					result.add(c[0] + "," + c[1] + "," + c[2] + "," + c[5] + "," + imageUrl + c[7]);
				}
			}
			break;
		case "GetCompanyDetail":
			String[] c = find("company", params.get("prefixText"));
			if (c != null) {
				result.add(c[0] + "," + c[1] + "," + c[2] + "," + c[3] + "," + find("city", c[4])[1] + ","
						+ c[5] + "," + c[6] + "," + imageUrl + c[7]);
			}
			break;
		case "SaveUser":
			records("user").add(new String[] { params.get("prefixUName"), params.get("prefixUserName"),
					params.get("prefixPassword"), params.get("prefixEmail"), params.get("prefixContactNo") });
			reply(exchange, method, "true");
			return;
		case "SaveCompany":
			boolean known = find("city", params.get("prefixCity")) != null;
			if (known) {
				records("company").add(new String[] { String.valueOf(records("company").size() + 1),
						params.get("prefixCompany"), params.get("prefixEmail"), params.get("prefixAddress"),
						params.get("prefixCity"), params.get("prefixContactNo"), params.get("prefixUserName"), "", "",
						params.get("prefixPassword") });
			}
			reply(exchange, method, String.valueOf(known));
			return;
		default:
			fault(exchange, "Client", "Server did not recognize the value of HTTP Header SOAPAction: " + action);
			return;
		}
		StringBuilder list = new StringBuilder();
		for (String record : result) {
			list.append("<string>").append(escape(record)).append("</string>");
		}
		reply(exchange, method, list.toString());
	}

	private static Node firstElement(Node parent) {
		Node child = parent.getFirstChild();
		return child == null || child.getNodeType() == Node.ELEMENT_NODE ? child : nextElement(child);
	}

	private static Node nextElement(Node node) {
		do {
			node = node.getNextSibling();
		} while (node != null && node.getNodeType() != Node.ELEMENT_NODE);
		return node;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void reply(HttpExchange exchange, String method, String resultXml) throws IOException {
		envelope(exchange, 200, "<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>" + resultXml
				+ "</" + method + "Result></" + method + "Response>");
	}

	private static void fault(HttpExchange exchange, String code, String text) throws IOException {
		envelope(exchange, 500, "<soap:Fault><faultcode>soap:" + code + "</faultcode><faultstring>" + escape(text)
				+ "</faultstring></soap:Fault>");
	}

	private static void envelope(HttpExchange exchange, int status, String body) throws IOException {
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>";
		send(exchange, status, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
