/*
 * Stand-in written for this project: message endpoints of the backend stand-in (chat list, chat
 * with a patient, send and list messages, delete chat, things sent to several patients at once,
 * feedback to the helper chat).
 */
package com.pelnerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.pelnerio.stubserver.Store.num;
import static com.pelnerio.stubserver.Store.str;
import static com.pelnerio.stubserver.StubServer.DEFAULT_ERROR;
import static com.pelnerio.stubserver.StubServer.Refusal;
import static com.pelnerio.stubserver.StubServer.VALIDATE_ERROR;

final class MessageApi {

    static final String HELPER_NAME = "随诊助手";
    static final int TEXT = 1;
    static final int TIPS = 7;
    static final int RICH = 101;
    private static final int PAGE = 20;

    private MessageApi() {
    }

    static void register(StubServer s, Store st) {
        s.route("GET", "/im/chat/list", r -> {
            long doctorId = st.doctor(r.qLong("userId", 0)).userId;
            long beginAt = r.qLong("beginAt", 0);
            int pos = r.qInt("pos", 0);
            List<Store.Chat> list = new ArrayList<>();
            for (Store.Chat c : st.chats.values()) {
                if (c.doctorId == doctorId && (beginAt == 0 || (pos > 0 ? c.cacheIndex > beginAt : c.cacheIndex < beginAt))) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparingLong(c -> -c.cacheIndex));
            JsonArray out = new JsonArray();
            for (Store.Chat c : list.subList(0, Math.min(PAGE, list.size()))) {
                out.add(chatInfo(st, c));
            }
            return out;
        });
        s.route("GET", "/im/chat/info/get", r -> chatGetInfo(st, chat(st, r.qLong("chatId", 0))));
        s.route("POST", "/business/chat/replay", r -> {
            JsonObject p = r.obj();
            // The doctor is the speaker, the patient (or the helper) the audience: ImPatientMessageActivity,
            // ImSimpleMessageActivity and ImChatRepository all pass (other party, doctor).
            return chatGetInfo(st, chatBetween(st, st.doctor(num(p, 0, "speakerId")).userId, num(p, 0, "audienceId")));
        });
        s.route("POST", "/im/chat/create", r -> {
            JsonObject p = r.obj();
            long doctorId = st.doctor(num(p, 0, "userId")).userId;
            long patientId = 0;
            if (p.has("members") && p.get("members").isJsonArray()) {
                for (JsonElement m : p.getAsJsonArray("members")) {
                    long id = num(m.getAsJsonObject(), 0, "id");
                    if (id != doctorId) {
                        patientId = id;
                    }
                }
            }
            Store.Chat c = chatBetween(st, doctorId, patientId);
            JsonObject o = new JsonObject();
            o.addProperty("chatId", c.chatId);
            o.addProperty("chatType", c.chatType);
            return o;
        });
        s.route("POST", "/im/chat/delete", r -> {
            st.chats.remove(chat(st, num(r.obj(), 0, "chatId")).chatId);
            return null;
        });
        s.route("POST", "/im/message/send", r -> {
            JsonObject p = r.obj();
            Store.Chat c = chat(st, num(p, 0, "chatId"));
            String content = str(p, "content");
            if (content == null || content.isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "消息内容为空");
            }
            JsonObject sender = p.has("speaker") && p.get("speaker").isJsonObject() ? p.getAsJsonObject("speaker") : null;
            long speakerId = num(p, c.doctorId, "speakerId");
            JsonObject m = message(st, c, speakerId, (int) num(p, Store.ROLE_DOCTOR, "speakerRole"), sender,
                    (int) num(p, TEXT, "contentType"), content);
            if (str(p, "uniqueId") != null) {
                m.addProperty("uniqueId", str(p, "uniqueId"));
            }
            return null;
        });
        s.route("GET", "/im/message/list", r -> {
            Store.Chat c = chat(st, r.qLong("chatId", 0));
            long beginAt = r.qLong("beginAt", 0);
            int pos = r.qInt("pos", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : c.messages) {
                long index = num(m, 0, "cacheIndex");
                if (beginAt == 0 || (pos > 0 ? index > beginAt : index < beginAt)) {
                    list.add(m);
                }
            }
            // Newest first; a page of 20 next to beginAt (or the newest 20).
            list.sort(Comparator.comparingLong(m -> -num(m, 0, "cacheIndex")));
            if (pos > 0 && beginAt != 0 && list.size() > PAGE) {
                list = list.subList(list.size() - PAGE, list.size());
            } else if (list.size() > PAGE) {
                list = list.subList(0, PAGE);
            }
            if (r.qLong("userId", 0) == c.doctorId) {
                c.unreadForDoctor = 0;
            }
            return Store.array(list);
        });
        // The patients' side, which the stand-in otherwise lacks: a patient writes to the doctor
        // (GET /_stub/patient/say?patientId=..&text=..[&doctorId=..][&contentType=..], e.g. 101 for a
        // rich message the service sends in the patient's chat); the chat gets an unread message.
        // &businessId=3: the patient writes from the hospital service he started, which makes the
        // chat a hospital-service chat (business 3, with a service id: the doctor can close it or
        // hand it on to another doctor).
        s.route("GET", "/_stub/patient/say", r -> {
            long patientId = r.qLong("patientId", 0);
            String text = r.q("text");
            if (text == null || text.isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "text is empty");
            }
            Store.Chat c = chatBetween(st, st.doctor(r.qLong("doctorId", 0)).userId, patientId);
            if (r.qInt("businessId", 1) != 1) {
                st.chatBusiness.put(c.chatId, r.qInt("businessId", 1));
            }
            return message(st, c, patientId, Store.ROLE_PATIENT, null, r.qInt("contentType", TEXT), text);
        });
        s.route("GET", "/business/product/subscription/check", r -> {
            // Orders bought through /_stub/patient/buy open no chat service; a service the doctor
            // opened for the patient (agent apply) counts as pre-ordered (state 0), anything else as
            // not ordered (-1).
            JsonObject apply = st.agentApplies.get(r.qLong("vendor", 0) + ":" + r.qLong("buyer", 0));
            JsonObject o = new JsonObject();
            o.addProperty("state", apply == null ? -1 : 0);
            if (apply != null) {
                o.addProperty("productApplyId", str(apply, "productApplyId"));
                o.add("wxProductId", apply.get("wxProductId"));
            }
            return o;
        });
        s.route("GET", "/business/message/key", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("shareKey", st.doctor(r.qLong("userId", 0)).userId);
            return o;
        });
        s.route("POST", "/user/patient/manage/vip/doctor", r -> {
            // Doctors a chat can be handed on to: the doctor accounts other than the one serving now.
            // The chat's through button sends its creator (the patient) as userId and its
            // provider (the doctor) as ridUserId.
            long me = st.doctor(num(r.obj(), 0, "ridUserId")).userId;
            JsonArray list = new JsonArray();
            for (Store.Account a : st.accounts.values()) {
                if (!a.guest && a.userId != me) {
                    JsonObject d = new JsonObject();
                    d.addProperty("userId", a.userId);
                    d.addProperty("doctorName", str(a.userProfile, "trueName"));
                    d.addProperty("hospitalName", str(a.doctorProfile, "hospitalName"));
                    d.addProperty("deptName", str(a.doctorProfile, "dept"));
                    list.add(d);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupName", "医生");
            group.addProperty("type", 1);
            group.add("list", list);
            JsonArray out = new JsonArray();
            out.add(group);
            return out;
        });
        s.route("POST", "/business/chat/service/object/change", r -> {
            JsonObject p = r.obj();
            Store.Chat c = chat(st, num(p, 0, "chatId"));
            Store.Account target = st.account(num(p, 0, "targetObj"));
            c.doctorId = target.userId;
            st.patientsOf(target.userId).add(c.otherId);
            c.cacheIndex = st.newIndex();
            return null;
        });

        // Things sent to chosen patients and groups become messages in their chats.
        // Questionnaires and articles arrive as rich messages linking to their H5 page.
        s.route("POST", "/business/doctor/send/questionnaire", r -> {
            sendToMany(st, r.obj(), RICH, rich("问卷调查", "医生给您发送了一份问卷，请填写", "/questionnaire/detail?questionnaireId=" + str(r.obj(), "questionnaireId")));
            // The doctor's "sent" questionnaire page lists it.
            Store.Account doctor = st.doctor(num(r.obj(), 0, "doctorUserId", "doctorId"));
            doctor.sentQuestionnaires.add(str(r.obj(), "questionnaireId"));
            // Each patient's copy waits for his answer as a step of his follow-up plan.
            for (String[] q : st.questionnaires) {
                if (q[0].equals(str(r.obj(), "questionnaireId"))) {
                    for (long pid : recipients(st, doctor, r.obj())) {
                        JsonObject sent = new JsonObject();
                        sent.addProperty("questionnaireId", q[0]);
                        sent.addProperty("subject", q[1]);
                        sent.addProperty("description", q[2]);
                        sent.add("createTime", Store.now());
                        st.listOf(st.patientQuestionnaires, pid).add(sent);
                    }
                }
            }
            return null;
        });
        s.route("POST", "/business/doctor/send/knowledge/article", r -> sendToMany(st, r.obj(), RICH,
                rich("健康知识", "医生给您推荐了一篇文章", "/article/detail?articleId=" + str(r.obj(), "articleId"))));
        s.route("POST", "/business/doctor/followup/notify/send", r -> sendToMany(st, r.obj(), TIPS, str(r.obj(), "content")));
        s.route("POST", "/business/doctor/send/review/alert", r -> {
            JsonObject p = r.obj();
            String text = (str(p, "reviewContent") == null ? "" : str(p, "reviewContent"))
                    + (str(p, "remark") == null ? "" : " " + str(p, "remark"));
            sendToMany(st, p, TIPS, "复查提醒：" + text);
            // Each patient's reminder joins the doctor's review-reminder list (待提醒, already sent).
            Store.Account doctor = st.doctor(num(p, 0, "doctorUserId", "doctorId"));
            for (long pid : recipients(st, doctor, p)) {
                JsonObject patient = st.patient(pid);
                JsonObject a = new JsonObject();
                a.addProperty("reviewDetailId", "rd" + st.newId());
                a.addProperty("patientId", String.valueOf(pid));
                a.addProperty("trueName", str(patient, "trueName"));
                a.addProperty("pictureUrl", str(patient, "userPictureUrl"));
                a.addProperty("updateFlag", 0);
                a.addProperty("state", 1);
                a.addProperty("alertContent", text.trim());
                a.addProperty("alertTime", p.has("reviewDate") && p.get("reviewDate").isJsonPrimitive()
                        && p.getAsJsonPrimitive("reviewDate").isNumber() ? time(num(p, 0, "reviewDate")) : str(p, "reviewDate"));
                a.addProperty("doctorId", String.valueOf(doctor.userId));
                a.addProperty("doctorName", str(doctor.userProfile, "trueName"));
                a.addProperty("deptName", str(doctor.doctorProfile, "dept"));
                a.addProperty("_reqFlag", 0);
                st.reviewAlerts.add(0, a);
            }
            return null;
        });
        s.route("POST", "/business/doctor/announcement/publish", r -> {
            JsonObject p = r.obj();
            Store.Account a = st.doctor(num(p, 0, "doctorId"));
            String text = str(p, "announcementContent");
            if (text == null || text.trim().isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "请输入公告内容");
            }
            JsonObject ann = new JsonObject();
            ann.addProperty("id", st.newId());
            ann.addProperty("content", text);
            ann.addProperty("type", num(p, 0, "publishType"));
            ann.add("createTime", Store.now());
            a.announcements.add(0, ann);
            List<Long> to = Store.longs(p, "patients");
            if (to.isEmpty()) {
                to = new ArrayList<>(st.patientsOf(a.userId));
            }
            for (long pid : to) {
                message(st, chatBetween(st, a.userId, pid), a.userId, Store.ROLE_DOCTOR, null, TIPS, "公告：" + text);
            }
            return null;
        });
        s.route("POST", "/system/feedback", r -> {
            JsonObject p = r.obj();
            if (str(p, "description") == null || str(p, "description").trim().isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "请输入反馈内容");
            }
            p.add("time", Store.now());
            st.feedbacks.add(p);
            return null;
        });
        // The helper greets the doctor in the feedback chat.
        s.route("POST", "/system/feedback/push", r -> {
            Store.Account a = st.doctor(num(r.obj(), 0, "userId"));
            message(st, chatBetween(st, a.userId, Store.HELPER_ID), Store.HELPER_ID, 0, null, TEXT,
                    "您好，我是" + HELPER_NAME + "，请留下您的意见或问题，我们会尽快回复。");
            return null;
        });
    }

    static Store.Chat chat(Store st, long chatId) throws Refusal {
        Store.Chat c = st.chats.get(chatId);
        if (c == null) {
            throw new Refusal(DEFAULT_ERROR, "会话不存在");
        }
        return c;
    }

    /** The chat of a doctor with a patient or with the helper, made on first use. */
    static Store.Chat chatBetween(Store st, long doctorId, long otherId) throws Refusal {
        if (otherId != Store.HELPER_ID) {
            st.patient(otherId);
        }
        for (Store.Chat c : st.chats.values()) {
            if (c.doctorId == doctorId && c.otherId == otherId) {
                return c;
            }
        }
        Store.Chat c = new Store.Chat();
        c.chatId = st.newId();
        c.doctorId = doctorId;
        c.otherId = otherId;
        c.otherRole = otherId == Store.HELPER_ID ? 0 : Store.ROLE_PATIENT;
        c.cacheIndex = st.newIndex();
        c.occurTime = System.currentTimeMillis();
        st.chats.put(c.chatId, c);
        return c;
    }

    /** Adds a message to a chat and moves the chat to the top of the list. */
    static JsonObject message(Store st, Store.Chat c, long speakerId, int speakerRole, JsonObject sender, int contentType, String content)
            throws Refusal {
        JsonObject m = new JsonObject();
        long now = System.currentTimeMillis();
        m.addProperty("msgId", st.newId());
        m.addProperty("cacheIndex", st.newIndex());
        m.addProperty("chatId", c.chatId);
        m.addProperty("chatType", String.valueOf(c.chatType));
        m.addProperty("businessId", st.chatBusiness.getOrDefault(c.chatId, 1));
        m.addProperty("productId", 1);
        m.addProperty("serviceId", 1);
        m.addProperty("contentType", contentType);
        m.addProperty("content", content);
        m.addProperty("occurTime", now);
        m.addProperty("hideInChatList", false);
        JsonObject speaker = new JsonObject();
        speaker.addProperty("id", speakerId);
        speaker.addProperty("role", speakerRole);
        if (speakerRole == Store.ROLE_DOCTOR && st.accounts.containsKey(speakerId)) {
            Store.Account a = st.accounts.get(speakerId);
            speaker.addProperty("name", str(a.userProfile, "trueName"));
            speaker.addProperty("headUrl", str(a.userProfile, "userPictureUrl"));
            speaker.addProperty("rankName", str(a.doctorProfile, "professionalRank"));
        } else if (st.patients.containsKey(speakerId)) {
            speaker.addProperty("name", str(st.patients.get(speakerId), "trueName"));
        } else if (speakerId == Store.HELPER_ID) {
            speaker.addProperty("name", HELPER_NAME);
        }
        if (sender != null) {
            Store.merge(speaker, sender);
        }
        m.add("speaker", speaker);
        c.messages.add(m);
        c.cacheIndex = num(m, 0, "cacheIndex");
        c.occurTime = now;
        c.tipText = contentType == TEXT || contentType == TIPS ? content
                : contentType == 2 ? "[图片]" : contentType == 3 ? "[语音]" : contentType == RICH ? "[链接]" : "[消息]";
        if (speakerId != c.doctorId) {
            c.unreadForDoctor++;
        }
        return m;
    }

    /** ImChatInfo as the doctor sees the chat. */
    static JsonObject chatInfo(Store st, Store.Chat c) {
        JsonObject patient = st.patients.get(c.otherId);
        JsonObject o = new JsonObject();
        o.addProperty("chatId", c.chatId);
        o.addProperty("chatType", c.chatType);
        o.addProperty("bussinessId", st.chatBusiness.getOrDefault(c.chatId, 1));
        o.addProperty("productId", 1);
        o.addProperty("serviceId", 1);
        o.addProperty("cacheIndex", c.cacheIndex);
        o.addProperty("tipText", c.tipText);
        o.addProperty("occurTime", c.occurTime);
        o.addProperty("unreadAmount", c.unreadForDoctor);
        o.addProperty("speakerId", c.doctorId);
        o.addProperty("speakerRole", Store.ROLE_DOCTOR);
        o.addProperty("audienceId", c.otherId);
        o.addProperty("audienceRole", c.otherRole);
        if (c.otherId == Store.HELPER_ID) {
            o.addProperty("chatTitle", HELPER_NAME);
        } else if (patient != null) {
            o.addProperty("chatTitle", str(patient, "trueName"));
            if (str(patient, "userPictureUrl") != null) {
                o.addProperty("chatIconUrl", str(patient, "userPictureUrl"));
            }
            o.addProperty("isVip", num(patient, 0, "isVip"));
            o.addProperty("vipFlag", num(patient, 0, "isVip"));
            o.addProperty("weixinFlag", num(patient, 0, "weixinFlag"));
            st.visitMarks(o, c.otherId);
        }
        return o;
    }

    /** IMChatGetInfo of a chat: the doctor is the provider. */
    static JsonObject chatGetInfo(Store st, Store.Chat c) {
        JsonObject o = new JsonObject();
        o.addProperty("chatId", c.chatId);
        o.addProperty("chatType", c.chatType);
        o.addProperty("businessId", st.chatBusiness.getOrDefault(c.chatId, 1));
        o.addProperty("serviceId", "1");
        o.addProperty("creatorId", c.otherId);
        o.addProperty("creatorRole", c.otherRole);
        o.addProperty("provider", c.doctorId);
        o.addProperty("providerRole", Store.ROLE_DOCTOR);
        Store.Account a = st.accounts.get(c.doctorId);
        if (a != null) {
            JsonObject info = new JsonObject();
            info.addProperty("id", a.userId);
            info.addProperty("role", Store.ROLE_DOCTOR);
            info.addProperty("name", str(a.userProfile, "trueName"));
            info.addProperty("headUrl", str(a.userProfile, "userPictureUrl"));
            info.addProperty("rankName", str(a.doctorProfile, "professionalRank"));
            o.add("providerInfo", info);
        }
        return o;
    }

    /** The content of a "richtext" RichMessage (RichImageMessage keys) linking to an H5 page. */
    private static String rich(String title, String description, String h5Path) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("description", description);
        body.addProperty("linkUrl", "http://apph5.clinic-app.example" + h5Path);
        body.addProperty("bottomText", "查看详情");
        JsonObject m = new JsonObject();
        m.addProperty("msgType", "richtext");
        m.add("msgBody", body);
        return m.toString();
    }

    /** Sends a message to the patients and the patients of the groups named in a receiver param. */
    private static Object sendToMany(Store st, JsonObject p, int contentType, String text) throws Refusal {
        Store.Account doctor = st.doctor(num(p, 0, "doctorUserId", "doctorId"));
        Set<Long> to = recipients(st, doctor, p);
        if (to.isEmpty()) {
            throw new Refusal(VALIDATE_ERROR, "请选择患者");
        }
        for (long pid : to) {
            message(st, chatBetween(st, doctor.userId, pid), doctor.userId, Store.ROLE_DOCTOR, null, contentType,
                    text == null ? "" : text);
        }
        return null;
    }

    /** The patients and the patients of the groups named in a receiver param. */
    private static Set<Long> recipients(Store st, Store.Account doctor, JsonObject p) {
        Set<Long> to = new LinkedHashSet<>(Store.longs(p, "patientUserIds"));
        if (p.has("groups") && p.get("groups").isJsonArray()) {
            for (JsonElement g : p.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject();
                String groupNo = str(group, "groupNo");
                int way = (int) num(group, 0, "groupWay");
                for (JsonObject patient : PatientApi.patientsOf(st, doctor.userId)) {
                    Store.Group custom = groupNo == null ? null : st.groups.get(groupNo);
                    long pid = num(patient, 0, "patientId");
                    boolean in = custom != null ? custom.members.contains(pid)
                            : groupNo != null && groupNo.startsWith("disease-")
                            ? String.valueOf(num(patient, 0, "sourceDiseaseTypeId")).equals(groupNo.substring(8))
                            : PatientApi.inWay(patient, way);
                    if (in) {
                        to.add(pid);
                    }
                }
            }
        }
        return to;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Copies of list rows without the stand-in's own "_" keys. */
    private static List<JsonObject> plain(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            row.keySet().stream().filter(k -> k.startsWith("_")).forEach(copy::remove);
            out.add(copy);
        }
        return out;
    }

    // Review-reminder lists (ReviewRemindCorrelationActivity): the reminders the doctor sent, by
    // reqFlag (0 待提醒, 1 已预约, 2 赴约中; the last two are the patients' appointments, which the
    // patients' side makes). A reviewBatchId (a batch the service announced in a chat) is not kept here.

    /** GET /business/review/alert/patient/list/get */
    static JsonObject reviewAlertList(Store st, StubServer.Req r) throws Refusal {
        String doctorId = String.valueOf(st.doctor(r.qLong("doctorId", 0)).userId);
        int reqFlag = r.qInt("reqFlag", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.reviewAlerts) {
            if (doctorId.equals(str(a, "doctorId")) && num(a, 0, "_reqFlag") == reqFlag) {
                rows.add(a);
            }
        }
        return Store.page(plain(rows), r.qInt("page", 0), r.qInt("num", 20));
    }

    /** GET /business/review/alert/statis: the tabs' counts; expire counts 待提醒 rows whose date has passed. */
    static JsonObject reviewAlertCounts(Store st, long doctorId) throws Refusal {
        String doctor = String.valueOf(st.doctor(doctorId).userId);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int[] counts = new int[3];
        int expire = 0;
        for (JsonObject a : st.reviewAlerts) {
            int flag = (int) num(a, 0, "_reqFlag");
            if (doctor.equals(str(a, "doctorId")) && flag >= 0 && flag < 3) {
                counts[flag]++;
                String at = str(a, "alertTime");
                if (flag == 0 && at != null && at.length() >= 10 && at.substring(0, 10).compareTo(today) < 0) {
                    expire++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("waitAlert", counts[0]);
        o.addProperty("appointing", counts[1]);
        o.addProperty("appointment", counts[2]);
        o.addProperty("expire", expire);
        return o;
    }

    private static JsonObject reviewAlert(Store st, String reviewDetailId) throws Refusal {
        for (JsonObject a : st.reviewAlerts) {
            if (String.valueOf(reviewDetailId).equals(str(a, "reviewDetailId"))) {
                return a;
            }
        }
        throw new Refusal(DEFAULT_ERROR, "复查提醒不存在");
    }

    /** POST /business/review/alert/to/detail/set: a changed date or content, or the answer to an appointment. */
    static Object setReviewAlert(Store st, JsonObject p) throws Refusal {
        JsonObject a = reviewAlert(st, str(p, "reviewDetailId"));
        for (String k : new String[]{"alertContent", "alertTime", "confirmFlag"}) {
            if (str(p, k) != null) {
                a.addProperty(k, str(p, k));
            }
        }
        a.addProperty("updateFlag", 1);
        return null;
    }

    /** POST /business/review/alert/to/patient/send: the chosen reminders reach their patients' chats. */
    static Object sendReviewAlerts(Store st, JsonObject p) throws Refusal {
        Store.Account doctor = st.doctor(num(p, 0, "doctorId"));
        if (p.has("reviewDetailList") && p.get("reviewDetailList").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("reviewDetailList")) {
                JsonObject a = reviewAlert(st, e.getAsString());
                a.addProperty("state", 1);
                message(st, chatBetween(st, doctor.userId, Long.parseLong(str(a, "patientId"))), doctor.userId,
                        Store.ROLE_DOCTOR, null, TIPS, "复查提醒：" + str(a, "alertContent"));
            }
        }
        return null;
    }

    // Pending and overdue orders (PendingOrderActivity): services patients bought from the doctor
    // (GET /_stub/patient/buy) wait for the doctor a day; older ones count as overdue, their price lost.

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static List<JsonObject> untreated(Store st, Store.Account a, boolean overdue) {
        List<JsonObject> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject o : a.orders) {
            if (num(o, 1, "state") == 1 && (now - num(o, now, "createTime") > DAY) == overdue) {
                JsonObject row = new JsonObject();
                row.add("productApplyId", o.get("orderId"));
                row.add("orderTitle", o.get("orderTitle"));
                row.add("buyerName", o.get("buyerName"));
                row.add("productType", o.get("productType"));
                row.addProperty("realPrice", num(o, 0, "realPrice"));
                row.add("applyTime", o.get("createTime"));
                row.addProperty("stateName", overdue ? "已过期" : "待处理");
                for (JsonObject patient : PatientApi.patientsOf(st, a.userId)) {
                    if (str(patient, "trueName") != null && str(patient, "trueName").equals(str(o, "buyerName"))) {
                        row.addProperty("buyer", num(patient, 0, "patientId"));
                        row.addProperty("userPictureUrl", str(patient, "userPictureUrl"));
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** GET /business/product/apply/untreated/get (reqFlag 0 pending, 1 overdue). */
    static JsonObject untreatedApplies(Store st, StubServer.Req r) throws Refusal {
        return Store.page(untreated(st, st.doctor(r.qLong("vendor", 0)), r.qInt("reqFlag", 0) == 1),
                r.qInt("page", 0), r.qInt("num", 20));
    }

    /** GET /business/product/apply/statis: pending and overdue counts, the overdue orders' price as the loss. */
    static JsonObject applyState(Store st, long vendor) throws Refusal {
        Store.Account a = st.doctor(vendor);
        List<JsonObject> overdue = untreated(st, a, true);
        double loss = 0;
        for (JsonObject row : overdue) {
            loss += row.get("realPrice").getAsDouble();
        }
        JsonObject o = new JsonObject();
        o.addProperty("wait", untreated(st, a, false).size());
        o.addProperty("cancel", overdue.size());
        o.addProperty("loss", loss);
        return o;
    }
}
