// Stand-in for the app's backend server (net.ApiService): a JDK HttpServer on a free loopback port whose answers
// are computed from the requests. Orders stay unpaid unless a caller calls markPaid(orderId).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

public class BackendServer {
    private static class Account {
        final int id;
        final String uuid;
        final String mobile;
        LocalDate vipStart;
        LocalDate vipUntil;
        int evaluationAsks;
        int evaluations;

        Account(int id, String uuid, String mobile) {
            this.id = id;
            this.uuid = uuid;
            this.mobile = mobile;
        }
    }

    private static class Order {
        final Account account;
        final JsonObject plan;
        int status = 1; // waiting for payment

        Order(Account account, JsonObject plan) {
            this.account = account;
            this.plan = plan;
        }
    }

    // id, paySignType, purchaseType, title, totalPrice, deletePrice, monthPrice, desc, days
    private static final Object[][] PLANS = {
            {1, 1, 1, "月度会员", "18.00", "30.00", "18.00", "全部功能，去水印", 31},
            {2, 1, 2, "年度会员", "98.00", "216.00", "8.17", "全部功能，去水印", 366},
            {3, 1, 3, "永久会员", "168.00", "398.00", null, "全部功能，去水印，永久有效", 36500},
    };

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Account> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String> appKeys = new HashMap<>();
    private HttpServer server;
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening at " + backend.baseUrl());
    }

    public BackendServer start() throws IOException {
        return start(0);
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code last sent to this phone, as the user would read it from the SMS. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Confirms the payment of an order: the order's account becomes VIP for the plan's days. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        order.status = 4;
        Account account = order.account;
        LocalDate from = account.vipUntil != null && account.vipUntil.isAfter(LocalDate.now()) ? account.vipUntil : LocalDate.now();
        if (account.vipStart == null) account.vipStart = LocalDate.now();
        account.vipUntil = from.plusDays(order.plan.get("days").getAsInt());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Account account = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
        JsonObject answer;
        if (path.endsWith("/crop_enhance_image")) {
            answer = enhance(exchange, body);
        } else if (path.endsWith("/device-id")) {
            answer = ok(deviceId());
        } else if (path.endsWith("/sms-code")) {
            answer = sendSms(json(body));
        } else if (path.endsWith("/login")) {
            answer = login(json(body), exchange.getRequestHeaders().getFirst("uuid"));
        } else if (path.endsWith("/vip-config")) {
            answer = ok(vipConfig());
        } else if (path.endsWith("/app-key")) {
            String appId = "app" + random.nextInt(1000000);
            appKeys.put(appId, token());
            JsonObject data = new JsonObject();
            data.addProperty("appId", appId);
            data.addProperty("secretCode", appKeys.get(appId));
            answer = ok(data);
        } else if (account == null) {
            answer = result(401, "登录过期，请重新登录", null);
        } else if (path.endsWith("/user-info")) {
            JsonObject data = new JsonObject();
            data.add("userInfo", userInfo(account));
            data.add("jwtToken", jwtToken(auth.replace("Bearer ", "")));
            answer = ok(data);
        } else if (path.endsWith("/logout")) {
            tokens.remove(auth.replace("Bearer ", ""));
            answer = ok(null);
        } else if (path.endsWith("/vip-info")) {
            answer = ok(vipInfo(account));
        } else if (path.endsWith("/evaluation")) {
            account.evaluations++;
            answer = ok(null);
        } else if (path.endsWith("/evaluation-count")) {
            JsonObject data = new JsonObject();
            data.addProperty("evaluationCount", account.evaluations);
            data.addProperty("popCount", ++account.evaluationAsks);
            answer = ok(data);
        } else if (path.endsWith("/v1/create")) {
            answer = createOrder(account, json(body));
        } else if (path.endsWith("/v1/status")) {
            Order order = orders.get(json(body).get("orderId").getAsString());
            if (order == null || order.account != account) {
                answer = result(1003, "订单不存在", null);
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("orderId", json(body).get("orderId").getAsString());
                data.addProperty("status", order.status);
                answer = ok(data);
            }
        } else {
            answer = result(404, "no such endpoint: " + path, null);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject deviceId() {
        String uuid = UUID.randomUUID().toString();
        Account account = new Account(nextId++, uuid, "");
        JsonObject data = new JsonObject();
        data.addProperty("uuid", uuid);
        data.add("jwtToken", jwtToken(issueToken(account)));
        return data;
    }

    private JsonObject sendSms(JsonObject body) {
        String mobile = body.has("mobile") ? body.get("mobile").getAsString() : "";
        if (!mobile.matches("\\d{11}")) return result(1001, "手机号码错误", null);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": code " + code);
        return ok(null);
    }

    private JsonObject login(JsonObject body, String uuid) {
        String mobile = body.get("mobile").getAsString();
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(body.get("smsCode").getAsString())) return result(1002, "验证码错误", null);
        smsCodes.remove(mobile);
        Account account = users.get(mobile);
        if (account == null) {
            account = new Account(nextId++, uuid, mobile);
            users.put(mobile, account);
        }
        JsonObject data = new JsonObject();
        data.add("userInfo", userInfo(account));
        data.add("jwtToken", jwtToken(issueToken(account)));
        return ok(data);
    }

    private JsonObject createOrder(Account account, JsonObject body) {
        JsonObject plan = null;
        for (JsonElement e : vipConfig().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == body.get("vipId").getAsInt()) plan = e.getAsJsonObject();
        }
        if (plan == null) return result(1004, "套餐不存在", null);
        String orderId = "SO" + System.currentTimeMillis() + orders.size();
        orders.put(orderId, new Order(account, plan));
        JsonObject data = new JsonObject();
        data.addProperty("paySignType", plan.get("paySignType").getAsInt());
        data.addProperty("orderId", orderId);
        data.addProperty("form", "out_trade_no=" + orderId + "&total_amount=" + plan.get("totalPrice").getAsString()
                + "&subject=" + plan.get("title").getAsString());
        return ok(data);
    }

    private JsonObject vipConfig() {
        JsonArray list = new JsonArray();
        for (Object[] p : PLANS) {
            JsonObject plan = new JsonObject();
            plan.addProperty("id", (Integer) p[0]);
            plan.addProperty("paySignType", (Integer) p[1]);
            plan.addProperty("purchaseType", (Integer) p[2]);
            plan.addProperty("title", (String) p[3]);
            plan.addProperty("totalPrice", (String) p[4]);
            plan.addProperty("deletePrice", (String) p[5]);
            plan.addProperty("monthPrice", (String) p[6]);
            plan.addProperty("desc", (String) p[7]);
            plan.addProperty("days", (Integer) p[8]);
            list.add(plan);
        }
        JsonObject data = new JsonObject();
        data.add("scrollBanner", new JsonArray());
        data.add("privilegeBanner", new JsonArray());
        data.add("list", list);
        data.addProperty("rechargeReminder", "会员到期前24小时自动续费，可随时取消");
        return data;
    }

    private JsonObject vipInfo(Account account) {
        JsonObject data = new JsonObject();
        long days = account.vipUntil == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), account.vipUntil));
        data.addProperty("count", 0);
        data.addProperty("time", account.vipStart == null ? null : account.vipStart.toString());
        data.addProperty("effectiveDays", days);
        data.addProperty("paid", account.vipStart == null ? 0 : 1);
        data.addProperty("stopTime", account.vipUntil == null ? null : account.vipUntil.toString());
        return data;
    }

    private JsonObject enhance(HttpExchange exchange, byte[] body) throws IOException {
        String appId = exchange.getRequestHeaders().getFirst("x-ti-app-id");
        String secret = exchange.getRequestHeaders().getFirst("x-ti-secret-code");
        JsonObject answer = new JsonObject();
        JsonObject result = new JsonObject();
        JsonArray images = new JsonArray();
        result.add("imageList", images);
        if (appId == null || secret == null || !secret.equals(appKeys.get(appId))) {
            answer.addProperty("code", 40003);
            answer.addProperty("message", "app id or secret code invalid");
            answer.add("result", result);
            return answer;
        }
        BufferedImage in = ImageIO.read(new ByteArrayInputStream(body));
        if (in == null) {
            answer.addProperty("code", 40301);
            answer.addProperty("message", "image format not supported");
            return answer;
        }
        String mode = queryParam(exchange, "enhance_mode");
        BufferedImage out = stretch(in, "3".equals(mode) || "4".equals(mode), "3".equals(mode));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        JsonObject image = new JsonObject();
        image.addProperty("image", Base64.getEncoder().encodeToString(png.toByteArray()));
        int w = in.getWidth() - 1, h = in.getHeight() - 1;
        image.add("position", gson.toJsonTree(new int[]{0, 0, w, 0, w, h, 0, h}));
        images.add(image);
        answer.addProperty("code", 200);
        answer.addProperty("message", "success");
        answer.add("result", result);
        return answer;
    }

    // Contrast stretch: the darkest input level becomes 0 and the brightest 255, optionally grey or black and white.
    private static BufferedImage stretch(BufferedImage in, boolean grey, boolean blackWhite) {
        int w = in.getWidth(), h = in.getHeight();
        int min = 255, max = 0;
        int[] levels = new int[w * h * 3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = in.getRGB(x, y), i = (y * w + x) * 3;
                levels[i] = rgb >> 16 & 0xff;
                levels[i + 1] = rgb >> 8 & 0xff;
                levels[i + 2] = rgb & 0xff;
                if (grey) {
                    int l = (levels[i] * 299 + levels[i + 1] * 587 + levels[i + 2] * 114) / 1000;
                    levels[i] = levels[i + 1] = levels[i + 2] = l;
                }
                for (int c = 0; c < 3; c++) {
                    min = Math.min(min, levels[i + c]);
                    max = Math.max(max, levels[i + c]);
                }
            }
        }
        int range = Math.max(1, max - min);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = (y * w + x) * 3, rgb = 0;
                for (int c = 0; c < 3; c++) {
                    int v = (levels[i + c] - min) * 255 / range;
                    if (blackWhite) v = v < 128 ? 0 : 255;
                    rgb = rgb << 8 | v;
                }
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    private static String queryParam(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    private String issueToken(Account account) {
        String token = token();
        tokens.put(token, account);
        return token;
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static JsonObject jwtToken(String token) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject jwt = new JsonObject();
        jwt.addProperty("accessToken", token);
        jwt.addProperty("accessExpire", now + 7 * 24 * 3600);
        jwt.addProperty("refreshAfter", now + 24 * 3600);
        return jwt;
    }

    private static JsonObject userInfo(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("mobile", account.mobile);
        user.addProperty("nickName", account.mobile.isEmpty() ? "" : "用户" + account.mobile.substring(7));
        user.addProperty("uuid", account.uuid);
        return user;
    }

    private static JsonObject json(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject ok(JsonObject data) {
        return result(0, "success", data);
    }

    private static JsonObject result(int code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }
}
