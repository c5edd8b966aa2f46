// Replacement for the GIF search service the app calls through WebApi (GIPHY_BASE_URL; the real
// service can't be reached here): a small HTTP server on 127.0.0.1 answering GET <base>gifs/trending
// and <base>gifs/search (offset, limit, api_key) with the JSON GiphyResponse reads, and serving the
// files its URLs name from a catalogue of plain placeholder GIFs made in memory.
// Run alone: java gifservice.GifServer [port] prints the base URL.
package gifservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

public class GifServer {
    /** Titles and colours of the catalogue, in trending order: more than the app's page of 15. */
    private static final Object[][] CATALOGUE = {
            {"red cat", 0xE53935}, {"blue dog", 0x1E88E5}, {"green frog", 0x43A047},
            {"yellow duck", 0xFDD835}, {"orange fox", 0xFB8C00}, {"purple owl", 0x8E24AA},
            {"pink pig", 0xEC407A}, {"teal fish", 0x00897B}, {"brown bear", 0x6D4C41},
            {"gray mouse", 0x757575}, {"black cat", 0x212121}, {"white dog", 0xF5F5F5},
            {"gold lion", 0xFFB300}, {"silver wolf", 0xBDBDBD}, {"navy whale", 0x1A237E},
            {"lime snake", 0xC0CA33}, {"coral crab", 0xFF7043}, {"olive turtle", 0x827717},
            {"cyan bird", 0x00ACC1}, {"rose rabbit", 0xF06292}, {"amber tiger", 0xFFA000},
            {"indigo horse", 0x3949AB}, {"mint goat", 0x80CBC4}, {"ruby bee", 0xB71C1C},
    };
    private static final int ORIGINAL_SIZE = 200;
    private static final int PREVIEW_SIZE = 100;
    private static final int DEFAULT_LIMIT = 25;

    /** Media path ("/media/<id>/<name>") to its bytes. */
    private final Map<String, byte[]> media = new HashMap<>();
    private HttpServer server;
    private String host;

    public GifServer() {
        for (int i = 0; i < CATALOGUE.length; i++) {
            int rgb = (int) CATALOGUE[i][1];
            media.put(mediaPath(i, "giphy.gif"), gif(rgb, ORIGINAL_SIZE));
            media.put(mediaPath(i, "giphy-preview.gif"), gif(rgb, PREVIEW_SIZE));
            // The webp rendition is a still image here, while GIPHY's webp renditions of a GIF are
            // animated.
            media.put(mediaPath(i, "giphy.webp"), webp(rgb, ORIGINAL_SIZE));
        }
    }

    public String start() throws IOException {
        return start(0);
    }

    /** Listens on 127.0.0.1 (port 0 picks a free one) and returns the base URL, ".../v1/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        return host + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "application/json", "{\"meta\":{\"status\":405,\"msg\":\"Method Not Allowed\"}}");
        } else if (media.containsKey(path)) {
            String type = path.endsWith(".webp") ? "image/webp" : "image/gif";
            send(exchange, 200, type, media.get(path));
        } else if (!path.equals("/v1/gifs/trending") && !path.equals("/v1/gifs/search")) {
            send(exchange, 404, "application/json", "{\"meta\":{\"status\":404,\"msg\":\"Not Found\"}}");
        } else if (query.getOrDefault("api_key", "").isEmpty()) {
            send(exchange, 401, "application/json",
                    "{\"meta\":{\"status\":401,\"msg\":\"No API key found in request.\"}}");
        } else {
            // Titles are matched by plain substring in catalogue order, not by GIPHY's relevance
            // search. For example, q=Cat gives gif01 red cat and gif11 black cat. Trending, like
            // an empty or missing q, is the whole fixed catalogue rather than GIPHY's changing
            // list.
            String q = path.endsWith("search") ? query.getOrDefault("q", "").toLowerCase(Locale.ROOT) : "";
            List<Integer> found = new ArrayList<>();
            for (int i = 0; i < CATALOGUE.length; i++) {
                if (((String) CATALOGUE[i][0]).contains(q)) {
                    found.add(i);
                }
            }
            int offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
            int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "" + DEFAULT_LIMIT)));
            List<Integer> page = found.subList(Math.min(offset, found.size()),
                    Math.min(offset + limit, found.size()));
            send(exchange, 200, "application/json", responseJson(page, found.size(), offset));
        }
    }

    private String responseJson(List<Integer> page, int total, int offset) {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i : page) {
            if (json.charAt(json.length() - 1) == '}') {
                json.append(',');
            }
            // Ids run from gif01 to gif24, and every URL points back at this server. GIPHY instead
            // uses random ids, its own media hosts, and many more fields and renditions for each
            // object.
            String original = host + mediaPath(i, "giphy.gif");
            json.append("{\"type\":\"gif\",\"id\":\"").append(id(i))
                    .append("\",\"title\":\"").append(CATALOGUE[i][0])
                    .append("\",\"user\":{\"display_name\":\"Placeholder Studio\"}")
                    .append(",\"images\":{\"original\":{\"url\":\"").append(original)
                    .append("\",\"width\":\"").append(ORIGINAL_SIZE).append("\",\"height\":\"").append(ORIGINAL_SIZE)
                    .append("\",\"size\":\"").append(media.get(mediaPath(i, "giphy.gif")).length)
                    .append("\",\"frames\":\"2\",\"webp\":\"").append(host).append(mediaPath(i, "giphy.webp"))
                    .append("\",\"webp_size\":\"").append(media.get(mediaPath(i, "giphy.webp")).length)
                    .append("\"},\"preview_gif\":{\"url\":\"").append(host).append(mediaPath(i, "giphy-preview.gif"))
                    .append("\",\"width\":\"").append(PREVIEW_SIZE).append("\",\"height\":\"").append(PREVIEW_SIZE)
                    .append("\",\"size\":\"").append(media.get(mediaPath(i, "giphy-preview.gif")).length)
                    .append("\"}}}");
        }
        return json.append("],\"pagination\":{\"total_count\":").append(total)
                .append(",\"count\":").append(page.size()).append(",\"offset\":").append(offset)
                .append("},\"meta\":{\"status\":200,\"msg\":\"OK\"}}").toString();
    }

    private static String id(int index) {
        return String.format(Locale.ROOT, "gif%02d", index + 1);
    }

    private static String mediaPath(int index, String name) {
        return "/media/" + id(index) + "/" + name;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A looping two-frame GIF, half a second each: the solid colour, then a darker square in it. */
    private static byte[] gif(int rgb, int size) {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int frame = 0; frame < 2; frame++) {
                BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color(rgb));
                graphics.fillRect(0, 0, size, size);
                if (frame == 1) {
                    graphics.setColor(new Color(rgb).darker());
                    graphics.fillRect(size / 4, size / 4, size / 2, size / 2);
                }
                graphics.dispose();
                IIOMetadata metadata = writer.getDefaultImageMetadata(
                        ImageTypeSpecifier.createFromRenderedImage(image), null);
                String format = metadata.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "50");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                if (frame == 0) {
                    IIOMetadataNode extensions = new IIOMetadataNode("ApplicationExtensions");
                    IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                    loop.setAttribute("applicationID", "NETSCAPE");
                    loop.setAttribute("authenticationCode", "2.0");
                    loop.setUserObject(new byte[]{1, 0, 0});
                    extensions.appendChild(loop);
                    root.appendChild(extensions);
                }
                metadata.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(image, null, metadata), null);
            }
            writer.endWriteSequence();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            writer.dispose();
        }
        return bytes.toByteArray();
    }

    /**
     * A still lossless WebP of one colour: a VP8L stream whose five prefix codes each hold a single
     * symbol (green, red, blue, alpha 255, distance 0), so every pixel takes no bits at all.
     */
    private static byte[] webp(int rgb, int size) {
        long bits = 0x2F;
        int count = 8;
        int[][] fields = {{size - 1, 14}, {size - 1, 14}, {0, 1}, {0, 3}, {0, 1}, {0, 1}, {0, 1}};
        int[] symbols = {(rgb >> 8) & 0xFF, (rgb >> 16) & 0xFF, rgb & 0xFF, 0xFF, 0};
        List<int[]> all = new ArrayList<>(List.of(fields));
        for (int symbol : symbols) {
            // Simple code, one symbol, written in 8 bits.
            all.add(new int[]{1, 1});
            all.add(new int[]{0, 1});
            all.add(new int[]{1, 1});
            all.add(new int[]{symbol, 8});
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (int[] field : all) {
            bits |= (long) field[0] << count;
            count += field[1];
            while (count >= 8) {
                stream.write((int) (bits & 0xFF));
                bits >>>= 8;
                count -= 8;
            }
        }
        if (count > 0) {
            stream.write((int) bits);
        }
        byte[] vp8l = stream.toByteArray();
        int padded = vp8l.length + (vp8l.length & 1);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(file, 4 + 8 + padded);
        file.writeBytes("WEBPVP8L".getBytes(StandardCharsets.US_ASCII));
        writeInt(file, vp8l.length);
        file.writeBytes(vp8l);
        if (padded > vp8l.length) {
            file.write(0);
        }
        return file.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write((value >> (8 * i)) & 0xFF);
        }
    }

    public static void main(String[] args) throws IOException {
        GifServer server = new GifServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
