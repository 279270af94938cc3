// Stand-in for the app's server and for the person-segmentation service: one small JDK HttpServer on
// 127.0.0.1 that keeps users, codes, photos, orders and feedback in memory and does the real work.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.MemoryCacheImageOutputStream;

public class StubServer {

    /** 固定的测试账号及其验证码 */
    public static final String TEST_PHONE = "17123456789";
    public static final String TEST_CODE = "666666";

    /** 应用用户；字段名即 JSON 中 user 的字段名 */
    public static class User {
        public int id;
        public String userTelephone = "";
        public String userNumber;
        public int vip;
        public int vipUseNumber;
        public String invCode;//自己的邀请码
        public int invCodeNumber;//填写了自己邀请码的人数
        public String nickname;
        public transient String openid;
        public transient String filledInvCode;//已填写的他人邀请码
    }

    /** 上传的照片：查看副本和下载副本 */
    public static class Photo {
        public int id;
        public int userId;
        public byte[] view;
        public byte[] download;
    }

    /** 支付订单（计费替身：永远未支付） */
    public static class PayOrder {
        public String outTradeNo, channel, subject, body, totalAmount;
        public int userId;
        public boolean paid;
    }

    // ---- 状态（测试可读写） ----
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();//手机号 -> 当前验证码
    public final List<Photo> photos = new ArrayList<>();
    public final List<PayOrder> payOrders = new ArrayList<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    public final Set<String> tokens = new HashSet<>();//已发放的分割服务 access_token

    // ---- 配置（测试可改） ----
    /** 广告开关，名称同 AdvertisingBean 的字段，默认全 0 */
    public final Map<String, Integer> adSwitches = new LinkedHashMap<>();
    /** 会员套餐：setmealName, setmealDescribe, sjPrice, ckPrice */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    public int latestEditionNumber = 1;
    public String editionName = "1.0";
    public String editionContent = "1.修复已知问题\n2.优化使用体验";
    public String apkAddress;//更新包地址，null 时为本服务的 apk/id_photo.apk
    public int invitesNeeded = 3;//邀请满几人
    public int vipUsesGranted = 1;//奖励几次生成

    private static final int SEG_TOLERANCE = 40;//与角落颜色每个通道相差不超过此值的像素变透明
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextPhotoId = 1;

    private StubServer(int port) throws IOException {
        for (String k : new String[]{"editiongg", "editionff", "informationFlow", "banner", "openScreen", "plugInScreen",
                "motivationalvideo", "fullScreenVideo", "drawInformationFlow", "newPlugInAds"}) {
            adSwitches.put(k, 0);
        }
        packages.add(pack("月度会员", "30天内无限次生成证件照", 19.9, 39.9));
        packages.add(pack("年度会员", "一年内无限次生成证件照", 68.0, 128.0));
        packages.add(pack("永久会员", "永久无限次生成证件照", 98.0, 198.0));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.userTelephone)) return u;
        return null;
    }

    public synchronized List<Photo> photosOf(int userId) {
        List<Photo> list = new ArrayList<>();
        for (Photo p : photos) if (p.userId == userId) list.add(p);
        return list;
    }

    private static Map<String, Object> pack(String name, String describe, double sjPrice, double ckPrice) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("setmealName", name);
        m.put("setmealDescribe", describe);
        m.put("sjPrice", sjPrice);
        m.put("ckPrice", ckPrice);
        return m;
    }

    // ---------------------------------------------------------------- 分发

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("img/") || path.startsWith("apk/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> files = new HashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            Object answer;
            switch (path) {
                case "fuzhu_web/appRwmaUser/sampleTest.action": answer = getCode(p); break;
                case "fuzhu_web/appUser/appUserLogin.action": answer = login(p); break;
                case "fuzhu_web/appUser/insertWXUser.action": answer = wxLogin(p); break;
                case "fuzhu_web/appUser/getAppUserId.action": answer = getUser(p); break;
                case "fuzhu_web/appUser/selectUserVip.action": answer = userVip(p); break;
                case "fuzhu_web/appUser/upVipUseNumber.action": answer = upVipUseNumber(p); break;
                case "fuzhu_web/appUser/appDelUserId.action": answer = logOut(p); break;
                case "fuzhu_web/appUser/upUserCodeNumber.action": answer = fillInvCode(p); break;
                case "fuzhu_web/app/getAppInvCode.action": answer = invConfig(); break;
                case "fuzhu_web/setmeal/getAppSetmeal.action": answer = map("code", 1, "data", packages); break;
                case "fuzhu_web/wxPayXX/toWXWrapPayXX.action": answer = wxPay(p); break;
                case "fuzhu_web/aliPay/toPay.action": answer = aliPay(p); break;
                case "fuzhu_web/zjzaContent/uploadZjzaImg.action": answer = upload(ex, p, files); break;
                case "fuzhu_web/zjzaContent/getZjzaContentApi.action": answer = orderList(p); break;
                case "fuzhu_web/zjzaContent/deleteZjzaContent.action": answer = deleteImg(p); break;
                case "fuzhu_web/feedback/insertfeedback.action": answer = feedback(p); break;
                case "fuzhu_web/edition/getApk.action": answer = checkUpdates(p); break;
                case "fuzhu_web/edition/getGG.action": answer = whetherOpen(); break;
                case "oauth/2.0/token": answer = token(ex, p); break;
                case "rest/2.0/image-classify/v1/body_seg": answer = bodySeg(p); break;
                default:
                    send(ex, 404, "application/json", gson.toJson(map("code", 0, "result", "not found")).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            if (answer != null) send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", gson.toJson(map("code", 0, "result", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- 用户

    private Object getCode(Map<String, String> p) {
        String phone = p.getOrDefault("phoneNumber", "");
        if (!phone.matches("1\\d{10}")) return map("code", 0, "result", "手机号格式错误");
        String code = TEST_PHONE.equals(phone) ? TEST_CODE : String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        return map("code", 1, "templateParam", Integer.parseInt(code));
    }

    /** 手机号登录，新号码即注册；验证码由 App 自己核对 */
    private Object login(Map<String, String> p) {
        String phone = p.getOrDefault("userTelephone", "");
        if (!phone.matches("1\\d{10}")) return map("code", 0, "result", "手机号格式错误");
        User u = userByPhone(phone);
        if (u == null) {
            u = newUser();
            u.userTelephone = phone;
        }
        return map("code", 1, "result", "登录成功", "user", u);
    }

    private Object wxLogin(Map<String, String> p) {
        String openid = p.getOrDefault("openid", "");
        if (openid.isEmpty()) return map("code", 0, "result", "授权失败");
        User u = null;
        for (User x : users.values()) if (openid.equals(x.openid)) u = x;
        if (u == null) {
            u = newUser();
            u.openid = openid;
        }
        u.nickname = p.get("nickname");
        return map("code", 1, "result", "登录成功", "user", u);
    }

    public synchronized User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.userNumber = String.valueOf(100000 + u.id);
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            u.invCode = sb.toString();
        } while (userByInvCode(u.invCode) != null);
        users.put(u.id, u);
        return u;
    }

    private User userByInvCode(String code) {
        for (User u : users.values()) if (u.invCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    private User user(Map<String, String> p, String key) {
        try {
            return users.get(Integer.parseInt(p.getOrDefault(key, "0")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object getUser(Map<String, String> p) {
        User u = user(p, "id");
        return u == null ? map("code", 0, "result", "用户不存在") : map("code", 1, "result", "查询成功", "user", u);
    }

    private Object userVip(Map<String, String> p) {
        User u = user(p, "id");
        return u != null && u.vip == 1 ? map("code", 1, "result", "会员可用") : map("code", 0, "result", "不是会员");
    }

    /** vipUseNumber 是增量；结果小于 0 则拒绝 */
    private Object upVipUseNumber(Map<String, String> p) {
        User u = user(p, "id");
        if (u == null) return map("code", 0, "result", "用户不存在");
        int n = u.vipUseNumber + Integer.parseInt(p.getOrDefault("vipUseNumber", "0"));
        if (n < 0) return map("code", 0, "result", "使用次数不足");
        u.vipUseNumber = n;
        return map("code", 1, "result", "更新成功", "vipUseNumber", n);
    }

    private Object logOut(Map<String, String> p) {
        User u = user(p, "userid");
        if (u == null) return map("code", 0, "result", "用户不存在");
        users.remove(u.id);
        photos.removeIf(ph -> ph.userId == u.id);
        return map("code", 1, "result", "注销成功");
    }

    // ---------------------------------------------------------------- 邀请

    private Object invConfig() {
        return map("code", 1, "datas", map("invCodeNumber", invitesNeeded, "vipNumber", vipUsesGranted, "apkurl", baseUrl() + "apk/id_photo.apk"));
    }

    /** 0 邀请码不存在，1 填写成功，2 自己的邀请码，3 已填写过 */
    private Object fillInvCode(Map<String, String> p) {
        User u = user(p, "id");
        User inviter = userByInvCode(p.getOrDefault("myInvCode", ""));
        if (u == null || inviter == null) return map("code", 0, "result", "邀请码不存在");
        if (inviter == u) return map("code", 2, "result", "不能填写自己的邀请码");
        if (u.filledInvCode != null) return map("code", 3, "result", "你已填写过邀请码");
        u.filledInvCode = inviter.invCode;
        inviter.invCodeNumber++;
        if (invitesNeeded > 0 && inviter.invCodeNumber % invitesNeeded == 0) inviter.vipUseNumber += vipUsesGranted;
        return map("code", 1, "result", "填写成功");
    }

    // ---------------------------------------------------------------- 支付（计费替身：只下单，永不支付）

    private PayOrder newOrder(Map<String, String> p, String channel) {
        PayOrder o = new PayOrder();
        o.outTradeNo = System.currentTimeMillis() + "" + (1000 + random.nextInt(9000));
        o.channel = channel;
        o.subject = p.get("subject");
        o.body = p.get("body");
        o.totalAmount = p.get("total_amount");
        User u = user(p, "userid");
        o.userId = u == null ? 0 : u.id;
        payOrders.add(o);
        return o;
    }

    private Object wxPay(Map<String, String> p) throws Exception {
        PayOrder o = newOrder(p, "wx");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appId", "wx_stub_app");
        m.put("nonceStr", Long.toHexString(random.nextLong()));
        m.put("packageValue", "Sign=WXPay");
        m.put("partnerId", "1000000001");
        m.put("prepayId", "wx" + o.outTradeNo);
        m.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : m.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02X", b));
        m.put("sign", sign.toString());
        m.put("code", 1);
        return m;
    }

    private Object aliPay(Map<String, String> p) {
        PayOrder o = newOrder(p, "ali");
        String biz = gson.toJson(map("out_trade_no", o.outTradeNo, "total_amount", o.totalAmount, "subject", o.subject, "body", o.body));
        return map("code", 1, "body", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + enc(biz));
    }

    // ---------------------------------------------------------------- 照片

    private Object upload(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        User u = user(p, "userid");
        byte[] data = files.get("upload_file");
        String error = u == null ? "用户不存在" : data == null || ImageIO.read(new ByteArrayInputStream(data)) == null ? "未收到图片" : null;
        if (error != null) {
            send(ex, 400, "application/json;charset=utf-8", gson.toJson(map("code", 0, "result", error)).getBytes(StandardCharsets.UTF_8));
            return null;
        }
        Photo ph = new Photo();
        ph.id = nextPhotoId++;
        ph.userId = u.id;
        ph.view = data;
        int maxsize = Integer.parseInt(p.getOrDefault("maxsize", "0"));
        ph.download = maxsize > 0 && data.length > maxsize * 1024 ? fit(data, maxsize * 1024) : data;
        photos.add(ph);
        return map("code", 1, "result", "上传成功", "datas", photoJson(ph));
    }

    /** JPEG 重新编码，先降质量，再缩小尺寸，直到不超过 limit 字节 */
    private static byte[] fit(byte[] data, int limit) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
        int w = src.getWidth(), h = src.getHeight();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
        while (true) {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            for (float q = 0.9f; q > 0.05f; q -= 0.2f) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageWriteParam param = writer.getDefaultWriteParam();
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                param.setCompressionQuality(q);
                MemoryCacheImageOutputStream ios = new MemoryCacheImageOutputStream(out);
                writer.setOutput(ios);
                writer.write(null, new IIOImage(img, null, null), param);
                ios.close();
                if (out.size() <= limit || (w == 1 && h == 1)) return out.toByteArray();
            }
            w = Math.max(1, w * 3 / 4);
            h = Math.max(1, h * 3 / 4);
        }
    }

    private Map<String, Object> photoJson(Photo ph) {
        return map("id", ph.id, "imgAddress", baseUrl() + "img/view/" + ph.id, "imgdowAddress", baseUrl() + "img/down/" + ph.id);
    }

    private Object orderList(Map<String, String> p) {
        User u = user(p, "userid");
        List<Object> datas = new ArrayList<>();
        if (u != null) for (Photo ph : photosOf(u.id)) datas.add(0, photoJson(ph));//新的在前
        return map("code", 1, "datas", datas);
    }

    private Object deleteImg(Map<String, String> p) {
        String id = p.getOrDefault("id", "");
        return photos.removeIf(ph -> String.valueOf(ph.id).equals(id)) ? map("code", 1, "result", "删除成功") : map("code", 0, "result", "图片不存在");
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("apk/")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("edition.txt"));
                zip.write((latestEditionNumber + " " + editionName).getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
            return;
        }
        for (Photo ph : photos) {
            if (path.equals("img/view/" + ph.id) || path.equals("img/down/" + ph.id)) {
                byte[] b = path.startsWith("img/view/") ? ph.view : ph.download;
                send(ex, 200, b.length > 1 && b[0] == (byte) 0x89 ? "image/png" : "image/jpeg", b);
                return;
            }
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 反馈、更新、广告

    private Object feedback(Map<String, String> p) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String k : new String[]{"userid", "telephone", "email", "description", "versionNumber"}) f.put(k, p.getOrDefault(k, ""));
        if (f.get("description").isEmpty()) return map("code", 0, "result", "请输入反馈内容");
        feedbacks.add(f);
        return map("code", 1, "result", "反馈成功");
    }

    private Object checkUpdates(Map<String, String> p) {
        int sent = Integer.parseInt(p.getOrDefault("editionNumber", "0"));
        if (sent >= latestEditionNumber) return map("code", "1", "result", "当前已是最新版本");
        return map("code", "2", "editionName", editionName, "editionContent", editionContent, "address", apkAddress != null ? apkAddress : baseUrl() + "apk/id_photo.apk");
    }

    private Object whetherOpen() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "成功");
        m.putAll(adSwitches);
        return m;
    }

    // ---------------------------------------------------------------- 人像分割服务

    private Object token(HttpExchange ex, Map<String, String> p) throws IOException {
        // Any non-empty client id and secret get a token here, and the reply carries only
        // access_token, unlike an OAuth 2.0 token reply, which the standard requires to include
        // token_type as well.
        if (!"client_credentials".equals(p.get("grant_type")) || p.getOrDefault("client_id", "").isEmpty()
                || p.getOrDefault("client_secret", "").isEmpty()) {
            send(ex, 401, "application/json", gson.toJson(map("error", "invalid_client", "error_description", "unknown client id")).getBytes(StandardCharsets.UTF_8));
            return null;
        }
        String t = "24." + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.add(t);
        return map("access_token", t);
    }

    /** image 为 base64（BodySeg 先自行 URL 编码过一次，含 % 时再解一次）；返回角落颜色附近变透明的 PNG */
    private Object bodySeg(Map<String, String> p) throws IOException {
        if (!tokens.contains(p.getOrDefault("access_token", ""))) {
            return map("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        String image = p.getOrDefault("image", "");
        if (image.contains("%")) image = URLDecoder.decode(image, "UTF-8");
        BufferedImage src = null;
        try {
            src = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        } catch (IllegalArgumentException ignored) {
        }
        if (src == null) return map("error_code", 216201, "error_msg", "image format error");
        // No person detection takes place here, unlike a real segmentation model: a pixel becomes
        // fully transparent when each of its blue, green and red channels is within SEG_TOLERANCE
        // of the top-left pixel, and every other pixel is kept opaque. For example, with a white
        // corner (255,255,255), a pixel (220,230,240) drops out because each difference is at most
        // 35, while (200,255,255) stays because 55 exceeds 40. The reply holds only foreground.
        int w = src.getWidth(), h = src.getHeight(), corner = src.getRGB(0, 0);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(x, y);
                boolean near = true;
                for (int s = 0; s <= 16; s += 8) near &= Math.abs(((c >> s) & 0xff) - ((corner >> s) & 0xff)) <= SEG_TOLERANCE;
                out.setRGB(x, y, near ? 0 : c | 0xff000000);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        return map("foreground", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    // ---------------------------------------------------------------- HTTP 工具

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data：文件部分放进 files，其余字段放进 fields */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);//逐字节对应，便于切分
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(name.group(1), bytes);
            else fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
