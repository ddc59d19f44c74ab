package pulz.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The stand-in server's state (roles seeded from roles.json; accounts, messages, balances in memory) and its answers. */
final class Store {
    /**
     * A seeded character. roleContext reads the first entry of likes and the first and last of
     * personality, and chat and roleContext read scenes.get(0), so each role needs non-empty lists
     * and at least one scene.
     */
    static final class Role {
        int id; String name, title, category, color, description, lore, greeting;
        List<String> personality, likes, gestures;
        final List<Scene> scenes = new ArrayList<>();
        final List<Picture> pictures = new ArrayList<>();
    }
    /**
     * id is roleId*10 plus the scene's 1-based position, so role 101's third scene is 1013; a cost
     * of 0 means the scene is always open.
     */
    static final class Scene { int id, roleId, cost; String name, description; }
    /**
     * index runs 1..4 and id is roleId*100+index, so role 102's pictures are 10201..10204.
     */
    static final class Picture { int id, roleId, index, cost; }
    /**
     * One exchange: the user's text and the reply it got. id comes from nextMsg, time is epoch
     * milliseconds, and translation stays empty until a numeric POST translates it.
     */
    static final class Msg { int id, roleId, sceneId; String user, reply, translation = ""; long time; boolean liked; }
    /**
     * tokens is the balance and streak counts consecutive check-in days. The three sets hold
     * favourite role ids and unlocked scene and picture ids. history and notifications are kept
     * newest first, and chats maps a role id to its messages in the order they were sent.
     */
    static final class Account {
        int id, tokens, streak, logins, gender; String username, email, token, nickname, avatar = "";
        LocalDate lastCheckIn;
        final Set<Integer> favourites = new HashSet<>(), scenes = new HashSet<>(), pictures = new HashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>(), notifications = new ArrayList<>();
        final Map<Integer, List<Msg>> chats = new LinkedHashMap<>();
    }
    /** Thrown when a spend exceeds the balance; the server answers it with code 4007. */
    static final class NoTokens extends RuntimeException {
        private static final long serialVersionUID = 1L;
        NoTokens(String m) { super(m); }
    }

    /**
     * The format of every time string in the answers.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * A numeric translation request k picks entry k-1, so the order of this table is part of the
     * protocol.
     */
    static final String[][] LANGUAGES = {{"en", "English"}, {"es", "Español"}, {"fr", "Français"}, {"de", "Deutsch"}, {"pt", "Português"}, {"ja", "日本語"}};
    /**
     * Page size of every paged list; page 2 holds items 10..19.
     */
    static final int PAGE = 10;
    /** A conversation's id: CHAT + its character's id. */
    static final int CHAT = 9_000_000;

    /**
     * Read from the seed; a missing or non-numeric value gives 50, 2, 20 and 10 respectively.
     */
    final int startTokens, messageCost, checkInReward, pictureCost;
    final List<Role> roles = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    /**
     * Messages of all accounts by id, so a GET can find the message it deletes.
     */
    final Map<Integer, Msg> messages = new HashMap<>();
    /**
     * The last account signed in; stays null until the first sign-in, and acc() stands in the
     * visitor meanwhile.
     */
    Account current;
    /**
     * 0 means no current role or scene. get tests a number as a role, then a scene, a picture, a
     * conversation and only then as a message id.
     */
    int currentRole, currentScene, nextMsg = 100001, nextFile = 1;
    /**
     * Set only by GETs that named a character (or toggled a favourite); every GET clears it first,
     * so a following "?=0"/"?=1" is a favourite toggle only right after such a GET.
     */
    boolean lastGetNamedRole;
    /**
     * URL, original file name and time of the last upload; a POST within 120 seconds may use it as
     * the avatar, and using it clears lastUpload.
     */
    String lastUpload, lastUploadName; long lastUploadAt;
    /** The last request loaded the main screen (its home or a list page, or the check-in claim after it), or its last
     *  POST was taken as the Me tab's (a nickname, gender or feedback). */
    boolean onMain;
    /** The outside look-up was served and no POST has come since: the next POST is the app's own sign-in. */
    boolean lookedUp;
    /**
     * Uploaded bytes keyed by "<sequence>-<cleaned name>", served by PulzServer under /files/.
     */
    final Map<String, byte[]> files = new HashMap<>();

    @SuppressWarnings("unchecked")
    Store(String seedJson) {
        // The seed must be a JSON object with a "roles" list whose entries each carry a "scenes"
        // list; the unchecked casts mean another shape fails here, at start.
        Map<String, Object> seed = (Map<String, Object>) Json.parse(seedJson);
        startTokens = num(seed.get("startTokens"), 50);
        messageCost = num(seed.get("messageCost"), 2);
        checkInReward = num(seed.get("checkInReward"), 20);
        pictureCost = num(seed.get("pictureCost"), 10);
        for (Object o : (List<Object>) seed.get("roles")) {
            Map<String, Object> m = (Map<String, Object>) o;
            Role r = new Role();
            // A role without an id gets 0.
            r.id = num(m.get("id"), 0); r.name = str(m.get("name")); r.title = str(m.get("title"));
            r.category = str(m.get("category")); r.color = str(m.get("color")); r.description = str(m.get("description"));
            r.lore = str(m.get("lore")); r.greeting = str(m.get("greeting"));
            r.personality = (List<String>) m.get("personality");
            r.likes = (List<String>) m.get("likes");
            r.gestures = (List<String>) m.get("gestures");
            // n numbers this role's scenes from 1, restarting for each role.
            int n = 0;
            for (Object so : (List<Object>) m.get("scenes")) {
                Map<String, Object> sm = (Map<String, Object>) so;
                Scene s = new Scene();
                s.id = r.id * 10 + (++n); s.roleId = r.id; s.cost = num(sm.get("cost"), 0);
                s.name = str(sm.get("name")); s.description = str(sm.get("description"));
                r.scenes.add(s);
            }
            // Every role gets exactly four pictures: the first free, the others at pictureCost,
            // e.g. 0, 10, 10, 10 with the default cost.
            for (int k = 1; k <= 4; k++) {
                Picture p = new Picture();
                p.id = r.id * 100 + k; p.roleId = r.id; p.index = k; p.cost = k == 1 ? 0 : pictureCost;
                r.pictures.add(p);
            }
            roles.add(r);
        }
    }

    /**
     * Only a JSON number counts; a string such as "5" yields the default.
     */
    static int num(Object o, int d) { return o instanceof Number ? ((Number) o).intValue() : d; }
    static String str(Object o) { return o == null ? "" : o.toString(); }
    static String now() { return LocalDateTime.now().format(TIME); }
    /**
     * Takes alternating keys and values, keeps their order, and drops a trailing key that has no
     * value; a repeated key keeps its first position with the last value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /**
     * Linear scans returning null when nothing matches; get relies on the null to move on to the
     * next kind of id.
     */
    Role role(int id) { for (Role r : roles) if (r.id == id) return r; return null; }
    Scene scene(int id) { for (Role r : roles) for (Scene s : r.scenes) if (s.id == id) return s; return null; }
    Picture picture(int id) { for (Role r : roles) for (Picture p : r.pictures) if (p.id == id) return p; return null; }

    // ---- accounts and balance ----

    Account signIn(String name, boolean email) {
        // Usernames match case-insensitively. A new account gets id 10001 plus the number of
        // accounts so far, a random 32-hex-character token, and its welcome bonus through change
        // so the bonus shows in the history. Every call counts a login and makes the account
        // current.
        Account a = null;
        for (Account x : accounts) if (name.equalsIgnoreCase(x.username)) a = x;
        if (a == null) {
            a = new Account();
            a.id = 10001 + accounts.size();
            a.username = name; a.email = email ? name : "";
            a.nickname = email ? name.substring(0, name.indexOf('@')) : "Guest " + a.id;
            a.token = UUID.randomUUID().toString().replace("-", "");
            a.tokens = 0;
            accounts.add(a);
            change(a, startTokens, "Welcome bonus");
            notify(a, "Welcome to your chats with AI characters", "Your account " + a.nickname + " is ready. You received " + startTokens + " tokens.");
        }
        a.logins++;
        current = a;
        return a;
    }

    /** Nobody signed in yet: answers describe an empty, unsaved visitor (no tokens). */
    final Account visitor = new Account();
    { visitor.username = ""; visitor.email = ""; visitor.token = ""; visitor.nickname = ""; }

    /**
     * The visitor is never added to accounts and has a zero balance, so any spend on it throws
     * NoTokens, checkIn returns 0 for it and favourite toggles skip it.
     */
    Account acc() { return current != null ? current : visitor; }

    /**
     * Checks before changing anything, so a refused spend leaves the balance and history as they
     * were. With a balance of 3 and messageCost 2, one chat leaves 1 and the next throws "needs 2,
     * balance 1". The history entry holds the signed amount and the balance after it.
     */
    void change(Account a, int delta, String what) {
        if (a.tokens + delta < 0) throw new NoTokens("Not enough tokens: " + what + " needs " + (-delta) + ", balance " + a.tokens);
        a.tokens += delta;
        a.history.add(0, map("amount", delta, "title", what, "time", now(), "balance", a.tokens));
    }

    /**
     * Newest first; the summary is the first 40 characters plus "..." for longer texts, and
     * read=false makes it count as unread in common.
     */
    void notify(Account a, String title, String text) {
        a.notifications.add(0, map("title", title, "subtitle", "", "name", "AI character chat", "label", "", "content", text, "time", now(),
                "summary", text.length() > 40 ? text.substring(0, 40) + "..." : text, "extra", "", "kind", 1, "read", false));
    }

    /** Claims today's check-in once per day; returns the tokens granted (0 if already checked in today). */
    int checkIn(Account a) {
        // Uses the system's local date. The streak continues only if the last check-in was
        // yesterday, otherwise it restarts at 1; streak and lastCheckIn are updated before weekDay
        // is read, so a streak going from 7 to 8 pays the day-1 reward again.
        LocalDate today = LocalDate.now();
        if (a == visitor || today.equals(a.lastCheckIn)) return 0;
        a.streak = today.minusDays(1).equals(a.lastCheckIn) ? a.streak + 1 : 1;
        a.lastCheckIn = today;
        int reward = dayReward(weekDay(a));
        change(a, reward, "Daily check-in, day " + weekDay(a));
        notify(a, "Daily check-in", "Checked in: +" + reward + " tokens (day " + weekDay(a) + " of 7).");
        return reward;
    }

    /**
     * Affinity is simply the number of exchanges with that role; it drives ranking, levels and
     * stars.
     */
    int affinity(Account a, int roleId) { List<Msg> l = a.chats.get(roleId); return l == null ? 0 : l.size(); }
    int todayCount(Account a, int roleId) {
        // Midnight today in the system time zone, in epoch milliseconds, compared with Msg.time.
        long start = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (Msg m : a.chats.getOrDefault(roleId, List.of())) if (m.time >= start) n++;
        return n;
    }

    // ---- the chat ----

    Msg chat(String text) {
        // Signs in a new guest if nobody is signed in, and falls back to the first role if none is
        // current. The charge comes before the message is built, so a refused chat stores nothing
        // and consumes no message id.
        Account a = current != null ? current : signIn("guest-" + (accounts.size() + 1), false);
        Role r = role(currentRole);
        if (r == null) { r = roles.get(0); currentRole = r.id; }
        change(a, -messageCost, "Chat with " + r.name);
        Scene s = scene(currentScene);
        Msg m = new Msg();
        // The current scene is used only if it belongs to this role; otherwise the role's first
        // scene is recorded.
        m.id = nextMsg++; m.roleId = r.id; m.sceneId = s != null && s.roleId == r.id ? s.id : r.scenes.get(0).id;
        m.user = text; m.time = System.currentTimeMillis();
        List<Msg> history = a.chats.computeIfAbsent(r.id, k -> new ArrayList<>());
        // history.size() is read before the new message is added, so Composer gets the number of
        // earlier exchanges (0 for the first).
        m.reply = Composer.reply(r, s != null && s.roleId == r.id ? s : r.scenes.get(0), a.nickname, text, history.size());
        history.add(m);
        messages.put(m.id, m);
        return m;
    }

    // ---- answers: JSON keys are the FIELD names of the app's models (com.apps.expert.xzzm.model.*) ----

    String img(String base, String kind, int id) { return base + "img/" + kind + "-" + id + ".png"; }
    /**
     * Formats epoch milliseconds in the system time zone with TIME.
     */
    static String time(long ms) { return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), java.time.ZoneId.systemDefault()).format(TIME); }
    /**
     * The total exchanges across all roles; user() derives the level from it, e.g. 23 messages
     * gives level 3.
     */
    int messagesOf(Account a) { int n = 0; for (List<Msg> l : a.chats.values()) n += l.size(); return n; }
    /** Day k (1..7) of the check-in week pays checkInReward + 5*(k-1). */
    int dayReward(int k) { return checkInReward + 5 * (k - 1); }
    /**
     * 0 before any check-in, otherwise cycles 1..7: a streak of 9 gives (8 % 7) + 1 = 2.
     */
    int weekDay(Account a) { return a.streak == 0 ? 0 : (a.streak - 1) % 7 + 1; }

    /** PulzUserData + LoginPulzData + UpdateUserMessageData.userData. */
    Map<String, Object> user(Account a) {
        // rank is the account's 1-based position in creation order, and score and coins both carry
        // the balance.
        Map<String, Object> u = map("name", a.nickname, "nickname", a.nickname, "email", a.email, "age", 0, "phone", "",
                "level", 1 + messagesOf(a) / 10, "score", a.tokens, "address", "", "sessionCount", a.logins, "coins", a.tokens,
                "premium", false, "rank", 1 + accounts.indexOf(a), "ldcc11b8f11644442f8ee3d838b68d8d7", a.username,
                "userId", a.id, "gender", a.gender, "birthday", "");
        // A copy, so the login keys added next stay out of the nested userData map.
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.putAll(map("userId", a.id, "avatar", a.avatar, "avatarUrl", a.avatar, "username", a.username, "password", "", "attempts", 0,
                "token", a.token, "l575267bb80bf52a308906704a735fa31", a.token, "rememberMe", true, "autoLogin", true, "active", true, "userData", u));
        return m;
    }

    /** BasePulzChildIngotData: one token pack (label = product id, material = product type, price in cents). */
    Map<String, Object> ingot(int slot, int qty, int cents) {
        // ingot(2, 550, 499) gives label "pulz_tokens_550", price 499 cents and originalPrice
        // 550*99/100 = 544 (integer division).
        return map("slotIndex", slot, "quantity", qty, "tier", slot, "durability", 0, "label", "pulz_tokens_" + qty, "power", qty,
                "colorName", qty + " tokens", "material", "inapp", "rarity", slot, "price", cents, "id", slot, "productId", "pulz_tokens_" + qty,
                "tokens", qty, "amount", qty, "originalPrice", qty * 99 / 100,
                // what IngotAdapter shows: the tokens and the original price (cents)
                "lb9bf7ced168703e0eecf85cc36fbadbf", qty, "l10df780bc25edb21932e53fe47312f2f", qty * 99 / 100);
    }

    /**
     * The three fixed packs, built anew on each call.
     */
    List<Object> ingots() { return List.of(ingot(1, 100, 99), ingot(2, 550, 499), ingot(3, 1200, 999)); }

    /** BasePulzData (+ BasePulzChild*). */
    Map<String, Object> base(String base) {
        List<Object> langs = new ArrayList<>();
        for (int k = 0; k < LANGUAGES.length; k++)
            langs.add(map("id", LANGUAGES[k][0], "name", LANGUAGES[k][1], "label", LANGUAGES[k][1], "title", LANGUAGES[k][1], "subtitle", LANGUAGES[k][0],
                    "caption", LANGUAGES[k][1], "code", LANGUAGES[k][0], "isEnabled", true, "extra", ""));
        // Categories are deduplicated in first-seen order and numbered from 1: roles in categories
        // A, B, A give A=1, B=2.
        List<Object> types = new ArrayList<>();
        Set<String> cats = new java.util.LinkedHashSet<>();
        for (Role r : roles) cats.add(r.category);
        for (String c : cats) types.add(map("typeId", types.size() + 1, "name", c));
        Map<String, Object> config = map("title", "AI character chat", "subtitle", "Chat with AI characters", "summary", "A local stand-in server",
                "description", "Characters: " + roles.size(), "icon", "", "count", roles.size(), "maxItems", 5, "minItems", 1, "label", "AI character chat",
                "levelCode", 1, "category", "", "tag", "", "pageIndex", 1, "pageSize", PAGE, "retryCount", 3, "timeoutMs", 30000, "flags", 0,
                "priority", 0, "author", "pulz.server", "url", base, "headerText", "AI character chat", "version", 1, "valueTags", "",
                "l7decfa0cf11192e933535cf236d3a43f", 1000, "l706941c1940dcb88cf6340e0d5c3419a", "");
        // The first three packs are also given singly as ingot, secondIngot and thirdIngot.
        List<Object> in = ingots();
        return map("languages", langs, "homeTypes", types, "config", config, "ingot", in.get(0), "secondIngot", in.get(1),
                "thirdIngot", in.get(2), "title", "AI character chat");
    }

    /** PulzRoleItemData (note: the card's picture) + RankingsData in one element. */
    Map<String, Object> roleItem(Account a, Role r, int rank, String base) {
        // selected reflects the favourite set; score is the affinity, and status is 1 once there
        // is any exchange.
        boolean fav = a.favourites.contains(r.id);
        return map("roleId", r.id, "roleName", r.name, "title", r.title, "subtitle", r.description, "permissions", r.personality,
                "iconUrl", img(base, "avatar", r.id), "note", img(base, "card", r.id), "selected", fav,
                "rank", rank, "name", r.name, "region", img(base, "avatar", r.id), "score", affinity(a, r.id),
                "status", affinity(a, r.id) > 0 ? 1 : 0);
    }

    /**
     * Most exchanges first, ties by ascending id, and rank is the 1-based position: role 102 with
     * 3 messages and roles 101 and 103 with none give 102, 101, 103.
     */
    List<Object> ranked(Account a, List<Role> which, String base) {
        List<Role> l = new ArrayList<>(which);
        l.sort(Comparator.comparingInt((Role r) -> -affinity(a, r.id)).thenComparingInt(r -> r.id));
        List<Object> out = new ArrayList<>();
        for (Role r : l) out.add(roleItem(a, r, out.size() + 1, base));
        return out;
    }

    /** EncyclopediaPictureData. */
    Map<String, Object> pictureItem(Account a, Picture p, String base) {
        // Open when free or already bought. height and fileSize carry the cost, and seenCount is
        // the smaller of balance and cost, e.g. 4 with a balance of 4 and a cost of 10.
        boolean open = p.cost == 0 || a.pictures.contains(p.id);
        Role r = role(p.roleId);
        return map("id", p.id, "categoryId", p.roleId, "name", r.name + " #" + p.index, "pages", r.pictures.size(),
                "url", img(base, "picture", p.id), "thumbnailUrl", img(base, "picture", p.id), "height", p.cost, "width", 512,
                "fileSize", p.cost, "caption", img(base, "picture", p.id), "favorite", open,
                "seenCount", Math.min(a.tokens, p.cost), "totalCount", p.cost);
    }

    static <T> List<T> page(List<T> l, int page) {
        // Pages are 1-based and page 0 or below gives the first page; a page past the end gives an
        // empty list. The result is a copy, so callers may change it freely.
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    /** ChatsData, newest first. */
    List<Object> chats(Account a, String base) {
        // One entry per non-empty conversation, its latest message, sorted by message id
        // descending so the most recent exchange comes first. Each entry carries CHAT + role id,
        // the value a GET sends to delete that conversation.
        List<Msg> lasts = new ArrayList<>();
        for (List<Msg> l : a.chats.values()) if (!l.isEmpty()) lasts.add(l.get(l.size() - 1));
        lasts.sort((x, y) -> y.id - x.id);
        List<Object> out = new ArrayList<>();
        for (Msg m : lasts)
            out.add(map("roleId", m.roleId, "name", role(m.roleId).name, "avatarUrl", img(base, "avatar", m.roleId), "recentId", m.id,
                    "itemId", m.sceneId, "lf9162682131841f7c270cd283261a065", CHAT + m.roleId, "time", time(m.time), "message", m.reply));
        return out;
    }

    /** What every answer carries: the user and login, base data, chats and notifications, balance (Tokens/Reward/Checked data). */
    Map<String, Object> common(Account a, String base, int page) {
        // Starts from the base data, then the user; each later putAll wins on a shared key, and
        // callers put their own keys after this map, so theirs win too.
        Map<String, Object> m = new LinkedHashMap<>(base(base));
        m.putAll(user(a));
        boolean checked = LocalDate.now().equals(a.lastCheckIn);
        int unread = 0;
        // Unread counts notifications still marked read=false.
        for (Map<String, Object> n : a.notifications) if (Boolean.FALSE.equals(n.get("read"))) unread++;
        List<Object> pics = new ArrayList<>();
        // Every picture of every role, paged with the same page number as the other lists.
        for (Role r : roles) for (Picture p : r.pictures) pics.add(pictureItem(a, p, base));
        m.putAll(map(
                // ChatsWithNotificationData, PulzNotifacationOutData
                "chats", page(chats(a, base), page), "count", unread, "label", "", "weight", 0.0,
                "notification", a.notifications.isEmpty() ? null : a.notifications.get(0), "notifications", page(a.notifications, page),
                "timeout", 0, "repeatCount", 0, "priority", 0, "message", a.notifications.isEmpty() ? "" : a.notifications.get(0).get("content"),
                // TokensData, RewardData, PulzCheckedData (balance and check-in state)
                "success", true, "tokenCount", a.tokens, "grantedTokens", 0, "amount", 0,
                "displayValue", a.tokens, "tokenName", "tokens", "tokens", a.tokens, "freeTokens", 0, "l1383b19b25c76e9ada9d3ef11baea8d9", 0.0,
                "coins", a.tokens, "checkedId", weekDay(a), "status", checked ? 1 : 0, "stageId", a.tokens, "l90aabbd1a28e7989e066027c0d90ba03", a.streak,
                // PulzGetAllPictureSuccessData (all pictures, page), RankingsOutData paging
                "pictureId", 0, "pictures", page(pics, page), "page", page, "cursor", "", "total", roles.size(), "hasNext", page * PAGE < roles.size(),
                // PulzCallbackMessageData
                "content", "", "messageText", ""));
        return m;
    }

    /** GET without a query: home; CheckOutData (check-in week) and RechargeData (token packs) only here. */
    Map<String, Object> home(Account a, String base) {
        // done counts the week's completed days. Checked today gives weekDay; checked yesterday
        // gives weekDay % 7, so a finished week restarts at 0; otherwise 0. With a check-in
        // yesterday and a streak of 3, days 1..3 are done, day 4 is selected and bonus is
        // dayReward(4) = 35 by default.
        Map<String, Object> m = common(a, base, 1);
        boolean checked = LocalDate.now().equals(a.lastCheckIn);
        int done = checked ? weekDay(a) : (LocalDate.now().minusDays(1).equals(a.lastCheckIn) ? weekDay(a) % 7 : 0);
        List<Object> week = new ArrayList<>();
        for (int k = 1; k <= 7; k++)
            week.add(map("value", dayReward(k), "penalty", 0, "isCorrect", k <= done, "isSelected", k == (checked ? done : done + 1)));
        m.putAll(map("checked", checked, "items", week, "bonus", dayReward(checked ? Math.max(1, done) : done + 1), "currentCount", done,
                "maxCount", 7, "isHidden", false,
                "id", a.id, "totalCount", 7, "ld653b37cd0a67b224407be2180e16fdb", ingots(), "la422123b960de8f85b8987572bd38ffc", 0,
                "l752f5247df7cfdeb0a53e8b95eb85ec0", 1, "roles", ranked(a, roles, base)));
        return m;
    }

    /** Lists: PulzRoleData / RankingsOutData items, PulzUserConsumeOutData records. */
    Map<String, Object> lists(Account a, List<Role> which, String base, int page) {
        // Items are the given roles ranked then paged; records are the same page of the token
        // history. total and hasNext refer to these roles and overwrite common's.
        Map<String, Object> m = common(a, base, page);
        List<Object> items = page(ranked(a, which, base), page);
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> h : page(a.history, page)) records.add(map("amount", h.get("amount"), "summary", h.get("title"), "time", h.get("time")));
        m.putAll(map("items", items, "roles", items, "total", which.size(), "hasNext", page * PAGE < which.size(),
                "ld653b37cd0a67b224407be2180e16fdb", records));
        return m;
    }

    /**
     * Three fixed conversation styles whose colours go into the fields noted; only the first is
     * marked isOnline.
     */
    List<Object> styles() {
        String[][] s = {{"classic", "Classic", "#FFFFFF", "#2B2B2B", "#4C7DFF"}, {"night", "Night", "#1E1E28", "#EDEDED", "#9B7BFF"},
                {"paper", "Paper", "#F6EFDF", "#3B2F20", "#C58B2B"}};
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < s.length; k++)
            out.add(map("id", s[k][0], "title", s[k][1], "typeId", s[k][0], "typeName", s[k][1], "lastMessage", s[k][3],
                    "lastMessageTime", s[k][4], "avatarUrl", s[k][2], "isOnline", k == 0));
        return out;
    }

    /** ConversationWithData: i0 id, i1 role, i2 scene, s4 time, s6 user text, s7 reply, s8 translation, i11 row type, b19 show s8. */
    Map<String, Object> message(Msg m) {
        // fourthIndex carries the liked flag, and secondFlag becomes true once the reply has a
        // translation.
        return map("firstIndex", m.id, "secondIndex", m.roleId, "thirdIndex", m.sceneId, "fourthIndex", m.liked ? 1 : 0,
                "firstLabel", time(m.time), "secondLabel", "", "thirdLabel", m.user, "fourthLabel", m.reply, "fifthLabel", m.translation,
                "sixthLabel", "", "firstCount", 0, "secondCount", 20250601, "thirdCount", 0, "fourthCount", 0, "fifthCount", 0, "sixthCount", 0,
                "seventhCount", 0, "eighthCount", 0, "firstFlag", false, "secondFlag", !m.translation.isEmpty());
    }

    /** One role: RoleEncyclopediaData, ConversationWithOutData, scenes, PulzAllPictureTokensData, ConversationSettlementData, NewScenarioData. */
    Map<String, Object> roleContext(Account a, Role r, String base) {
        // The current scene counts only if it belongs to this role, else the role's first; level 1
        // marks it in the scene list.
        Scene cur = scene(currentScene);
        if (cur == null || cur.roleId != r.id) cur = r.scenes.get(0);
        List<Object> scenes = new ArrayList<>();
        for (Scene s : r.scenes) {
            boolean open = s.cost == 0 || a.scenes.contains(s.id);
            scenes.add(map("name", s.name, "subtitle", s.description, "summary", s.description, "tag", r.category, "count", s.cost,
                    "isEnabled", open, "level", s.id == cur.id ? 1 : 0, "sceneId", s.id, "sceneName", s.name, "sceneDescription", s.description));
        }
        List<Object> pics = new ArrayList<>();
        // With nothing bought and the default costs: open 1, lockedCost 30, remainingCount 3.
        int open = 0, lockedCost = 0;
        for (Picture p : r.pictures) {
            pics.add(pictureItem(a, p, base));
            if (p.cost == 0 || a.pictures.contains(p.id)) open++; else lockedCost += p.cost;
        }
        List<Msg> msgs = a.chats.getOrDefault(r.id, List.of());
        List<Object> conv = new ArrayList<>();
        // Only the last 50 exchanges, oldest first.
        for (Msg m : msgs.subList(Math.max(0, msgs.size() - 50), msgs.size())) conv.add(message(m));
        int aff = affinity(a, r.id), rank = 1;
        // The role's position in the same order ranked() uses for the ranking lists.
        for (Object o : ranked(a, roles, base)) { if (((Map<?, ?>) o).get("roleId").equals(r.id)) break; rank++; }
        boolean fav = a.favourites.contains(r.id);
        // level is 1 + aff/10 and starRating min(5, 1 + aff/5): 12 exchanges give level 2 and 3
        // stars. colorCode needs color as "#" plus hex digits. totalScore counts days since the
        // first exchange inclusively (first message yesterday gives 2), and count is today's
        // exchanges capped at 5.
        return map("id", r.id, "name", r.name, "title", img(base, "avatar", r.id), "level", 1 + aff / 10, "subtitle", r.description,
                "rank", rank, "grade", 1 + aff / 10, "description", r.description, "category", r.category, "tags", r.personality,
                "sortOrder", r.id, "imageUrl", img(base, "avatar", r.id), "colorCode", Integer.parseInt(r.color.substring(1), 16),
                "iconPath", img(base, "avatar", r.id), "specialty", r.likes.get(0), "element", r.category, "armor", "",
                "skill", r.personality.get(0), "passive", r.personality.get(r.personality.size() - 1), "health", 100, "attack", 0,
                "defense", 0, "speed", 0, "energy", a.tokens, "pictures", pics, "lore", r.lore, "bonus", 0,
                "starRating", Math.min(5, 1 + aff / 5), "origin", img(base, "scene", cur.id), "era", "", "scenes", scenes, "video", "",
                "source", "pulz.server", "version", 1, "featured", fav,
                "roleName", r.name, "roleDescription", r.description, "sceneId", cur.id, "sceneName", cur.name,
                "sceneDescription", cur.description, "roleId", r.id, "favorite", fav, "liked", fav, "reactionType", aff > 0 ? 1 : 0,
                "totalScore", msgs.isEmpty() ? 0 : 1 + java.time.temporal.ChronoUnit.DAYS.between(
                        java.time.Instant.ofEpochMilli(msgs.get(0).time).atZone(java.time.ZoneId.systemDefault()).toLocalDate(), LocalDate.now()),
                // ConversationWithOutData
                "index", cur.id, "score", aff, "conversations", conv, "types", styles(), "count", Math.min(5, todayCount(a, r.id)),
                // PulzAllPictureTokensData (tokenCount: the price of the pictures still locked, which "unlock all" asks)
                "tokenCount", lockedCost, "totalCount", r.pictures.size(), "remainingCount", r.pictures.size() - open,
                // ConversationSettlementData (after a reply), NewScenarioData
                "conversationId", r.id, "userId", a.id, "amount", 0, "rating", a.tokens, "isSettled", true, "note", r.greeting,
                "status", 1, "stageId", a.tokens, "itemId", cur.id, "content", r.greeting);
    }

    /** GET: value is null (no query), "" (a constant was the last parameter) or the last parameter's value. */
    synchronized Map<String, Object> get(String value, String base) {
        // Checks in order: no value (home), empty value, text (search), then a number as role,
        // scene, picture, conversation, message, favourite toggle, and finally the check-in claim
        // or a page. onMain is true only after home and the last two cases.
        Account a = acc();
        boolean namedRoleBefore = lastGetNamedRole;
        lastGetNamedRole = false;
        boolean mainBefore = onMain;
        onMain = value == null;
        if (value == null) return home(a, base);
        if (value.isEmpty()) {
            // An empty value keeps the previous onMain, so the constant requests between
            // main-screen loads don't change how the next POST is read.
            onMain = mainBefore;
            return constant(a, base, 0);
        }
        Integer n = null;
        // The value is trimmed first; a number too big for int fails to parse and is treated as
        // search text.
        try { n = Integer.valueOf(value.trim()); } catch (NumberFormatException ignored) { }
        if (n == null) {
            // Case-insensitive substring search over the joined fields, with personality in its
            // list form "[a, b]"; no match gives empty items.
            String q = value.toLowerCase();
            List<Role> hits = new ArrayList<>();
            for (Role r : roles)
                if ((r.name + " " + r.title + " " + r.description + " " + r.category + " " + r.personality).toLowerCase().contains(q)) hits.add(r);
            return lists(a, hits, base, 1);
        }
        // Naming a role leaves currentScene as it was; roleContext then falls back to the role's
        // first scene if that scene belongs to another role.
        Role r = role(n);
        if (r != null) {
            currentRole = r.id;
            lastGetNamedRole = true;
            return merge(lists(a, roles, base, 1), roleContext(a, r, base));
        }
        Scene s = scene(n);
        if (s != null) {
            // change throws before the scene is added or made current, so a short balance leaves
            // everything as it was and the server answers 4007.
            if (s.cost > 0 && !a.scenes.contains(s.id)) {
                change(a, -s.cost, "Unlock scene " + s.name);
                a.scenes.add(s.id);
            }
            currentRole = s.roleId; currentScene = s.id;
            lastGetNamedRole = true;
            return merge(lists(a, roles, base, 1), roleContext(a, role(s.roleId), base));
        }
        Picture p = picture(n);
        if (p != null) {
            // Same rule as scenes; unlocking a picture makes its role current but leaves the
            // current scene.
            if (p.cost > 0 && !a.pictures.contains(p.id)) {
                change(a, -p.cost, "Unlock picture " + role(p.roleId).name + " #" + p.index);
                a.pictures.add(p.id);
            }
            currentRole = p.roleId;
            lastGetNamedRole = true;
            Map<String, Object> m = merge(lists(a, roles, base, 1), roleContext(a, role(p.roleId), base));
            // These keys overwrite roleContext's, so content and message carry the picture's URL.
            m.putAll(map("pictureId", p.id, "favorite", true, "rating", a.tokens, "tokens", a.tokens, "checkedId", p.id,
                    "content", img(base, "picture", p.id), "message", img(base, "picture", p.id), "messageText", img(base, "picture", p.id)));
            return m;
        }
        // 9000102 deletes role 102's conversation; if there was none, remove returns null and the
        // number goes on to the next checks. The deleted messages stay in messages but can no
        // longer be found through chats.
        if (n > CHAT && a.chats.remove(n - CHAT) != null) {
            Map<String, Object> m = lists(a, roles, base, 1);
            m.put("l542f182cf03162f7b2f4aa7bab2630d2", "Conversation with " + role(n - CHAT).name + " deleted.");
            return m;
        }
        // A message is deleted only if it is still in the current account's conversation with its
        // role; text returns the user's original text.
        Msg msg = messages.get(n);
        List<Msg> owner = msg == null ? null : a.chats.get(msg.roleId);
        if (owner != null && owner.contains(msg)) {
            boolean removed = owner.remove(msg);
            messages.remove(n);
            currentRole = msg.roleId;
            Map<String, Object> m = merge(lists(a, roles, base, 1), roleContext(a, role(msg.roleId), base));
            m.putAll(map("text", msg.user, "flag", removed));
            return m;
        }
        // 0 adds and 1 removes the favourite, only right after a GET that named a character, with
        // a current role and a signed-in account; lastGetNamedRole stays set so toggles can
        // repeat.
        if ((n == 0 || n == 1) && namedRoleBefore && role(currentRole) != null && a != visitor) {
            if (n == 0) a.favourites.add(currentRole); else a.favourites.remove(currentRole);
            lastGetNamedRole = true;
            return merge(lists(a, roles, base, 1), roleContext(a, role(currentRole), base));
        }
        // Any other number is a page (0 is the check-in claim instead); "?=3" gives the third
        // page, and negative numbers give page 1.
        onMain = true;
        if (n == 0) return constant(a, base, checkIn(a));
        return lists(a, roles, base, Math.max(1, n));
    }

    /** The constant-valued requests and the check-in claim: lists + the current character's answer; PulzCheckedData with
     *  amount = the balance and displayValue = the tokens that this request granted. */
    Map<String, Object> constant(Account a, String base, int reward) {
        // Page 1 of the lists, plus the current role's context when there is one; the balance
        // fields put last win. displayValue is the reward of this request and status is 1 only
        // when it granted tokens.
        Map<String, Object> m = lists(a, roles, base, 1);
        if (role(currentRole) != null) m.putAll(roleContext(a, role(currentRole), base));
        m.putAll(map("checkedId", weekDay(a), "amount", a.tokens, "status", reward > 0 ? 1 : 0, "stageId", a.tokens,
                "tokens", a.tokens, "displayValue", reward, "l90aabbd1a28e7989e066027c0d90ba03", a.streak,
                "checked", LocalDate.now().equals(a.lastCheckIn), "tokenCount", a.tokens, "coins", a.tokens));
        return m;
    }

    /**
     * Changes and returns a, with b's keys winning.
     */
    static Map<String, Object> merge(Map<String, Object> a, Map<String, Object> b) { a.putAll(b); return a; }

    /** JSON POST with one value. */
    synchronized Map<String, Object> post(Object value, String base) {
        // Both flags are read and cleared at once, so they affect only this POST; branches below
        // may set onMain again. The branches go in order: an account token, an address, nobody
        // signed in, a number from the main screen, then text.
        String v = value == null ? "" : value.toString().trim();
        boolean fromMain = onMain, afterLookUp = lookedUp;
        onMain = lookedUp = false;
        Account byToken = null;
        // Tokens are 32 hex characters, so an empty value never matches an account.
        for (Account x : accounts) if (x.token.equals(v)) byToken = x;
        String ack = "";
        if (byToken != null) { byToken.logins++; current = byToken; }
        else if (v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) signIn(v.toLowerCase(), true);
        else if (current == null) signIn("guest-" + (accounts.size() + 1), false);
        else if (value instanceof Number && fromMain) {
            current.gender = ((Number) value).intValue();
            ack = "Profile updated.";
            onMain = true;
        }
        else if (value instanceof String && (!v.isEmpty() || !afterLookUp)) {
            Account a = current;
            // The upload counts for 120000 ms, two minutes.
            boolean afterUpload = lastUpload != null && System.currentTimeMillis() - lastUploadAt < 120_000;
            // The upload's own URL or any path ending in "/" plus its original name sets only the
            // avatar.
            boolean picture = afterUpload && (v.equals(lastUpload) || v.endsWith("/" + lastUploadName));
            // Within two minutes of an upload, "Alice" becomes the nickname and the upload the
            // avatar; from the main screen a non-empty text is the nickname; everything else falls
            // to the support message.
            if (picture || !v.isEmpty() && (afterUpload && !v.contains("://") || fromMain)) {
                if (!picture) a.nickname = v;
                if (afterUpload) a.avatar = lastUpload;
                // Cleared so the upload serves one profile change only.
                lastUpload = null;
                ack = "Profile updated.";
                onMain = true;
            } else {
                // The quoted message is cut to 80 characters plus "...".
                ack = "Thank you, " + a.nickname + ". We received your message"
                        + (v.isEmpty() ? "." : ": \"" + (v.length() > 80 ? v.substring(0, 80) + "..." : v) + "\"");
                notify(a, "Message received", ack);
                // Empty feedback counts as the Me tab's, so the next text is read as a nickname; a
                // support message does not.
                onMain = v.isEmpty();
            }
        }
        // Built for whoever is signed in after the branches above; success=false is how purchases
        // are never granted.
        Account a = acc();
        Map<String, Object> m = common(a, base, 1);
        m.putAll(map("content", ack, "message", ack, "messageText", ack, "status", 1, "success", false));
        // The latest exchange with the current role; without one, no translation or edit fields
        // are sent.
        List<Msg> mine = a.chats.getOrDefault(currentRole, List.of());
        Msg last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        boolean translate = value instanceof Number && !fromMain;
        if (last != null) {
            if (translate) {
                int lang = ((Number) value).intValue();
                // 3 gives "fr" and a translation of "[fr] " plus the reply; numbers outside 1..6
                // use "en".
                String code = lang >= 1 && lang <= LANGUAGES.length ? LANGUAGES[lang - 1][0] : "en";
                last.translation = "[" + code + "] " + last.reply;
            }
            // TranslationReplyData, ReplyEditData
            m.putAll(map("position", mine.size() - 1, "conversation", message(last), "messageId", last.id, "newText", last.reply));
            if (translate) m.put("content", last.translation);
        }
        return m;
    }

    synchronized Map<String, Object> upload(byte[] data, String name, String base) {
        // The first upload of "my pic.png" gets the id "1-my_pic.png"; characters other than
        // letters, digits, '.', '_' and '-' become '_'.
        String id = (nextFile++) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, data);
        lastUpload = base + "files/" + id;
        lastUploadName = name;
        lastUploadAt = System.currentTimeMillis();
        // An upload clears onMain, so only the two-minute upload rule can make the next POST a
        // profile change.
        onMain = false;
        Map<String, Object> m = common(acc(), base, 1);
        m.putAll(map("imageUrl", lastUpload, "content", lastUpload));
        return m;
    }

    /** The outside look-up's answer: a flat String map under the look-up service's own names. */
    static Map<String, Object> geo() {
        // Fixed values apart from the time zone, which is the system's.
        return map("country", "US", "countryCode", "US", "region", "Local", "city", "Localhost", "ip", "127.0.0.1",
                "timezone", java.time.ZoneId.systemDefault().getId(), "source", "pulz.server");
    }
}
