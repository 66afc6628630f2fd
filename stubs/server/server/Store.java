// Stand-in for the app's server (NOT the real server), for the tests and the start command:
// its in-memory state (users, SMS codes, collects, coupon records, history, sign-ins, coins,
// reports) and the seed data read from seed.json on the class path at start, with relative
// times turned into dates at load time. The JSON views of goods and users live here too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StandInServer.m;

/**
 * Holds all mutable server state in one object, filled once from seed.json. The constructor reads
 * categories, goods, brands, sales, hot words, broadcast and users, in that order, because brands,
 * sales and users' orders and coupons look goods up by id or itemId. Goods and brand end times are
 * the load time plus endHours. Handlers read and change these unsynchronized collections while
 * StandInServer or Oss holds the Store's monitor. The view methods (single, common, userView,
 * fetched) turn goods and users into the maps the JSON replies carry. parseTime turns the client's
 * time strings into epoch milliseconds, or 0 when a string cannot be parsed.
 */
final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;

    final SecureRandom rnd = new SecureRandom();
    final JsonObject seed;
    final List<Goods> goods = new ArrayList<>();
    final Map<String, Goods> goodsByItemId = new HashMap<>();
    final Map<Integer, Goods> goodsById = new HashMap<>();
    final Map<String, String> catNames = new LinkedHashMap<>();
    final Map<String, List<String>> catKeywords = new LinkedHashMap<>();
    final List<Brand> brands = new ArrayList<>();
    final List<Sale> sales = new ArrayList<>();
    /** Sale sessions (saleSessionHours long) follow one another from the whole hour before loading. */
    private long saleAnchor;
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>(), usersByToken = new HashMap<>(), usersByOpenid = new HashMap<>();
    /** phone|type -> {code, expiry ms} */
    final Map<String, String[]> sms = new HashMap<>();
    /** OSS stand-in (Oss): STS token -> {accessKeyId, secret, expiry ms, userId}; "bucket/key" -> bytes. */
    final Map<String, String[]> stsTokens = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    /** Broadcast feed of coin events (sign-in, lottery), newest first. */
    final LinkedList<Map<String, Object>> events = new LinkedList<>();
    /** Recent coupon takes, newest first, for the "who just bought" marquee. */
    final LinkedList<Map<String, Object>> takes = new LinkedList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>(), corrections = new ArrayList<>(), offShelf = new ArrayList<>();
    /** Sale reminders asked while logged out: one anonymous key for every such device. */
    final Set<Integer> anonReminds = new HashSet<>();
    private int nextUserId = 10001;

    static final class Goods {
        // couponType 1: a goods in a live brand (the app opens its brand goods page), 0 the rest.
        int id, coupon, sale, click, platformType, couponType;
        String itemId, cat, name, shop, place;
        BigDecimal price;
        long end;
        boolean postFree;
    }

    static final class Brand {
        String brandId, title, categoryId, categoryName;
        int brandType;
        long end;
        List<Goods> goods = new ArrayList<>();
        JsonArray coupons;
    }

    static final class Sale {
        int id, session, total, sold;
        Goods goods;
    }

    static final class User {
        String userId, token = "", phone = "", password = "", nickName = "", avatar = "", openid = "", occupation = "";
        int gender, ageGroups, coin, freezeCoin, score, lotteryCount, streak, notice;
        long birthDay, createdAt = System.currentTimeMillis();
        LocalDate lastSign;
        final Set<String> styles = new LinkedHashSet<>();
        final Set<Integer> reminds = new HashSet<>();
        final List<Map<String, Object>> collects = new ArrayList<>(), coupons = new ArrayList<>(), history = new ArrayList<>(),
                coinLog = new ArrayList<>(), scoreLog = new ArrayList<>(), lotteryLog = new ArrayList<>(), orders = new ArrayList<>();
    }

    Store() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("server/seed.json not on the class path");
        try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(rd).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        saleAnchor = now - now % HOUR;
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            catNames.put(s(c, "categoryId"), s(c, "categoryName"));
            List<String> kws = new ArrayList<>();
            c.getAsJsonArray("keywords").forEach(k -> kws.add(k.getAsString()));
            catKeywords.put(s(c, "categoryId"), kws);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = new Goods();
            g.id = o.get("id").getAsInt();
            g.itemId = s(o, "itemId");
            g.cat = s(o, "cat");
            g.name = s(o, "name");
            g.price = new BigDecimal(s(o, "price"));
            g.coupon = o.get("coupon").getAsInt();
            g.end = now + (long) (o.get("endHours").getAsDouble() * HOUR);
            g.sale = o.get("sale").getAsInt();
            g.click = o.get("click").getAsInt();
            g.platformType = o.get("tmall").getAsInt();
            g.shop = s(o, "shop");
            g.place = s(o, "place");
            g.postFree = o.get("postFree").getAsBoolean();
            goods.add(g);
            goodsByItemId.put(g.itemId, g);
            goodsById.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject o = e.getAsJsonObject();
            Brand b = new Brand();
            b.brandId = s(o, "brandId");
            b.title = s(o, "brandTitle");
            b.brandType = o.get("brandType").getAsInt();
            b.categoryId = s(o, "categoryId");
            b.categoryName = s(o, "categoryName");
            b.end = now + (long) (o.get("endHours").getAsDouble() * HOUR);
            o.getAsJsonArray("goods").forEach(id -> { Goods g = goodsById.get(id.getAsInt()); if (b.end > now) g.couponType = 1; b.goods.add(g); });
            b.coupons = o.getAsJsonArray("coupons");
            brands.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("sales")) {
            JsonObject o = e.getAsJsonObject();
            Sale sa = new Sale();
            sa.id = o.get("id").getAsInt();
            sa.goods = goodsById.get(o.get("goodsId").getAsInt());
            sa.session = o.get("session").getAsInt();
            sa.total = o.get("total").getAsInt();
            sa.sold = o.get("sold").getAsInt();
            sales.add(sa);
        }
        seed.getAsJsonObject("hotWords").entrySet().forEach(en -> searchCounts.put(en.getKey(), en.getValue().getAsInt()));
        for (JsonElement e : seed.getAsJsonArray("broadcast")) {
            JsonObject o = e.getAsJsonObject();
            events.add(m("info", s(o, "info"), "coinStr", s(o, "coinStr")));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "userId"));
            u.phone = s(o, "phoneNumber");
            u.password = s(o, "password");
            u.nickName = s(o, "nickName");
            u.gender = o.get("gender").getAsInt();
            u.coin = o.get("coin").getAsInt();
            if (!u.phone.isEmpty()) usersByPhone.put(u.phone, u);
            if (u.coin > 0) u.coinLog.add(m("topTitle", "新人奖励", "subTitle", "注册赠送", "coin", u.coin, "date", date(now - 30 * DAY, "yyyy-MM-dd HH:mm")));
            for (JsonElement oe : o.getAsJsonArray("orders")) {
                JsonObject od = oe.getAsJsonObject();
                Goods g = goodsByItemId.get(s(od, "itemId"));
                u.orders.add(m("itemId", g.itemId, "itemName", g.name, "itemMainImg", img(g), "orderNum", s(od, "orderNum"),
                        "orderState", s(od, "orderState"), "orderStateString", s(od, "orderStateString"),
                        "orderTime", date(now - od.get("daysAgo").getAsLong() * DAY, "yyyy-MM-dd HH:mm:ss"),
                        "paymentAmount", s(od, "paymentAmount"), "currencyCount", s(od, "currencyCount")));
            }
            for (JsonElement ce : o.getAsJsonArray("coupons")) {   // fetched coupons (type 1), ending with their goods
                JsonObject c = ce.getAsJsonObject();
                Goods g = goodsByItemId.get(s(c, "itemId"));
                u.coupons.add(fetched(g, 1, now - c.get("daysAgo").getAsLong() * DAY));
            }
        }
    }

    /** A my-coupons row of the goods' coupon, taken at created; it ends with the goods' coupon. */
    static Map<String, Object> fetched(Goods g, int type, long created) {
        return m("type", type, "relatedId", g.itemId, "relatedContent", couponUrl(g), "title", g.name, "logo", img(g),
                "price", g.price.toPlainString(), "des", String.valueOf(g.coupon), "platformType", g.platformType,
                "postFree", g.postFree, "rewardCoinText", rewardText(g), "taokeUrl", itemUrl(g), "expire", g.end,
                "createTime", created);
    }

    // ---- users -------------------------------------------------------------------------------

    User newUser(String id) {
        User u = new User();
        if (id == null || id.isEmpty()) id = String.valueOf(nextUserId);
        nextUserId = Math.max(nextUserId, Integer.parseInt(id) + 1);
        u.userId = id;
        usersById.put(id, u);
        return u;
    }

    /** Issues the user's token at the first login; later logins (other devices, tests) share it. */
    void login(User u) {
        if (!u.token.isEmpty()) return;
        u.token = hex(16);
        usersByToken.put(u.token, u);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** RegisterModel.Data: the user object the app saves as its login. */
    Map<String, Object> userView(User u) {
        return m("userId", u.userId, "token", u.token, "nickName", u.nickName, "headImg", u.avatar, "avatar", u.avatar,
                "phoneNumber", u.phone, "gender", u.gender, "birthDay", u.birthDay > 0 ? u.birthDay : null,
                "exclusive", genderText(u.gender), "pic", u.avatar, "orderUrl", "http://app.shop.example/h5/order.html?userId=" + u.userId,
                "score", String.valueOf(u.score), "actionStatus", String.valueOf(u.lastSign != null && u.lastSign.equals(today()) ? 1 : 0));
    }

    String genderText(int gender) {
        JsonElement t = seed.getAsJsonObject("genderText").get(String.valueOf(gender));
        return t == null ? "" : t.getAsString();
    }

    static String mask(User u) {
        String p = u.phone;
        return p.length() >= 11 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : (u.nickName.isEmpty() ? "券友" + u.userId : u.nickName);
    }

    /** Adds coins and a coin-log row. */
    void addCoin(User u, int coin, String title, String sub) {
        u.coin += coin;
        u.coinLog.add(0, m("topTitle", title, "subTitle", sub, "coin", coin, "date", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
    }

    /** Adds score and a score-log row; createTime is epoch ms as a string (the app formats it). */
    void addScore(User u, int score, String comment) {
        u.score += score;
        u.scoreLog.add(0, m("comment", comment, "createTime", String.valueOf(System.currentTimeMillis()), "deposit", score));
    }

    void event(User u, String what, String coinStr) {
        events.addFirst(m("info", mask(u) + " " + what, "coinStr", coinStr));
        while (events.size() > 30) events.removeLast();
    }

    // ---- goods -------------------------------------------------------------------------------

    static String img(Goods g) { return String.format("http://cdn.example/goods/g%03d.png", g.id); }
    static String couponUrl(Goods g) { return "http://app.coupon.example/c/" + g.itemId; }
    static String itemUrl(Goods g) { return "http://app.shop.example/item/" + g.itemId + ".html"; }
    static String couponPrice(Goods g) { return g.price.subtract(BigDecimal.valueOf(g.coupon)).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    static String rewardText(Goods g) { return "返" + Math.max(1, g.coupon / 10) + "券币"; }
    static String shopId(Goods g) { return String.valueOf(Math.floorMod(g.shop.hashCode(), 100000)); }
    static boolean valid(Goods g) { return g.end > System.currentTimeMillis(); }

    /** SingleGoodsModel. */
    Map<String, Object> single(Goods g, int count) {
        return m("id", g.id, "productId", g.itemId, "itemName", g.name, "itemMainImg", img(g), "itemPrice", g.price.toPlainString(),
                "couponPrice", couponPrice(g), "couponValueNum", String.valueOf(g.coupon), "couponValue", String.valueOf(g.coupon),
                "couponValueShow", g.coupon + "元券", "itemCouponUrl", couponUrl(g), "taobaokeUrl", itemUrl(g),
                "couponEndTime", String.valueOf(g.end), "itemMonthSale", g.sale, "itemClick", g.click, "platformType", g.platformType,
                "shopName", g.shop, "place", g.place, "postFree", g.postFree, "count", count, "pidType", 1, "couponType", g.couponType,
                "matchStatus", 1, "goodsType", 1, "isZk", 0, "hotPic", String.format("http://cdn.example/goods/hot%03d.png", g.id),
                "shareUrl", "http://app.example/H5/loadPage?itemId=" + g.itemId, "rewardCoinText", rewardText(g),
                "incomeRatio", "5", "zeroBuy", false, "secondBuy", false,
                // Every goods row reads its related special; type 1 is a plain goods (no special).
                "relateSpecialInfo", m("type", 1, "specialFlag", 0, "onlineGoodNum", 0));
    }

    List<Map<String, Object>> singles(List<Goods> list, int count) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : list) out.add(single(g, count));
        return out;
    }

    /** CommonGoodsModel (brand rows). */
    Map<String, Object> common(Goods g) {
        return m("id", g.id, "productId", g.itemId, "pic", img(g), "title", g.name, "salePrice", g.price.toPlainString(),
                "couponPrice", couponPrice(g), "couponValue", String.valueOf(g.coupon), "couponValueShow", g.coupon + "元券",
                "couponType", g.couponType, "matchStatus", 1, "platformType", g.platformType);
    }

    Map<String, Object> share(String title, String pic, String url) {
        JsonObject sh = seed.getAsJsonObject("share");
        return m("shareTitle", title == null ? s(sh, "shareTitle") : title, "shareDes", s(sh, "shareDes"),
                "sharePic", pic == null ? s(sh, "sharePic") : pic, "shareUrl", url == null ? s(sh, "shareUrl") : url);
    }

    Goods goods(String itemId) {
        Goods g = goodsByItemId.get(itemId);
        if (g == null && itemId.matches("\\d{1,6}")) g = goodsById.get(Integer.parseInt(itemId));
        return g;
    }

    Goods needGoods(String itemId) {
        Goods g = goods(itemId);
        if (g == null) throw new StandInServer.Fail(500, "商品不存在或已下架");
        return g;
    }

    /** The start of the sale session running at now. */
    long saleStart(long now) {
        long len = seed.get("saleSessionHours").getAsLong() * HOUR;
        return saleAnchor + Math.floorDiv(now - saleAnchor, len) * len;
    }

    // ---- helpers -----------------------------------------------------------------------------

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    static LocalDate today() { return LocalDate.now(ZONE); }

    static String date(long ms, String pattern) { return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(ms).atZone(ZONE)); }

    /** Epoch ms from "1700000000000", seconds, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; 0 if none. */
    static long parseTime(String v) {
        if (v == null || v.isBlank() || "null".equals(v)) return 0;
        v = v.trim();
        try {
            if (v.matches("\\d+")) { long n = Long.parseLong(v); return n < 100_000_000_000L ? n * 1000 : n; }
            v = v.replace('/', '-').replace('.', '-');
            v = v.replaceAll("(?<!\\d)(\\d)(?!\\d)", "0$1");   // "1990-3-5 0:00" (SelfActivity's birthday) -> "1990-03-05 00:00"
            if (v.length() == 10) return LocalDate.parse(v).atStartOfDay(ZONE).toInstant().toEpochMilli();
            if (v.length() == 16) v += ":00";
            return LocalDateTime.parse(v.substring(0, 19).replace(' ', 'T')).atZone(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
