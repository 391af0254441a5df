package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.ApiHandler;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.im.ImServer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * API handlers of the member part (register, sign in, profile, wallet, orders, settings), for the
 * API server stand-in. Every answer is computed from the request and the member data below: one
 * balance per user (UserInfo.User.fund in the user's JSON) that recharges, withdrawals, refunds,
 * bets (addOrder, for the betting part) and prizes move, with a record of each move.
 */
public final class MemberApi {
    private static final int PAGE_SIZE = 20;
    private static final int USER_TYPE_BUYER = 0;
    private static final int USER_TYPE_STORE = 1;
    /** ColorType ids: Primary, Secondary, Remarkable. */
    private static final int COLOR_PRIMARY = 11;
    private static final int COLOR_SECONDARY = 12;
    private static final int COLOR_REMARKABLE = 21;
    /** OrderOperateType ids. */
    private static final int OP_CANCEL = 1;
    private static final int OP_EVALUATE = 2;
    private static final int OP_PRINT = 3;
    private static final int OP_GET_TICKET = 4;
    private static final int OP_SEND_PRIZE = 5;
    /** The lotteries a sports (storeType 1) or welfare (storeType 2) store may sell, of those the stand-in serves. */
    private static final int[][] STORE_TYPE_LOTTERIES = {{10011, 10012, 20011, 10031, 10032, 10033, 10034, 10051, 10053}, {30011, 30012}};

    private MemberApi() {
    }

    /** The member part's data in the server state. */
    public static final class Data {
        final Map<String, String> checkCodes = new ConcurrentHashMap<>();
        final Map<Integer, State.User> users = new ConcurrentHashMap<>();
        final List<FundEntry> funds = new CopyOnWriteArrayList<>();
        final List<Order> orders = new CopyOnWriteArrayList<>();
        final List<Recharge> recharges = new CopyOnWriteArrayList<>();
        final Map<Integer, List<Integer>> blacklists = new ConcurrentHashMap<>();
        final Map<Integer, String> payPasswords = new ConcurrentHashMap<>();
        final List<String[]> suggestions = new CopyOnWriteArrayList<>();
        /** The addresses upload/license gave out (store sign-up names its pictures by them). */
        final List<String> licenses = new CopyOnWriteArrayList<>();
        final AtomicInteger lastId = new AtomicInteger(1000);
        final Random random = new Random();
    }

    /** One move of a balance: kind is 充值, 提款, 退款, 投注, 撤单退款, 派奖 ... */
    static final class FundEntry {
        final int id;
        final int userId;
        final String kind;
        final BigDecimal money;
        final BigDecimal balance;
        final Date date = new Date();
        final String remarks;

        FundEntry(int id, int userId, String kind, BigDecimal money, BigDecimal balance, String remarks) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
            this.money = money;
            this.balance = balance;
            this.remarks = remarks;
        }
    }

    /** A bet placed at a store (the betting part adds them through addOrder). */
    public static final class Order {
        public final int orderId;
        public final int buyerId;
        public final int storeId;
        public final int lotteryType;
        public final BigDecimal money;
        public final String detailText;
        final Date date = new Date();
        /** 0 not printed, 1 printed (waiting for the draw), 2 won (prize not sent), 3 prize sent, 4 not won, 5 cancelled. */
        public volatile int status;
        public volatile BigDecimal bonus;
        volatile boolean ticketTaken;
        volatile Integer evaluateScore;

        Order(int orderId, int buyerId, int storeId, int lotteryType, BigDecimal money, String detailText) {
            this.orderId = orderId;
            this.buyerId = buyerId;
            this.storeId = storeId;
            this.lotteryType = lotteryType;
            this.money = money;
            this.detailText = detailText;
        }
    }

    /** A recharge started through a payment SDK or pay page; paid once the provider confirms it. */
    static final class Recharge {
        final String orderNo;
        final int userId;
        final int payType;
        final BigDecimal money;
        final String account;
        volatile boolean paid;
        volatile BigDecimal refunded = BigDecimal.ZERO;

        Recharge(String orderNo, int userId, int payType, BigDecimal money, String account) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.payType = payType;
            this.money = money;
            this.account = account;
        }
    }

    public static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The check code last sent by SMS to that mobile number (what its owner reads), or null. */
    public static String lastCheckCode(State state, String mobileNumber) {
        return data(state).checkCodes.get(mobileNumber);
    }

    /** The user's balance. */
    public static BigDecimal balance(State.User user) {
        return fund(user).get("balance").getAsBigDecimal();
    }

    /** Moves the user's balance by delta (negative: spend), recording it; refuses to go below zero. */
    public static BigDecimal move(State state, State.User user, BigDecimal delta, String kind, String remarks) {
        synchronized (user) {
            BigDecimal balance = balance(user).add(delta);
            if (balance.signum() < 0) {
                throw new ApiError(ApiError.BALANCE_NOT_ENOUGH, "余额不足");
            }
            fund(user).addProperty("balance", balance);
            Data data = data(state);
            data.funds.add(new FundEntry(data.lastId.incrementAndGet(), user.userId, kind, delta, balance, remarks));
            changed(user);
            return balance;
        }
    }

    /** A bet the buyer pays from the balance, at the store (for the betting part). */
    public static Order addOrder(State state, State.User buyer, int storeId, int lotteryType, BigDecimal money, String detailText) {
        Data data = data(state);
        Order order = new Order(data.lastId.incrementAndGet(), buyer.userId, storeId, lotteryType, money, detailText);
        move(state, buyer, money.negate(), "投注", "订单" + order.orderId);
        data.orders.add(order);
        return order;
    }

    /** Identity as user/id_authentication records it. */
    public static void verifyIdentity(State.User user, String realName, String idNumber) {
        profile(user).addProperty("realName", realName);
        profile(user).addProperty("idNumber", idNumber);
    }

    /** A store's address, position and lotteries on sale, as store sign-up and the sale settings set them. */
    public static void setStation(State.User store, String address, double longitude, double latitude, int... lotteryTypes) {
        JsonObject station = store.user.getAsJsonObject("station");
        station.addProperty("address", address);
        JsonObject location = new JsonObject();
        location.addProperty("longitude", longitude);
        location.addProperty("latitude", latitude);
        station.add("location", location);
        JsonArray types = new JsonArray();
        for (int type : lotteryTypes) {
            types.add(type);
        }
        station.add("inSalesLotteryType", types);
    }

    /** Whether the user has put the other on the blacklist (user/add_black_list). */
    public static boolean blacklists(State state, State.User user, State.User other) {
        return data(state).blacklists.getOrDefault(user.userId, new ArrayList<>()).contains(other.userId);
    }

    /** A bank card as user/add_bank_card adds it; answers its id. */
    public static int addBankCard(State state, State.User user, String bankName, String account) {
        JsonObject in = new JsonObject();
        in.addProperty("name", bankName);
        in.addProperty("account", account);
        int id = data(state).lastId.incrementAndGet();
        bankInfo(user).getAsJsonArray("banks").add(card(id, in));
        return id;
    }

    /** The order numbers of the user's recharges that are not paid yet, oldest first. */
    public static List<String> unpaidRecharges(State state, State.User user) {
        List<String> orderNos = new ArrayList<>();
        for (Recharge r : data(state).recharges) {
            if (r.userId == user.userId && !r.paid) {
                orderNos.add(r.orderNo);
            }
        }
        return orderNos;
    }

    /** The payment provider's confirmation of a recharge: the money reaches the balance. */
    public static void confirmRecharge(State state, String orderNo) {
        Recharge recharge = find(data(state).recharges, r -> r.orderNo.equals(orderNo));
        if (recharge == null || recharge.paid) {
            throw new IllegalArgumentException("no unpaid recharge " + orderNo);
        }
        recharge.paid = true;
        move(state, userById(state, recharge.userId), recharge.money, "充值", "充值单" + orderNo);
    }

    /** The draw's outcome for a printed order: a bonus (won) or null (not won). */
    public static void drawOrder(State state, int orderId, BigDecimal bonus) {
        Order order = order(state, orderId);
        order.bonus = bonus;
        order.status = bonus == null ? 4 : 2;
    }

    /**
     * Adds the member part's sections to the basic data (BasicData's JSON) where missing: the
     * recharge ways, the user limits, the banks, the areas and the order filter.
     */
    static JsonObject basicData(JsonObject data) {
        if (!data.has("rechargeConfig")) {
            JsonArray ways = new JsonArray();
            ways.add(rechargeWay(4, "支付宝", "推荐有支付宝账号的用户使用"));
            ways.add(rechargeWay(6, "银联支付", "支持储蓄卡、信用卡"));
            ways.add(rechargeWay(5, "盛付通支付", "快捷支付"));
            ways.add(rechargeWay(2, "U付", "快捷支付"));
            ways.add(rechargeWay(1, "通联支付", "快捷支付"));
            JsonObject recharge = new JsonObject();
            recharge.addProperty("rechargeMinValue", 1);
            recharge.add("rechargeWays", ways);
            data.add("rechargeConfig", recharge);
        }
        if (!data.has("user")) {
            JsonObject user = new JsonObject();
            user.addProperty("bioMaxLength", 60);
            user.addProperty("bankMaxValue", 5);
            user.addProperty("drawMoneyMinValue", 10);
            user.addProperty("starMaxValue", 5);
            data.add("user", user);
        }
        if (!data.has("banks")) {
            JsonArray banks = new JsonArray();
            for (String name : new String[]{"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行"}) {
                JsonObject bank = new JsonObject();
                bank.addProperty("name", name);
                bank.addProperty("noSubBranch", false);
                banks.add(bank);
            }
            data.add("banks", banks);
        }
        if (!data.has("areaSetting")) {
            JsonArray counties = new JsonArray();
            counties.add("天河区");
            counties.add("越秀区");
            JsonObject city = new JsonObject();
            city.addProperty("city", "广州市");
            city.add("counties", counties);
            JsonArray cities = new JsonArray();
            cities.add(city);
            JsonObject province = new JsonObject();
            province.addProperty("province", "广东省");
            province.add("cities", cities);
            JsonArray areas = new JsonArray();
            areas.add(province);
            data.add("areaSetting", areas);
        }
        JsonObject queryFilter = data.has("queryFilter") ? data.getAsJsonObject("queryFilter") : new JsonObject();
        if (!queryFilter.has("myOrders")) {
            JsonArray dates = new JsonArray();
            String[] names = {"近一周", "近一月", "近三月"};
            for (int i = 0; i < names.length; i++) {
                JsonObject pair = new JsonObject();
                pair.addProperty("code", i + 1);
                pair.addProperty("name", names[i]);
                dates.add(pair);
            }
            JsonObject queryDate = new JsonObject();
            queryDate.add("categories", dates);
            queryDate.addProperty("defaultIndex", 0);
            JsonObject myOrders = new JsonObject();
            myOrders.add("queryDate", queryDate);
            queryFilter.add("myOrders", myOrders);
            data.add("queryFilter", queryFilter);
        }
        return data;
    }

    private static JsonObject rechargeWay(int payType, String name, String desc) {
        JsonObject way = new JsonObject();
        way.addProperty("payType", payType);
        way.addProperty("name", name);
        way.addProperty("desc", desc);
        way.addProperty("disable", false);
        way.addProperty("hide", false);
        way.addProperty("hasBank", false);
        way.addProperty("defaultPayMode", 2);
        JsonArray modes = new JsonArray();
        modes.add(2);
        way.add("payModes", modes);
        return way;
    }

    public static void register(Routes routes, State state) {
        // The client finds the recharge ways, limits, banks, areas and order filter in the basic
        // data the core part serves.
        java.util.function.Supplier<JsonObject> core = state.basicData;
        state.basicData = () -> {
            JsonObject data = core.get();
            return data == null ? null : basicData(data.deepCopy());
        };
        state.news = user -> news(state, user);
        // sign up and sign in
        routes.add("user/check_code_for_sign_up", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            String mobile = str(params, "mobileNumber");
            if (userByMobile(state, mobile) != null) {
                throw new ApiError(ApiError.ERROR, "该手机号已注册");
            }
            return sendCode(state, mobile);
        });
        routes.add("user/normal_sign_up", Routes.PARAMS_ENCRYPTED | Routes.BODY_ENCRYPTED,
                (s, p, params) -> signUp(state, s, params.getAsJsonObject(), USER_TYPE_BUYER, str(params, "name")).toUserInfo());
        routes.add("user/store_sign_up", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            JsonObject in = params.getAsJsonObject();
            checkLicenses(state, in);
            State.User user = signUp(state, s, in, USER_TYPE_STORE, str(in, "storeName"));
            JsonObject profile = profile(user);
            profile.addProperty("realName", str(in, "storeOwner"));
            profile.addProperty("idNumber", str(in, "idNumber"));
            JsonObject area = new JsonObject();
            area.addProperty("province", str(in, "province"));
            area.addProperty("city", str(in, "city"));
            area.addProperty("county", str(in, "county"));
            profile.add("area", area);
            JsonObject station = user.user.getAsJsonObject("station");
            station.addProperty("number", str(in, "storeNumber"));
            station.addProperty("address", str(in, "address"));
            station.add("location", in.get("location"));
            JsonArray sales = new JsonArray();
            for (JsonElement type : in.getAsJsonArray("storeType")) {
                for (int lotteryType : STORE_TYPE_LOTTERIES[type.getAsInt() == 1 ? 0 : 1]) {
                    sales.add(lotteryType);
                }
            }
            station.add("salesLotteryType", sales);
            return null;
        });
        routes.add("user/check_identity", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            checkIdentity(str(params, "realName"), str(params, "idNumber"));
            return null;
        });
        routes.add("user/sign_in", Routes.PARAMS_ENCRYPTED | Routes.BODY_ENCRYPTED, (s, p, params) -> {
            State.User user = userByMobile(state, str(params, "mobileNumber"));
            if (user == null || !user.password.equals(str(params, "password"))) {
                throw new ApiError(ApiError.ERROR, "用户名或密码错误");
            }
            know(state, user);
            state.signIn(user);
            s.setUser(user);
            return user.toUserInfo();
        });
        routes.add("user/userinfo", Routes.BODY_ENCRYPTED, (s, p, params) -> s.requireUser().toUserInfo());

        // passwords and the bound mobile number
        routes.add("user/change_password", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            if (!user.password.equals(str(params, "oldPassword"))) {
                throw new ApiError(ApiError.ERROR, "原密码错误");
            }
            user.password = str(params, "password");
            return null;
        });
        routes.add("user/check_code_for_reset_password", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            requireMobile(state, params.getAsString());
            return sendCode(state, params.getAsString());
        });
        routes.add("user/reset_password", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = requireMobile(state, str(params, "mobileNumber"));
            useCode(state, user.mobileNumber, str(params, "checkCode"));
            user.password = str(params, "password");
            return null;
        });
        routes.add("user/check_code_for_reset_mobile_number", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            // no number: the code goes to the number bound now
            return sendCode(state, params.isJsonNull() ? mobileOf(user) : params.getAsString());
        });
        routes.add("user/reset_mobile_number", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            String mobile = str(params, "mobileNumber");
            if (userByMobile(state, mobile) != null) {
                throw new ApiError(ApiError.ERROR, "该手机号已注册");
            }
            useCode(state, mobileOf(user), str(params, "originalCheckCode"));
            useCode(state, mobile, str(params, "checkCode"));
            profile(user).addProperty("mobileNumber", mobile);
            changed(user);
            return null;
        });
        routes.add("user/open_pay_password", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            if (!user.password.equals(str(params, "loginPassword"))) {
                throw new ApiError(ApiError.ERROR, "登录密码错误");
            }
            setPayPassword(state, user, str(params, "payPassword"));
            return null;
        });
        routes.add("user/close_pay_password", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            checkPassword(state, user, str(params, "oldPassword"));
            setPayPassword(state, user, null);
            return null;
        });
        routes.add("user/update_pay_password", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            checkPassword(state, user, str(params, "oldPassword"));
            setPayPassword(state, user, str(params, "password"));
            return null;
        });
        routes.add("user/check_code_for_reset_paypassword", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            s.requireUser();
            return sendCode(state, params.getAsString());
        });
        routes.add("user/reset_paypassword", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            useCode(state, str(params, "mobileNumber"), str(params, "checkCode"));
            setPayPassword(state, user, str(params, "payPassword"));
            return null;
        });

        // profile
        routes.add("user/mine", (s, p, params) -> mine(state, s.requireUser()));
        routes.add("user/set_bio", (s, p, params) -> setProfile(s, "bio", params));
        routes.add("user/set_sex", (s, p, params) -> setProfile(s, "sex", params));
        routes.add("user/set_avatar", (s, p, params) -> setProfile(s, "avatar", params));
        routes.add("user/set_area", (s, p, params) -> setProfile(s, "area", params));
        routes.add("user/id_authentication", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            checkIdentity(str(params, "realName"), str(params, "idNumber"));
            profile(user).addProperty("realName", str(params, "realName"));
            profile(user).addProperty("idNumber", str(params, "idNumber"));
            changed(user);
            return null;
        });
        routes.add("user/add_black_list", (s, p, params) -> {
            List<Integer> list = data(state).blacklists.computeIfAbsent(s.requireUser().userId, k -> new CopyOnWriteArrayList<>());
            int userId = userById(state, params.getAsInt()).userId;
            if (!list.contains(userId)) {
                list.add(userId);
            }
            return null;
        });
        routes.add("user/relieve", (s, p, params) -> {
            data(state).blacklists.getOrDefault(s.requireUser().userId, new ArrayList<>()).remove((Integer) params.getAsInt());
            return null;
        });
        routes.add("user/my_black_list", (s, p, params) -> {
            List<JsonObject> items = new ArrayList<>();
            for (int userId : data(state).blacklists.getOrDefault(s.requireUser().userId, new ArrayList<>())) {
                State.User other = userById(state, userId);
                JsonObject item = new JsonObject();
                item.addProperty("userId", userId);
                item.addProperty("name", str(profile(other), "name"));
                item.addProperty("avatar", str(profile(other), "avatar"));
                item.addProperty("official", false);
                item.addProperty("userType", userType(other));
                items.add(item);
            }
            return page(items, params);
        });
        routes.add("forum/home_page", (s, p, params) -> homePage(state, s, userById(state, params.getAsInt())));

        // pictures, as MultipartUploadRequest sends them: {"images": [Base64 ...]}, answered by their addresses
        routes.add("upload/avatar", (s, p, params) -> {
            s.requireUser();
            return upload(state, "avatar", params);
        });
        routes.add("upload/license", (s, p, params) -> {
            String[] urls = upload(state, "license", params);
            data(state).licenses.addAll(java.util.Arrays.asList(urls));
            return urls;
        });

        // wallet: records, withdrawals, refunds, bank cards
        routes.add("user/fund_list", (s, p, params) -> {
            State.User user = s.requireUser();
            // the account filter's type (BasicData.json queryFilter.accountDetails): 0 all, 1 充值, 2 购彩, 3 派奖, 4 提款
            JsonElement in = params.isJsonObject() ? params.getAsJsonObject().get("params") : null;
            int type = in != null && in.isJsonObject() && in.getAsJsonObject().has("type") ? in.getAsJsonObject().get("type").getAsInt() : 0;
            List<String> kinds = java.util.Arrays.asList(new String[][]{{}, {"充值"}, {"投注"}, {"派奖", "中奖"}, {"提款"}}[type]);
            List<JsonObject> items = new ArrayList<>();
            for (FundEntry e : reversed(data(state).funds)) {
                if (e.userId == user.userId && (type == 0 || kinds.contains(e.kind))) {
                    items.add(fundItem(e.id, e.kind, e.money, e.date, "成功"));
                }
            }
            JsonObject page = page(items, params);
            page.add("retains", new JsonArray());
            return page;
        });
        routes.add("user/fund_detail", (s, p, params) -> {
            State.User user = s.requireUser();
            FundEntry e = find(data(state).funds, f -> f.id == params.getAsInt() && f.userId == user.userId);
            if (e == null) {
                throw new ApiError(ApiError.ERROR, "记录不存在");
            }
            JsonObject details = new JsonObject();
            details.addProperty("typeText", e.kind);
            details.addProperty("moneyText", signed(e.money));
            details.addProperty("moneyColorType", e.money.signum() < 0 ? COLOR_PRIMARY : COLOR_REMARKABLE);
            details.addProperty("dateText", format(e.date));
            details.addProperty("balanceText", e.balance.toPlainString());
            details.addProperty("stateText", "成功");
            details.addProperty("stateTextColorType", COLOR_SECONDARY);
            details.addProperty("remarksText", e.remarks);
            return details;
        });
        routes.add("user/can_draw_money", (s, p, params) -> balance(s.requireUser()));
        routes.add("user/draw_money", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject in = params.getAsJsonObject();
            checkPassword(state, user, str(in, "password"));
            JsonObject card = bankCard(user, in.get("bankCardId").getAsInt());
            BigDecimal money = in.get("money").getAsBigDecimal();
            if (money.signum() <= 0) {
                throw new ApiError(ApiError.ERROR, "提款金额有误");
            }
            move(state, user, money.negate(), "提款", str(card, "name") + " " + str(card, "maskedAccount"));
            return null;
        });
        routes.add("user/draw_money_list", (s, p, params) -> kindPage(state, s.requireUser(), "提款", params));
        routes.add("user/refund_order_list", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonArray list = new JsonArray();
            for (Recharge r : data(state).recharges) {
                BigDecimal left = r.money.subtract(r.refunded).min(balance(user));
                if (r.userId == user.userId && r.paid && left.signum() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("orderId", Integer.parseInt(r.orderNo));
                    item.addProperty("money", left);
                    list.add(item);
                }
            }
            return list;
        });
        routes.add("user/refund", (s, p, params) -> {
            State.User user = s.requireUser();
            String orderNo = String.valueOf(params.getAsJsonObject().get("orderId").getAsInt());
            BigDecimal money = params.getAsJsonObject().get("money").getAsBigDecimal();
            Recharge r = find(data(state).recharges, x -> x.orderNo.equals(orderNo) && x.userId == user.userId && x.paid);
            if (r == null || money.signum() <= 0 || money.compareTo(r.money.subtract(r.refunded)) > 0) {
                throw new ApiError(ApiError.ERROR, "退款金额有误");
            }
            move(state, user, money.negate(), "退款", "充值单" + orderNo);
            r.refunded = r.refunded.add(money);
            return null;
        });
        routes.add("user/refund_list", (s, p, params) -> kindPage(state, s.requireUser(), "退款", params));
        routes.add("user/add_bank_card", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject bankInfo = bankInfo(user);
            bankInfo.getAsJsonArray("banks").add(card(data(state).lastId.incrementAndGet(), params.getAsJsonObject()));
            changed(user);
            return null;
        });
        routes.add("user/update_bank_card", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            int id = params.getAsJsonObject().get("id").getAsInt();
            JsonArray banks = bankInfo(user).getAsJsonArray("banks");
            banks.set(banks.asList().indexOf(bankCard(user, id)), card(id, params.getAsJsonObject()));
            changed(user);
            return null;
        });

        // recharge
        routes.add("recharge/ali_pay", Routes.BODY_ENCRYPTED, (s, p, params) -> {
            Recharge r = recharge(state, s, 4, params, null);
            return "partner=\"stand-in\"&out_trade_no=\"" + r.orderNo + "\"&subject=\"充值\"&total_fee=\"" + r.money.toPlainString() + "\"";
        });
        routes.add("recharge/tl_pay", Routes.BODY_ENCRYPTED, (s, p, params) -> {
            Recharge r = recharge(state, s, 1, params, null);
            return "<payData><orderNo>" + r.orderNo + "</orderNo><orderAmount>" + r.money.toPlainString() + "</orderAmount></payData>";
        });
        routes.add("recharge/u_pay", Routes.BODY_ENCRYPTED, (s, p, params) -> {
            State.User user = s.requireUser();
            Recharge r = recharge(state, s, 2, params, null);
            JsonObject order = new JsonObject();
            order.addProperty("tradeNo", r.orderNo);
            order.addProperty("holderName", str(profile(user), "realName"));
            order.addProperty("idNumber", str(profile(user), "idNumber"));
            return order;
        });
        routes.add("recharge/net_pay", Routes.BODY_ENCRYPTED, (s, p, params) -> {
            Recharge r = recharge(state, s, 5, params, null);
            JsonObject order = new JsonObject();
            order.addProperty("merchantId", "stand-in");
            order.addProperty("orderNo", r.orderNo);
            order.addProperty("amount", r.money.toPlainString());
            return order.toString();
        });
        routes.add("recharge/union_pay", Routes.BODY_ENCRYPTED, (s, p, params) -> recharge(state, s, 6, params, null).orderNo);
        routes.add("recharge/wap_pay", (s, p, params) -> {
            JsonObject in = params.getAsJsonObject();
            Recharge r = recharge(state, s, in.get("payType").getAsInt(), in.get("money"), str(in, "account"));
            JsonObject link = new JsonObject();
            link.addProperty("url", "http://127.0.0.1/pay/wap");
            link.addProperty("data", "orderNo=" + r.orderNo + "&money=" + r.money.toPlainString()
                    + (r.account == null ? "" : "&account=" + r.account));
            return link;
        });
        routes.add("recharge/bound_bank_list", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (Recharge r : data(state).recharges) {
                if (r.userId == user.userId && r.payType == params.getAsInt() && r.account != null && !seen.contains(r.account)) {
                    seen.add(r.account);
                    JsonObject item = new JsonObject();
                    item.addProperty("name", "尾号" + r.account.substring(Math.max(0, r.account.length() - 4)));
                    item.addProperty("bankCardNo", r.account);
                    list.add(item);
                }
            }
            return list;
        });

        // orders
        routes.add("user/my_orders", (s, p, params) -> myOrders(state, s.requireUser(), params));
        routes.add("store/cancel_order", (s, p, params) -> {
            Order order = storeOrder(state, s, params.getAsInt());
            if (order.status != 0) {
                throw new ApiError(ApiError.ERROR, "订单已出票，不能撤单");
            }
            // the tickets still waiting are cancelled and refunded; ones the store cancelled one by
            // one were refunded then, and printed ones stay printed
            BettingApi.Scheme scheme = BettingApi.scheme(state, order.orderId);
            BigDecimal refund = scheme == null ? order.money : BigDecimal.ZERO;
            boolean printed = false;
            for (BettingApi.Ticket t : scheme == null ? new ArrayList<BettingApi.Ticket>() : scheme.tickets) {
                refund = t.state == 0 ? refund.add(t.money) : refund;
                printed |= t.state == 1;
                t.state = t.state == 0 ? 2 : t.state;
            }
            order.status = printed ? 1 : 5;
            move(state, userById(state, order.buyerId), refund, "撤单退款", "订单" + order.orderId);
            return null;
        });
        routes.add("store/pickup_ticket", (s, p, params) -> pickUp(state, s, params));
        routes.add("store/distribute_bonus", Routes.PARAMS_ENCRYPTED, (s, p, params) -> {
            JsonObject in = params.getAsJsonObject();
            Order order = storeOrder(state, s, in.get("orderId").getAsInt());
            checkPassword(state, s.requireUser(), str(in, "password"));
            if (order.status != 2) {
                throw new ApiError(ApiError.ERROR, "该订单无需派奖");
            }
            BigDecimal bonus = in.get("bonus").getAsBigDecimal();
            move(state, s.requireUser(), bonus.negate(), "派奖", "订单" + order.orderId);
            move(state, userById(state, order.buyerId), bonus, "中奖", "订单" + order.orderId);
            order.bonus = bonus;
            order.status = 3;
            return null;
        });
        routes.add("user/service_evaluate", (s, p, params) -> {
            State.User user = s.requireUser();
            Order order = order(state, params.getAsJsonObject().get("orderId").getAsInt());
            if (order.buyerId != user.userId || order.status == 0 || order.status == 5) {
                throw new ApiError(ApiError.ERROR, "该订单不能评价");
            }
            order.evaluateScore = params.getAsJsonObject().get("evaluateScore").getAsInt();
            return ApiHandler.Result.of(null, "评价成功");
        });

        routes.add("user/evaluate_list", (s, p, params) -> {
            int storeId = params.getAsJsonObject().get("params").getAsInt();
            List<JsonObject> items = new ArrayList<>();
            for (Order o : reversed(data(state).orders)) {
                if (o.storeId == storeId && o.evaluateScore != null) {
                    State.User buyer = userById(state, o.buyerId);
                    JsonObject item = new JsonObject();
                    item.addProperty("userId", buyer.userId);
                    item.addProperty("name", str(profile(buyer), "name"));
                    item.addProperty("avatar", str(profile(buyer), "avatar"));
                    item.addProperty("lotteryType", o.lotteryType);
                    JsonArray evaluate = new JsonArray();
                    evaluate.add(o.evaluateScore);
                    item.add("evaluate", evaluate);
                    item.addProperty("evaluateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(o.date));
                    item.addProperty("official", false);
                    item.addProperty("userType", userType(buyer));
                    items.add(item);
                }
            }
            return page(items, params);
        });

        // store settings
        routes.add("store/businesshours_setting", (s, p, params) -> {
            JsonObject hours = new JsonObject();
            hours.addProperty("startTime", str(params, "startTime"));
            hours.addProperty("endTime", str(params, "endTime"));
            station(s).add("businessHour", hours);
            return null;
        });
        routes.add("store/phonenumber_setting", (s, p, params) -> {
            station(s).add("phoneNumber", params);
            return null;
        });
        routes.add("store/saleslotterytype_setting", (s, p, params) -> {
            station(s).add("inSalesLotteryType", params);
            return null;
        });
        routes.add("store/business_setting", (s, p, params) -> {
            station(s).add("isBusiness", params);
            return null;
        });

        // help centre
        routes.add("user/feedback_suggestion", (s, p, params) -> {
            State.User user = s.requireUser();
            if (params.isJsonNull() || params.getAsString().trim().isEmpty()) {
                throw new ApiError(ApiError.ERROR, "请输入意见内容");
            }
            data(state).suggestions.add(new String[]{String.valueOf(user.userId), str(profile(user), "name"),
                    params.getAsString(), format(new Date())});
            return null;
        });
        routes.add("user/suggestion_list", (s, p, params) -> {
            State.User user = s.requireUser();
            List<JsonObject> items = new ArrayList<>();
            for (String[] suggestion : reversed(data(state).suggestions)) {
                if (suggestion[0].equals(String.valueOf(user.userId))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("userName", suggestion[1]);
                    item.addProperty("content", suggestion[2]);
                    item.addProperty("sendTimeText", suggestion[3]);
                    items.add(item);
                }
            }
            return page(items, params);
        });
    }

    private static State.User signUp(State state, Session session, JsonObject in, int userType, String name) {
        String mobile = str(in, "mobileNumber");
        if (userByMobile(state, mobile) != null) {
            throw new ApiError(ApiError.ERROR, "该手机号已注册");
        }
        useCode(state, mobile, str(in, "checkCode"));
        State.User user = newUser(state, mobile, str(in, "password"), name, userType);
        if (userType == USER_TYPE_BUYER) {
            // sign-up signs a buyer in (normal_sign_up answers UserInfo); a store signs in by itself
            state.signIn(user);
            session.setUser(user);
        }
        return user;
    }

    /** A member as sign-up makes one (userType 0 buyer, 1 store; a store gets a station), known by id. */
    public static State.User newUser(State state, String mobile, String password, String name, int userType) {
        State.User user = state.addUser(mobile, password);
        know(state, user);
        profile(user).addProperty("name", name);
        user.user.addProperty("userType", userType);
        fund(user);
        setPayPassword(state, user, null);
        JsonObject bankInfo = new JsonObject();
        bankInfo.add("banks", new JsonArray());
        bankInfo.addProperty("defaultBankIndex", 0);
        user.user.add("bankInfo", bankInfo);
        if (userType == USER_TYPE_STORE) {
            JsonObject station = new JsonObject();
            station.addProperty("phoneNumber", mobile);
            station.addProperty("isBusiness", true);
            JsonObject hours = new JsonObject();
            hours.addProperty("startTime", "09:00");
            hours.addProperty("endTime", "21:00");
            station.add("businessHour", hours);
            // a member made here sells either kind (store sign-up narrows it to the kinds it names)
            JsonArray sales = new JsonArray();
            for (int[] lotteryTypes : STORE_TYPE_LOTTERIES) {
                for (int lotteryType : lotteryTypes) {
                    sales.add(lotteryType);
                }
            }
            station.add("salesLotteryType", sales);
            station.add("inSalesLotteryType", new JsonArray());
            user.user.add("station", station);
        }
        return user;
    }

    private static String sendCode(State state, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiError(ApiError.ERROR, "手机号码有误");
        }
        Data data = data(state);
        data.checkCodes.put(mobile, String.format(Locale.US, "%06d", data.random.nextInt(1000000)));
        return null;
    }

    private static void useCode(State state, String mobile, String code) {
        if (code == null || !code.equals(data(state).checkCodes.get(mobile))) {
            throw new ApiError(ApiError.ERROR, "验证码错误");
        }
        data(state).checkCodes.remove(mobile);
    }

    /** The member whose bound mobile number it is (the profile's, which user/reset_mobile_number changes). */
    public static State.User userByMobile(State state, String mobile) {
        for (State.User user : data(state).users.values()) {
            if (mobile != null && mobile.equals(mobileOf(user))) {
                return user;
            }
        }
        State.User user = state.userByMobileNumber(mobile);
        return user != null && mobile.equals(mobileOf(user)) ? user : null;
    }

    private static String mobileOf(State.User user) {
        return str(profile(user), "mobileNumber");
    }

    private static State.User requireMobile(State state, String mobile) {
        State.User user = userByMobile(state, mobile);
        if (user == null) {
            throw new ApiError(ApiError.ERROR, "该手机号未注册");
        }
        return user;
    }

    private static void checkIdentity(String realName, String idNumber) {
        if (realName == null || realName.trim().isEmpty() || idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            throw new ApiError(ApiError.ERROR, "身份信息有误");
        }
    }

    /** The pay password when the user has opened one, else the login password. */
    private static void checkPassword(State state, State.User user, String password) {
        String payPassword = data(state).payPasswords.get(user.userId);
        if (password == null || !password.equals(payPassword != null ? payPassword : user.password)) {
            throw new ApiError(ApiError.ERROR, payPassword != null ? "支付密码错误" : "登录密码错误");
        }
    }

    private static void setPayPassword(State state, State.User user, String payPassword) {
        if (payPassword == null) {
            data(state).payPasswords.remove(user.userId);
        } else {
            data(state).payPasswords.put(user.userId, payPassword);
        }
        JsonObject status = new JsonObject();
        status.addProperty("isOpen", payPassword != null);
        user.user.add("payPasswordStatus", status);
        changed(user);
    }

    private static Object setProfile(Session session, String field, JsonElement value) {
        profile(session.requireUser()).add(field, value == null ? JsonNull.INSTANCE : value);
        changed(session.requireUser());
        return null;
    }

    private static JsonObject mine(State state, State.User user) {
        int unPrinted = 0, unDrawn = 0, unSent = 0, unEvaluated = 0;
        for (Order o : data(state).orders) {
            if (o.buyerId == user.userId || o.storeId == user.userId) {
                unPrinted += o.status == 0 ? 1 : 0;
                unDrawn += o.status == 1 ? 1 : 0;
                unSent += o.status == 2 ? 1 : 0;
                unEvaluated += o.buyerId == user.userId && o.status >= 1 && o.status <= 4 && o.evaluateScore == null ? 1 : 0;
            }
        }
        JsonObject views = new JsonObject();
        counts(state, user, views);
        JsonObject orders = new JsonObject();
        orders.addProperty("unPrintOutCount", unPrinted);
        orders.addProperty("unDrawCount", unDrawn);
        orders.addProperty("unRewardCount", unSent);
        orders.addProperty("unEvaluateCount", unEvaluated);
        JsonObject mine = new JsonObject();
        mine.add("viewsCount", views);
        mine.add("myOrder", orders);
        return mine;
    }

    private static JsonObject homePage(State state, Session session, State.User user) {
        JsonObject home = new JsonObject();
        home.addProperty("userId", user.userId);
        home.addProperty("name", str(profile(user), "name"));
        home.addProperty("avatar", str(profile(user), "avatar"));
        home.addProperty("bio", str(profile(user), "bio"));
        State.User me = session.getUser();
        home.addProperty("isConcern", me != null && PhoneApi.follows(state, me.userId, user.userId));
        counts(state, user, home);
        int evaluations = 0;
        for (Order o : data(state).orders) {
            evaluations += o.storeId == user.userId && o.evaluateScore != null ? 1 : 0;
        }
        home.addProperty("evaluateCount", evaluations);
        home.addProperty("official", false);
        home.addProperty("userType", userType(user));
        home.addProperty("isJoinToBlankList", me != null
                && data(state).blacklists.getOrDefault(me.userId, new ArrayList<>()).contains(user.userId));
        return home;
    }

    /** The user's topics (forum), follows and followers (user/follow) and favourite topics. */
    private static void counts(State state, State.User user, JsonObject into) {
        int topics = 0, favourites = 0;
        for (ForumApi.Topic t : ForumApi.data(state).topics) {
            topics += t.posterId == user.userId ? 1 : 0;
            favourites += t.favoritedBy.contains(user.userId) ? 1 : 0;
        }
        into.addProperty("topicCount", topics);
        into.addProperty("concernCount", PhoneApi.data(state).follows.getOrDefault(user.userId, java.util.Set.of()).size());
        into.addProperty("fansCount", PhoneApi.fansCount(state, user.userId));
        into.addProperty("collectCount", favourites);
    }

    /** Keeps the pictures for the file server (the IM stand-in's, which serves the forum's too). */
    private static String[] upload(State state, String kind, JsonElement params) {
        JsonElement images = params.isJsonObject() ? params.getAsJsonObject().get("images") : null;
        if (images == null || !images.isJsonArray() || images.getAsJsonArray().size() == 0) {
            throw new ApiError(ApiError.ERROR, "请选择图片");
        }
        String[] urls = new String[images.getAsJsonArray().size()];
        for (int i = 0; i < urls.length; i++) {
            String name = kind + "-" + data(state).lastId.incrementAndGet() + ".jpg";
            ForumApi.data(state).pictures.put(name, java.util.Base64.getMimeDecoder().decode(images.getAsJsonArray().get(i).getAsString()));
            urls[i] = ImServer.fileUrl(name);
        }
        return urls;
    }

    /** A store signs up with both sides of the owner's ID and the licence of each lottery it sells (storeType 1 sports, 2 welfare), all uploaded. */
    private static void checkLicenses(State state, JsonObject in) {
        List<String> needed = new ArrayList<>();
        needed.add(str(in, "idFrontPic"));
        needed.add(str(in, "idBackPic"));
        JsonElement types = in.get("storeType");
        if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) {
            throw new ApiError(ApiError.ERROR, "请选择销售彩种");
        }
        for (JsonElement type : types.getAsJsonArray()) {
            needed.add(str(in, type.getAsInt() == 1 ? "ticaiSalesPic" : "fucaiSalesPic"));
        }
        for (String url : needed) {
            if (url == null || !data(state).licenses.contains(url)) {
                throw new ApiError(ApiError.ERROR, "请上传证件照片");
            }
        }
    }

    private static Recharge recharge(State state, Session session, int payType, JsonElement money, String account) {
        State.User user = session.requireUser();
        if (money == null || money.isJsonNull() || money.getAsBigDecimal().signum() <= 0) {
            throw new ApiError(ApiError.ERROR, "充值金额有误");
        }
        Data data = data(state);
        Recharge r = new Recharge(String.valueOf(data.lastId.incrementAndGet()), user.userId, payType, money.getAsBigDecimal(), account);
        data.recharges.add(r);
        return r;
    }

    private static JsonObject myOrders(State state, State.User user, JsonElement params) {
        JsonObject in = params.isJsonObject() && params.getAsJsonObject().get("params") != null
                && params.getAsJsonObject().get("params").isJsonObject()
                ? params.getAsJsonObject().getAsJsonObject("params") : new JsonObject();
        boolean store = userType(user) == USER_TYPE_STORE;
        Integer statusType = in.has("statusType") && !in.get("statusType").isJsonNull() ? in.get("statusType").getAsInt() : null;
        String queryKey = str(in, "queryKey");
        List<Integer> lotteryTypes = new ArrayList<>();
        if (in.has("lotteryTypes") && in.get("lotteryTypes").isJsonArray()) {
            in.getAsJsonArray("lotteryTypes").forEach(e -> lotteryTypes.add(e.getAsInt()));
        }
        boolean pending = in.has("isPending") && !in.get("isPending").isJsonNull() && in.get("isPending").getAsBoolean();
        List<JsonObject> items = new ArrayList<>();
        for (Order o : reversed(data(state).orders)) {
            if ((store ? o.storeId : o.buyerId) != user.userId
                    || (pending && !isPending(o))
                    || (!lotteryTypes.isEmpty() && !lotteryTypes.contains(o.lotteryType))
                    || (statusType != null && !hasStatus(o, statusType))) {
                continue;
            }
            State.User other = userById(state, store ? o.buyerId : o.storeId);
            if (queryKey != null && !String.valueOf(o.orderId).contains(queryKey)
                    && !String.valueOf(str(profile(other), "name")).contains(queryKey)
                    && !other.mobileNumber.contains(queryKey)) {
                continue;
            }
            items.add(orderInfo(state, o, other, store));
        }
        return page(items, params);
    }

    /** What my_orders' pending filter (isPending) lists: orders not yet printed. */
    private static boolean isPending(Order o) {
        return o.status == 0;
    }

    /**
     * NewsSituation: a notice the user has not read (MessageApi), and an order of the user's in
     * the state my_orders' pending filter lists (the store's orders for a store).
     */
    private static JsonObject news(State state, State.User user) {
        boolean store = userType(user) == USER_TYPE_STORE;
        boolean pendingOrders = false;
        for (Order o : data(state).orders) {
            pendingOrders |= (store ? o.storeId : o.buyerId) == user.userId && isPending(o);
        }
        JsonObject news = new JsonObject();
        news.addProperty("isHasNotice", MessageApi.hasUnreadNotice(state, user));
        news.addProperty("isHasPendingOrders", pendingOrders);
        return news;
    }

    private static boolean hasStatus(Order o, int statusType) {
        switch (statusType) {
            case 2:
                return o.status == 0;
            case 3:
                return o.status == 1;
            case 4:
                return o.status == 2;
            case 5:
                return o.status >= 1 && o.status <= 4 && o.evaluateScore == null;
            default:
                return true;
        }
    }

    private static JsonObject orderInfo(State state, Order o, State.User other, boolean store) {
        String[] statusTexts = {"待出票", "待开奖", "已中奖", "已派奖", "未中奖", "已撤单"};
        JsonObject info = new JsonObject();
        info.addProperty("orderId", o.orderId);
        info.addProperty("lotteryType", o.lotteryType);
        info.addProperty("userId", other.userId);
        info.addProperty("name", str(profile(other), "name"));
        info.addProperty("avatar", str(profile(other), "avatar"));
        info.addProperty("orderDetailText", o.detailText + " " + o.money.toPlainString() + "元");
        info.addProperty("statusText", statusTexts[o.status]);
        // the money printed, waiting to be printed and cancelled (shown over 已出票, 未出票, 已撤单):
        // by the states of the scheme's tickets (BettingApi) unless the whole order was cancelled
        BettingApi.Scheme scheme = BettingApi.scheme(state, o.orderId);
        BigDecimal waiting = scheme == null && o.status == 0 ? o.money : BigDecimal.ZERO;
        BigDecimal cancelled = o.status == 5 ? o.money : BigDecimal.ZERO;
        for (BettingApi.Ticket t : scheme == null || o.status == 5 ? new ArrayList<BettingApi.Ticket>() : scheme.tickets) {
            waiting = t.state == 0 ? waiting.add(t.money) : waiting;
            cancelled = t.state == 2 ? cancelled.add(t.money) : cancelled;
        }
        info.addProperty("printOutText", o.money.subtract(waiting).subtract(cancelled).stripTrailingZeros().toPlainString() + "元");
        info.addProperty("unPrintOutText", waiting.stripTrailingZeros().toPlainString() + "元");
        info.addProperty("cancelText", cancelled.stripTrailingZeros().toPlainString() + "元");
        if (o.ticketTaken) {
            info.addProperty("operateText", "已取票");
        }
        if (o.bonus != null) {
            info.addProperty("otherText", "奖金" + o.bonus.toPlainString() + "元");
            info.addProperty("otherTextColorType", COLOR_REMARKABLE);
            info.addProperty("bonus", o.bonus);
        }
        JsonArray operates = new JsonArray();
        if (store && o.status == 0) {
            operates.add(OP_CANCEL);
            operates.add(OP_PRINT);
        } else if (store && o.status == 2) {
            operates.add(OP_SEND_PRIZE);
        } else if (!store && o.status >= 1 && o.status <= 4) {
            if (!o.ticketTaken) {
                operates.add(OP_GET_TICKET);
            }
            if (o.evaluateScore == null) {
                operates.add(OP_EVALUATE);
            }
        }
        info.add("statusOperate", operates);
        if (o.evaluateScore != null) {
            JsonArray evaluate = new JsonArray();
            evaluate.add(o.evaluateScore);
            info.add("evaluate", evaluate);
        }
        return info;
    }

    private static Object pickUp(State state, Session session, JsonElement params) {
        State.User user = session.requireUser();
        Order order = order(state, params.getAsInt());
        if ((order.buyerId != user.userId && order.storeId != user.userId) || order.status < 1 || order.status > 4) {
            throw new ApiError(ApiError.ERROR, "该订单不能取票");
        }
        order.ticketTaken = true;
        return null;
    }

    private static Order storeOrder(State state, Session session, int orderId) {
        Order order = order(state, orderId);
        if (order.storeId != session.requireUser().userId) {
            throw new ApiError(ApiError.ERROR, "不是本店的订单");
        }
        return order;
    }

    private static Order order(State state, int orderId) {
        Order order = find(data(state).orders, o -> o.orderId == orderId);
        if (order == null) {
            throw new ApiError(ApiError.ERROR, "订单不存在");
        }
        return order;
    }

    private static JsonObject kindPage(State state, State.User user, String kind, JsonElement params) {
        List<JsonObject> items = new ArrayList<>();
        for (FundEntry e : reversed(data(state).funds)) {
            if (e.userId == user.userId && e.kind.equals(kind)) {
                items.add(fundItem(e.id, e.remarks, e.money, e.date, "已受理"));
            }
        }
        return page(items, params);
    }

    private static JsonObject fundItem(int id, String name, BigDecimal money, Date date, String stateText) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("moneyText", signed(money));
        item.addProperty("moneyColorType", money.signum() < 0 ? COLOR_PRIMARY : COLOR_REMARKABLE);
        item.addProperty("dateText", format(date));
        item.addProperty("dateTextColorType", COLOR_SECONDARY);
        item.addProperty("stateText", stateText);
        item.addProperty("stateTextColorType", COLOR_SECONDARY);
        return item;
    }

    /** PagedResults: the page (from 1) that PagingParams names, 20 a page. */
    private static JsonObject page(List<JsonObject> items, JsonElement params) {
        int pageIndex = params != null && params.isJsonObject() && params.getAsJsonObject().has("pageIndex")
                ? Math.max(1, params.getAsJsonObject().get("pageIndex").getAsInt()) : 1;
        int from = Math.min(items.size(), (pageIndex - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray records = new JsonArray();
        items.subList(from, to).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("hasMore", to < items.size());
        page.addProperty("totalCount", items.size());
        return page;
    }

    private static JsonObject card(int id, JsonObject in) {
        String account = str(in, "account");
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("name", str(in, "name"));
        card.addProperty("account", account);
        card.addProperty("maskedAccount", account.length() <= 4 ? account : "**** " + account.substring(account.length() - 4));
        card.add("subBranch", in.get("subBranch"));
        card.addProperty("type", 0);
        return card;
    }

    private static JsonObject bankCard(State.User user, int id) {
        for (JsonElement e : bankInfo(user).getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(ApiError.ERROR, "银行卡不存在");
    }

    private static JsonObject station(Session session) {
        State.User user = session.requireUser();
        if (userType(user) != USER_TYPE_STORE) {
            throw new ApiError(ApiError.ERROR, "仅彩票店可设置");
        }
        changed(user);
        return user.user.getAsJsonObject("station");
    }

    /** Users by id: those the member part has signed up or seen signed in (State finds users by mobile number only). */
    private static State.User userById(State state, int userId) {
        State.User user = data(state).users.get(userId);
        if (user == null) {
            throw new ApiError(ApiError.ERROR, "用户不存在");
        }
        return user;
    }

    /** Makes a user known by id to the member part (for users that other parts or tests create). */
    public static void know(State state, State.User user) {
        data(state).users.put(user.userId, user);
    }

    /**
     * The user's data changed: a new login info, which the client, seeing it in CW-LoginInfo,
     * answers by fetching the user again (ResponseGeneralHandler). Only for a signed-in user.
     */
    static void changed(State.User user) {
        if (user.loginInfo != null) {
            user.earlierLoginInfos.add(user.loginInfo);
            user.loginInfo = java.util.UUID.randomUUID().toString();
        }
    }

    private static JsonObject profile(State.User user) {
        return user.user.getAsJsonObject("profile");
    }

    private static JsonObject fund(State.User user) {
        JsonObject fund = user.user.getAsJsonObject("fund");
        if (fund == null) {
            fund = new JsonObject();
            fund.addProperty("balance", BigDecimal.ZERO);
            fund.addProperty("frozen", BigDecimal.ZERO);
            user.user.add("fund", fund);
        }
        return fund;
    }

    private static JsonObject bankInfo(State.User user) {
        return user.user.getAsJsonObject("bankInfo");
    }

    private static int userType(State.User user) {
        JsonElement type = user.user.get("userType");
        return type == null ? USER_TYPE_BUYER : type.getAsInt();
    }

    private static String signed(BigDecimal money) {
        return (money.signum() > 0 ? "+" : "") + money.toPlainString();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static <T> T find(List<T> list, Predicate<T> test) {
        for (T item : list) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    private static String str(JsonElement object, String name) {
        if (object == null || !object.isJsonObject()) {
            return null;
        }
        JsonElement value = object.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
