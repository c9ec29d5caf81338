/*
 * Stand-in written for this project: home-tab and shared endpoints of the backend stand-in
 * (account and orders, VIP subscriptions, announcements, outpatient schedule, services, review reminders,
 * MDT lists) and the small reference lists (hospitals, departments, ranks, tags, review items) that the
 * personal-info and search screens pick from; plus the H5 hosts' pages and the doctor's QR card image.
 */
package com.pelnerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.pelnerio.stubserver.Store.num;
import static com.pelnerio.stubserver.Store.str;
import static com.pelnerio.stubserver.StubServer.DEFAULT_ERROR;
import static com.pelnerio.stubserver.StubServer.Refusal;

final class HomeApi {

    /** Reference lists: hospital names, departments, ranks, doctor tags (the disease types), review items. */
    private static final String[] HOSPITALS = {"示范医院", "第一人民医院", "肿瘤医院", "中医医院"};
    private static final String[] DEPARTMENTS = {"肿瘤科", "内科", "外科", "放疗科", "妇科", "儿科"};
    private static final String[] RANKS = {"主任医师", "副主任医师", "主治医师", "住院医师"};
    private static final String[] TAGS = Store.DISEASE_TYPES;
    private static final String[] REVIEW_ITEMS = {"血常规", "肝功能", "肾功能", "肿瘤标志物", "CT", "B超"};

    static final String[][] ICDO3 = {{"8140/3", "腺癌"}, {"8070/3", "鳞状细胞癌"}, {"8041/3", "小细胞癌"},
            {"8500/3", "浸润性导管癌"}, {"8170/3", "肝细胞癌"}};

    private HomeApi() {
    }

    private static JsonArray icd10(long diseaseTypeId) {
        JsonArray out = new JsonArray();
        for (String[] row : Store.ICD10) {
            int type = Integer.parseInt(row[2]);
            if (diseaseTypeId == 0 || diseaseTypeId == type) {
                JsonObject o = new JsonObject();
                o.addProperty("diseaseCode", row[0]);
                o.addProperty("diseaseName", row[1]);
                o.addProperty("diseaseTypeId", type);
                o.addProperty("diseaseTypeName", Store.DISEASE_TYPES[type - 1]);
                out.add(o);
            }
        }
        return out;
    }

    /** The doctor's services (kept on the account, made on first use). */
    /** The MDT teams' consultation products (vendor: the MDT centre), as the MDT home lists them. */
    private static JsonArray mdtTeams() {
        JsonObject p = new JsonObject();
        p.addProperty("productId", "mdt-1");
        p.addProperty("productNo", "MDT1");
        p.addProperty("productName", "肿瘤多学科会诊");
        p.addProperty("introduction", "病理、影像、肿瘤内外科专家共同会诊");
        p.addProperty("productType", 4);
        p.addProperty("productSource", 1);
        p.addProperty("unitPrice", 1000f);
        p.addProperty("vendorId", 9);
        p.addProperty("vendorName", "MDT会诊中心");
        // A team whose application is made on its H5 page (product source 2).
        JsonObject h5 = p.deepCopy();
        h5.addProperty("productId", "mdt-2");
        h5.addProperty("productNo", "MDT2");
        h5.addProperty("productName", "病理远程会诊");
        h5.addProperty("productSource", 2);
        JsonArray list = new JsonArray();
        list.add(p);
        list.add(h5);
        return list;
    }

    private static JsonArray products(Store.Account a, int productType) {
        if (a.products == null) {
            JsonArray list = new JsonArray();
            String[] names = {"图文咨询", "电话咨询", "私人医生"};
            for (int i = 0; i < names.length; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("productId", a.userId + "-" + (i + 1));
                p.addProperty("productNo", "P" + (i + 1));
                p.addProperty("productName", names[i]);
                p.addProperty("productType", i + 1);
                p.addProperty("enable", false);
                p.addProperty("state", 2);
                p.addProperty("unitPrice", 0f);
                p.addProperty("minPrice", 0);
                p.addProperty("maxPrice", 500);
                p.addProperty("refPrice", 50);
                p.addProperty("productSpec", "次");
                p.addProperty("vendorId", a.userId);
                p.addProperty("vendorName", str(a.userProfile, "trueName"));
                list.add(p);
            }
            a.products = list;
        }
        JsonArray all = a.products;
        if (productType < 0) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : all) {
            if (num(e.getAsJsonObject(), 0, "productType") == productType) {
                out.add(e);
            }
        }
        return out;
    }

    static void register(StubServer s, Store st) {
        s.route("GET", "/trade/account/info", r -> {
            Store.Account a = st.doctor(r.qLong("userId", 0));
            float income = 0;
            float expenses = 0;
            for (JsonObject item : a.particulars) {
                float v = item.get("income").getAsFloat();
                if (v >= 0) {
                    income += v;
                } else {
                    expenses -= v;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("points", num(a.userProfile, 0, "points"));
            o.addProperty("totalOrderNum", a.orders.size());
            o.addProperty("balance", income - expenses);
            o.addProperty("totalIncome", income);
            o.addProperty("totalExpenses", expenses);
            return o;
        });
        // Orders come from patients buying services: the patients' side, which the stand-in otherwise
        // lacks, buys one with GET /_stub/patient/buy?name=..&title=..[&price=..][&remark=..][&attachement=url,url]
        // (a price becomes an income of the doctor's account).
        s.route("GET", "/_stub/patient/buy", r -> {
            Store.Account a = st.doctor(r.qLong("doctorId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("orderId", "o" + st.newId());
            o.addProperty("orderNo", "N" + st.newId());
            o.addProperty("oppositeTrueName", r.q("name"));
            o.addProperty("buyerName", r.q("name"));
            o.addProperty("vendor", a.userId);
            o.addProperty("orderTitle", r.q("title"));
            o.addProperty("productType", r.qInt("productType", 1));
            o.addProperty("state", 1);
            o.addProperty("stateName", "已支付");
            o.addProperty("remark", r.q("remark"));
            o.addProperty("description", r.q("remark"));
            if (r.q("patientId") != null) {
                o.addProperty("oppositeUserId", r.qLong("patientId", 0));
            }
            o.addProperty("attachement", r.q("attachement"));
            o.add("createTime", Store.now());
            o.add("updateTime", Store.now());
            a.orders.add(0, o);
            float price = Float.parseFloat(r.q("price") == null ? "0" : r.q("price"));
            o.addProperty("realPrice", price);
            if (price > 0) {
                JsonObject income = new JsonObject();
                income.addProperty("recId", "r" + st.newId());
                income.addProperty("item", r.q("title"));
                income.addProperty("income", price);
                income.add("createTime", Store.now());
                a.particulars.add(0, income);
            }
            return o;
        });
        s.route("GET", "/trade/order/list", r -> Store.page(st.doctor(r.qLong("userId", 0)).orders, r.qInt("page", 0), r.qInt("num", 20)));
        s.route("GET", "/trade/order/detail", r -> {
            for (JsonObject o : st.doctor(r.qLong("userId", 0)).orders) {
                if (String.valueOf(r.q("orderId")).equals(str(o, "orderId"))) {
                    return o;
                }
            }
            throw new Refusal(DEFAULT_ERROR, "订单不存在");
        });
        s.route("GET", "/trade/account/income/expenses/detail", r ->
                Store.page(st.doctor(r.qLong("userId", 0)).particulars, r.qInt("page", 0), r.qInt("num", 20)));
        // The doctor's services: a catalogue made with the account, switched on and priced by the doctor.
        s.route("GET", "/trade/product/list", r -> products(st.doctor(r.qLong("userId", 0)), -1));
        // Product type 4 asks for the MDT teams' consultation products (the MDT home's cards), whatever the vendor.
        s.route("GET", "/trade/product/get", r -> r.qInt("productType", -1) == 4 ? mdtTeams()
                : products(st.doctor(r.qLong("userId", 0)), r.qInt("productType", -1)));
        s.route("POST", "/trade/product/onshelf", r -> {
            JsonObject p = r.obj();
            JsonArray mine = products(st.doctor(num(p, 0, "userId")), -1);
            if (p.has("productList") && p.get("productList").isJsonArray()) {
                for (com.google.gson.JsonElement e : p.getAsJsonArray("productList")) {
                    JsonObject change = e.getAsJsonObject();
                    for (com.google.gson.JsonElement m : mine) {
                        if (String.valueOf(str(change, "productId")).equals(str(m.getAsJsonObject(), "productId"))) {
                            for (String k : new String[]{"enable", "unitPrice", "state", "introduction", "productSpec"}) {
                                if (change.has(k)) {
                                    m.getAsJsonObject().add(k, change.get(k));
                                }
                            }
                        }
                    }
                }
            }
            return null;
        });
        s.route("POST", "/business/product/apply", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("productApplyId", "pa" + st.newId());
            o.addProperty("orderId", "o" + st.newId());
            // An MDT application (its form in mdtApplyInfo) joins the doctor's apply records.
            JsonObject info = r.obj().has("orderInfo") ? r.obj().getAsJsonObject("orderInfo") : new JsonObject();
            if (r.obj().has("mdtApplyInfo")) {
                JsonObject apply = info.deepCopy();
                apply.add("productApplyId", o.get("productApplyId"));
                apply.add("orderId", o.get("orderId"));
                apply.addProperty("id", st.newId());
                apply.addProperty("productType", 4);
                apply.add("productName", info.get("orderTitle"));
                apply.addProperty("buyerName", str(st.patient(num(info, 0, "buyer")), "trueName"));
                apply.addProperty("auditStateName", "待审核");
                apply.addProperty("productSource", 1);
                apply.add("mdtApplyInfo", r.obj().get("mdtApplyInfo"));
                apply.add("createTime", Store.now());
                st.agentApplies.put(st.doctor(0).userId + ":mdt" + num(apply, 0, "id"), apply);
            }
            return o;
        });
        // A doctor opens a service for a patient (the chat does this before the first message).
        s.route("POST", "/business/product/agent/apply", r -> {
            JsonObject info = r.obj().has("orderInfo") ? r.obj().getAsJsonObject("orderInfo") : new JsonObject();
            Store.Account doctor = st.doctor(num(info, 0, "vendor"));
            long buyer = num(info, 0, "buyer");
            JsonObject patient = st.patient(buyer);
            String key = doctor.userId + ":" + buyer;
            JsonObject apply = st.agentApplies.get(key);
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("productApplyId", "pa" + st.newId());
                apply.addProperty("orderId", "o" + st.newId());
                apply.addProperty("wxProductId", (int) num(info, 0, "productType"));
                apply.addProperty("id", st.newId());
                apply.addProperty("productType", num(info, 0, "productType"));
                apply.addProperty("productName", str(info, "orderTitle") == null ? "图文咨询" : str(info, "orderTitle"));
                apply.addProperty("buyerName", str(patient, "trueName"));
                apply.addProperty("contactMobile", str(patient, "mobile"));
                apply.add("createTime", Store.now());
                st.agentApplies.put(key, apply);
            }
            JsonObject o = new JsonObject();
            o.add("productApplyId", apply.get("productApplyId"));
            o.add("orderId", apply.get("orderId"));
            o.add("wxProductId", apply.get("wxProductId"));
            return o;
        });
        StubServer.Handler agentList = r -> {
            JsonArray out = new JsonArray();
            String prefix = st.doctor(r.qLong("agentApplicant", 0)).userId + ":";
            int type = r.qInt("productType", -1);
            st.agentApplies.forEach((k, v) -> {
                if (k.startsWith(prefix) && (type <= 0 || num(v, 0, "productType") == type)) {
                    out.add(v);
                }
            });
            return out;
        };
        s.route("GET", "/business/product/agent/apply/list", agentList);
        s.route("POST", "/business/product/application/accept", r -> {
            throw new Refusal(DEFAULT_ERROR, "申请不存在");
        });
        s.route("POST", "/business/service/richtextchat/consult/summarize", r -> {
            System.out.println("[stub] consult summary: " + r.obj());
            return null;
        });
        // The MDT centre's side, which the stand-in otherwise lacks: it finishes an application with its
        // report (GET /_stub/mdt/report?orderId=..&summary=..); the record then offers the report.
        s.route("GET", "/_stub/mdt/report", r -> {
            for (JsonObject apply : st.agentApplies.values()) {
                if (apply.has("mdtApplyInfo") && String.valueOf(r.q("orderId")).equals(str(apply, "orderId"))) {
                    apply.addProperty("progressState", 3);
                    apply.addProperty("auditStateName", "会诊完成");
                    apply.addProperty("summarization", r.q("summary"));
                    apply.add("consultOrderTime", Store.now());
                    apply.add("groupMemberList", new JsonArray());
                    return null;
                }
            }
            throw new Refusal(DEFAULT_ERROR, "MDT申请不存在");
        });
        // The detail of an MDT application made through /business/product/apply: its form and patient.
        s.route("GET", "/business/service/mdt/detail", r -> {
            for (JsonObject apply : st.agentApplies.values()) {
                if (apply.has("mdtApplyInfo") && String.valueOf(r.q("orderId")).equals(str(apply, "orderId"))) {
                    JsonObject d = apply.getAsJsonObject("mdtApplyInfo").deepCopy();
                    for (String k : new String[]{"productApplyId", "orderId", "orderTitle", "productId", "description", "realPrice", "buyer", "auditStateName", "createTime",
                            "progressState", "summarization", "consultOrderTime", "groupMemberList"}) {
                        if (apply.has(k)) {
                            d.add(k, apply.get(k));
                        }
                    }
                    d.add("patientId", apply.get("buyer"));
                    d.add("patientSimpleInfo", st.simple(st.patient(num(apply, 0, "buyer"))));
                    return d;
                }
            }
            throw new Refusal(DEFAULT_ERROR, "MDT申请不存在");
        });
        s.route("POST", "/business/service/mdt/emr/upload", r -> MedicalApi.uploadMdtEmr(st, r));
        s.route("GET", "/project/list", r -> Store.page(new ArrayList<JsonObject>(), r.qInt("page", 0), r.qInt("num", 20)));
        s.route("GET", "/project/patient/list", r -> Store.page(new ArrayList<JsonObject>(), r.qInt("page", 0), r.qInt("num", 20)));
        s.route("GET", "/project/detail/query", r -> {
            throw new Refusal(DEFAULT_ERROR, "项目不存在");
        });
        s.route("POST", "/project/doctor/agree", r -> {
            throw new Refusal(DEFAULT_ERROR, "项目不存在");
        });
        s.route("POST", "/project/patient/add", r -> {
            throw new Refusal(DEFAULT_ERROR, "项目不存在");
        });
        s.route("GET", "/business/product/apply/statis", r -> MessageApi.applyState(st, r.qLong("vendor", 0)));
        s.route("GET", "/business/product/apply/untreated/get", r -> MessageApi.untreatedApplies(st, r));
        // The patients' side subscribes to the doctor's VIP service (私人医生): GET /_stub/patient/vip?patientId=..
        // [&periodFeeType=1|2|3 (month, quarter, year)]; the patient becomes a VIP patient of the lists.
        s.route("GET", "/_stub/patient/vip", r -> {
            Store.Account a = st.doctor(r.qLong("doctorId", 0));
            JsonObject patient = st.patient(r.qLong("patientId", 0));
            long pid = num(patient, 0, "patientId");
            int period = r.qInt("periodFeeType", 1);
            JsonObject v = new JsonObject();
            v.addProperty("patientUserId", pid);
            v.addProperty("subscriptionFlag", 1);
            v.addProperty("vipFlag", 1);
            v.addProperty("isVip", 1);
            v.addProperty("periodFeeType", period);
            v.addProperty("vipProductName", str(products(a, 3).get(0).getAsJsonObject(), "productName"));
            v.add("vipBeginTime", Store.now());
            v.addProperty("vipEndTime", System.currentTimeMillis() + (period == 3 ? 365 : period == 2 ? 91 : 30) * 86_400_000L);
            v.add("weixinFlag", patient.get("weixinFlag"));
            a.subscriptions.removeIf(o -> num(o, 0, "patientUserId") == pid);
            a.subscriptions.add(v);
            patient.addProperty("isVip", 1);
            patient.add("serviceSubscriptionInfo", v);
            return v;
        });
        s.route("GET", "/business/service/vip/subscription/list", r -> Store.array(st.doctor(r.qLong("vendor", 0)).subscriptions));
        s.route("GET", "/business/untreated/mdt/apply/get", r -> new com.google.gson.JsonPrimitive(0));
        s.route("POST", "/business/service/mdt/list", r -> Store.page(new ArrayList<JsonObject>(), (int) num(r.obj(), 0, "page"), (int) num(r.obj(), 20, "num")));
        s.route("GET", "/business/patient/report/patient/statis/list/get", r -> MedicalApi.reportTask(st, r));

        // Announcements (publishing is in MessageApi: it also reaches the patients' chats).
        s.route("GET", "/business/doctor/announcement/history/list", r ->
                Store.array(st.doctor(r.qLong("doctorId", 0)).announcements));
        s.route("POST", "/business/doctor/announcement/delete", r -> {
            JsonObject p = r.obj();
            List<Long> ids = Store.longs(p, "announcements");
            st.doctor(num(p, 0, "doctorId")).announcements.removeIf(a -> ids.contains(num(a, 0, "id")));
            return null;
        });

        // Outpatient schedule
        s.route("GET", "/business/doctor/clinic/schedule/get", r -> {
            JsonObject clinic = st.doctor(r.qLong("doctorId", 0)).clinic.deepCopy();
            if (!clinic.has("dataList")) {
                clinic.add("dataList", new JsonArray());
            }
            return clinic;
        });
        s.route("POST", "/business/doctor/clinic/schedule/set", r -> {
            JsonObject p = r.obj();
            Store.Account a = st.doctor(num(p, 0, "doctorId"));
            if (p.has("clinicScheduleList")) {
                a.clinic.add("dataList", p.get("clinicScheduleList"));
            }
            if (str(p, "introduction") != null) {
                a.clinic.addProperty("introduction", str(p, "introduction"));
            }
            a.clinic.add("updateTime", Store.now());
            return null;
        });

        // Review reminders sent through /business/doctor/send/review/alert are tips in the chats and
        // rows of the reminder lists (MessageApi keeps them).
        s.route("GET", "/business/review/alert/statis", r -> MessageApi.reviewAlertCounts(st, r.qLong("doctorId", 0)));
        s.route("POST", "/business/review/alert/to/detail/set", r -> MessageApi.setReviewAlert(st, r.obj()));
        s.route("POST", "/business/review/alert/to/patient/send", r -> MessageApi.sendReviewAlerts(st, r.obj()));
        s.route("GET", "/business/review/alert/patient/list/get", r -> MessageApi.reviewAlertList(st, r));

        // Reference lists
        s.route("GET", "/user/metainfo/hospital/list", r -> hospitals(null));
        s.route("POST", "/user/hospital/search", r -> hospitals(str(r.obj(), "hospitalName")));
        s.route("GET", "/user/department/list", r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < DEPARTMENTS.length; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("deptId", i + 1);
                d.addProperty("hospitalId", r.q("hospitalId"));
                d.addProperty("deptName", DEPARTMENTS[i]);
                d.addProperty("level", 1);
                d.add("subDeptList", new JsonArray());
                out.add(d);
            }
            return out;
        });
        s.route("GET", "/user/metainfo/doctor/professional/rank/list", r -> named(RANKS, "code", "name"));
        s.route("GET", "/user/metainfo/doctor/tag/list", r -> named(TAGS, "tagId", "tagName"));
        s.route("GET", "/followup/review/Item/list", r -> {
            JsonArray items = named(REVIEW_ITEMS, "ItemId", "ItemName");
            JsonObject parent = new JsonObject();
            parent.addProperty("ItemId", 100);
            parent.addProperty("ItemName", "复查项目");
            parent.add("chileItems", items);
            JsonArray out = new JsonArray();
            out.add(parent);
            return out;
        });
        s.route("GET", "/medicalrecord/metainfo/icd10/list", r -> icd10(0));
        s.route("GET", "/medicalrecord/metainfo/icd10", r -> icd10(r.qLong("diseaseTypeId", 0)));
        s.route("GET", "/medicalrecord/metainfo/icdo3/list", r -> {
            JsonArray out = new JsonArray();
            for (String[] row : ICDO3) {
                JsonObject o = new JsonObject();
                o.addProperty("pathologyDiagnosisCode", row[0]);
                o.addProperty("pathologyDiagnosisName", row[1]);
                out.add(o);
            }
            return out;
        });
        s.route("GET", "/medicalrecord/metainfo/disagnosis/periodization/list", r -> {
            JsonArray out = new JsonArray();
            String[] phases = {"I期", "II期", "III期", "IV期"};
            for (int i = 0; i < phases.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("disagnosisPeriodizationId", i + 1);
                o.addProperty("disagnosisPeriodizationCode", String.valueOf(i + 1));
                o.addProperty("disagnosisPeriodizationName", phases[i]);
                o.addProperty("phase", i + 1);
                o.addProperty("index", i);
                out.add(o);
            }
            return out;
        });
        s.route("GET", "/medicalrecord/metainfo/diseasetype/list", r -> diseaseTypes(st));
        s.route("POST", "/medicalrecord/metainfo/diseasetype/icd/query", r -> diseaseTypes(st));

        // The doctor's QR card (doctorProfile.qrcodeUrl): a JPEG of a QR code of the card link a patient scans.
        s.route("GET", "/doctor/qrcode.jpg", r -> {
            BitMatrix m = new QRCodeWriter().encode("http://wx.clinic-app.example/doctor/card?doctorId="
                    + st.doctor(r.qLong("doctorId", 0)).userId, BarcodeFormat.QR_CODE, 360, 360);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return new StubServer.Raw(200, "image/jpeg", out.toByteArray());
        });
        // The platform's editors, whom the stand-in otherwise lacks, publish an article (GET /_stub/article?title=..&text=..)
        // or a questionnaire (GET /_stub/questionnaire?title=..&questions=..|..) for the H5 pages to list.
        s.route("GET", "/_stub/article", r -> add(st.articles, "art" + st.newId(), r.q("title"), r.q("text")));
        s.route("GET", "/_stub/questionnaire", r -> add(st.questionnaires, "q" + st.newId(), r.q("title"), r.q("questions")));
        // The patients' side: a patient answers the questionnaire a doctor sent him
        // (GET /_stub/questionnaire/answer?patientId=..&questionnaireId=..&answers=..|..), his earliest copy not yet answered.
        s.route("GET", "/_stub/questionnaire/answer", r -> {
            String answers = r.q("answers");
            if (answers == null || answers.trim().isEmpty()) {
                throw new Refusal(StubServer.VALIDATE_ERROR, "请填写问卷");
            }
            for (JsonObject sent : st.listOf(st.patientQuestionnaires, num(st.patient(r.qLong("patientId", 0)), 0, "patientId"))) {
                if (sent.get("questionnaireId").getAsString().equals(r.q("questionnaireId")) && !sent.has("questionnaireResultId")) {
                    sent.addProperty("questionnaireResultId", "qr" + st.newId());
                    sent.add("updateTime", Store.now());
                    sent.addProperty("_answers", answers.trim());
                    return sent.get("questionnaireResultId");
                }
            }
            throw new Refusal(StubServer.VALIDATE_ERROR, "医生未给该患者发送此问卷");
        });
        // Pages of the H5 hosts: the lists the message screens pick from, else a plain page naming what was asked for.
        s.route("GET", "/*h5", r -> h5Page(st, r));
    }

    private static final String QUESTIONNAIRE = "public/html/followup/questionnaire_detail.html?questionnaireId=";

    /**
     * The H5 pages of the articles, the questionnaires and the quick replies, from the store. A choice reaches the
     * app as its screens expect: a bridge:// link their WebBridgeClient reads, or the quick-reply screen's
     * "ashine_back" interface.
     */
    private static StubServer.Raw h5Page(Store st, StubServer.Req r) throws Refusal {
        StringBuilder b = new StringBuilder();
        String title = r.path;
        switch (r.path) {
            case "/public/html/apph5/diseaseKnowledge.html":
                title = "健康知识";
                for (String[] a : st.articles) {
                    b.append(item(a[1], a[2], "<a href=\"bridge://uncle.nought.com?buttonType=0&id=" + a[0] + "&frommylibrary=0\">发送</a>"));
                }
                break;
            case "/public/html/followup/followup_questionnaire.html":
            case "/public/html/followup/questionnaire_already_sent.html":
                boolean sent = r.path.endsWith("sent.html");
                title = sent ? "已发送" : "问卷库";
                java.util.Set<String> mine = sent ? st.doctor(r.qLong("doctorId", 0)).sentQuestionnaires : null;
                for (String[] q : st.questionnaires) {
                    if (!sent || mine.contains(q[0])) {
                        b.append(item(q[1], q[2].replace("|", " "), "<a href=\"bridge://uncle.nought.com?requestOld" + (sent ? "Send" : "Library")
                                + "Click1=requestOld" + (sent ? "Send" : "Library") + "Click1&urlStr='" + QUESTIONNAIRE + q[0] + "'\">查看</a>"));
                    }
                }
                break;
            case "/public/html/followup/questionnaire_detail.html":
                for (String[] q : st.questionnaires) {
                    if (q[0].equals(r.q("questionnaireId"))) {
                        title = q[1];
                        b.append("<ol><li>").append(escape(q[2]).replace("|", "</li><li>")).append("</li></ol>")
                                .append("<a href=\"bridge://uncle.nought.com?questionnareId=").append(q[0]).append("\">发送</a>");
                    }
                }
                break;
            case "/public/html/followup/questionnaire_result.html":
                // A patient's answer: each question of the questionnaire with what he answered.
                for (List<JsonObject> copies : st.patientQuestionnaires.values()) {
                    for (JsonObject answered : copies) {
                        if (answered.has("questionnaireResultId") && answered.get("questionnaireResultId").getAsString().equals(r.q("questionnaireResultId"))) {
                            title = answered.get("subject").getAsString();
                            String[] questions = answered.get("description").getAsString().split("\\|");
                            String[] given = answered.get("_answers").getAsString().split("\\|");
                            b.append("<ol>");
                            for (int i = 0; i < questions.length; i++) {
                                b.append("<li>").append(escape(questions[i])).append("<br>答：")
                                        .append(escape(i < given.length ? given[i] : "")).append("</li>");
                            }
                            b.append("</ol>");
                        }
                    }
                }
                break;
            case "/public/html/more/quick_reply_list.html":
                title = "快捷回复";
                Store.Account a = st.doctor(r.qLong("userId", 0));
                String added = r.q("content");
                if ("POST".equals(r.method) && added != null && !added.trim().isEmpty()) {
                    a.quickReplies.add(added.trim());
                }
                for (String text : a.quickReplies) {
                    b.append(item(text, null, "<button onclick=\"ashine_back.quickReplaySelectedStr('"
                            + escape(text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")).replace("\"", "&quot;") + "')\">选择</button>"));
                }
                b.append("<form method=\"post\"><input name=\"content\"><button>添加</button></form>")
                        .append("<script>function android_backAction(){ashine_back.androidCanGoback('true')}</script>");
                break;
            default:
                b.append("<h3>").append(escape(r.host + r.path)).append("</h3><p>").append(escape(r.query.toString())).append("</p>");
        }
        return new StubServer.Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title) + "</title></head><body>"
                + b + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String add(List<String[]> list, String id, String title, String text) throws Refusal {
        if (title == null || title.trim().isEmpty() || text == null || text.trim().isEmpty()) {
            throw new Refusal(StubServer.VALIDATE_ERROR, "请求参数错误");
        }
        list.add(new String[]{id, title.trim(), text.trim()});
        return id;
    }

    private static String item(String title, String text, String action) {
        return "<p><b>" + escape(title) + "</b> " + action + (text == null ? "" : "<br>" + escape(text)) + "</p>";
    }

    private static JsonArray hospitals(String keyword) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < HOSPITALS.length; i++) {
            if (keyword == null || keyword.isEmpty() || HOSPITALS[i].contains(keyword)) {
                JsonObject h = new JsonObject();
                h.addProperty("hospitalId", i + 1);
                h.addProperty("hospitalName", HOSPITALS[i]);
                h.addProperty("gradeId", 3);
                out.add(h);
            }
        }
        return out;
    }

    private static JsonArray named(String[] names, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty(idKey, i + 1);
            o.addProperty(nameKey, names[i]);
            out.add(o);
        }
        return out;
    }

    /** Disease types: the reference ones and those named by the main diagnoses entered so far. */
    private static JsonArray diseaseTypes(Store st) {
        JsonArray out = new JsonArray();
        st.diseaseTypes.forEach((name, id) -> {
            JsonObject o = new JsonObject();
            o.addProperty("diseaseTypeId", id);
            o.addProperty("diseaseTypeName", name);
            Store.addBodyPart(o, id);
            out.add(o);
        });
        return out;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
