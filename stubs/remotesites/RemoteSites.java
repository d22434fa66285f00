/*
 * Stand-in for the third-party web services and sites that the app calls (x2download, dowmate, ssyoutube,
 * youtube4kdownloader, tiktokdownload.online, TikTok, iesdouyin, igdownloader, instabig, Instagram, Likee, Facebook,
 * Trell, Triller, Chingari, Josh, Snack Video, Twitter, Dailymotion, file-downloader, the vendor info and download-link
 * APIs, Facebook stories, tinyurl...).
 * None of them can be reached here, so this small server answers on this machine, on https (443) and http (80 and
 * 9191), in the shapes that the app's code parses; reply() lists the hosts and paths. stubs/hosts maps each host name
 * to this machine (-Djdk.net.hosts.file); stubs/remotesites/keys.sh makes at build time a key pair for those names
 * (-Dremotesites.keyStore) and a trust store that holds its certificate (-Djavax.net.ssl.trustStore); the pom's
 * surefire argLine sets them for the tests and the start runner alike.
 *
 * Every reply is computed from the request:
 * - the link: the first of the request's parameters url, link, q, query, id, v, video, u, postIds, item_ids,
 *   aweme_id, reel_ids, username (query string, urlencoded or multipart form, or JSON body), else the request's URL;
 * - a link that holds "nomedia" gets the reply without media (an empty list, no key or no tag), so that the app's
 *   error paths can be reached; a link that holds "photo" gives an image, one that holds "carousel" an Instagram
 *   carousel (an image and a video); any other link gives a video; an Instagram post whose link holds "private" is
 *   refused (401) to a request without a login cookie (sessionid), which Instagram's web login gives; Trell's API
 *   answers 404 for a link that holds "removed";
 * - media links are https://HOST/media/HEX/NAME, HEX being the link's UTF-8 bytes in hex, and the server serves
 *   them: a .mp4 is a small MP4 box that holds the link, a .jpg or .png an 8x8 image of a colour taken from the link.
 *
 * Start and stop: RemoteSites.start() and RemoteSites.stop(), from a test's @BeforeClass and @AfterClass, and from
 * StartRunner. start() runs the server in a JVM of its own and returns once it answers; it does nothing when the
 * server already runs for this JVM. The server waits while another build on this machine holds the ports, and ends
 * with the JVM that started it.
 */
package remotesites;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class RemoteSites implements HttpHandler {
    private static final String[] LINK_NAMES = {"url", "link", "q", "query", "id", "v", "video", "u", "postIds",
            "item_ids", "aweme_id", "reel_ids", "username"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String INSTAGRAM_CDN = "scontent.cdninstagram.com";
    private static final String TIKTOK_CDN = "v16m.tiktokcdn.com";
    /** tinyurl.com's short links (path to Location): VideoLinkResolver's leads to the download-link API it posts to. */
    private static final Map<String, String> SHORT_LINKS = Map.of("/f67p797b", "https://api.vendor.example/api/download");
    private static final String RUNNING = "remotesites.running";
    private static Process process;

    /**
     * Starts the server in a JVM of its own (Robolectric puts Conscrypt first among the test JVM's security
     * providers, and the JDK's TLS server fails beside it), unless it already runs for this JVM: a Robolectric
     * sandbox may hold its own copy of this class. Returns once the server answers.
     */
    public static synchronized void start() {
        if (process != null || System.getProperty(RUNNING) != null) return;
        try {
            process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "-cp", System.getProperty("java.class.path"),
                    "-Dremotesites.keyStore=" + System.getProperty("remotesites.keyStore"),
                    RemoteSites.class.getName()).redirectErrorStream(true).start();
            BufferedReader output = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = output.readLine()) != null && !line.equals("ready")) System.out.println(line);
            if (line == null) throw new IOException("it ended with " + process.waitFor());
            Thread forward = new Thread(() -> output.lines().forEach(System.out::println), "remotesites output");
            forward.setDaemon(true);
            forward.start();
        } catch (IOException | InterruptedException e) {
            stop();
            throw new IllegalStateException("The remote-sites stand-in could not start", e);
        }
        System.setProperty(RUNNING, "true");
    }

    public static synchronized void stop() {
        if (process == null) return;
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        process = null;
        System.clearProperty(RUNNING);
    }

    /** The server's own JVM: https on 443, http on 80 and 9191, until the JVM that started it closes its input. */
    public static void main(String[] args) throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("remotesites.keyStore"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create();
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer[] servers = {https, HttpServer.create(), HttpServer.create()};
        int[] ports = {443, 80, 9191};
        for (int i = 0; i < servers.length; i++) {
            bind(servers[i], ports[i]);
            servers[i].createContext("/", new RemoteSites());
            servers[i].setExecutor(Executors.newCachedThreadPool());
            servers[i].start();
        }
        System.out.println("ready");
        while (System.in.read() != -1) {
            // runs until its input closes
        }
        System.exit(0);
    }

    /** Another build on this machine may hold the port for a while: wait for it, up to five minutes. */
    private static void bind(HttpServer server, int port) throws IOException, InterruptedException {
        for (int attempt = 0; ; attempt++) {
            try {
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                return;
            } catch (BindException e) {
                if (attempt == 3000) throw e;
                if (attempt == 0) System.out.println("remotesites: port " + port + " is busy, waiting");
                Thread.sleep(100);
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "")
                    .toLowerCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                serveMedia(exchange, path);
                return;
            }
            Map<String, String> query = new LinkedHashMap<>();
            form(exchange.getRequestURI().getRawQuery(), query);
            String url = (exchange instanceof HttpsExchange ? "https://" : "http://") + host
                    + exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
            Map<String, String> params = body(exchange, body);
            exchange.setAttribute("params", params);
            String link = link(params, link(query, url));
            reply(exchange, host, path, url, link);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** The reply for each host and path; url is the request's, link the one it was given. */
    private static void reply(HttpExchange exchange, String host, String path, String url, String link) throws IOException {
        String lower = link.toLowerCase(Locale.ROOT);
        boolean none = lower.contains("nomedia");
        boolean photo = lower.contains("photo");
        String media = media(host, link, photo ? "photo.jpg" : "video.mp4");
        if (host.endsWith("x2download.com")) {
            json(exchange, obj("status", "ok", "p", "facebook", "title", title(link),
                    "links", none ? obj() : obj("hd", media(host, link, "hd.mp4"), "sd", media(host, link, "sd.mp4"))));
        } else if (host.endsWith("dowmate.com")) {
            json(exchange, obj("status", none ? "error" : "ok",
                    "data", none ? obj() : obj("url", media, "title", title(link))));
        } else if (host.endsWith("ssyoutube.com")) {
            json(exchange, obj("url", none ? List.of() : List.of(obj("url", media, "type", "mp4", "quality", "720")),
                    "meta", obj("title", title(link), "source", link)));
        } else if (host.endsWith("likee.video") && path.startsWith("/v/")) {
            // A short link's page sends the browser on to the long link.
            String code = path.substring(3).replace("/", "");
            page(exchange, "<html><head><script>window.location.href = 'https://likee.video/@" + user(link)
                    + "/video/" + code + "';</script></head><body></body></html>");
        } else if (host.endsWith("likee.video") && path.contains("getVideoInfo")) {
            json(exchange, obj("code", 0, "msg", "success", "data", obj("videoList", none ? List.of()
                    : List.of(obj("postId", link, "title", title(link), "videoUrl", media(host, link, "video_4.mp4"))))));
        } else if (host.endsWith("igdownloader.com")) {
            if (none) {
                json(exchange, obj("status", "error", "message", "No media found for " + link));
                return;
            }
            StringBuilder html = new StringBuilder("<div class=\"download-items\">");
            for (String item : instagramMedia(link)) {
                html.append("<div class=\"download-item\"><a class=\"abutton\" href=\"").append(item)
                        .append("\">Download ").append(item.endsWith(".mp4") ? "Video" : "Photo").append("</a></div>");
            }
            json(exchange, obj("status", "ok", "html", html.append("</div>").toString()));
        } else if (host.endsWith("instabig.net")) {
            json(exchange, none ? List.of() : List.of(obj("items", List.of(instagramItem(link)))));
        } else if (host.endsWith("instagram.com")) {
            instagram(exchange, path, link, none);
        } else if (host.endsWith("youtube4kdownloader.com")) {
            json(exchange, obj("status", none ? "error" : "success", "data", obj("title", title(link),
                    "av", none ? List.of()
                            : List.of(obj("url", media(TIKTOK_CDN, link, "video.mp4"), "quality", "720p", "ext", "mp4")))));
        } else if (host.endsWith("tiktokdownload.online") && "POST".equals(exchange.getRequestMethod())) {
            // The page's download links: a store link, the site's own relay, then the video on TikTok's CDN.
            String html = "<div id=\"target\">"
                    + "<a href=\"https://play.google.com/store/apps/details?id=tiktokdownload\">Get the app</a>"
                    + "<a href=\"https://ssscdn.io/tiktokdownload/a/" + hex(link) + "\">Relay</a>";
            if (!none) {
                html += "<a class=\"download-link\" href=\"" + media(TIKTOK_CDN, link, "video.mp4") + "?signature="
                        + digest(link) + "\">Without watermark</a>";
            }
            page(exchange, html + "</div>");
        } else if (host.endsWith("tiktokv.com") || host.endsWith("iesdouyin.com") && path.contains("iteminfo")) {
            // TikTok's feed API (aweme_list, three mirrors) and Douyin's item info (item_list).
            Map<String, Object> item = obj("aweme_id", link, "desc", title(link),
                    "author", obj("unique_id", user(link), "nickname", user(link)),
                    "video", obj("play_addr", obj("uri", hex(link), "url_list", List.of(
                            media(TIKTOK_CDN, link, "play-1.mp4"), media(TIKTOK_CDN, link, "play-2.mp4"),
                            media(TIKTOK_CDN, link, "play-3.mp4"))),
                            "cover", obj("url_list", List.of(media(TIKTOK_CDN, link, "cover.jpg")))));
            json(exchange, obj("status_code", 0, host.endsWith("tiktokv.com") ? "aweme_list" : "item_list",
                    none ? List.of() : List.of(item)));
        } else if (host.equals("vm.tiktok.com") || host.equals("vt.tiktok.com")) {
            redirect(exchange, "https://www.tiktok.com/@" + user(link) + "/video/" + path.replace("/", "")
                    + "?is_from_webapp=1");
        } else if (host.equals("v.douyin.com")) {
            // A share link without a video (nomedia) leads to Douyin's home page.
            redirect(exchange, none ? "https://www.douyin.com/"
                    : "https://www.iesdouyin.com/share/video/" + path.replace("/", "") + "/?region=CN");
        } else if (host.equals("tinyurl.com")) {
            String location = SHORT_LINKS.get(path);
            if (location == null) {
                send(exchange, 404, "text/plain", "No such short link");
                return;
            }
            redirect(exchange, location);
        } else if (host.endsWith("trell.co") && lower.contains("removed")) {
            send(exchange, 404, "text/plain", "No such trail");
        } else if (host.endsWith("trell.co")) {
            json(exchange, obj("status", true, "result", obj("trail", obj("title", title(link),
                    "posts", none ? List.of()
                            : List.of(obj("video", media, "thumbnail", media(host, link, "cover.jpg")))))));
        } else if (host.endsWith("triller.co")) {
            json(exchange, obj("status", true, "videos", none ? List.of()
                    : List.of(obj("video_url", media, "thumbnail_url", media(host, link, "cover.jpg")))));
        } else if (host.endsWith("chingari.io")) {
            // The app puts the media host in front of the rendition's path.
            String rendition = "/media/" + hex(link) + "/p720.mp4";
            json(exchange, obj("status", 200, "data", obj("mediaLocation", obj("transcoded",
                    none ? obj() : obj("p720", rendition, "p480", rendition.replace("p720", "p480"))))));
        } else if (host.endsWith("myjosh.in")) {
            json(exchange, obj("data", none ? obj()
                    : obj("mp4_url", media(host, link, "video_r4_wmj_480.mp4"), "title", title(link))));
        } else if (host.endsWith("snackvideo.com")) {
            json(exchange, obj("result", 1,
                    "datas", none ? List.of() : List.of(obj("mp4Url", media, "caption", title(link)))));
        } else if (host.equals("api.twitter.com")) {
            // The app takes the first "url" value of the reply: .mp4 for a video, else an image.
            json(exchange, none ? obj("text", title(link))
                    : obj("url", media, "type", photo ? "photo" : "video", "text", title(link)));
        } else if (host.endsWith("dailymotion.com") && path.startsWith("/player/metadata/video/")) {
            Map<String, Object> qualities = obj();
            if (!none) {
                for (String quality : new String[] {"380", "480", "720"}) {
                    qualities.put(quality, List.of(obj("type", "video/mp4", "url", media(host, link, quality + ".mp4"))));
                }
            }
            json(exchange, obj("id", path.substring(path.lastIndexOf('/') + 1), "title", title(link),
                    "qualities", qualities));
        } else if (host.equals("videos.example")) {
            videoPage(exchange, host, path, url, link, none);
        } else if (host.endsWith("file-downloader.net") || host.endsWith("vendor.example") && path.contains("/api/")) {
            // Download-link APIs: the link's video, alone and as the first of a list.
            json(exchange, obj("title", title(link), "url", none ? "" : media,
                    "videos", none ? List.of()
                            : List.of(obj("url", media, "ext", photo ? "jpg" : "mp4", "format", "720p"))));
        } else if (host.endsWith("facebook.com") && path.startsWith("/stories/") && url.contains("format=json")) {
            // A user's stories (/stories/USER/: a photo and a video) or one of them (/stories/USER/STORY/)
            String[] parts = path.replaceAll("/+$", "").split("/");
            List<Object> stories = new ArrayList<>();
            for (int i = 1; i <= 2 && !none; i++) {
                String id = parts.length > 3 ? parts[3] : parts[2] + "_" + i;
                boolean video = parts.length > 3 ? !id.toLowerCase(Locale.ROOT).contains("photo") : i == 2;
                stories.add(obj("id", id, "type", video ? "video" : "photo",
                        "url", media(host, id, video ? "story.mp4" : "story.jpg"), "thumbnail", media(host, id, "thumb.jpg")));
                if (parts.length > 3) break;
            }
            json(exchange, none ? obj() : parts.length > 3 ? obj("story", stories.get(0)) : obj("stories", stories));
        } else {
            sitePage(exchange, host, url);
        }
    }

    /** A site's own page (Facebook, Mashable, Dailymotion, TikTok, the download sites' start pages...). */
    private static void sitePage(HttpExchange exchange, String host, String url) throws IOException {
        String lower = url.toLowerCase(Locale.ROOT);
        String head = "<!DOCTYPE html><html><head><title>" + title(url) + "</title>"
                + "<meta property=\"og:title\" content=\"" + title(url) + "\">";
        String image = media(host, url, lower.contains("photo") ? "photo.jpg" : "cover.jpg");
        String video = media(host, url, "video.mp4");
        if (lower.contains("nomedia")) {
            page(exchange, head + "</head><body><p>This content isn't available</p></body></html>");
        } else if (lower.contains("photo")) {
            page(exchange, head + "<meta property=\"og:image\" content=\"" + image + "\"></head><body>"
                    + "<img src=\"" + image + "\"><a href=\"" + image + "\" download>Download</a></body></html>");
        } else {
            page(exchange, head + "<meta property=\"og:video\" content=\"" + video + "\">"
                    + "<meta property=\"og:image\" content=\"" + image + "\"></head><body><video poster=\"" + image
                    + "\" src=\"" + video + "\"><source src=\"" + video + "\" type=\"video/mp4\"></video>"
                    + "<a href=\"" + video + "\" download>Download</a></body></html>");
        }
    }

    /**
     * Other video sites, for the app's link extractor, by the link's words: "sources" a page whose player script
     * defines its sources, "formats" a page that names the JSON of its formats (/formats: quality to link), "countdown"
     * a file host's countdown page that shows the file's link once display() runs; else the site's page.
     */
    private static void videoPage(HttpExchange exchange, String host, String path, String url, String link, boolean none)
            throws IOException {
        String lower = link.toLowerCase(Locale.ROOT);
        if (path.startsWith("/formats")) {
            json(exchange, none ? obj() : obj("720", media(host, link, "720.mp4"), "480", media(host, link, "480.mp4")));
        } else if (lower.contains("sources")) {
            page(exchange, "<html><head><script>var sources = " + GSON.toJson(none ? List.of() : List.of(
                    obj("src", media(host, link, "720.mp4"), "label", "720p", "lang", "en"),
                    obj("src", media(host, link, "480.mp4"), "label", "480p", "lang", "en")))
                    + ";</script></head><body><div id=\"player\"></div></body></html>");
        } else if (lower.contains("formats")) {
            page(exchange, "<html><body><div id=\"player\" data-formats=\"https://" + host + "/formats?v="
                    + URLEncoder.encode(link, StandardCharsets.UTF_8) + "\"></div></body></html>");
        } else if (lower.contains("countdown")) {
            page(exchange, "<html><body><span id=\"timer\">10</span><script>var seconds = 10;"
                    + "function display() { document.getElementById('timer').innerHTML = "
                    + (none ? "'File not found'" : "\"<a href='" + media(host, link, "video.mp4") + "'>Download</a>\"")
                    + "; }</script></body></html>");
        } else {
            sitePage(exchange, host, url);
        }
    }

    /** Instagram: reels tray, one user's reels, user search, profile, login, followers, else a post (both JSON shapes). */
    private static void instagram(HttpExchange exchange, String path, String link, boolean none) throws IOException {
        if (path.contains("reels_tray")) {
            String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            Matcher viewer = Pattern.compile("ds_user_id=([^;]*)").matcher(cookie);
            String id = viewer.find() ? viewer.group(1) : "viewer";
            List<Object> tray = new ArrayList<>();
            for (int i = 1; i <= 2; i++) tray.add(reel(id + i, false));
            json(exchange, obj("status", "ok", "tray", tray));
        } else if (path.contains("reels_media")) {
            List<Object> reels = new ArrayList<>();
            for (String id : link.split(",")) reels.add(reel(id, none));
            json(exchange, obj("status", "ok", "reels_media", reels));
        } else if (path.contains("search")) {
            json(exchange, obj("status", "ok",
                    "users", none ? List.of() : List.of(obj("position", 0, "user", user(link, link)))));
        } else if (path.contains("web_profile_info")) {
            List<Object> edges = new ArrayList<>();
            if (!none) {
                for (String kind : new String[] {"photo", "video"}) {
                    String post = "https://www.instagram.com/p/" + link + "_" + kind + "/";
                    edges.add(obj("node", shortcodeMedia(post, kind.equals("video"), false)));
                }
            }
            Map<String, Object> user = user(link, link);
            user.put("edge_owner_to_timeline_media", obj("count", edges.size(), "edges", edges));
            json(exchange, obj("status", "ok", "data", obj("user", user)));
        } else if (path.startsWith("/accounts/login")) {
            // The web login: any username with a password (enc_password ends in it) gets a session for it.
            @SuppressWarnings("unchecked")
            Map<String, String> params = (Map<String, String>) exchange.getAttribute("params");
            String password = String.valueOf(params.get("enc_password")).replaceAll("^#PWD_[A-Z_]+:\\d+:\\d+:", "");
            if (link.isEmpty() || params.get("enc_password") == null || password.isEmpty()) {
                json(exchange, obj("user", !link.isEmpty(), "authenticated", false, "status", "ok"));
                return;
            }
            String id = String.valueOf(link.hashCode() & 0x7fffffff);
            exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + id + "%3A" + hex(link) + "; Path=/; HttpOnly");
            exchange.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + id + "; Path=/");
            json(exchange, obj("user", true, "authenticated", true, "userId", id, "status", "ok"));
        } else if (path.contains("/followers") || path.contains("/following")) {
            // The user whose lists they are: /friendships/<id>/followers/, else the link
            Matcher owner = Pattern.compile("/friendships/([^/]+)/").matcher(path);
            String of = owner.find() ? owner.group(1) : link;
            String kind = path.contains("/followers") ? "follower" : "following";
            List<Object> users = new ArrayList<>();
            if (!none) for (int i = 1; i <= 2; i++) users.add(user(of + "_" + i, kind + "_" + i + "_of_" + of));
            json(exchange, obj("status", "ok", "users", users));
        } else if (link.toLowerCase(Locale.ROOT).contains("private")
                && !String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).contains("sessionid=")) {
            // A private post: without a login Instagram refuses to describe it.
            send(exchange, 401, "application/json; charset=utf-8",
                    GSON.toJson(obj("message", "login_required", "require_login", true, "status", "fail")));
        } else if (none) {
            json(exchange, obj("items", List.of(), "num_results", 0, "status", "ok"));
        } else {
            // The public post shape (graphql.shortcode_media) and the logged-in one (items) side by side.
            String lower = link.toLowerCase(Locale.ROOT);
            json(exchange, obj("graphql", obj("shortcode_media",
                    shortcodeMedia(link, !lower.contains("photo"), lower.contains("carousel"))),
                    "items", List.of(instagramItem(link)), "num_results", 1, "status", "ok"));
        }
    }

    /** The media links of an Instagram post: a carousel holds an image and a video. */
    private static List<String> instagramMedia(String link) {
        String lower = link.toLowerCase(Locale.ROOT);
        if (lower.contains("carousel")) {
            return List.of(media(INSTAGRAM_CDN, link, "photo-1.jpg"), media(INSTAGRAM_CDN, link, "video-2.mp4"));
        }
        return List.of(media(INSTAGRAM_CDN, link, lower.contains("photo") ? "photo.jpg" : "video.mp4"));
    }

    /** A post in Instagram's private-API shape: media_type 1 image, 2 video, 8 carousel. */
    private static Map<String, Object> instagramItem(String link) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (String url : instagramMedia(link)) {
            Map<String, Object> child = obj("media_type", url.endsWith(".mp4") ? 2 : 1, "image_versions2",
                    obj("candidates", List.of(obj("url", url.endsWith(".mp4") ? url.replace(".mp4", "-cover.jpg") : url,
                            "width", 1080, "height", 1080))));
            if (url.endsWith(".mp4")) {
                child.put("video_versions", List.of(obj("type", 101, "url", url, "width", 720, "height", 1280)));
            }
            children.add(child);
        }
        String code = shortcode(link);
        Map<String, Object> item = obj("pk", hex(code), "id", hex(code), "code", code,
                "user", user(hex(code), "user_" + code));
        if (children.size() > 1) {
            item.put("media_type", 8);
            item.put("carousel_media", children);
        } else {
            item.putAll(children.get(0));
        }
        return item;
    }

    /** A post in Instagram's public shape (graphql.shortcode_media); a carousel's children sit in the edges. */
    private static Map<String, Object> shortcodeMedia(String link, boolean video, boolean carousel) {
        String code = shortcode(link);
        Map<String, Object> media = obj("__typename", carousel ? "GraphSidecar" : video ? "GraphVideo" : "GraphImage",
                "shortcode", code, "is_video", video && !carousel, "owner", obj("username", "user_" + code));
        String image = media(INSTAGRAM_CDN, link, video && !carousel ? "video-cover.jpg" : "photo.jpg");
        media.put("display_url", image);
        media.put("display_resources", List.of(
                obj("src", image.replace(".jpg", "-640.jpg"), "config_width", 640, "config_height", 640),
                obj("src", image, "config_width", 1080, "config_height", 1080)));
        if (video && !carousel) media.put("video_url", media(INSTAGRAM_CDN, link, "video.mp4"));
        if (carousel) {
            media.put("edge_sidecar_to_children", obj("edges", List.of(
                    obj("node", shortcodeMedia(link + "/photo", false, false)),
                    obj("node", shortcodeMedia(link + "/video", true, false)))));
        }
        return media;
    }

    /** One user's reel (stories): an image and a video. */
    private static Map<String, Object> reel(String id, boolean none) {
        String story = "https://www.instagram.com/stories/user_" + id + "/";
        List<Object> items = new ArrayList<>();
        if (!none) {
            items.add(obj("pk", id + "1", "media_type", 1, "taken_at", 1, "image_versions2", obj("candidates",
                    List.of(obj("url", media(INSTAGRAM_CDN, story, "story-1.jpg"), "width", 1080, "height", 1920)))));
            items.add(obj("pk", id + "2", "media_type", 2, "taken_at", 2, "image_versions2", obj("candidates",
                    List.of(obj("url", media(INSTAGRAM_CDN, story, "story-2.jpg"), "width", 1080, "height", 1920))),
                    "video_versions", List.of(obj("type", 101, "url", media(INSTAGRAM_CDN, story, "story-2.mp4"),
                            "width", 720, "height", 1280))));
        }
        return obj("id", id, "latest_reel_media", items.size(), "user", user(id, "user_" + id), "items", items,
                "media_count", items.size());
    }

    private static Map<String, Object> user(String id, String name) {
        return obj("pk", id, "username", name, "full_name", name,
                "profile_pic_url", media(INSTAGRAM_CDN, "https://www.instagram.com/" + name + "/", "profile.jpg"));
    }

    /** The segment after /p/, /reel/ or /tv/, else the last one. */
    private static String shortcode(String link) {
        Matcher matcher = Pattern.compile("/(?:p|reel|reels|tv)/([^/?#]+)").matcher(link);
        if (matcher.find()) return matcher.group(1);
        String[] parts = link.replaceAll("[?#].*", "").split("/");
        return parts.length == 0 ? link : parts[parts.length - 1];
    }

    /** The name after "@" in the link, else "user". */
    private static String user(String link) {
        Matcher matcher = Pattern.compile("@([A-Za-z0-9._-]+)").matcher(link);
        return matcher.find() ? matcher.group(1) : "user";
    }

    private static String title(String link) {
        return "Media of " + link;
    }

    private static String media(String host, String link, String name) {
        return "https://" + host + "/media/" + hex(link) + "/" + name;
    }

    private static void serveMedia(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length < 4 || !parts[2].matches("([0-9a-f]{2})+")) {
            send(exchange, 404, "text/plain", "No such media");
            return;
        }
        byte[] link = new byte[parts[2].length() / 2];
        for (int i = 0; i < link.length; i++) link[i] = (byte) Integer.parseInt(parts[2].substring(2 * i, 2 * i + 2), 16);
        String name = parts[parts.length - 1];
        if (name.endsWith(".jpg") || name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            int colour = (new String(link, StandardCharsets.UTF_8) + name).hashCode() & 0xffffff;
            for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, colour);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", out.toByteArray());
        } else {
            // An MP4 file type box, then a media data box holding the link.
            ByteBuffer mp4 = ByteBuffer.allocate(32 + link.length);
            mp4.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                    .put("isommp41".getBytes(StandardCharsets.US_ASCII)).putInt(8 + link.length)
                    .put("mdat".getBytes(StandardCharsets.US_ASCII)).put(link);
            send(exchange, 200, "video/mp4", mp4.array());
        }
    }

    /** The first parameter that names a link, else the fallback. */
    private static String link(Map<String, String> params, String fallback) {
        for (String name : LINK_NAMES) {
            if (params.get(name) != null && !params.get(name).isEmpty()) return params.get(name);
        }
        return fallback;
    }

    /** The body's parameters: urlencoded or multipart form, or a JSON object. */
    private static Map<String, String> body(HttpExchange exchange, byte[] body) {
        Map<String, String> params = new LinkedHashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (name.find() && start >= 0) params.put(name.group(1), part.substring(start + 4).replaceAll("\r\n$", ""));
            }
        } else if (text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) params.put(entry.getKey(), entry.getValue().getAsString());
            }
        } else {
            form(text, params);
        }
        return params;
    }

    private static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static String digest(String text) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void json(HttpExchange exchange, Object reply) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply));
    }

    private static void page(HttpExchange exchange, String html) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
