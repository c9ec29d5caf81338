/*
 * Stand-in written for this project: the in-memory state of the backend stand-in. Every entity is
 * kept as a Gson JsonObject whose keys are the JSON names the app's own model classes read
 * (restful/model, restful/been, model/), so answers are built from what the app sent.
 */
package com.pelnerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class Store {

    /** Wire codes of the app's enums (GsonEnum int codes). */
    static final int ROLE_PATIENT = 1;
    static final int ROLE_DOCTOR = 2;
    static final int GROUP_ALL = 0;
    static final int GROUP_DISEASE = 1;
    static final int GROUP_FOCUS = 8;
    static final int GROUP_MDT = 9;
    static final int GROUP_CUSTOM = 10;
    static final int GROUP_HOSPITAL = 11;
    static final int GROUP_FOLLOWED = 15;
    static final int GROUP_MEMBER = 16;
    static final int SOURCE_MOBILE = 4;

    public static final String SEED_MOBILE = "13800138000";
    public static final String SEED_PASSWORD = "doctor2026";

    /** A doctor (or guest) account. */
    static class Account {
        long userId;
        String mobile;
        String passwordMd5;
        String luid;
        boolean guest;
        JsonObject userProfile = new JsonObject();
        JsonObject doctorProfile = new JsonObject();
        final List<JsonObject> announcements = new ArrayList<>();
        JsonObject clinic = new JsonObject();
        final List<JsonObject> particulars = new ArrayList<>();
        JsonArray products;
        /** Services patients bought from this doctor (OrderDetailInfo keys), newest first. */
        final List<JsonObject> orders = new ArrayList<>();
        /** Patients' VIP subscriptions to this doctor (ServiceSubscriptionInfo keys), made by GET /_stub/patient/vip. */
        final List<JsonObject> subscriptions = new ArrayList<>();
        /** The doctor's quick replies (listed and added on the H5 quick-reply page) and the questionnaires he sent. */
        final List<String> quickReplies = new ArrayList<>(List.of(QUICK_REPLIES));
        final Set<String> sentQuestionnaires = new LinkedHashSet<>();
    }

    /** A patient group of one doctor. */
    static class Group {
        JsonObject info;
        long doctorId;
        final Set<Long> members = new LinkedHashSet<>();
    }

    /** The user id of the helper ("随诊助手", system role) that feedback chats are with. */
    static final long HELPER_ID = 2;

    /** A chat between a doctor and a patient (or the helper); messages in send order. */
    static class Chat {
        long chatId;
        int chatType = 1;
        long doctorId;
        long otherId;
        int otherRole = ROLE_PATIENT;
        long cacheIndex;
        long occurTime;
        String tipText = "";
        int unreadForDoctor;
        final List<JsonObject> messages = new ArrayList<>();
    }

    /** An uploaded file, served back under its URL. */
    static class Upload {
        String contentType;
        byte[] data;
    }

    private long nextId = 10000;
    private long nextIndex = 1;
    private final SecureRandom random = new SecureRandom();

    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> sessions = new LinkedHashMap<>();
    /** Patients by id, each a PatientSimpleInfo object plus the PatientDetailInfo keys under "_detail". */
    final Map<Long, JsonObject> patients = new LinkedHashMap<>();
    /** doctorId -> ids of that doctor's patients, in the order they were added. */
    final Map<Long, Set<Long>> doctorPatients = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    /** Medical records (MedicalRecordDetailInfo keys) by emrId. */
    final Map<String, JsonObject> records = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** Per patient: notes, diagnoses, treatments, follow-up results. */
    final Map<Long, List<JsonObject>> remarks = new LinkedHashMap<>();
    final Map<Long, List<JsonObject>> diagnoses = new LinkedHashMap<>();
    final Map<Long, List<JsonObject>> treatments = new LinkedHashMap<>();
    final Map<Long, List<JsonObject>> followups = new LinkedHashMap<>();
    /**
     * Per patient: the questionnaires the doctors sent him, in sending order (the plan's type-3 steps):
     * questionnaireId, subject, description (its questions, "|" between), createTime; once he answers
     * (GET /_stub/questionnaire/answer) also questionnaireResultId, updateTime and "_answers" (one per question).
     */
    final Map<Long, List<JsonObject>> patientQuestionnaires = new LinkedHashMap<>();
    /**
     * Reports the hospital's system filed (GET /_stub/hospital/report), in filing order: the keys of
     * the in-hospital visit's examReport / detectionReport items (named by the kind: exam.. or
     * detection..), plus "_kind" (exam or detection), "_emrId" (the visit) and "_batch" (the report
     * task, statisBatchId).
     */
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonElement> pings = new ArrayList<>();
    final Map<Long, JsonObject> pushBindings = new LinkedHashMap<>();
    /** Services a doctor opened for a patient (agent applies), by "vendor:buyer". */
    final Map<String, JsonObject> agentApplies = new LinkedHashMap<>();
    /** The operators' banners (published through GET /_stub/banner). */
    final List<JsonObject> banners = new ArrayList<>();
    /** The platform's articles and follow-up questionnaires ({id, title, text; questions split by "|"}) the H5 pages list. */
    final List<String[]> articles = new ArrayList<>(List.of(new String[]{"art1", "术后饮食指导", "术后早期以清淡、易消化的食物为主，少量多餐。"},
            new String[]{"art2", "化疗期间的自我护理", "化疗期间注意休息，预防感染，按时复查血常规。"}));
    final List<String[]> questionnaires = new ArrayList<>(List.of(new String[]{"q1", "术后随访问卷", "近一周食欲如何？|近一周睡眠如何？|伤口有无疼痛？"},
            new String[]{"q2", "化疗副反应问卷", "有无恶心、呕吐？|有无乏力、脱发？"}));
    /** A new doctor's quick replies. */
    static final String[] QUICK_REPLIES = {"您好，请问有什么可以帮您？", "请按时服药，下周复查", "请把最近的检查报告拍照发给我"};
    /** Reference disease types (ids from 1) and a few ICD-10 rows: code, name, disease type id. */
    static final String[] DISEASE_TYPES = {"肺癌", "乳腺癌", "胃癌", "肝癌", "结直肠癌", "甲状腺癌"};
    static final String[][] ICD10 = {{"C34.9", "肺恶性肿瘤", "1"}, {"C50.9", "乳腺恶性肿瘤", "2"},
            {"C16.9", "胃恶性肿瘤", "3"}, {"C22.0", "肝细胞癌", "4"}, {"C18.9", "结肠恶性肿瘤", "5"}, {"C73", "甲状腺恶性肿瘤", "6"}};

    /** Body parts (ids from 1) and the body part id of each reference disease type (by type id - 1). */
    static final String[] BODY_PARTS = {"胸部", "腹部", "头颈部", "其他"};
    static final int[] DISEASE_TYPE_BODY_PARTS = {1, 1, 2, 2, 2, 3};

    /** Disease types: the reference ones, then those named by main diagnoses that match none (name -> id). */
    final Map<String, Long> diseaseTypes = new LinkedHashMap<>();
    /** The account that logged in last; answers calls that send no user id. */
    long lastLogin;
    /** Doctor records a hospital's system synced in, not yet confirmed by their mobile's owner: uuid -> user id. */
    final Map<String, Long> unconfirmedDoctors = new LinkedHashMap<>();

    public Store() {
        for (String name : DISEASE_TYPES) {
            diseaseTypes.put(name, (long) diseaseTypes.size() + 1);
        }
        Account seed = newAccount(SEED_MOBILE);
        seed.passwordMd5 = md5(SEED_PASSWORD);
        seed.userProfile.addProperty("trueName", "王明");
        seed.userProfile.addProperty("nickName", "王明");
        seed.userProfile.addProperty("sex", 1);
        seed.userProfile.addProperty("infoState", 1);
        seed.doctorProfile.addProperty("auditState", 4);
        seed.doctorProfile.addProperty("hospitalName", "示范医院");
        seed.doctorProfile.addProperty("hospitalId", 1);
        seed.doctorProfile.addProperty("dept", "肿瘤科");
        seed.doctorProfile.addProperty("deptId", 1);
        seed.doctorProfile.addProperty("professionalRank", "主任医师");
        seed.doctorProfile.addProperty("professionalRankId", 1);
        seed.doctorProfile.addProperty("positionTitle", "主任医师");
    }

    synchronized long newId() {
        return nextId++;
    }

    synchronized long newIndex() {
        return nextIndex++;
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    String newLuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Creates a doctor account for a mobile number: profile not filled in, not yet audited. */
    Account newAccount(String mobile) {
        Account a = new Account();
        a.userId = newId();
        a.mobile = mobile;
        a.userProfile.addProperty("userId", a.userId);
        a.userProfile.addProperty("userName", mobile);
        a.userProfile.addProperty("mobile", mobile);
        a.userProfile.addProperty("role", ROLE_DOCTOR);
        a.userProfile.addProperty("infoState", 0);
        a.userProfile.addProperty("accountType", 0);
        a.userProfile.addProperty("points", 0);
        a.doctorProfile.addProperty("doctorId", a.userId);
        a.doctorProfile.addProperty("auditState", 0);
        a.doctorProfile.add("tagList", new JsonArray());
        a.doctorProfile.addProperty("qrcodeUrl", "http://wx.clinic-app.example/doctor/qrcode.jpg?doctorId=" + a.userId);
        accounts.put(a.userId, a);
        doctorPatients.put(a.userId, new LinkedHashSet<>());
        return a;
    }

    /** The account of a user id the app sent, or the last one logged in when the app sent none. */
    Account doctor(long userId) throws StubServer.Refusal {
        return account(userId == 0 ? lastLogin : userId);
    }

    /** The disease type of a diagnosis: by its ICD-10 row, by a type name it contains, else a new type named by it. */
    long diseaseTypeId(String diagnosis) {
        for (String[] row : ICD10) {
            if (row[0].equals(diagnosis) || row[1].equals(diagnosis)) {
                return Long.parseLong(row[2]);
            }
        }
        for (Map.Entry<String, Long> e : diseaseTypes.entrySet()) {
            if (diagnosis.contains(e.getKey())) {
                return e.getValue();
            }
        }
        return diseaseTypes.computeIfAbsent(diagnosis, k -> (long) diseaseTypes.size() + 1);
    }

    /** The ICD-10 code of a diagnosis named as an ICD-10 row names it, or null. */
    static String icd10Code(String diagnosis) {
        for (String[] row : ICD10) {
            if (row[1].equals(diagnosis)) {
                return row[0];
            }
        }
        return null;
    }

    /** Adds a disease type's body part (MetaInfoDiseaseType keys); types named by diagnoses are 其他. */
    static void addBodyPart(JsonObject type, long typeId) {
        int part = typeId >= 1 && typeId <= DISEASE_TYPE_BODY_PARTS.length ? DISEASE_TYPE_BODY_PARTS[(int) typeId - 1] : BODY_PARTS.length;
        type.addProperty("deseaseBodyPartId", part);
        type.addProperty("deseaseBodyPartName", BODY_PARTS[part - 1]);
    }

    String diseaseTypeName(long id) {
        for (Map.Entry<String, Long> e : diseaseTypes.entrySet()) {
            if (e.getValue() == id) {
                return e.getKey();
            }
        }
        return null;
    }

    Account byMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (!a.guest && mobile != null && mobile.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    Account account(long userId) throws StubServer.Refusal {
        Account a = accounts.get(userId);
        if (a == null) {
            throw new StubServer.Refusal(StubServer.UNLOGIN_ERROR, "用户不存在或未登录");
        }
        return a;
    }

    /** The code issued to a mobile number, or null. */
    public synchronized String smsCodeFor(String mobile) {
        return smsCodes.get(mobile);
    }

    void checkCode(String mobile, String code) throws StubServer.Refusal {
        String issued = smsCodes.get(mobile);
        if (issued == null) {
            throw new StubServer.Refusal(StubServer.VALIDATE_ERROR, "请先获取验证码");
        }
        if (!issued.equals(code)) {
            throw new StubServer.Refusal(StubServer.VALIDATE_ERROR, "验证码错误");
        }
    }

    Set<Long> patientsOf(long doctorId) {
        return doctorPatients.computeIfAbsent(doctorId, k -> new LinkedHashSet<>());
    }

    JsonObject patient(long patientId) throws StubServer.Refusal {
        JsonObject p = patients.get(patientId);
        if (p == null) {
            throw new StubServer.Refusal(StubServer.DEFAULT_ERROR, "患者不存在");
        }
        return p;
    }

    /**
     * The patient as the app reads a PatientSimpleInfo (the stand-in's own "_" keys left out); a
     * kept patient's row carries the marks of his visits.
     */
    JsonObject simple(JsonObject p) {
        JsonObject copy = p.deepCopy();
        p.keySet().stream().filter(k -> k.startsWith("_")).forEach(copy::remove);
        if (patients.get(num(p, 0, "patientId")) == p) {
            visitMarks(copy, num(p, 0, "patientId"));
        }
        return copy;
    }

    /**
     * The marks of a patient row from his visits in the hospital's system (records of source 3,
     * emrType 2 a stay, else an outpatient visit): outPatientFlag "1" (门诊) after an outpatient
     * visit, else "0"; inhospitalState "0" (住院) after a stay, else "1".
     */
    void visitMarks(JsonObject row, long patientId) {
        boolean stay = false;
        boolean outpatient = false;
        for (JsonObject rec : records.values()) {
            if (num(rec, 0, "patientId") == patientId && num(rec, 0, "sourceFlag") == 3) {
                stay |= num(rec, 0, "emrType") == 2;
                outpatient |= num(rec, 0, "emrType") != 2;
            }
        }
        row.addProperty("outPatientFlag", outpatient ? "1" : "0");
        row.addProperty("inhospitalState", stay ? "0" : "1");
    }

    List<JsonObject> listOf(Map<Long, List<JsonObject>> map, long patientId) {
        return map.computeIfAbsent(patientId, k -> new ArrayList<>());
    }

    /** The questionnaires sent to the patient that he has answered. */
    List<JsonObject> answeredQuestionnaires(long patientId) {
        return listOf(patientQuestionnaires, patientId).stream().filter(q -> q.has("questionnaireResultId"))
                .collect(Collectors.toList());
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o != null && o.has(k) && !o.get(k).isJsonNull()) {
                JsonElement e = o.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    static long num(JsonObject o, long def, String... keys) {
        for (String k : keys) {
            if (o != null && o.has(k) && o.get(k).isJsonPrimitive()) {
                try {
                    return o.get(k).getAsLong();
                } catch (NumberFormatException e) {
                    return def;
                }
            }
        }
        return def;
    }

    static List<Long> longs(JsonObject o, String... keys) {
        List<Long> out = new ArrayList<>();
        for (String k : keys) {
            if (o != null && o.has(k) && o.get(k).isJsonArray()) {
                for (JsonElement e : o.getAsJsonArray(k)) {
                    if (e.isJsonPrimitive()) {
                        out.add(e.getAsLong());
                    } else if (e.isJsonObject()) {
                        out.add(num(e.getAsJsonObject(), 0, "patientId", "id", "userId"));
                    }
                }
                return out;
            }
        }
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Copies every non-null key of from into to. */
    static void merge(JsonObject to, JsonObject from) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** One page of a list, as the app's PageResult reads it (the app counts pages from 0). */
    static JsonObject page(List<? extends JsonElement> all, int page, int num) {
        int size = num <= 0 ? 20 : num;
        int current = Math.max(0, page);
        int from = Math.min(all.size(), current * size);
        int to = Math.min(all.size(), from + size);
        JsonObject r = new JsonObject();
        r.addProperty("totalNum", all.size());
        r.addProperty("totalPage", (all.size() + size - 1) / size);
        r.addProperty("currPage", current);
        r.addProperty("currSize", to - from);
        r.add("dataList", array(all.subList(from, to)));
        return r;
    }

    static JsonPrimitive now() {
        return new JsonPrimitive(System.currentTimeMillis());
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Message area: the business of chats other than 1 (3: a hospital service the patient started), by chat id. */
    final Map<Long, Integer> chatBusiness = new LinkedHashMap<>();
    /** Review reminders the doctors sent (TReviewAlertDetailInfo keys; "_reqFlag" the list they are in), newest first. */
    final List<JsonObject> reviewAlerts = new ArrayList<>();
}
