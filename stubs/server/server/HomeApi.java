// Stand-in for the app's server (NOT the real server), for the tests and the start command:
// the endpoints of the app's HomeLogic (home feed, categories, search, sales, banners,
// broadcast, splash loading, duiba), computed from the request and the state in Store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.Store.Goods;
import server.Store.Sale;
import server.Store.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.Api.page;
import static server.StandInServer.*;
import static server.Store.HOUR;

/*
 * HomeLogic's URLs and parameter names (HomeLogic is missing from the tree; its writer uses these).
 * Every call goes through DM.process; POST (the default) or GET both work, parameters go in the
 * InputData. The user always comes from DM's common headers (token, else userId).
 *
 *   method (caller's args)                         URL                                              params
 *   reqLoading(l, ctx)                             http://app.coupon.example/home/open/loading     -
 *   reqDuiBaLoginUrl(redirect, l)                  http://app.shop.example/duiba/signUrl            redirect (may be "")
 *   reqHomeInit(l, ctx)                            http://backend.example/home/reqHomeInit          -
 *   requestAllCat(l)                               http://backend.example/home/requestAllCat        -
 *   reqHomeTopData(l, ctx)                         http://backend.example/home/reqHomeTopData       -
 *   reqHomeBomData(categoryId, page, catType, ..)  http://backend.example/home/reqHomeBomData       categoryId, pageNo, pageSize (optional, 20), catType
 *   reqHomeDialog(l, ctx)                          http://backend.example/home/reqHomeDialog        -
 *   requestHomeSign(l)                             http://backend.example/home/requestHomeSign      -
 *   requestHomeCoupon(l)                           http://backend.example/home/requestHomeCoupon    -
 *   requestHomeBroad(l)                            http://backend.example/home/requestHomeBroad     -
 *   requestBanner(type, l)                         http://backend.example/home/requestBanner        type (1 mine, 2 search, 3 category)
 *   reqHotKey(l, ctx)                              http://backend.example/home/reqHotKey            -
 *   reqExtendKeys(key, l, ctx)                     http://backend.example/home/reqExtendKeys        keyword
 *   reqSearchKeyJump(key, l, ctx)                  http://backend.example/home/reqSearchKeyJump     keyword
 *   reqKeyGoods(key, page, catType, l, ctx)        http://backend.example/home/reqKeyGoods          keyword, pageNo, pageSize (optional, 20), catType
 *   reqSpecialByCategoryId(id, page, size, ..)     http://backend.example/home/reqSpecialByCategoryId  categoryId, pageNo, pageSize
 *   reqSpecialByItemId(itemId, page, size, ..)     http://backend.example/home/reqSpecialByItemId   itemId, pageNo, pageSize
 *   reqSpecialKeyWord(kw, itemId, page, size, type, ..) http://backend.example/home/reqSpecialKeyWord  keyword, itemId, pageNo, pageSize, catType
 *   reqLimitList(page, pageSize, fragType, l, ctx) http://backend.example/home/reqLimitList         pageNo, pageSize, type (-1 previous, 0 current, 1 next)
 *   reqLimitSaleNotice(goodsId, status, l, ctx)    http://backend.example/home/reqLimitSaleNotice   goodsId, status (1 remind, 0 cancel)
 *   reqRealSals(page, l, ctx)                      http://backend.example/home/reqRealSals          pageNo, pageSize (optional, 20)
 *   requestDayCollectPast(l)                       http://backend.example/home/requestDayCollectPast -
 *
 * catType (sort): 1 default, 2 sales, 3 popularity, 4 price after coupon high to low, 5 low to high.
 * Aliases also accepted: key for keyword, page for pageNo, type for catType in reqSpecialKeyWord.
 */
final class HomeApi {
    private HomeApi() { }

    static void register(Map<String, Handler> routes, Store s) {
        routes.put("/home/open/loading", r -> {           // at most one active splash entry
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement e : s.seed.getAsJsonArray("loading")) {
                JsonObject o = e.getAsJsonObject();
                long start = now + (long) (o.get("startHours").getAsDouble() * HOUR), end = now + (long) (o.get("endHours").getAsDouble() * HOUR);
                if (out.isEmpty() && start <= now && now < end)
                    out.add(m("showType", o.get("showType").getAsInt(), "pic1", Store.s(o, "pic1"), "pic2", Store.s(o, "pic2"), "startTime", start,
                            "endTime", end, "toUrl", Store.s(o, "toUrl"), "topos", o.get("topos").getAsInt(), "productId", Store.s(o, "productId"),
                            "content", Store.s(o, "content")));
            }
            return ok(out);
        });

        routes.put("/duiba/signUrl", r -> {
            User u = r.user();
            String redirect = r.p("redirect");
            return ok(m("url", "http://app.shop.example/duiba/mall?uid=" + (u == null ? "not_login" : u.userId) + "&credits=" + (u == null ? 0 : u.coin)
                    + "&timestamp=" + System.currentTimeMillis() + "&sign=" + s.hex(8)
                    + (redirect.isEmpty() ? "" : "&redirect=" + URLEncoder.encode(redirect, StandardCharsets.UTF_8))));
        });

        routes.put("/home/reqHomeInit", r -> {
            Map<String, Object> c = m();
            s.seed.getAsJsonObject("init").entrySet().forEach(en -> c.put(en.getKey(), en.getValue()));
            c.put("categoryList", categories(s, true));
            c.put("keywords", s.seed.getAsJsonArray("keywords"));
            c.put("share", s.share(null, null, null));
            return ok(c);
        });

        routes.put("/home/requestAllCat", r -> ok(m("list", categories(s, false))));

        routes.put("/home/reqHomeTopData", r -> {
            long now = System.currentTimeMillis(), len = s.seed.get("saleSessionHours").getAsLong() * HOUR;
            long start = s.saleStart(now), end = start + len;   // the current sale session
            List<Object> shops = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("brandShops")) {
                JsonObject o = e.getAsJsonObject();
                if (shops.size() < 4) shops.add(m("id", Store.s(o, "id"), "pic", "http://cdn.example/brand/shop" + Store.s(o, "id") + ".png",
                        "title", Store.s(o, "title"), "discount", Store.s(o, "discount"), "lookMore", false));
            }
            shops.add(m("id", "", "pic", "", "title", "更多品牌", "discount", "", "lookMore", true));
            List<Goods> byClick = sorted(Api.validGoods(s), 3), bySale = sorted(Api.validGoods(s), 2);
            List<Object> real = new ArrayList<>();
            // The home block shows three pages of three real-time goods (the last slot is "see more").
            for (Goods g : top(byClick, 9)) real.add(realGood(g));
            return ok(m("bannerList", s.seed.getAsJsonObject("banners").get("home"), "blockList", s.seed.get("blocks"),
                    "activityBanner", s.seed.get("activityBanner"),
                    "seckillBannerDto", m("id", 1, "pic", Store.s(s.seed, "seckillPic"), "nextTime", Store.date(end, "HH:mm"),
                            "startTime", start, "lastTime", (end - now) / 1000),
                    "brandShopList", shops, "realGoods", real,
                    "hot", m("goodsList", s.singles(top(bySale, 6), bySale.size())),
                    "broadCastBlock", s.seed.get("broadCastBlock")));
        });

        routes.put("/home/reqHomeBomData", r -> {
            String cat = r.p("categoryId");
            List<Goods> all = sorted(inCategory(s, cat), r.i("catType", 1));
            List<Goods> pg = page(all, r, 20);
            List<Object> subs = new ArrayList<>();
            List<String> kws = s.catKeywords.getOrDefault(cat, List.of());
            for (int i = 0; i < kws.size(); i++)
                subs.add(m("id", i + 1, "parentId", cat, "title", kws.get(i), "pageTitle", kws.get(i),
                        "image", "http://cdn.example/category/k" + cat + "_" + i + ".png", "type", 1, "tourl", kws.get(i)));
            return ok(m("bannerList", pg.isEmpty() ? List.of() : feedAds(s, cat),
                    "goodsList", s.singles(pg, all.size()), "pidType", 1, "secondCategoryList", subs));
        });

        routes.put("/home/reqHomeDialog", r -> ok(s.seed.get("dialog")));

        routes.put("/home/requestHomeSign", r -> {
            User u = r.need();
            if (!Api.signIn(s, u)) throw new Fail(500, "今天已经签到过了");
            return okMsg("签到成功", m("availableCoin", u.coin, "signCoin", Api.signCoin(s, u), "autoClose", true));
        });

        routes.put("/home/requestHomeCoupon", r -> {
            User u = r.user();
            return ok(String.valueOf(u == null ? 0 : u.coin));
        });

        routes.put("/home/requestHomeBroad", r -> ok(new ArrayList<>(s.events.subList(0, Math.min(10, s.events.size())))));

        routes.put("/home/requestBanner", r -> {
            JsonObject b = s.seed.getAsJsonObject("banners");
            return switch (r.i("type", 0)) {
                case 1 -> ok(m("list", b.get("mine"), "myBanner2", b.get("mine2")));
                case 2 -> ok(m("list", b.get("search")));
                case 3 -> ok(m("list", b.get("category")));
                default -> throw new Fail(500, "参数错误");
            };
        });

        routes.put("/home/reqHotKey", r -> {
            List<Map.Entry<String, Integer>> top = new ArrayList<>(s.searchCounts.entrySet());
            top.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < Math.min(8, top.size()); i++)
                sb.append(i == 0 ? "" : ",").append(top.get(i).getKey()).append(i < 2 ? "_hot" : "");
            return ok(sb.toString());
        });

        routes.put("/home/reqExtendKeys", r -> {       // Taobao-suggest shape: result [[word, count], ...]
            String kw = r.p("keyword", "key").toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            if (kw.isEmpty()) return okResult(out);
            Set<String> words = new LinkedHashSet<>();
            s.catKeywords.values().forEach(words::addAll);
            words.addAll(s.searchCounts.keySet());
            for (Goods g : s.goods) words.add(g.name);
            List<String> hits = new ArrayList<>();
            for (String w : words) if (w.toLowerCase(Locale.ROOT).startsWith(kw)) hits.add(w);
            for (String w : words) if (!hits.contains(w) && w.toLowerCase(Locale.ROOT).contains(kw)) hits.add(w);
            for (String w : hits.subList(0, Math.min(10, hits.size()))) out.add(List.of(w, String.valueOf(search(s, w).size())));
            return okResult(out);
        });

        routes.put("/home/reqSearchKeyJump", r ->
                ok(m("landingPage", "", "pageName", "", "searchKey", r.p("keyword", "key"), "mediaName", "")));

        routes.put("/home/reqKeyGoods", r -> {
            String kw = r.p("keyword", "key");
            if (kw.isEmpty()) throw new Fail(500, "请输入搜索关键词");
            List<Goods> hits = sorted(search(s, kw), r.i("catType", 1));
            if (r.pageNo() == 1) s.searchCounts.merge(kw, 1, Integer::sum);
            int size = r.pageSize(20);
            Goods exact = s.goodsByItemId.get(kw);
            List<Goods> rem = hits.isEmpty() && r.pageNo() == 1 ? top(sorted(Api.validGoods(s), 3), 4) : List.of();
            return ok(m("list", s.singles(page(hits, r, 20), hits.size()), "rem_list", s.singles(rem, rem.size()),
                    "accurate", exact == null ? null : s.single(exact, 1), "searchType", 1, "isChangeKeyword", 1,
                    "keywords", related(s, hits.isEmpty() ? null : hits.get(0), kw), "pageCount", (hits.size() + size - 1) / size));
        });

        routes.put("/home/reqSpecialByCategoryId", r -> {
            String cat = r.p("categoryId");
            if (!cat.isEmpty() && !s.catNames.containsKey(cat)) throw new Fail(500, "分类不存在");
            List<Goods> all = sorted(inCategory(s, cat), r.i("catType", 1));
            return ok(special(s, page(all, r, 20), List.of(), s.catKeywords.getOrDefault(cat, List.of()), 0));
        });

        routes.put("/home/reqSpecialByItemId", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            List<Goods> all = new ArrayList<>(List.of(g));
            all.addAll(Api.sameCategory(s, g));
            return ok(special(s, page(all, r, 20), List.of(), s.catKeywords.getOrDefault(g.cat, List.of()), 0));
        });

        routes.put("/home/reqSpecialKeyWord", r -> {
            String kw = r.p("keyword", "key");
            Goods item = s.goods(r.p("itemId"));
            List<Goods> hits = sorted(search(s, kw), r.i("catType", r.i("type", 1)));
            List<Goods> rem = hits.isEmpty() && r.pageNo() == 1 ? (item != null ? Api.sameCategory(s, item) : top(sorted(Api.validGoods(s), 3), 4)) : List.of();
            return ok(special(s, page(hits, r, 20), rem, related(s, item != null ? item : hits.isEmpty() ? null : hits.get(0), kw), 1));
        });

        routes.put("/home/reqLimitList", r -> {
            int type = r.i("type", 0);
            if (type < -1 || type > 1) throw new Fail(500, "参数错误");
            User u = r.user();
            long now = System.currentTimeMillis(), len = s.seed.get("saleSessionHours").getAsLong() * HOUR;
            long start = s.saleStart(now) + type * len;   // the start of the session asked for
            List<Object> list = new ArrayList<>();
            List<Sale> in = new ArrayList<>();
            for (Sale sa : s.sales) if (sa.session == type) in.add(sa);
            for (Sale sa : page(in, r, 20)) {
                Goods g = sa.goods;
                list.add(m("id", sa.id, "productId", g.itemId, "shopId", Store.shopId(g), "itemName", g.name,
                        "itemMainImg", Store.img(g), "itemPrice", g.price.toPlainString(), "couponPrice", Store.couponPrice(g),
                        "couponValueNum", String.valueOf(g.coupon), "percent", sa.sold * 100 / sa.total, "remain", sa.total - sa.sold,
                        "total", sa.total, "type", type, "remind", (u == null ? s.anonReminds : u.reminds).contains(sa.id)));
            }
            long last = type == 0 ? (start + len - now) / 1000 : type == 1 ? (start - now) / 1000 : 0;
            // The app titles its three session tabs from "previous,current,next" start times.
            long cur = start - type * len;
            return ok(m("title", Store.date(cur - len, "HH:mm") + "," + Store.date(cur, "HH:mm") + "," + Store.date(cur + len, "HH:mm"),
                    "lastTime", last, "currTime", now, "secKillGoodsList", list));
        });

        routes.put("/home/reqLimitSaleNotice", r -> {
            User u = r.user();
            Set<Integer> reminds = u == null ? s.anonReminds : u.reminds;   // logged out: the anonymous key
            int id = r.i("goodsId", -1);
            if (s.sales.stream().noneMatch(sa -> sa.id == id)) throw new Fail(500, "商品不存在");
            if (r.i("status", 1) == 1) { reminds.add(id); return okMsg("设置成功，开抢前会提醒您", null); }
            reminds.remove(id);
            return okMsg("已取消提醒", null);
        });

        routes.put("/home/reqRealSals", r -> {
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            for (Goods g : page(sorted(Api.validGoods(s), 3), r, 20)) list.add(realGood(g));
            return ok(m("lastTime", (HOUR - now % HOUR) / 1000, "list", list));
        });

        routes.put("/home/requestDayCollectPast", r -> {
            User u = r.user();
            long now = System.currentTimeMillis();
            List<Map<String, Object>> soon = new ArrayList<>();
            if (u != null) for (Map<String, Object> c : u.collects) {
                long end = (Long) c.get("end");
                if (end > now && end - now <= Store.DAY) soon.add(c);
            }
            int sum = 0;
            for (Map<String, Object> c : soon) try { sum += Integer.parseInt(String.valueOf(c.get("couponValueNum"))); } catch (NumberFormatException ignored) { }
            return okResult(m("count", soon.size(), "pic", soon.isEmpty() ? "" : soon.get(0).get("pic"),
                    "title", soon.isEmpty() ? "" : soon.get(0).get("title"), "couponValueNum", String.valueOf(sum)));
        });
    }

    /**
     * The ad rows of a category feed: the app draws each as a brand ad (homeview_banneritem: the
     * brand's picture over a strip of its goods, a click opens the brand), so each is the seed's
     * feed banner joined to the first live brand of the category ("" or "0": any brand).
     */
    static List<Object> feedAds(Store s, String cat) {
        List<Object> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Store.Brand b : s.brands) {
            if (!out.isEmpty() || b.end <= now || !(cat.isEmpty() || "0".equals(cat) || cat.equals(b.categoryId))) continue;
            JsonObject feed = s.seed.getAsJsonObject("banners").getAsJsonArray("feed").get(0).getAsJsonObject();
            List<Object> goods = new ArrayList<>();
            for (Goods g : b.goods) goods.add(s.common(g));
            out.add(m("pic", "http://cdn.example/brand/banner" + b.brandId + ".png", "title", b.title, "bannerType", feed.get("bannerType").getAsInt(),
                    "extraContent", Store.s(feed, "extraContent"), "level", 0, "isLogin", 0, "brandId", Integer.parseInt(b.brandId), "quanAppadid", b.brandId,
                    "goodsList", goods));
        }
        return out;
    }

    static List<Object> categories(Store s, boolean withAll) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (withAll || !"0".equals(Store.s(c, "categoryId")))
                out.add(m("categoryId", Store.s(c, "categoryId"), "categoryName", Store.s(c, "categoryName"), "iconUrl", Store.s(c, "iconUrl")));
        }
        return out;
    }

    /** Valid goods of a category; "" or "0" is every category. */
    static List<Goods> inCategory(Store s, String cat) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : s.goods) if (Store.valid(g) && (cat.isEmpty() || "0".equals(cat) || cat.equals(g.cat))) out.add(g);
        return out;
    }

    /** Valid goods whose name (or category name) holds every space-separated word of the keyword. */
    static List<Goods> search(Store s, String kw) {
        List<Goods> out = new ArrayList<>();
        String[] words = kw.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (Goods g : s.goods) {
            if (!Store.valid(g)) continue;
            String hay = (g.name + " " + s.catNames.get(g.cat)).toLowerCase(Locale.ROOT);
            boolean all = !kw.isBlank();
            for (String w : words) all &= hay.contains(w);
            if (all || g.itemId.equals(kw.trim())) out.add(g);
        }
        return out;
    }

    static List<Goods> sorted(List<Goods> list, int catType) {
        Comparator<Goods> c = switch (catType) {
            case 2 -> Comparator.comparingInt((Goods g) -> -g.sale);
            case 3 -> Comparator.comparingInt((Goods g) -> -g.click);
            case 4 -> Comparator.comparing((Goods g) -> new java.math.BigDecimal(Store.couponPrice(g))).reversed();
            case 5 -> Comparator.comparing((Goods g) -> new java.math.BigDecimal(Store.couponPrice(g)));
            default -> Comparator.comparingInt((Goods g) -> g.id);
        };
        List<Goods> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    static <T> List<T> top(List<T> list, int n) { return new ArrayList<>(list.subList(0, Math.min(n, list.size()))); }

    /** Keywords of the goods' category, without the keyword searched. */
    static List<String> related(Store s, Goods g, String kw) {
        List<String> out = new ArrayList<>();
        if (g != null) for (String k : s.catKeywords.getOrDefault(g.cat, List.of())) if (!k.equals(kw)) out.add(k);
        return out;
    }

    static Map<String, Object> special(Store s, List<Goods> goods, List<Goods> rem, List<String> keywords, int change) {
        // The app shows a recommended goods only with its related special (type 2: a goods row
        // that counts the special's goods; its click opens that category's special, flag 122).
        List<Map<String, Object>> remGoods = s.singles(rem, rem.size());
        for (int i = 0; i < rem.size(); i++) {
            String cat = rem.get(i).cat, name = s.catNames.get(cat);
            remGoods.get(i).put("relateSpecialInfo", m("type", 2, "specialFlag", 122, "specialContent", cat, "title", name,
                    "pageTitle", name, "specialTitle", name, "specialLanguage", name + "好券", "onlineGoodNum", inCategory(s, cat).size()));
        }
        return m("goods", s.singles(goods, goods.size()), "remGoods", remGoods, "keywords", keywords,
                "isChangeKeyword", change);
    }

    /** RealTimeGood. */
    static Map<String, Object> realGood(Goods g) {
        return m("id", g.id, "productId", g.itemId, "itemName", g.name, "itemMainImg", Store.img(g), "itemPrice", g.price.toPlainString(),
                "platformType", g.platformType, "couponValueNum", String.valueOf(g.coupon), "itemCouponUrl", Store.couponUrl(g),
                "couponPrice", Store.couponPrice(g), "itemClick", g.click, "couponType", g.couponType, "eventCode", 0, "itemMonthSale", g.sale,
                "rewardCoinText", Store.rewardText(g), "showC", false, "postFree", g.postFree);
    }
}
