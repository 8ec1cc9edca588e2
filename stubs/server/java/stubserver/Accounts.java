package stubserver;

import static stubserver.Catalogue.str;
import static stubserver.StubServer.data;
import static stubserver.StubServer.done;
import static stubserver.StubServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user side of the stand-in backend, kept in memory while it runs: users signed up by mobile
 * number or e-mail, the one-time passwords sent to them, sessions, profiles, lists (watch later,
 * favourite, custom, and the watch history that heartbeats fill), purchases, GDPR status.
 * Error codes: 1012 invalid request, 1014 invalid e-mail, 1015 no such user, 1016 session
 * expired, 1017 wrong OTP (1012 when recovering the ID or password), 1043 already registered,
 * 1063 OTP expired, 2001 invalid coupon, 2003 coupon not for this plan.
 */
class Accounts {

    /** The plans' valid_till as the app reads it: UTC, with a literal Z. */
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Ten minutes: 10 * 60,000 = 600,000 ms after sendOtp.
     */
    private static final long OTP_LIFE = 10 * 60_000L;
    /**
     * The fifth wrong code in a row drops the OTP, so any later try, even with the right code,
     * gets 1063 until a new code is sent.
     */
    private static final int OTP_TRIES = 5;

    /**
     * id is the internal key that sessions and playback reports name; signinId is the six-digit
     * user ID that the forgot-password routes ask for.
     */
    static class User {
        final String id;
        final String signinId;
        String mobile = "";
        String email = "";
        String firstname = "";
        /**
         * A new number waiting for its OTP; verifyOtp moves it into mobile once the code sent to
         * it is right.
         */
        String pendingMobile = "";
        String password;
        boolean verified;
        boolean gdpr = true;
        JsonElement campaign;
        /**
         * Null when no code is pending: before the first send, after a code is used, or after
         * OTP_TRIES misses.
         */
        String otp;
        long otpExpires;
        int otpTries;
        final List<JsonObject> profiles = new ArrayList<>();
        /** List key (watchlater, favourite, watchhistory or a custom name) to its entries, newest last. */
        final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
        /**
         * Plan purchases have planId set and rentals have contentId set; the code tells them apart
         * by planId being null.
         */
        final List<Purchase> purchases = new ArrayList<>();

        User(String id, String signinId) {
            this.id = id;
            this.signinId = signinId;
            // Only these two lists exist from the start; watchhistory and custom lists appear on
            // first use through computeIfAbsent.
            lists.put("watchlater", new ArrayList<>());
            lists.put("favourite", new ArrayList<>());
        }
    }

    static class Purchase {
        String id;
        String planId;
        String contentId;
        String title;
        long start;
        long end;
        boolean autoRenew;

        /**
         * Purchases are never removed, only turn inactive, so the same list feeds both current and
         * previous plans.
         */
        boolean active() {
            return end > System.currentTimeMillis();
        }
    }

    private final StubServer server;
    private final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    /**
     * One user may hold several sessions; an entry ends only on sign-out or account deletion.
     */
    private final Map<String, User> sessions = new HashMap<>();
    /**
     * Last code sent to each destination, stored under key() so lastOtp finds it whatever the
     * formatting; entries are only overwritten, never removed.
     */
    private final Map<String, String> sentOtps = new HashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    /**
     * Shared by every newId prefix, so ids such as u1, profile2 and li3 never repeat within a run.
     */
    private int counter;

    Accounts(StubServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    void register() {
        server.route("POST", "api/users/sign_up", r -> signUp(r.json()));
        server.route("POST", "api/users/verify_otp", r -> verifyOtp(r.get("otp"), r.get("user_id")));
        server.route("POST", "api/users/resend_otp", r -> {
            String to = str(user(r), "email_id");
            // find throws 1015 for an unknown address, so no code is sent to it.
            sendOtp(find(to), to);
            return data(obj("message", "OTP has been sent to " + to));
        });
        server.route("POST", "api/users/check_otp", r -> {
            JsonObject user = r.json().getAsJsonObject("user");
            // use is false: a right code stays valid for verify_otp, though a wrong one still
            // counts against the tries.
            checkOtp(find(str(user, "mobile_number")), str(user, "key"), false);
            return data(obj("message", "The OTP is valid"));
        });
        server.route("POST", "api/users/forgot_user_id", r -> {
            String to = str(user(r), "mobile_number");
            sendOtp(find(to), to);
            return done("OTP has been sent to " + to);
        });
        server.route("POST", "api/users/forgot_user_id/verify", r -> {
            User u = find(str(user(r), "mobile_number"));
            // Wrong codes answer 1012 on this route, and a right code is used up.
            checkOtp(u, str(user(r), "otp"), true, 1012);
            return data(obj("code", "200", "message", "Your user ID is " + u.signinId, "user_signin_id", u.signinId));
        });
        server.route("POST", "api/users/forgot_password", r -> {
            User u = bySigninId(str(user(r), "user_signin_id"));
            // Goes to the mobile number when the account has one, else to the e-mail address, and
            // is kept in sentOtps under that destination.
            sendOtp(u, u.mobile.isEmpty() ? u.email : u.mobile);
            return done("OTP has been sent to your registered number");
        });
        server.route("POST", "api/users/forgot_password/verify", r -> {
            // Checked without using it, so the same code must still match at reset_password, which
            // uses it up.
            checkOtp(bySigninId(str(user(r), "user_signin_id")), str(user(r), "otp"), false, 1012);
            return done("OTP verified");
        });
        server.route("POST", "api/users/reset_password", r -> {
            JsonObject user = user(r);
            User u = bySigninId(str(user, "user_signin_id"));
            String password = str(user, "password");
            // Length and match are checked before the OTP, so a bad password spends neither the
            // code nor a try.
            if (password.length() < 8) throw new StubServer.ApiError(1012, "The password needs at least 8 characters");
            if (!password.equals(str(user, "confirm_password"))) throw new StubServer.ApiError(1012, "The passwords do not match");
            checkOtp(u, str(user, "otp"), true);
            u.password = password;
            return done("Your password has been reset");
        });
        server.route("POST", "api/users/gdpr", r -> {
            JsonObject body = r.json();
            User u = find(str(body, "email"));
            // A missing status counts as false.
            u.gdpr = body.has("status") && body.get("status").getAsBoolean();
            return data(obj("message", "Your choice has been saved", "status", u.gdpr));
        });
        server.route("GET", "api/user/account", r -> {
            User u = session(r);
            return data(obj("user_id", u.id, "user_info", userInfo(u)));
        });
        server.route("GET", "api/user/account_details", r -> {
            User u = session(r);
            return data(obj("user_id", u.id, "firstname", u.firstname, "mobile_number", u.mobile, "user_email_id", u.email,
                    "email_id", u.email, "age", "", "ext_user_id", u.mobile.isEmpty() ? u.email : u.mobile,
                    "is_subscribed", subscribed(u), "active_plans", planTitles(u, true), "inactive_plans", planTitles(u, false)));
        });
        server.route("POST", "api/user/update", r -> updateAccount(session(r), user(r)));
        server.route("POST", "api/user/sign_out", r -> {
            // Called only so an unknown session gets 1016 before the removal.
            session(r);
            sessions.remove(r.get("session_id"));
            return done("Signed out successfully");
        });
        server.route("DELETE", "api/user", r -> {
            User u = session(r);
            if (!r.get("type").equals("user")) throw new StubServer.ApiError(1012, "Only a whole user account can be deleted");
            users.remove(u);
            // Every session of the deleted user ends, not only the one making this request.
            sessions.values().removeIf(s -> s == u);
            return data(obj("message", "Account deleted"));
        });
        server.route("GET", "api/user/profiles", r -> data(obj("profiles", session(r).profiles)));
        server.route("POST", "api/user/profiles/assign", r -> {
            User u = session(r);
            String id = str(r.json().getAsJsonObject("user_profile"), "profile_id");
            // The profile with this id becomes the default and every other one is set false.
            for (JsonObject p : u.profiles) p.addProperty("default_profile", str(p, "profile_id").equals(id));
            if (u.profiles.stream().noneMatch(p -> str(p, "profile_id").equals(id))) throw new StubServer.ApiError(1012, "No profile " + id);
            return data(obj("message", "Profile selected", "profile_id", id));
        });
        server.route("POST", "api/user/campaign", r -> {
            session(r).campaign = r.json().get("campaign_data");
            return data(obj("message", "Campaign recorded"));
        });
        server.route("GET", "api/user/plans", r -> {
            User u = session(r);
            List<JsonObject> current = new ArrayList<>();
            List<JsonObject> previous = new ArrayList<>();
            for (Purchase p : u.purchases) {
                // Rentals have no planId and stay out of both plan lists.
                if (p.planId == null) continue;
                (p.active() ? current : previous).add(obj("plan_title", p.title, "plan_status", p.active() ? "active" : "inactive",
                        "valid_till", UTC.format(Instant.ofEpochMilli(p.end)), "valid_till_uts", p.end / 1000));
            }
            // Returned without data(), unlike most routes here.
            return obj("current_active_plans", current, "previous_plans", previous,
                    "current_time", Catalogue.time(System.currentTimeMillis()));
        });
        server.route("GET", "api/user/playlists", r -> {
            List<JsonObject> lists = new ArrayList<>();
            // watchhistory is typed history, the two lists made with the user default, any other
            // key custom.
            for (String key : session(r).lists.keySet()) lists.add(obj("playlist_id", key, "name", listName(key), "type",
                    key.equals("watchhistory") ? "history" : key.equals("watchlater") || key.equals("favourite") ? "default" : "custom"));
            return data(obj("playlist_items", Catalogue.page(lists, r.getInt("page", 0), r.getInt("page_size", 20))));
        });
        server.route("POST", "api/user/playlists/items", r -> {
            User u = session(r);
            JsonObject listitem = r.json().getAsJsonObject("listitem");
            // addToList hands back the existing entry when the title is already on the list, so
            // adding twice gives the same listitem_id.
            JsonObject entry = addToList(u, r.get("list_name"), catalogue.item(str(listitem, "content_id")));
            return data(List.of(entry));
        });
        server.route("DELETE", "api/user/playlists/items", r -> {
            for (List<JsonObject> list : session(r).lists.values()) {
                // Stops at the first list that held the item; removeIf drops every matching entry
                // in that list.
                if (list.removeIf(e -> str(e, "listitem_id").equals(r.get("listitem_id")))) return data(obj("message", "Removed from the list"));
            }
            throw new StubServer.ApiError(1012, "No list item " + r.get("listitem_id"));
        });
        server.route("GET", "api/user/watchlater", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject entry : session(r).lists.get("watchlater")) {
                JsonObject item = catalogue.item(str(entry, "content_id"));
                // With parental_control true, titles rated A are skipped.
                if (r.get("parental_control").equals("true") && str(item, "cbfc_rating").equalsIgnoreCase("A")) continue;
                JsonObject card = catalogue.card(item, "t_2_3_movie");
                card.addProperty("listitem_id", str(entry, "listitem_id"));
                // Inserting at 0 reverses the list, which keeps newest last, so the newest comes
                // first.
                items.add(0, card);
            }
            return data(obj("items", items));
        });
        server.route("POST", "api/user/playback_time", r -> {
            JsonObject body = r.json();
            // Found by user id in the body, so this route needs no session.
            User u = users.stream().filter(x -> x.id.equals(str(body, "user_id"))).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(1015, "No user " + str(body, "user_id")));
            record(u, str(body, "content_id"), str(body, "playback_time"));
            return data(obj("message", "Playback time recorded"));
        });
        server.route("POST", "watch_history/heartbeat", r -> {
            User u = session(r);
            JsonObject beat = r.json().getAsJsonObject("heart_beat_data");
            record(u, str(beat, "content_id"), str(beat, "playback_time"));
            return data(obj("message", "Heartbeat recorded", "content_id", str(beat, "content_id")));
        });
        server.route("POST", "api/playlists/details", r -> playlistDetails(r.json()));
        server.route("GET", "api/items/{content_id}/view_count", r -> {
            // Called only for its check of the id; a title never counted reads "0".
            catalogue.item(r.get("content_id"));
            return obj("views_count", String.valueOf(views.getOrDefault(r.get("content_id"), 0)));
        });
        server.route("GET", "api/plans", r -> data(obj("catalog_list_items", List.of(planPack(null)))));
        // Unlike api/plans, leaves out the plans the session's user holds now.
        server.route("GET", "api/plans/valid", r -> data(obj("catalog_list_items", List.of(planPack(session(r))))));
        server.route("POST", "api/plans/apply_coupon", r -> {
            session(r);
            return applyCoupon(r.json());
        });
        // The user is found by mobile number or e-mail, with no session check.
        server.route("GET", "api/purchases", r -> purchases(find(r.get("ext_user_id"))));
        server.route("POST", "api/purchases/cancel_auto_renew", r -> {
            JsonObject body = r.json();
            // Only plan purchases match; a rental's purchase id gives 1012.
            Purchase p = find(str(body, "ext_user_id")).purchases.stream()
                    .filter(x -> x.id.equals(str(body, "purchase_id")) && x.planId != null).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(1012, "No plan purchase " + str(body, "purchase_id")));
            p.autoRenew = false;
            return done("Auto-renew is off: " + p.title + " ends on " + Catalogue.time(p.end));
        });
    }

    // ---- sign-up, OTPs, sessions

    private JsonObject signUp(JsonObject body) {
        // email_id carries either an e-mail address or a mobile number; an @ decides which.
        String id = str(body, "email_id");
        boolean byMail = id.contains("@");
        if (byMail && !isEmail(id)) throw new StubServer.ApiError(1014, "Please enter a valid e-mail address");
        // Spaces are removed first, so "+12 345 678 90" passes as a plus and 10 digits; dashes or
        // brackets fail.
        if (!byMail && !id.replace(" ", "").matches("\\+?[0-9]{8,15}")) throw new StubServer.ApiError(1012, "Please enter a valid mobile number");
        String mail = byMail ? id : str(body, "user_email_id");
        if (!mail.isEmpty() && !isEmail(mail)) throw new StubServer.ApiError(1014, "Please enter a valid e-mail address");
        User u = lookup(id);
        User owner = mail.isEmpty() ? null : lookup(mail);
        // && binds tighter than ||: refused when the identity's own user is verified, or when the
        // e-mail belongs to another verified user; an unverified user may sign up again and gets a
        // fresh code.
        if (u != null && u.verified || owner != null && owner != u && owner.verified) {
            throw new StubServer.ApiError(1043, "This " + (u != null && u.verified ? "account" : "e-mail address") + " is already registered, please sign in");
        }
        // An unverified match is reused rather than added twice.
        if (u == null) {
            u = new User(newId("u"), newSigninId());
            users.add(u);
        }
        if (!byMail) u.mobile = id;
        u.email = mail;
        u.firstname = str(body, "firstname");
        sendOtp(u, id);
        return done("OTP has been sent to " + id);
    }

    /**
     * The identity may be a current number or address, or a number pending from api/user/update;
     * the pending ones are searched only when lookup finds nobody.
     */
    private JsonObject verifyOtp(String otp, String identity) {
        User u = lookup(identity);
        if (u == null) {
            u = users.stream().filter(x -> !x.pendingMobile.isEmpty() && key(x.pendingMobile).equals(key(identity))).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(1015, "No account for " + identity));
        }
        checkOtp(u, otp, true);
        // The number moves over only when this verification was for it.
        if (!u.pendingMobile.isEmpty() && key(u.pendingMobile).equals(key(identity))) {
            u.mobile = u.pendingMobile;
            u.pendingMobile = "";
        }
        u.verified = true;
        // Only the first verification makes a profile; later sign-ins keep the existing ones.
        if (u.profiles.isEmpty()) {
            u.profiles.add(obj("profile_id", newId("profile"), "firstname", u.firstname, "child", false, "default_profile", true));
        }
        // A counter prefix such as s7 keeps ids unique within a run, and the hex of a random long
        // follows it.
        String session = newId("s") + Long.toHexString(random.nextLong());
        sessions.put(session, u);
        return data(obj("session", session, "user_id", u.id, "user_signin_id", u.signinId, "mobile_number", u.mobile));
    }

    private JsonObject updateAccount(User u, JsonObject user) {
        // Empty fields leave the stored value unchanged.
        if (!str(user, "firstname").isEmpty()) u.firstname = str(user, "firstname");
        String mail = str(user, "user_email_id");
        if (!mail.isEmpty()) {
            if (!isEmail(mail)) throw new StubServer.ApiError(1014, "Please enter a valid e-mail address");
            User owner = lookup(mail);
            // The user's own address passes; one held by anyone else gives 1043.
            if (owner != null && owner != u) throw new StubServer.ApiError(1043, "This e-mail address is already registered");
            u.email = mail;
        }
        String mobile = str(user, "mobile_number");
        // key() compares digits, so a number that differs from the current one only in spaces or
        // signs counts as unchanged.
        if (!mobile.isEmpty() && !key(mobile).equals(key(u.mobile))) {
            if (!mobile.replace(" ", "").matches("\\+?[0-9]{8,15}")) throw new StubServer.ApiError(1012, "Please enter a valid mobile number");
            if (lookup(mobile) != null) throw new StubServer.ApiError(1043, "This mobile number is already registered");
            // The name and e-mail from this request are already saved; the number waits in
            // pendingMobile and the answer carries code 1020 until verify_otp confirms it.
            u.pendingMobile = mobile;
            sendOtp(u, mobile);
            return data(obj("code", "1020", "message", "OTP has been sent to " + mobile + ", enter it to confirm the new number"));
        }
        return done("Your account has been updated");
    }

    /** Stands in for the SMS/e-mail gateway: the code is printed and kept for lastOtp. */
    private void sendOtp(User u, String to) {
        // Four digits with leading zeros: 7 becomes "0007". Each send replaces the earlier code
        // and restarts the tries.
        u.otp = String.format("%04d", random.nextInt(10000));
        u.otpExpires = System.currentTimeMillis() + OTP_LIFE;
        u.otpTries = 0;
        // Keyed by destination, not user, so a code sent to an e-mail address is found under that
        // address only.
        sentOtps.put(key(to), u.otp);
        System.out.println("[stub server] one-time password for " + to + ": " + u.otp);
    }

    private void checkOtp(User u, String code, boolean use) {
        checkOtp(u, code, use, 1017);
    }

    /** wrongCode: the error code of a wrong OTP (the forgot-ID and forgot-password screens know 1012, not 1017). */
    private void checkOtp(User u, String code, boolean use, int wrongCode) {
        // A null code is reported as expired, the same as one past otpExpires.
        if (u.otp == null || System.currentTimeMillis() > u.otpExpires) {
            throw new StubServer.ApiError(1063, "The OTP has expired, please ask for a new one");
        }
        if (!u.otp.equals(code)) {
            // With OTP_TRIES 5 the fifth wrong code still answers wrongCode but drops the code;
            // the sixth try gets 1063.
            if (++u.otpTries >= OTP_TRIES) u.otp = null;
            throw new StubServer.ApiError(wrongCode, "The OTP you entered is incorrect");
        }
        // Without use, a later step can check the same code again.
        if (use) u.otp = null;
    }

    /**
     * Null when nothing was sent there; key() lets "+1 234" and "1234" find the same entry.
     */
    String lastOtp(String identity) {
        return sentOtps.get(key(identity));
    }

    private User session(StubServer.Request r) {
        User u = sessions.get(r.get("session_id"));
        if (u == null) throw new StubServer.ApiError(1016, "Your session has expired, please sign in again");
        return u;
    }

    private static JsonObject user(StubServer.Request r) {
        JsonObject user = r.json().getAsJsonObject("user");
        if (user == null) throw new StubServer.ApiError(1012, "The request has no user");
        return user;
    }

    /** A number is matched on its digits, an e-mail address without case. */
    private static String key(String identity) {
        String s = identity.trim();
        return s.contains("@") ? s.toLowerCase() : s.replaceAll("[^0-9]", "");
    }

    private User lookup(String identity) {
        String k = key(identity);
        // User fields start as empty strings, so without this a blank identity would match every
        // user with no mobile or no e-mail.
        if (k.isEmpty()) return null;
        // First match wins; a number or address is compared against both the mobile and e-mail of
        // each user.
        return users.stream().filter(u -> key(u.mobile).equals(k) || key(u.email).equals(k)).findFirst().orElse(null);
    }

    private User find(String identity) {
        User u = lookup(identity);
        if (u == null) throw new StubServer.ApiError(1015, "No account for " + identity);
        return u;
    }

    private User bySigninId(String signinId) {
        return users.stream().filter(u -> u.signinId.equals(signinId)).findFirst()
                .orElseThrow(() -> new StubServer.ApiError(1015, "No account with user ID " + signinId));
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private String newId(String prefix) {
        return prefix + (++counter);
    }

    private String newSigninId() {
        String id;
        do {
            // 100,000 plus 0 to 899,999 gives six digits, 100000 to 999999; a taken one is drawn
            // again.
            id = String.valueOf(100000 + random.nextInt(900000));
        } while (signinIdTaken(id));
        return id;
    }

    private boolean signinIdTaken(String id) {
        return users.stream().anyMatch(u -> u.signinId.equals(id));
    }

    // ---- lists and watch history

    private static String listName(String key) {
        switch (key) {
            case "watchlater": return "Watch Later";
            case "favourite": return "Favourite";
            case "watchhistory": return "Watch History";
            default: return key;
        }
    }

    private JsonObject addToList(User u, String key, JsonObject item) {
        List<JsonObject> list = u.lists.computeIfAbsent(key, k -> new ArrayList<>());
        String contentId = str(item, "content_id");
        // A title already on the list returns its existing entry and adds nothing.
        for (JsonObject e : list) if (str(e, "content_id").equals(contentId)) return e;
        JsonObject entry = obj("listitem_id", newId("li"), "catalog_id", str(item, "catalog_id"), "content_id", contentId,
                "media_type", catalogue.theme(item));
        list.add(entry);
        return entry;
    }

    /** A heartbeat or playback report: the title moves to the end of the watch history with its position. */
    private void record(User u, String contentId, String position) {
        JsonObject item = catalogue.item(contentId);
        // Hours take two or more digits: 01:02:03 and 100:00:00 pass, 1:02:03 fails.
        if (!position.matches("\\d{2,}:\\d{2}:\\d{2}")) throw new StubServer.ApiError(1012, "Positions are written HH:MM:SS, not " + position);
        List<JsonObject> history = u.lists.computeIfAbsent("watchhistory", k -> new ArrayList<>());
        // Removing the old entry first makes addToList append a new one, so the title moves to the
        // end with a fresh listitem_id.
        history.removeIf(e -> str(e, "content_id").equals(contentId));
        addToList(u, "watchhistory", item).addProperty("pos", position);
    }

    // ---- entitlement, playback, plans, purchases

    private boolean subscribed(User u) {
        return u.purchases.stream().anyMatch(p -> p.planId != null && p.active());
    }

    /** Free titles are open to all; a plan opens svod titles; a rental opens its own title. */
    private boolean entitled(User u, JsonObject item) {
        // Any access other than free or svod is treated as a rental, and renting the show named by
        // show_theme_id also opens its episodes.
        String access = catalogue.access(item);
        if (access.equals("free")) return true;
        // A caller with no session gets only free titles.
        if (u == null) return false;
        if (access.equals("svod")) return subscribed(u);
        String id = str(item, "content_id");
        String show = str(item, "show_theme_id");
        return u.purchases.stream().anyMatch(p -> p.contentId != null && p.active() && (p.contentId.equals(id) || p.contentId.equals(show)));
    }

    private JsonObject playlistDetails(JsonObject request) {
        // The session id comes in the body as id; an unknown one is treated as anonymous, not as
        // an error.
        User u = sessions.get(str(request, "id"));
        JsonObject item = catalogue.item(str(request, "content_id"));
        String contentId = str(item, "content_id");
        boolean entitled = entitled(u, item);
        List<JsonObject> playlists = new ArrayList<>();
        if (u != null) {
            for (Map.Entry<String, List<JsonObject>> list : u.lists.entrySet()) {
                for (JsonObject e : list.getValue()) {
                    if (str(e, "content_id").equals(contentId)) {
                        playlists.add(obj("name", listName(list.getKey()), "listitem_id", str(e, "listitem_id"), "pos", e.has("pos") ? str(e, "pos") : null));
                    }
                }
            }
        }
        // A view counts only when the request names a platform and the caller is entitled.
        if (!str(request, "platform").isEmpty() && entitled) views.merge(contentId, 1, Integer::sum);
        JsonObject d = obj("user_id", u == null ? null : u.id, "is_subscribed", entitled, "parking_status", false,
                "playlists", playlists, "user_info", userInfo(u), "player_details", catalogue.playerDetails(item),
                "adaptive_urls", catalogue.adaptiveUrls(item, entitled),
                "subtitles", entitled ? List.of(obj("url", server.base + "media/clip.srt")) : List.of());
        // The stream URL is given only to an entitled caller.
        if (entitled) {
            String stream = catalogue.media(item, "hls");
            d.addProperty("adaptive_url", stream);
            d.add("play_url", obj("url", stream, "lansarex", obj("url", stream)));
        }
        return data(d);
    }

    private JsonObject userInfo(User u) {
        boolean subscribed = u != null && subscribed(u);
        List<String> titles = u == null ? List.of() : planTitles(u, true);
        // user_state is Anonymous with no user, Subscribed with an active plan, else Registered.
        return obj("age", "", "gender", "", "analytics_user_id", u == null ? "" : u.id,
                "user_pack_name", String.join(", ", titles), "user_period", subscribed ? "paid" : "",
                "user_plan_type", subscribed ? "svod" : "free",
                "user_state", u == null ? "Anonymous" : subscribed ? "Subscribed" : "Registered", "is_720_filter", false);
    }

    private List<String> planTitles(User u, boolean active) {
        List<String> titles = new ArrayList<>();
        for (Purchase p : u.purchases) if (p.planId != null && p.active() == active) titles.add(p.title);
        return titles;
    }

    private JsonObject plan(String planId) {
        for (JsonElement p : catalogue.data.getAsJsonObject("plan_pack").getAsJsonArray("plans")) {
            if (str(p.getAsJsonObject(), "id").equals(planId)) return p.getAsJsonObject();
        }
        throw new StubServer.ApiError(1012, "No plan " + planId);
    }

    /** The plan pack; for a user, without the plans they hold now. */
    private JsonObject planPack(User u) {
        // A deep copy, so removing held plans leaves the catalogue's pack whole for later
        // requests.
        JsonObject pack = catalogue.data.getAsJsonObject("plan_pack").deepCopy();
        if (u != null) {
            for (Iterator<JsonElement> it = pack.getAsJsonArray("plans").iterator(); it.hasNext(); ) {
                String id = str(it.next().getAsJsonObject(), "id");
                // Only active purchases hide a plan; an expired one is offered again.
                if (u.purchases.stream().anyMatch(p -> id.equals(p.planId) && p.active())) it.remove();
            }
        }
        return pack;
    }

    private JsonObject applyCoupon(JsonObject body) {
        JsonObject plan = plan(str(body, "plan_id"));
        JsonObject coupon = null;
        for (JsonElement c : catalogue.data.getAsJsonArray("coupons")) {
            // Case and surrounding spaces of the entered code are ignored; if several coupons
            // match, the last one wins.
            if (str(c.getAsJsonObject(), "code").equalsIgnoreCase(str(body, "coupon_code").trim())) coupon = c.getAsJsonObject();
        }
        if (coupon == null) throw new StubServer.ApiError(2001, "This coupon code is not valid");
        // A coupon without a plans array fits any plan; otherwise the array's JSON text is
        // searched for the quoted plan id.
        if (coupon.has("plans") && !coupon.getAsJsonArray("plans").toString().contains("\"" + str(plan, "id") + "\"")) {
            throw new StubServer.ApiError(2003, "This coupon can't be used with the " + str(plan, "title") + " plan");
        }
        BigDecimal price = new BigDecimal(str(plan, "price"));
        BigDecimal value = coupon.get("value").getAsBigDecimal();
        // Price 499 at 10 percent takes off 49.9 and leaves 449.1; a fixed value of 600 on 499 is
        // floored at 0 on the next line.
        BigDecimal off = str(coupon, "type").equals("percent") ? price.multiply(value).divide(BigDecimal.valueOf(100)) : value;
        BigDecimal net = price.subtract(off).max(BigDecimal.ZERO).stripTrailingZeros();
        // stripTrailingZeros turns 100 into 1E+2, and toPlainString writes it back as "100".
        return data(obj("payment", obj("net_amount", net.toPlainString(), "coupon_code", str(coupon, "code"),
                "coupon_type", str(coupon, "type"))));
    }

    private JsonObject purchases(User u) {
        List<JsonObject> rentals = new ArrayList<>();
        List<JsonObject> plans = new ArrayList<>();
        for (Purchase p : u.purchases) {
            JsonObject streamInfo = obj("is_active", p.active(), "expiring_at", p.end,
                    "valid_duration", p.planId != null ? (p.end - p.start) / 86_400_000L + " days" : "48 hours");
            if (p.planId != null) {
                plans.add(obj("purchase_id", p.id, "purchase_date", p.start, "title", p.title, "bundle_id", p.planId,
                        "auto_renew", p.autoRenew, "status", p.active() ? "active" : "expired", "expiry", !p.active(),
                        "thumbnails", catalogue.thumbnails(p.planId), "stream_info", streamInfo));
            } else {
                JsonObject rental = catalogue.card(catalogue.item(p.contentId), "t_16_9_small");
                rental.addProperty("purchase_id", p.id);
                rental.addProperty("purchase_date", p.start);
                rental.add("stream_info", streamInfo);
                rentals.add(rental);
            }
        }
        return obj("user_id", u.id, "third_party_user_id", u.mobile.isEmpty() ? u.email : u.mobile,
                "single_subscriptions", rentals, "bundle_subscriptions", plans, "all_access_subscriptions", List.of());
    }

    void grantPlan(String identity, String planId) {
        JsonObject plan = plan(planId);
        // duration in the plan is in days: 30 becomes 2,592,000,000 ms.
        Purchase p = purchase(find(identity), str(plan, "title"), plan.get("duration").getAsLong() * 86_400_000L);
        p.planId = planId;
        p.autoRenew = true;
    }

    void grantRental(String identity, String contentId) {
        JsonObject item = catalogue.item(contentId);
        // Only tvod titles can be rented; anything else throws IllegalArgumentException, not an
        // ApiError.
        if (!catalogue.access(item).equals("tvod")) throw new IllegalArgumentException(contentId + " is not for rent");
        // 48 * 3,600,000 = 172,800,000 ms from now.
        purchase(find(identity), str(item, "title"), 48 * 3600_000L).contentId = contentId;
    }

    /**
     * Each grant adds a new purchase starting now; an existing one is never extended.
     */
    private Purchase purchase(User u, String title, long length) {
        Purchase p = new Purchase();
        p.id = newId("order");
        p.title = title;
        p.start = System.currentTimeMillis();
        p.end = p.start + length;
        u.purchases.add(p);
        return p;
    }
}
