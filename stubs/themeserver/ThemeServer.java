// Stands in for the theme server, LoadThemesTask's other end: serves on loopback, at /themes, the
// list of the images in a folder (a JSON array of absolute URLs, one per theme) and, at
// /themes/NAME, each image. A theme's image is named after its package, e.g.
// com.example.bluetheme.png. Start: java -cp target/classes themeserver.ThemeServer FOLDER [PORT]
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class ThemeServer implements HttpHandler {
	private final File folder;

	ThemeServer(File folder) {
		this.folder = folder;
	}

	public static HttpServer start(File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/themes", new ThemeServer(folder));
		server.start();
		return server;
	}

	/** The image files in the folder, sorted by name. */
	private ArrayList<String> images() {
		ArrayList<String> names = new ArrayList<String>();
		for (File file : folder.listFiles()) {
			String type = URLConnection.guessContentTypeFromName(file.getName());
			if (file.isFile() && type != null && type.startsWith("image/")) {
				names.add(file.getName());
			}
		}
		Collections.sort(names);
		return names;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		ArrayList<String> images = images();
		byte[] body;
		if (path.equals("/themes")) {
			StringBuilder json = new StringBuilder("[");
			for (String name : images) {
				if (json.length() > 1) {
					json.append(',');
				}
				json.append("\"http://").append(exchange.getRequestHeaders().getFirst("Host")).append("/themes/").append(name).append('"');
			}
			body = json.append(']').toString().getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json");
		} else if (path.startsWith("/themes/") && images.contains(path.substring(8))) {
			String name = path.substring(8);
			body = Files.readAllBytes(new File(folder, name).toPath());
			exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(name));
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8731;
		start(new File(args[0]), port);
		System.out.println("Serving the themes in " + args[0] + " at http://localhost:" + port + "/themes");
	}
}
