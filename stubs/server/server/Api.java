// Stand-in for the app's server (NOT the real server), for the tests and the start command:
// the endpoints the app's own logic classes call (account, profile, goods, collect, coupon
// records, history, sign-in, lottery, coins, orders, brands, categories, feedback, version),
// each computed from the request and the state in Store. HomeLogic's paths are in HomeApi.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.Store.Brand;
import server.Store.Goods;
import server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.StandInServer.*;
import static server.Store.DAY;

/**
 * Holds the route table. register puts one Handler lambda per path into the given map, and the
 * handlers share the one Store passed in, so users, codes, collects and logs carry over from
 * request to request. Handlers read parameters through Req and answer through ok, okMsg or
 * okResult. They reject a request by throwing Fail with code 500 and a user-facing message. The
 * static helpers below hold the rules that several routes share.
 */
final class Api {
    private Api() { }

    /**
     * Cuts one page using Req's 1-based page number and its page size (defSize passed in). Page 2
     * of 45 items at size 20 starts at 20 and returns items 20 to 39, and page 3 returns the last
     * 5. Page 4 starts at 60, past the end, so it gives an empty list instead of throwing. The
     * result is a new ArrayList, so later changes to the source list don't show through it.
     */
    static <T> List<T> page(List<T> all, Req r, int defSize) {
        int size = r.pageSize(defSize), from = (r.pageNo() - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * routes is a map, so registering a path twice keeps only the later handler; the two SMS paths
     * below share one handler object instead.
     */
    static void register(Map<String, Handler> routes, Store s) {
        // ---- account -----------------------------------------------------------------------
        Handler sendSms = r -> {
            // The number must be 11 digits starting with 1. type 1 needs a registered phone, 2
            // needs one not yet bound, and any other type, such as 0 for registration, is not
            // checked. The six-digit code is zero-padded, so a draw of 4821 becomes "004821". It
            // is stored under "phone|type" with an expiry ten minutes out, and asking again
            // replaces the earlier code for that pair.
            String phone = r.p("phoneNumber");
            int type = r.i("type", 0);
            if (!phone.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
            if (type == 1 && !s.usersByPhone.containsKey(phone)) throw new Fail(500, "该手机号未注册");
            if (type == 2 && s.usersByPhone.containsKey(phone)) throw new Fail(500, "该手机号已被绑定");
            String code = String.format("%06d", s.rnd.nextInt(1_000_000));
            s.sms.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000L)});
            // The code goes to the server log and is not part of the response.
            log("SMS code for " + phone + " (type " + type + "): " + code);
            return okMsg("验证码已发送", null);
        };
        routes.put("/customer/send/sms", sendSms);
        routes.put("/customer/sms/send", sendSms);

        // Both branches end logged in. With no phone number, the account is found or made by
        // openid without any SMS check. Otherwise a valid type-0 code is needed first. A known
        // phone with a valid code simply logs in: its password and profile stay as they are, and
        // the sent ones are ignored.
        routes.put("/customer/register", r -> {
            String phone = r.p("phoneNumber");
            User u;
            if (phone.isEmpty()) {                       // third-party sign-in: find or create by openid
                String openid = r.p("yqOpenid");
                if (openid.isEmpty()) throw new Fail(500, "缺少手机号");
                u = s.usersByOpenid.get(openid);
                if (u == null) {
                    u = s.newUser(null);
                    u.openid = openid;
                    u.nickName = r.p("nick", "name");
                    u.avatar = r.p("avatar");
                    u.gender = r.i("gender", 0);
                    s.usersByOpenid.put(openid, u);
                }
            } else {
                // checkSms removes the code once it matches, so one code cannot sign in twice.
                checkSms(s, phone, 0, r.p("code"));
                u = s.usersByPhone.get(phone);
                if (u == null) {                         // new account; an existing phone just logs in
                    String pw = r.p("password");
                    // The password must already be 32 hex characters. It is stored lowercased, and
                    // login compares ignoring case, so either case from the client works.
                    if (!pw.matches("[0-9a-fA-F]{32}")) throw new Fail(500, "密码格式不正确");
                    u = s.newUser(null);
                    u.phone = phone;
                    u.password = pw.toLowerCase();
                    // An empty nickname falls back to the phone number.
                    u.nickName = r.p("nick", "username").isEmpty() ? phone : r.p("nick", "username");
                    u.gender = r.i("gender", 0);
                    u.ageGroups = r.i("age_groups", 0);
                    s.usersByPhone.put(phone, u);
                }
            }
            s.login(u);
            return okMsg("登录成功", s.userView(u));
        });

        routes.put("/customer/login", r -> {
            User u = s.usersByPhone.get(r.p("phoneNumber"));
            // Rejects an unknown phone and any account whose stored password is empty; the openid
            // branch of register sets no password here.
            if (u == null || u.password.isEmpty() || !u.password.equalsIgnoreCase(r.p("password")))
                throw new Fail(500, "账号或密码错误");
            s.login(u);
            return okMsg("登录成功", s.userView(u));
        });

        routes.put("/customer/password/reset", r -> {
            // Checks run in this order: registered phone, password format, matching second entry,
            // then the type-1 SMS code. So the code is only used up once everything else has
            // passed.
            String phone = r.p("phoneNumber"), pw = r.p("password");
            User u = s.usersByPhone.get(phone);
            if (u == null) throw new Fail(500, "该手机号未注册");
            if (!pw.matches("[0-9a-fA-F]{32}")) throw new Fail(500, "密码格式不正确");
            if (!pw.equalsIgnoreCase(r.p("password2"))) throw new Fail(500, "两次输入的密码不一致");
            checkSms(s, phone, 1, r.p("code"));
            u.password = pw.toLowerCase();
            return okMsg("密码修改成功", null);
        });

        routes.put("/customer/phoneNumber", r -> {
            User u = r.need();
            String phone = r.p("phoneNumber");
            User other = s.usersByPhone.get(phone);
            // Another user's number is refused, but binding the user's own current number again
            // passes.
            if (other != null && other != u) throw new Fail(500, "该手机号已被绑定");
            checkSms(s, phone, 2, r.p("code"));
            // The old number's entry is dropped before the new one is put, so usersByPhone keeps
            // one key per user; an unchanged number is just removed and put back.
            if (!u.phone.isEmpty()) s.usersByPhone.remove(u.phone);
            u.phone = phone;
            s.usersByPhone.put(phone, u);
            return okMsg("绑定成功", null);
        });

        routes.put("/customer/info", r -> {
            User u = r.user();
            // A request with no user gets a Fail rather than empty data.
            if (u == null) throw new Fail(500, "用户不存在");
            return ok(s.userView(u));
        });

        routes.put("/customer/user/update", r -> {
            User u = r.need();
            String nick = r.p("nickname"), avatar = r.p("avatar"), birthday = r.p("birthday");
            // Both checks run before any field is written, so a rejected update changes nothing.
            // Empty fields leave the current values.
            if (nick.length() > 20) throw new Fail(500, "昵称不能超过20个字");
            if (!birthday.isEmpty()) {
                long b = Store.parseTime(birthday);
                // A birthday that parses to 0 or lies in the future is refused.
                if (b == 0 || b > System.currentTimeMillis()) throw new Fail(500, "生日格式不正确");
                u.birthDay = b;
            }
            if (!nick.isEmpty()) u.nickName = nick;
            if (!avatar.isEmpty()) u.avatar = avatar;
            return okMsg("修改成功", null);
        });

        routes.put("/customer/modifyGender", r -> {
            User u = r.need();
            int g = r.i("gender", 0);
            // Only 1 and 2 pass, so a missing gender, given the default 0, is refused too.
            if (g != 1 && g != 2) throw new Fail(500, "性别参数错误");
            u.gender = g;
            return ok(m("text", s.genderText(g)));
        });

        routes.put("/customer/user/getuserstyle", r -> {
            User u = r.need();
            // styleList returns every seed entry and sets status 1 on those the user chose:
            // occupation holds one id, styles a list.
            return ok(m("gender", u.gender, "ageGroups", u.ageGroups,
                    "occupation", styleList(s.seed.getAsJsonArray("occupations"), "o", List.of(u.occupation)),
                    "style", styleList(s.seed.getAsJsonArray("styles"), "s", u.styles)));
        });

        routes.put("/customer/user/setuserstyle", r -> {
            User u = r.need();
            // Each field changes only when its parameter is present; gender passes the current
            // value as r.i's default.
            if (!r.p("gender").isEmpty()) u.gender = r.i("gender", u.gender);
            if (!r.p("ageGroups").isEmpty()) {
                int a = r.i("ageGroups", -1);
                // The age group must lie in 0 to 6, and the default -1 falls outside that range
                // and fails.
                if (a < 0 || a > 6) throw new Fail(500, "年龄段参数错误");
                u.ageGroups = a;
            }
            String style = r.p("style");
            if (!style.isEmpty()) {
                // With type 2 the style text is one occupation id. Otherwise it is a comma list
                // that replaces every chosen style, so "3,5" leaves exactly ["3", "5"].
                if (r.i("type", 0) == 2) u.occupation = style;
                else { u.styles.clear(); u.styles.addAll(Arrays.asList(style.split(","))); }
            }
            return okMsg("保存成功", null);
        });

        // ---- goods -------------------------------------------------------------------------
        routes.put("/goods/getTaoBaoDetail", r -> {
            // Each detail view counts as a click, and /guess/materialList orders goods by that
            // count.
            Goods g = s.needGoods(r.p("itemId"));
            g.click++;
            // The coupon window shown runs from 14 days before the goods' end to the end. It is
            // shown only while Store.valid holds; otherwise the expired text is shown.
            String start = Store.date(g.end - 14 * DAY, "yyyy.MM.dd"), end = Store.date(g.end, "yyyy.MM.dd");
            return ok(m("itemId", g.itemId, "title", g.name,
                    "coverPics", List.of(Store.img(g), String.format("http://cdn.example/goods/g%03d_2.png", g.id), String.format("http://cdn.example/goods/g%03d_3.png", g.id)),
                    "descPics", List.of(String.format("http://cdn.example/goods/d%03d_1.jpg", g.id), String.format("http://cdn.example/goods/d%03d_2.jpg", g.id)),
                    "shopType", g.platformType, "shopName", g.shop, "shopPic", String.format("http://cdn.example/shop/s%03d.png", g.id),
                    "shopLevel", "1#1#0", "shopShowFlag", true, "itemScore", "4.8", "serviceScore", "4.8", "deliveryScore", "4.7",
                    "place", g.place, "postFree", g.postFree, "monthSales", g.sale, "incomeRatio", "5", "rewardCoinText", Store.rewardText(g),
                    "shareDto", s.share(g.name, Store.img(g), "http://app.example/H5/loadPage?itemId=" + g.itemId),
                    "zeroBuy", false, "secondBuy", false,
                    "coupon", m("price", g.price.toPlainString(), "couponPrice", Store.couponPrice(g), "couponValueNum", String.valueOf(g.coupon),
                            "couponUrl", Store.couponUrl(g), "couponEndTime", String.valueOf(g.end),
                            "couponDisplay", Store.valid(g) ? start + "-" + end : "已过期")));
        });

        routes.put("/goods/detail", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            // Takes the first brand whose goods include this item, whether or not that brand has
            // ended; an item in no brand gives "".
            String brandId = s.brands.stream().filter(b -> b.goods.contains(g)).map(b -> b.brandId).findFirst().orElse("");
            return ok(m("goodsInfo", m("platformType", String.valueOf(g.platformType), "itemName", g.name, "itemPrice", g.price.toPlainString(),
                            "couponPrice", Store.couponPrice(g), "place", g.place, "postFree", g.postFree, "itemMainImg", Store.img(g),
                            "itemId", g.itemId, "itemCouponUrl", Store.couponUrl(g), "couponValueNum", String.valueOf(g.coupon),
                            "type", r.i("type", 1), "endTime", g.end, "match", "1", "brandId", brandId),
                    "share", s.share(g.name, Store.img(g), null)));
        });

        routes.put("/goods/realTime/couponUrl", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            // Invalid coupons are refused instead of getting a link. The appended current time
            // makes each returned link differ.
            if (!Store.valid(g)) throw new Fail(500, "优惠券已过期");
            return ok(m("couponUrl", Store.couponUrl(g) + "?t=" + System.currentTimeMillis()));
        });

        routes.put("/shop/url", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            return ok(m("shopUrl", "http://app.shop.example/shop/" + Store.shopId(g) + ".html"));
        });

        routes.put("/goods/recommend/list", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            // Unpaged, unlike the two similar-list routes below, which page the same list at 20
            // per page.
            return ok(m("list", s.singles(sameCategory(s, g), 0)));
        });
        routes.put("/goods/newSimilar/list", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            return okResult(s.singles(page(sameCategory(s, g), r, 20), 0));
        });
        routes.put("/goods/similar/list", r -> {
            Goods g = s.needGoods(r.p("itemId"));
            return okResult(s.singles(page(sameCategory(s, g), r, 20), 0));
        });
        routes.put("/guess/materialList", r -> {
            List<Goods> all = validGoods(s);
            // Sorts the fresh list from validGoods, most clicks first, so the order of s.goods is
            // left alone.
            all.sort(Comparator.comparingInt((Goods g) -> -g.click));
            return ok(m("guessLikeList", s.singles(page(all, r, 20), all.size())));
        });
        routes.put("/goods/list", r -> {                 // SignRecommendGoods: couponValueNum is an int here
            List<Goods> all = validGoods(s);
            all.sort(Comparator.comparingInt((Goods g) -> -g.sale));
            List<Map<String, Object>> out = new ArrayList<>();
            // The map from single gets its couponValueNum replaced by the raw int.
            for (Goods g : page(all, r, 20)) { Map<String, Object> x = s.single(g, all.size()); x.put("couponValueNum", g.coupon); out.add(x); }
            return ok(out);
        });

        routes.put("/goods/tbH5Goods", r -> {
            String raw = r.p("itemId");
            // Takes the id from either a bare number at the start or an id= query parameter, with
            // at least six digits. Both "?x=1&id=1234567" and "1234567" give 1234567.
            Matcher mt = Pattern.compile("(?:[?&]id=|^)(\\d{6,})").matcher(raw);
            Goods g = mt.find() ? s.goods(mt.group(1)) : null;
            // Unknown or expired goods get an empty answer with coupon false, not a Fail.
            if (g == null || !Store.valid(g))
                return ok(m("url", "", "couponValueNum", "0", "rewardCoinText", "", "couponRemainTime", 0L, "coupon", false));
            return ok(m("url", Store.couponUrl(g), "couponValueNum", String.valueOf(g.coupon), "rewardCoinText", Store.rewardText(g),
                    "couponRemainTime", g.end - System.currentTimeMillis(), "coupon", true));
        });

        routes.put("/cart/list", r -> {
            List<Map<String, Object>> shops = new ArrayList<>();
            int count = 0, total = 0;
            // Ids are comma-separated and trimmed, and unknown ids are skipped. Goods are grouped
            // by shop name in first-seen order, and only valid coupons add to the count and total.
            // Example: two goods of one shop with coupons 5 and 10, plus one unknown id, give one
            // shop, count "2" and total "15".
            for (String id : r.p("itemIds").split(",")) {
                Goods g = s.goods(id.trim());
                if (g == null) continue;
                boolean has = Store.valid(g);
                if (has) { count++; total += g.coupon; }
                Map<String, Object> shop = shops.stream().filter(x -> g.shop.equals(x.get("shopName"))).findFirst().orElse(null);
                if (shop == null) shops.add(shop = m("shopName", g.shop, "shopType", String.valueOf(g.platformType), "goodsList", new ArrayList<>()));
                // goodsList is always the ArrayList made with its shop map, so this cast holds.
                @SuppressWarnings("unchecked") List<Object> gl = (List<Object>) shop.get("goodsList");
                gl.add(m("itemId", g.itemId, "itemName", g.name, "itemMainImg", Store.img(g), "itemPrice", g.price.toPlainString(),
                        "couponValueNum", has ? String.valueOf(g.coupon) : "0", "itemCouponUrl", has ? Store.couponUrl(g) : "",
                        "clickUrl", Store.itemUrl(g), "coupon", has));
            }
            return ok(m("couponCount", String.valueOf(count), "couponTotalAmount", String.valueOf(total), "shopList", shops));
        });

        routes.put("/marketing/randomBuy", r -> {
            List<Object> users = new ArrayList<>();
            // /quanRecord/add pushes onto the front of s.takes, so this returns up to the first
            // ten, the newest there.
            for (Map<String, Object> t : s.takes) if (users.size() < 10) users.add(t);
            return ok(m("buyUsers", users));
        });

        routes.put("/zeroBuy/rule", r -> ok(s.seed.getAsJsonArray("zeroBuyRules")));
        routes.put("/secondBuy/rule", r -> ok(s.seed.getAsJsonArray("secondBuyRules")));

        routes.put("/customer/correction/add", r -> {
            // Anonymous reports are kept too, with an empty userId.
            if (r.p("itemId").isEmpty() && r.p("clientKey").isEmpty()) throw new Fail(500, "缺少商品信息");
            User u = r.user();
            s.corrections.add(m("userId", u == null ? "" : u.userId, "itemId", r.p("itemId"), "clientKey", r.p("clientKey"),
                    "type", r.p("type"), "time", System.currentTimeMillis()));
            return okMsg("感谢您的反馈，我们会尽快处理", null);
        });
        routes.put("/goods/offShelves", r -> {
            if (r.p("itemId").isEmpty()) throw new Fail(500, "缺少商品信息");
            s.offShelf.add(m("itemId", r.p("itemId"), "time", System.currentTimeMillis()));
            return okMsg("已记录", null);
        });

        // ---- collect -------------------------------------------------------------------------
        routes.put("/collect/addCollect", r -> {
            User u = r.need();
            String itemId = r.p("itemId");
            if (itemId.isEmpty()) throw new Fail(500, "缺少商品信息");
            // An item already collected answers success without adding a second row.
            if (findBy(u.collects, "itemId", itemId) != null) return okMsg("已收藏", null);
            Goods g = s.goods(itemId);
            // The end time is the parsed couponEndTime, else the goods' end, else 0;
            // /collect/collectList treats 0 as never expiring.
            long end = Store.parseTime(r.p("couponEndTime"));
            if (end == 0 && g != null) end = g.end;
            // Each field prefers the request's value and falls back to the goods' own when the
            // goods is known, else to "". Inserting at index 0 keeps the list newest first.
            u.collects.add(0, m("itemId", itemId, "title", or(r.p("title"), g == null ? "" : g.name),
                    "pic", or(r.p("pic"), g == null ? "" : Store.img(g)), "price", or(r.p("price"), g == null ? "" : g.price.toPlainString()),
                    "couponPrice", or(r.p("couponPrice"), g == null ? "" : Store.couponPrice(g)),
                    "couponValueNum", or(r.p("couponValueNum"), g == null ? "" : String.valueOf(g.coupon)),
                    "couponUrl", or(r.p("commissionUrl"), g == null ? "" : Store.couponUrl(g)),
                    "shopType", r.i("shopType", g == null ? 0 : g.platformType), "postFree", Boolean.parseBoolean(r.p("postFree")),
                    "rewardCoinText", g == null ? "" : Store.rewardText(g), "type", 1, "couponType", g == null ? 0 : g.couponType,
                    "end", end, "created", System.currentTimeMillis()));
            return okMsg("收藏成功", null);
        });

        routes.put("/collect/cancelCollect", r -> {
            User u = r.need();
            // Accepts itemIds or itemId, comma-separated, and ignores ids that are not collected.
            // String.valueOf lets a stored non-string itemId still match.
            String raw = r.p("itemIds", "itemId");
            if (raw.isEmpty()) throw new Fail(500, "请选择要取消的收藏");
            List<String> ids = Arrays.asList(raw.split(","));
            u.collects.removeIf(c -> ids.contains(String.valueOf(c.get("itemId"))));
            return okMsg("已取消收藏", null);
        });

        routes.put("/collect/isCollect", r -> {
            User u = r.user();
            // Anonymous callers get 0.
            return okResult(u != null && findBy(u.collects, "itemId", r.p("itemId")) != null ? 1 : 0);
        });

        routes.put("/collect/collectList", r -> {
            User u = r.user();
            // Puts each collect into one bucket. An end of 0 never expires and goes to
            // notExpireList, and an end already past goes to expireList. An end within a day goes
            // to dayExpireList with the remaining ms, and a later end goes to notExpireList.
            // createTimeDescList gets every unexpired one. Example: an end three hours out lands
            // in dayExpireList with couponEndTime about "10800000".
            List<Object> day = new ArrayList<>(), not = new ArrayList<>(), exp = new ArrayList<>(), desc = new ArrayList<>();
            long now = System.currentTimeMillis();
            if (u != null) for (Map<String, Object> c : u.collects) {   // newest first already
                // The cast needs "end" stored as a Long, which the long value from addCollect
                // gives.
                long end = (Long) c.get("end");
                if (end > 0 && end <= now) exp.add(collectView(c, false));
                else {
                    if (end > 0 && end - now <= DAY) day.add(collectView(c, true));
                    else not.add(collectView(c, false));
                    desc.add(collectView(c, false));
                }
            }
            return okResult(m("dayExpireList", day, "notExpireList", not, "expireList", exp, "createTimeDescList", desc));
        });

        // ---- my coupons and browse history ------------------------------------------------
        routes.put("/quanRecord/add", r -> {
            User u = r.need();
            // record refuses a missing relatedId. An existing row with the same id is removed, so
            // the new one moves to the front.
            Map<String, Object> rec = record(s, r);
            u.coupons.removeIf(c -> c.get("relatedId").equals(rec.get("relatedId")));
            u.coupons.add(0, rec);
            // Each claim also goes onto the front of s.takes for /marketing/randomBuy, trimmed to
            // the 20 newest.
            s.takes.addFirst(m("text", Store.mask(u) + " 刚刚领取了" + rec.get("des") + "元券", "userPic", u.avatar));
            while (s.takes.size() > 20) s.takes.removeLast();
            return okMsg("领取成功", null);
        });
        routes.put("/goods/quan/recordtomine", r -> {
            User u = r.user();
            Goods g = s.goods(r.p("itemId"));
            // With no user or unknown goods, the route answers a soft message instead of a Fail.
            if (u == null || g == null) return okMsg("未记录", null);
            Map<String, Object> rec = Store.fetched(g, r.i("type", 1), System.currentTimeMillis());
            rec.put("couponId", r.p("couponId"));
            u.coupons.removeIf(c -> c.get("relatedId").equals(g.itemId));
            u.coupons.add(0, rec);
            return okMsg("已放入我的优惠券", null);
        });
        routes.put("/quanRecord/list", r -> {
            User u = r.user();
            return okResult(u == null ? List.of() : views(page(u.coupons, r, 20)));
        });
        routes.put("/quanRecord/count", r -> {
            User u = r.user();
            long now = System.currentTimeMillis();
            // Counts rows with no expiry (0) or an expiry still ahead; the total goes back as a
            // string.
            long n = u == null ? 0 : u.coupons.stream().filter(c -> (Long) c.get("expire") == 0 || (Long) c.get("expire") > now).count();
            return okResult(String.valueOf(n));
        });
        routes.put("/quanRecord/batchDelete", r -> {
            User u = r.need();
            String raw = r.p("itemIds", "itemId");
            if (raw.isEmpty()) throw new Fail(500, "请选择要删除的优惠券");
            List<String> ids = Arrays.asList(raw.split(","));
            // the client joins the ids with no separator, so a stored id inside the string counts too
            int before = u.coupons.size();
            // Example: stored ids "123" and "456" with raw "123456". The split gives the single id
            // "123456", which matches neither exactly, but both are substrings, so both rows go
            // and the message counts 2.
            u.coupons.removeIf(c -> ids.contains((String) c.get("relatedId")) || raw.contains((String) c.get("relatedId")));
            return okMsg("已删除" + (before - u.coupons.size()) + "张", null);
        });
        routes.put("/browserRecords/addNew", r -> {
            User u = r.need();
            Map<String, Object> rec = record(s, r);
            // Same dedupe as /quanRecord/add. History is capped at 200, dropping the oldest from
            // the end.
            u.history.removeIf(c -> c.get("relatedId").equals(rec.get("relatedId")));
            u.history.add(0, rec);
            while (u.history.size() > 200) u.history.remove(u.history.size() - 1);
            return okMsg("成功", null);
        });
        routes.put("/browserRecords/listNew", r -> {
            User u = r.user();
            return okResult(u == null ? List.of() : views(page(u.history, r, 20)));
        });

        // ---- sign-in, lottery, coins, score -------------------------------------------------
        routes.put("/customer/newMainsign", r -> {
            User u = r.need();
            // signIn gives false on a later call the same day, so repeat calls report the current
            // numbers without awarding again.
            boolean first = signIn(s, u);
            return okMsg(first ? "签到成功" : "今日已签到", m("firstSignin", first, "actionCount", u.streak, "lotteryCount", u.lotteryCount,
                    "userVoucherNum", u.coin, "userNotice", u.notice));
        });
        routes.put("/customer/signin/status", r -> {
            User u = r.need();
            // streakNow keeps the streak while the last sign-in was today or yesterday, else
            // reports 0.
            boolean signed = Store.today().equals(u.lastSign);
            return ok(m("signed", signed, "actionCount", streakNow(u), "lotteryCount", u.lotteryCount));
        });
        routes.put("/customer/sign/notice", r -> {
            User u = r.need();
            // The default -1 makes a missing value fail; only 0 and 1 pass.
            int n = r.i("notice", -1);
            if (n != 0 && n != 1) throw new Fail(500, "参数错误");
            u.notice = n;
            return okMsg(n == 1 ? "签到提醒已开启" : "签到提醒已关闭", null);
        });
        routes.put("/customer/mainsign", r -> {              // older sign page (CheckAcitity): flag 0 asks, 1 signs in
            User u = r.need();
            // The && keeps signIn from running unless flag is 1.
            boolean first = r.i("flag", 0) == 1 && signIn(s, u);
            int streak = streakNow(u);
            JsonArray coins = s.seed.getAsJsonArray("signCoins");
            List<Object> actions = new ArrayList<>();
            // One action per signCoins entry, marked done for days up to the live streak. With
            // seven entries and a streak of 3, days 1 to 3 get status 1.
            for (int d = 1; d <= coins.size(); d++)
                actions.add(m("actionCount", d, "actionStatus", d <= streak ? 1 : 0, "status", d <= streak ? 1 : 0,
                        "awardNum", coins.get(d - 1).getAsInt(), "content", "券币", "sign_num", coins.get(d - 1).getAsInt(),
                        "score", String.valueOf(coins.get(d - 1).getAsInt())));
            boolean signed = Store.today().equals(u.lastSign);
            return okMsg(first ? "签到成功" : signed ? "今日已签到" : "今日未签到", m("actionList", actions,
                    "sign", m("actionCount", String.valueOf(streak), "actionNotice", u.notice, "actionStatus", signed ? 1 : 0,
                            "score", String.valueOf(u.score), "str1", "", "str2", "连续签到" + streak + "天", "str3", ""),
                    "actions", first ? m("str1", "签到成功，获得", "str2", String.valueOf(signCoin(s, u)), "str3", "券币", "awardNum", signCoin(s, u),
                            "pic1", "http://cdn.example/sign/coin" + signCoin(s, u) + ".png") : null));
        });

        routes.put("/lottery/content", r -> {
            List<Object> slots = new ArrayList<>();
            JsonArray l = s.seed.getAsJsonArray("lottery");
            for (int i = 0; i < l.size(); i++) {
                JsonObject o = l.get(i).getAsJsonObject();
                // Slot ids are 1-based strings in seed order.
                slots.add(m("id", String.valueOf(i + 1), "voucherNum", Store.s(o, "voucherNum"), "type", Store.s(o, "type")));
            }
            return ok(m("lotteryContent", slots));
        });
        routes.put("/lottery/lottery", r -> {
            User u = r.need();
            // With no chances left the draw is refused, and the message differs for a user who has
            // never signed in.
            if (u.lotteryCount <= 0) throw new Fail(500, u.lastSign == null ? "签到后可获得抽奖机会" : "抽奖次数已用完，明天签到再来吧");
            JsonArray l = s.seed.getAsJsonArray("lottery");
            int sum = 0, pick = 0;
            // Weighted draw: roll is uniform from 0 to sum - 1, and each slot's weight is
            // subtracted until roll goes negative. With weights 50, 30, 20 and a roll of 65: 65 -
            // 50 = 15, then 15 - 30 = -15, so index 1 is picked and id "2" returned.
            for (JsonElement e : l) sum += e.getAsJsonObject().get("weight").getAsInt();
            int roll = s.rnd.nextInt(sum);
            for (int i = 0; i < l.size(); i++) {
                roll -= l.get(i).getAsJsonObject().get("weight").getAsInt();
                if (roll < 0) { pick = i; break; }
            }
            JsonObject slot = l.get(pick).getAsJsonObject();
            int num = Integer.parseInt(Store.s(slot, "voucherNum"));
            String type = Store.s(slot, "type");
            // The chance is used, coins are credited and the prize is logged at the front of
            // lotteryLog, so /lottery/lotteryList shows the newest first.
            u.lotteryCount--;
            s.addCoin(u, num, "签到抽奖", "幸运转盘");
            u.lotteryLog.add(0, m("number", num + type, "date", Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
            s.event(u, "抽奖获得", num + type);
            // The wheel's slot 0 is the super gift; lotteryContent[i] is drawn on slot i + 1.
            return okMsg("恭喜获得" + num + type, m("id", String.valueOf(pick + 1), "lotteryNum", num, "type", type));
        });
        routes.put("/lottery/lotteryList", r -> {
            User u = r.need();
            return ok(m("lotteryList", page(u.lotteryLog, r, 20)));
        });

        routes.put("/customer/coin", r -> {
            User u = r.user();
            // Anonymous callers see zero balances.
            return ok(m("availableCoin", u == null ? 0 : u.coin, "freezeCoin", u == null ? 0 : u.freezeCoin));
        });
        routes.put("/customer/coin/list", r -> {
            User u = r.need();
            return ok(m("topText", "可用券币" + u.coin + "个", "availableCoin", String.valueOf(u.coin), "freezeCoin", String.valueOf(u.freezeCoin),
                    "data", page(u.coinLog, r, 20)));
        });
        routes.put("/customer/coin/text", r -> ok(m("freezeText", Store.s(s.seed, "freezeText"))));
        routes.put("/score/broadcast", r -> {
            StringBuilder sb = new StringBuilder();
            // Joins each event's info and coinStr with four spaces between and stops once the text
            // reaches 200 characters. The check comes before each append, so the last item can
            // push past 200: 190 characters plus a 30-character item gives 220.
            for (Map<String, Object> e : s.events) if (sb.length() < 200) sb.append(sb.length() == 0 ? "" : "    ").append(e.get("info")).append(e.get("coinStr"));
            return ok(sb.toString());
        });
        routes.put("/customer/score/list", r -> {
            User u = r.need();
            JsonObject info = s.seed.getAsJsonObject("scoreInfo");
            Map<String, Object> c = m("scoreCount", String.valueOf(u.score), "scoreList", page(u.scoreLog, r, 20));
            // Seed scoreInfo entries are copied in after scoreCount and scoreList, so a seed key
            // of the same name replaces them.
            info.entrySet().forEach(en -> c.put(en.getKey(), en.getValue().getAsString()));
            return ok(c);
        });
        routes.put("/score/rule", r -> ok(s.seed.getAsJsonArray("rules")));
        routes.put("/score/commonProblem", r -> ok(s.seed.getAsJsonArray("faq")));

        // ---- orders, feedback, share, version -------------------------------------------------
        routes.put("/order/list", r -> {
            User u = r.user();
            return ok(m("data", u == null ? List.of() : page(u.orders, r, 20)));
        });
        routes.put("/order/checkOrder", r -> {
            User u = r.need();
            return okMsg("共" + u.orders.size() + "个订单", null);
        });
        routes.put("/customer/advice/add", r -> {
            String content = r.p("content");
            // Content must be 1 to 500 characters. Without a signed-in user, the userId parameter
            // is stored instead.
            if (content.isEmpty()) throw new Fail(500, "请输入反馈内容");
            if (content.length() > 500) throw new Fail(500, "反馈内容不能超过500字");
            User u = r.user();
            s.feedback.add(m("userId", u == null ? r.p("userId") : u.userId, "type", r.p("type"), "content", content,
                    "clientVersion", r.p("clientVersion"), "clientInfo", r.p("clientInfo"), "time", System.currentTimeMillis()));
            return okMsg("感谢您的反馈", null);
        });
        routes.put("/customer/share", r -> ok(s.share(null, null, null)));
        routes.put("/app/version", r -> {
            JsonObject v = s.seed.getAsJsonObject("version");
            // The standin.latestVersion system property overrides the seed's latest version.
            String latest = System.getProperty("standin.latestVersion", Store.s(v, "latest"));
            // The clientVersion parameter wins, and the appVersion header is the fallback.
            String client = r.p("clientVersion").isEmpty() ? r.h("appVersion") : r.p("clientVersion");
            // Update details are sent only when the client version is known and older. Otherwise
            // the fields are empty and forceupdate is 0.
            if (!client.isEmpty() && compareVersions(client, latest) < 0)
                return ok(m("url", Store.s(v, "url"), "forceupdate", v.get("forceupdate").getAsInt(), "changelog", Store.s(v, "changelog"), "version", latest));
            return ok(m("url", "", "forceupdate", 0, "changelog", "", "version", latest));
        });

        // ---- brands --------------------------------------------------------------------------
        routes.put("/brand/list", r -> {
            String cat = r.p("categoryId");
            long now = System.currentTimeMillis();
            int goodsSize = r.i("goodsSize", 3);
            // The hall's first load asks "" and shows it under its first tab: the first live brand's category.
            if (cat.isEmpty()) cat = s.brands.stream().filter(b -> b.end > now).map(b -> b.categoryId).findFirst().orElse("");
            List<Brand> live = new ArrayList<>();
            // "0" and an empty category both mean all live brands; an empty one remains only when
            // no brand is live.
            for (Brand b : s.brands) if (b.end > now && (cat.isEmpty() || "0".equals(cat) || cat.equals(b.categoryId))) live.add(b);
            List<Object> list = new ArrayList<>(), types = new ArrayList<>();
            for (Brand b : page(live, r, 20)) list.add(brandView(s, b, goodsSize, null));
            // brandType lists each category of the live brands once, in brand order.
            for (Brand b : s.brands) if (b.end > now && types.stream().noneMatch(t -> b.categoryId.equals(((Map<?, ?>) t).get("categoryId"))))
                types.add(m("categoryId", b.categoryId, "categoryName", b.categoryName));
            return ok(m("list", list, "brandType", types));
        });
        // Passing the request makes brandView page the goods, so the MAX_VALUE size goes unused.
        // brand gives a Fail for an unknown id, whether ended or not.
        routes.put("/brand/detail", r -> ok(brandView(s, brand(s, r.p("brandId")), Integer.MAX_VALUE, r)));
        routes.put("/brand/goods/detail", r -> {
            Goods g = s.needGoods(r.p("productId", "itemId"));
            // Only a brand still running counts here, unlike /goods/detail, and no match gives a
            // Fail.
            Brand b = s.brands.stream().filter(x -> x.end > System.currentTimeMillis() && x.goods.contains(g)).findFirst().orElseThrow(() -> new Fail(500, "该商品不在品牌活动中"));
            List<Object> coupons = coupons(s, b);
            return ok(m("couponList", coupons, "couponValueNum", String.valueOf(g.coupon), "couponValueShow", g.coupon + "元券",
                    "endTime", b.end, "lastTime", System.currentTimeMillis(), "url", Store.itemUrl(g), "itemCouponUrl", Store.couponUrl(g),
                    "matchStatus", 1, "type", r.i("type", 1), "couponId", coupons.isEmpty() ? "" : ((Map<?, ?>) coupons.get(0)).get("couponId")));
        });
        routes.put("/brand/isShelf", r -> {
            Brand b = brand(s, r.p("brandId"));
            // A brand whose end time has passed is refused.
            if (b.end <= System.currentTimeMillis()) throw new Fail(500, "该品牌活动已结束");
            return okMsg("活动进行中", null);
        });
        routes.put("/brandShop/list", r -> {
            List<Object> shops = new ArrayList<>();
            // Shops come straight from the seed, paged at 20.
            for (JsonElement e : s.seed.getAsJsonArray("brandShops")) {
                JsonObject o = e.getAsJsonObject();
                shops.add(m("id", Store.s(o, "id"), "pic", "http://cdn.example/brand/shop" + Store.s(o, "id") + ".png",
                        "title", Store.s(o, "title"), "discount", Store.s(o, "discount"), "lookMore", false));
            }
            return ok(page(shops, r, 20));
        });

        // ---- category ------------------------------------------------------------------------
        routes.put("/category/search", r -> {
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<String>> c : s.catKeywords.entrySet()) {
                // Categories without keywords are left out, and each keyword's picture is numbered
                // by its index.
                if (c.getValue().isEmpty()) continue;
                List<Object> keys = new ArrayList<>();
                for (int i = 0; i < c.getValue().size(); i++)
                    keys.add(m("name", c.getValue().get(i), "url", "http://cdn.example/category/k" + c.getKey() + "_" + i + ".png"));
                groups.add(m("type", s.catNames.get(c.getKey()), "list", keys));
            }
            return ok(groups);
        });
    }

    // ---- shared rules ----------------------------------------------------------------------------

    static void checkSms(Store s, String phone, int type, String code) {
        // The key pairs phone and type, so a code sent for type 1 cannot register (type 0). The
        // entry is removed only after a match, so a wrong code can be retried until the ten
        // minutes run out. An expired entry is refused but stays until the next send replaces it.
        if (!phone.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
        String[] c = s.sms.get(phone + "|" + type);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail(500, "验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Fail(500, "验证码错误");
        s.sms.remove(phone + "|" + type);
    }

    /** Signs the user in for today; false when already signed today. */
    static boolean signIn(Store s, User u) {
        java.time.LocalDate today = Store.today();
        if (today.equals(u.lastSign)) return false;
        // The streak grows only when the last sign-in was yesterday and the streak is below 7.
        // Otherwise it restarts at 1, after a missed day and also on the day after a 7th.
        u.streak = u.lastSign != null && u.lastSign.plusDays(1).equals(today) && u.streak < 7 ? u.streak + 1 : 1;
        u.lastSign = today;
        JsonArray coins = s.seed.getAsJsonArray("signCoins");
        // Picks the coin for the streak day, clamped to the last seed entry: with five entries and
        // a streak of 7 it uses index 4.
        int coin = coins.get(Math.min(u.streak, coins.size()) - 1).getAsInt();
        s.addCoin(u, coin, "每日签到", "连续签到第" + u.streak + "天");
        s.addScore(u, s.seed.get("signScore").getAsInt(), "每日签到");
        // Each first sign-in of a day adds one lottery chance.
        u.lotteryCount++;
        s.event(u, "签到获得", coin + "券币");
        return true;
    }

    /** Consecutive days as of now: 0 once a day has been missed. */
    static int streakNow(User u) {
        java.time.LocalDate t = Store.today();
        // Yesterday still counts, so the streak shows before today's sign-in.
        return u.lastSign != null && (u.lastSign.equals(t) || u.lastSign.plusDays(1).equals(t)) ? u.streak : 0;
    }

    static int signCoin(Store s, User u) {
        JsonArray coins = s.seed.getAsJsonArray("signCoins");
        // Same index as signIn, but a streak of 0 is clamped to the first entry.
        return coins.get(Math.max(1, Math.min(u.streak, coins.size())) - 1).getAsInt();
    }

    static int compareVersions(String a, String b) {
        // Splits on runs of non-digits and compares part by part as numbers, with a missing part
        // counting 0. So "1.2.10" beats "1.2.9" (10 > 9), and "1.2" equals "1.2.0".
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    static List<Goods> validGoods(Store s) {
        // Keeps s.goods order in a new list, so callers may sort it.
        List<Goods> out = new ArrayList<>();
        for (Goods g : s.goods) if (Store.valid(g)) out.add(g);
        return out;
    }

    static List<Goods> sameCategory(Store s, Goods g) {
        List<Goods> out = new ArrayList<>();
        // Every valid goods of the same category comes first, with no cap. Other valid goods are
        // added only to fill the list up to 6, in store order: with two matches, four others are
        // added.
        for (Goods x : s.goods) if (x != g && x.cat.equals(g.cat) && Store.valid(x)) out.add(x);
        for (Goods x : s.goods) if (out.size() < 6 && x != g && !out.contains(x) && Store.valid(x)) out.add(x);
        return out;
    }

    static Map<String, Object> findBy(List<Map<String, Object>> rows, String key, String value) {
        // Compares through String.valueOf, so a non-string stored value still matches its text.
        // Returns the first match or null.
        for (Map<String, Object> row : rows) if (value.equals(String.valueOf(row.get(key)))) return row;
        return null;
    }

    /**
     * Treats an empty a as missing; the fallback b may itself be empty.
     */
    static String or(String a, String b) { return a.isEmpty() ? b : a; }

    /** MineCollectModel.CollectGoods; couponEndTime is the remaining ms in the day-expire list, else a date. */
    static Map<String, Object> collectView(Map<String, Object> c, boolean remaining) {
        Map<String, Object> v = m();
        // Leaves out the internal end and created keys. couponEndTime is "" for a collect that
        // never expires.
        c.forEach((k, x) -> { if (!k.equals("end") && !k.equals("created")) v.put(k, x); });
        long end = (Long) c.get("end");
        v.put("couponEndTime", end == 0 ? "" : remaining ? String.valueOf(Math.max(0, end - System.currentTimeMillis())) : Store.date(end, "yyyy-MM-dd HH:mm"));
        v.put("createTime", Store.date((Long) c.get("created"), "yyyy-MM-dd"));
        return v;
    }

    /** A FetchedCoupon row from the quanRecord/add and browserRecords/addNew form. */
    static Map<String, Object> record(Store s, Req r) {
        String id = r.p("relatedId");
        if (id.isEmpty()) throw new Fail(500, "缺少商品信息");
        Goods g = s.goods(id);
        // A missing expire becomes the goods' end when the goods is known; otherwise it stays 0,
        // meaning no expiry. Most text fields prefer the request and fall back to the goods.
        long expire = Store.parseTime(r.p("expire"));
        return m("type", r.i("type", 1), "relatedId", id, "relatedContent", or(r.p("relatedContent"), g == null ? "" : Store.couponUrl(g)),
                "title", or(r.p("title"), g == null ? "" : g.name), "logo", or(r.p("logo"), g == null ? "" : Store.img(g)),
                "price", or(r.p("priceStr"), g == null ? "" : g.price.toPlainString()), "des", or(r.p("des"), g == null ? "" : String.valueOf(g.coupon)),
                "platformType", r.i("shopType", g == null ? 0 : g.platformType), "postFree", Boolean.parseBoolean(r.p("postFree")),
                "place", r.p("place"), "incomeRatio", r.p("incomeRatio"), "rewardCoinText", g == null ? "" : Store.rewardText(g),
                "taokeUrl", g == null ? "" : Store.itemUrl(g), "expire", expire == 0 && g != null ? g.end : expire,
                "createTime", System.currentTimeMillis());
    }

    /** FetchedCoupon views: isexpire 0 valid, 1 ends within a day, 2 expired; expireDay the end date. */
    static List<Object> views(List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> c : rows) {
            Map<String, Object> v = m();
            v.putAll(c);
            long exp = (Long) c.get("expire");
            v.remove("expire");
            // Example: expire 0 gives 0, two hours ahead gives 1, two days ahead gives 0, and a
            // past one gives 2. Rows are copied first, so the stored rows keep expire.
            v.put("isexpire", exp == 0 ? 0 : exp <= now ? 2 : exp - now <= DAY ? 1 : 0);
            v.put("expireDay", exp == 0 ? "" : Store.date(exp, "yyyy-MM-dd"));
            out.add(v);
        }
        return out;
    }

    static List<Object> styleList(JsonArray all, String picPrefix, java.util.Collection<String> chosen) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            String id = Store.s(o, "styleId");
            // status is 1 only for ids found in chosen.
            out.add(m("styleId", id, "title", Store.s(o, "title"), "pic", "http://cdn.example/style/" + picPrefix + id + ".png",
                    "status", chosen.contains(id) ? 1 : 0));
        }
        return out;
    }

    static Brand brand(Store s, String id) {
        // Finds by id whatever the brand's end time.
        return s.brands.stream().filter(b -> b.brandId.equals(id)).findFirst().orElseThrow(() -> new Fail(500, "品牌不存在"));
    }

    static List<Object> coupons(Store s, Brand b) {
        List<Object> out = new ArrayList<>();
        int n = 0;
        for (JsonElement e : b.coupons) {
            JsonObject o = e.getAsJsonObject();
            // orderNum counts from 1 in seed order, and each coupon starts 7 days before the brand
            // ends.
            out.add(m("couponId", Store.s(o, "couponId"), "couponValue", o.get("couponValue").getAsInt(),
                    "couponValueShow", o.get("couponValue").getAsInt() + "元券", "couponCondition", Store.s(o, "couponCondition"),
                    "itemCouponUrl", "http://app.coupon.example/brand/" + b.brandId + "/" + Store.s(o, "couponId"), "type", 1,
                    "matchStatus", 1, "orderNum", ++n, "pic", "http://cdn.example/brand/coupon" + Store.s(o, "couponId") + ".png",
                    "startTime", b.end - 7 * DAY, "endTime", b.end));
        }
        return out;
    }

    /** BrandItemModel; with a request the goods list is paged (brand/detail), else cut to goodsSize. */
    static Map<String, Object> brandView(Store s, Brand b, int goodsSize, Req r) {
        List<Object> goods = new ArrayList<>();
        // Without a request, takes the first goodsSize goods, or all of them when the brand has
        // fewer.
        for (Goods g : r == null ? b.goods.subList(0, Math.min(goodsSize, b.goods.size())) : page(b.goods, r, 20)) goods.add(s.common(g));
        return m("brandId", b.brandId, "brandTitle", b.title, "brandType", b.brandType, "categoryId", b.categoryId,
                "picLogo", "http://cdn.example/brand/logo" + b.brandId + ".png", "picDetailBanner", "http://cdn.example/brand/banner" + b.brandId + ".png",
                "picDetailBanner1", "http://cdn.example/brand/banner" + b.brandId + "_1.png", "endTime", b.end, "lastTime", System.currentTimeMillis(),
                "goodsList", goods, "couponList", coupons(s, b),
                "share", s.share(b.title + "品牌特卖", "http://cdn.example/brand/logo" + b.brandId + ".png", "http://app.example/H5/loadPage?brandId=" + b.brandId));
    }
}
