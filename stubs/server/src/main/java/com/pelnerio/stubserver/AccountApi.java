/*
 * Stand-in written for this project: start-up and account endpoints of the backend stand-in
 * (version check, banners, guest access, usage ping, push binding, SMS codes, the two logins,
 * user info, password, logout, profile changes).
 */
package com.pelnerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.pelnerio.stubserver.Store.num;
import static com.pelnerio.stubserver.Store.str;
import static com.pelnerio.stubserver.StubServer.Refusal;
import static com.pelnerio.stubserver.StubServer.VALIDATE_ERROR;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s, Store st) {
        // Start-up
        s.route("GET", "/system/checkversion", r -> {
            // The newest version is what the stand-in is told at start (stub.appVersionCode,
            // stub.appVersion, stub.apk); by default the version the app sends is the newest.
            int sent = r.qInt("versionCode", 0);
            int newest = Integer.getInteger("stub.appVersionCode", sent);
            JsonObject o = new JsonObject();
            o.addProperty("update", newest > sent ? 1 : 0);
            o.addProperty("version", newest > sent ? System.getProperty("stub.appVersion", String.valueOf(newest)) : r.q("version"));
            if (newest > sent) {
                o.addProperty("url", r.base() + "/download/doctor-" + newest + ".apk");
                o.addProperty("desc", System.getProperty("stub.appVersionDesc", "新版本"));
            }
            return o;
        });
        // The newer package named at start (stub.apk), served under the URL checkversion gives.
        s.route("GET", "/download/*", r -> {
            String apk = System.getProperty("stub.apk");
            if (apk == null || !new java.io.File(apk).isFile()) {
                return new StubServer.Raw(404, "text/plain", new byte[0]);
            }
            return new StubServer.Raw(200, "application/vnd.android.package-archive",
                    java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(apk)));
        });
        s.route("GET", "/system/banner/list", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("updateInterval", 600);
            // Banners are published by the platform's operators, whom the stand-in has not: none,
            // unless one was published through /_stub/banner.
            JsonArray banners = new JsonArray();
            st.banners.forEach(banners::add);
            o.add("bannerList", banners);
            return o;
        });
        // The operators' side: /_stub/banner?link=..&title=.. publishes a banner (its page and share title);
        // POSTed with a multipart part "file", that picture is kept and served as the banner's imageUrl.
        StubServer.Handler banner = r -> {
            JsonObject b = new JsonObject();
            b.addProperty("contentLink", r.q("link"));
            b.addProperty("shareTitle", r.q("title"));
            b.addProperty("shareText", r.q("title"));
            for (StubServer.Part part : r.parts) {
                if ("file".equals(part.name) && part.data.length > 0) {
                    Store.Upload picture = new Store.Upload();
                    picture.data = part.data;
                    picture.contentType = part.contentType == null ? "image/png" : part.contentType;
                    String id = "banner" + st.newId();
                    st.uploads.put(id, picture);
                    b.addProperty("imageUrl", r.base() + "/multimedia/file/" + id);
                }
            }
            st.banners.add(b);
            return null;
        };
        s.route("GET", "/_stub/banner", banner);
        s.route("POST", "/_stub/banner", banner);
        s.route("POST", "/user/guest/access", r -> {
            Store.Account guest = new Store.Account();
            guest.guest = true;
            guest.userId = st.newId();
            guest.luid = st.newLuid();
            guest.userProfile.addProperty("userId", guest.userId);
            guest.userProfile.addProperty("role", (int) num(r.obj(), Store.ROLE_DOCTOR, "role"));
            st.accounts.put(guest.userId, guest);
            st.sessions.put(guest.luid, guest.userId);
            JsonObject o = new JsonObject();
            o.addProperty("luid", guest.luid);
            o.addProperty("userId", guest.userId);
            return o;
        });
        s.route("POST", "/user/statis/ping", r -> {
            if (r.body.isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray()) {
                    st.pings.add(e);
                }
            }
            return null;
        });
        s.route("POST", "/push/bind", r -> {
            JsonObject p = r.obj();
            st.pushBindings.put(num(p, 0, "userId"), p);
            return null;
        });

        // SMS codes
        s.route("GET", "/sms/captcha/get", r -> {
            String mobile = r.q("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new Refusal(VALIDATE_ERROR, "手机号码格式不正确");
            }
            String code = st.newCode();
            st.smsCodes.put(mobile, code);
            System.out.println("[stub] SMS to " + mobile + ": 验证码 " + code);
            return null;
        });
        s.route("GET", "/sms/captcha/check", r -> {
            st.checkCode(r.q("mobile"), r.q("captcha"));
            return null;
        });
        // The stand-in's SMS inbox: the last code sent to a mobile number, as plain text.
        s.route("GET", "/_stub/sms", r -> {
            String code = st.smsCodes.get(r.q("mobile"));
            return new StubServer.Raw(code == null ? 404 : 200, "text/plain; charset=utf-8",
                    (code == null ? "" : code).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // Login
        s.route("POST", "/user/register", r -> {
            JsonObject p = r.obj();
            String mobile = str(p, "userName");
            st.checkCode(mobile, str(p, "authcode"));
            Store.Account a = st.byMobile(mobile);
            // A record a hospital synced in for this mobile: its owner must first confirm that it
            // is theirs (registerFlag -1 with the record to confirm); until then nothing is theirs.
            for (java.util.Map.Entry<String, Long> e : st.unconfirmedDoctors.entrySet()) {
                if (a != null && e.getValue() == a.userId) {
                    JsonObject o = loginResult(st, a, -1);
                    JsonObject confirmInfo = new JsonObject();
                    confirmInfo.addProperty("userId", a.userId);
                    confirmInfo.addProperty("uuid", e.getKey());
                    o.add("confirmInfo", confirmInfo);
                    return o;
                }
            }
            int registerFlag = 1;
            if (a == null) {
                a = st.newAccount(mobile);
                registerFlag = 0;
            } else if (a.passwordMd5 == null) {
                registerFlag = 0;
            }
            return loginResult(st, a, registerFlag);
        });
        s.route("POST", "/user/login", r -> {
            JsonObject p = r.obj();
            Store.Account a = st.byMobile(str(p, "userName"));
            String sent = str(p, "cryptPasswd");
            if (a == null || a.passwordMd5 == null || sent == null || !a.passwordMd5.equalsIgnoreCase(sent)) {
                throw new Refusal(VALIDATE_ERROR, "用户名或密码错误");
            }
            return loginResult(st, a, 1);
        });
        s.route("GET", "/user/profile/detail", r -> userInfo(st, st.account(r.qLong("userId", 0))));
        s.route("POST", "/user/passwdmodify", r -> {
            JsonObject p = r.obj();
            String mobile = str(p, "mobile");
            Store.Account a;
            if (mobile != null) {
                st.checkCode(mobile, str(p, "authcode"));
                a = st.byMobile(mobile);
                if (a == null) {
                    throw new Refusal(VALIDATE_ERROR, "该手机号尚未注册");
                }
            } else {
                a = st.account(num(p, 0, "userId"));
            }
            String pass = str(p, "newPasswd");
            if (pass == null || pass.isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "请输入新密码");
            }
            a.passwordMd5 = pass;
            return null;
        });
        s.route("GET", "/user/loginout", r -> {
            st.sessions.remove(r.q("luid"));
            st.pushBindings.remove(r.qLong("userId", 0));
            return null;
        });
        s.route("POST", "/user/logout", r -> {
            JsonObject p = r.obj();
            st.sessions.remove(str(p, "luid"));
            st.pushBindings.remove(num(p, 0, "userId"));
            return null;
        });
        s.route("GET", "/authorization/user/role/list", r -> {
            Store.Account a = st.account(r.qLong("userId", 0));
            JsonArray roles = new JsonArray();
            JsonObject role = new JsonObject();
            role.addProperty("id", 1);
            role.addProperty("roleName", "医生");
            role.addProperty("roleType", 1);
            role.addProperty("userId", a.userId);
            role.addProperty("userRole", Store.ROLE_DOCTOR);
            roles.add(role);
            return roles;
        });
        s.route("POST", "/user/confirm", r -> confirm(st, r.obj(), false));
        // A hospital's system syncs a doctor in (GET /_stub/doctor/sync?mobile=..&name=..&hospital=..):
        // a filled-in profile that the mobile's owner confirms as theirs at the first code login.
        s.route("GET", "/_stub/doctor/sync", r -> {
            Store.Account a = st.newAccount(r.q("mobile"));
            a.userProfile.addProperty("trueName", r.q("name"));
            a.userProfile.addProperty("infoState", 1);
            a.doctorProfile.addProperty("hospitalName", r.q("hospital"));
            a.doctorProfile.addProperty("auditState", 1);
            String uuid = st.newLuid();
            st.unconfirmedDoctors.put(uuid, a.userId);
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("uuid", uuid);
            return o;
        });
        s.route("POST", "/sync/confirm", r -> confirm(st, r.obj(), true));

        // Profile changes: the same path takes a UserInfo (the doctor) or a ModifyPatientParam.
        s.route("POST", "/user/profile/modify", r -> {
            JsonObject p = r.obj();
            if (p.has("patientProfile")) {
                return PatientApi.modifyPatient(st, p);
            }
            JsonObject up = p.has("userProfile") ? p.getAsJsonObject("userProfile") : new JsonObject();
            long userId = num(up, 0, "userId");
            if (userId == 0 && p.has("doctorProfile")) {
                userId = num(p.getAsJsonObject("doctorProfile"), 0, "doctorId");
            }
            Store.Account a = st.account(userId);
            up.remove("userId");
            up.remove("mobile");
            Store.merge(a.userProfile, up);
            if (p.has("doctorProfile")) {
                JsonObject dp = p.getAsJsonObject("doctorProfile");
                dp.remove("doctorId");
                dp.remove("auditState");
                Store.merge(a.doctorProfile, dp);
            }
            // A filled-in profile with a hospital counts as complete and goes to audit (1: waiting).
            if (str(a.userProfile, "trueName") != null && str(a.doctorProfile, "hospitalName") != null) {
                a.userProfile.addProperty("infoState", 1);
                if (num(a.doctorProfile, 0, "auditState") == 0) {
                    a.doctorProfile.addProperty("auditState", 1);
                }
            }
            return null;
        });
    }

    private static JsonObject loginResult(Store st, Store.Account a, int registerFlag) {
        a.luid = st.newLuid();
        st.sessions.put(a.luid, a.userId);
        st.lastLogin = a.userId;
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.userId);
        o.addProperty("doctorId", a.userId);
        o.addProperty("luid", a.luid);
        o.addProperty("registerFlag", registerFlag);
        return o;
    }

    /** UserInfo: doctorProfile, userProfile and statisProfile computed from the store. */
    static JsonObject userInfo(Store st, Store.Account a) {
        JsonObject o = new JsonObject();
        o.add("userProfile", a.userProfile.deepCopy());
        o.add("doctorProfile", a.doctorProfile.deepCopy());
        JsonObject stats = new JsonObject();
        stats.addProperty("totalOrderNum", a.orders.size());
        int answers = 0;
        JsonObject latest = null;
        for (long pid : st.patientsOf(a.userId)) {
            answers += st.answeredQuestionnaires(pid).size();
            for (JsonObject f : st.listOf(st.followups, pid)) {
                if (latest == null || num(f, 0, "followupTime") > num(latest, 0, "followupTime")) {
                    latest = f;
                }
            }
        }
        stats.addProperty("questionnaireAnswerNum", answers);
        if (latest != null) {
            JsonObject l = new JsonObject();
            l.addProperty("followupResultValueId", num(latest, 0, "followupResultValue"));
            l.addProperty("followupResultValueName", str(latest, "followupResultValueName"));
            l.addProperty("followupWayName", str(latest, "followupWayName"));
            l.addProperty("followupDate", num(latest, 0, "followupTime"));
            stats.add("latestFollowupResult", l);
        }
        o.add("statisProfile", stats);
        return o;
    }

    private static JsonObject confirm(Store st, JsonObject p, boolean checkCode) throws Refusal {
        String mobile = str(p, "mobile");
        if (checkCode) {
            st.checkCode(mobile, str(p, "captcha"));
        }
        Store.Account a = st.account(num(p, 0, "userId"));
        Long synced = st.unconfirmedDoctors.get(str(p, "uuid"));
        if (synced != null && synced == a.userId) {
            st.unconfirmedDoctors.remove(str(p, "uuid"));
            if (!(p.has("isConfirmed") && p.get("isConfirmed").getAsBoolean())) {
                // Not theirs: the record loses the mobile, which gets an account of its own under
                // the session of the login that asked.
                String mobileOfRecord = a.mobile;
                a.mobile = null;
                a.userProfile.remove("mobile");
                Store.Account own = st.newAccount(mobileOfRecord);
                if (a.luid != null) {
                    own.luid = a.luid;
                    st.sessions.put(own.luid, own.userId);
                    a.luid = null;
                    st.lastLogin = own.userId;
                }
                a = own;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.userId);
        o.addProperty("doctorId", a.userId);
        o.addProperty("registerFlag", a.passwordMd5 == null ? 0 : 1);
        return o;
    }
}
