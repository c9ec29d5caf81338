/*
 * Stand-in written for this project: patient endpoints of the backend stand-in (add, lists,
 * counts, search, groups, focus, detail, notes, diagnoses, treatments, statistics).
 */
package com.pelnerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pelnerio.stubserver.Store.num;
import static com.pelnerio.stubserver.Store.str;
import static com.pelnerio.stubserver.StubServer.DEFAULT_ERROR;
import static com.pelnerio.stubserver.StubServer.Refusal;
import static com.pelnerio.stubserver.StubServer.VALIDATE_ERROR;

final class PatientApi {

    private PatientApi() {
    }

    static void register(StubServer s, Store st) {
        s.route("POST", "/user/patient/create/bymobile", r -> {
            JsonObject p = r.obj();
            String name = str(p, "trueName", "name", "patientName");
            String mobile = str(p, "mobile", "patientMobile");
            if (name == null || name.trim().isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "请输入患者姓名");
            }
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new Refusal(VALIDATE_ERROR, "手机号码格式不正确");
            }
            Store.Account doctor = st.doctor(num(p, 0, "doctorId"));
            JsonObject patient = null;
            for (JsonObject existing : st.patients.values()) {
                if (mobile.equals(str(existing, "mobile"))) {
                    patient = existing;
                }
            }
            if (patient != null && st.patientsOf(doctor.userId).contains(num(patient, 0, "patientId"))) {
                throw new Refusal(DEFAULT_ERROR, "该患者已在您的患者列表中");
            }
            if (patient == null) {
                patient = newPatient(st, name.trim(), mobile);
            }
            st.patientsOf(doctor.userId).add(num(patient, 0, "patientId"));
            JsonObject o = new JsonObject();
            o.addProperty("message", "添加成功");
            o.add("patientId", patient.get("patientId"));
            o.add("userId", patient.get("userId"));
            o.add("patientSimpleInfo", st.simple(patient));
            return o;
        });
        s.route("GET", "/user/patient/ofdoctor/list", r -> {
            List<JsonObject> list = patientsOf(st, st.doctor(r.qLong("doctorId", 0)).userId);
            if (r.qInt("reqFlag", 0) == 1) {
                // Patients with medical records, latest upload first.
                list.removeIf(p -> num(p, 0, "medicalRecordCount") == 0);
                list.sort(Comparator.comparingLong(p -> -num(p, 0, "latestMedicalRecordUploadTime")));
            } else {
                list.sort(Comparator.comparingLong(p -> -num(p, 0, "attentionTime")));
            }
            return Store.page(list, r.qInt("page", 0), r.qInt("num", 20));
        });
        s.route("GET", "/user/relation/doctor/static/info/get", r -> numbers(st, st.doctor(r.qLong("doctorId", 0)).userId));
        s.route("POST", "/user/patient/ofdoctor/search/bykeyword", r -> {
            JsonObject q = r.obj();
            List<JsonObject> list = patientsOf(st, st.doctor(num(q, 0, "doctorId")).userId);
            list.removeIf(p -> !matches(p, q));
            return Store.array(list);
        });
        s.route("GET", "/user/patient/simple/info", r -> st.simple(st.patient(r.qLong("id", 0))));
        s.route("GET", "/user/patient/profile/detail", r -> detail(st, st.patient(r.qLong("patientId", 0)), r.qLong("doctorId", 0)));
        s.route("GET", "/user/relation/patient/ofdocotor/release", r -> {
            long doctorId = st.doctor(r.qLong("doctorId", 0)).userId;
            long patientId = r.qLong("patientId", 0);
            if (!st.patientsOf(doctorId).remove(patientId)) {
                throw new Refusal(DEFAULT_ERROR, "患者不存在");
            }
            for (Store.Group g : st.groups.values()) {
                if (g.doctorId == doctorId) {
                    g.members.remove(patientId);
                }
            }
            return null;
        });
        // The patients' side: a patient follows the doctor on WeChat (GET /_stub/patient/follow?patientId=..).
        s.route("GET", "/_stub/patient/follow", r -> {
            st.patient(r.qLong("patientId", 0)).addProperty("weixinFlag", 1);
            st.patient(r.qLong("patientId", 0)).addProperty("accountType", 1);
            return null;
        });
        // The patients' side: a patient gives where he lives, as his app's profile does
        // (GET /_stub/patient/address?patientId=..&provinceId=..&province=..[&city=..]); the
        // province id is the map's region code (raw/china.xml), e.g. 440000.
        s.route("GET", "/_stub/patient/address", r -> {
            JsonObject p = st.patient(r.qLong("patientId", 0));
            p.addProperty("_provinceId", r.qInt("provinceId", 0));
            p.addProperty("_province", r.q("province"));
            p.addProperty("city", r.q("city") != null ? r.q("city") : r.q("province"));
            return null;
        });
        s.route("POST", "/user/patient/group/doctor/focus", r -> {
            JsonObject p = r.obj();
            st.patient(num(p, 0, "patientId")).addProperty("doctorFocus", (int) num(p, 0, "focusFlag"));
            return null;
        });

        // Groups
        s.route("GET", "/user/patient/group/list", r ->
                Store.array(groups(st, st.doctor(r.qLong("doctorId", 0)).userId, r.qInt("groupWay", Store.GROUP_DISEASE))));
        s.route("GET", "/user/patient/of/group/list", r -> {
            long doctorId = st.doctor(r.qLong("doctorId", 0)).userId;
            long patientId = r.qLong("patientId", 0);
            JsonArray out = new JsonArray();
            for (Store.Group g : st.groups.values()) {
                if (g.doctorId == doctorId && g.members.contains(patientId)) {
                    out.add(groupInfo(g));
                }
            }
            return out;
        });
        s.route("GET", "/user/patient/group/members/list", r -> {
            long doctorId = st.doctor(r.qLong("doctorId", 0)).userId;
            int way = r.qInt("groupWay", Store.GROUP_ALL);
            String groupNo = r.q("groupNo");
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject p : patientsOf(st, doctorId)) {
                if (inGroup(st, p, doctorId, groupNo, way)) {
                    JsonObject gp = p.deepCopy();
                    // Without a group number the list is a kind of list, whose group is "way-N".
                    gp.addProperty("groupNo", groupNo == null || groupNo.isEmpty() ? "way-" + way : groupNo);
                    gp.addProperty("groupWay_Code", way);
                    members.add(gp);
                }
            }
            return Store.page(members, r.qInt("page", 0), r.qInt("num", 20));
        });
        s.route("POST", "/user/patient/group/add", r -> {
            JsonObject p = r.obj();
            String name = str(p, "groupName");
            if (name == null || name.trim().isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "请输入分组名称");
            }
            long doctorId = st.doctor(num(p, 0, "creator")).userId;
            for (Store.Group g : st.groups.values()) {
                if (g.doctorId == doctorId && name.trim().equals(str(g.info, "groupName"))) {
                    throw new Refusal(DEFAULT_ERROR, "分组名称已存在");
                }
            }
            Store.Group g = new Store.Group();
            g.doctorId = doctorId;
            g.info = new JsonObject();
            String groupNo = "g" + st.newId();
            g.info.addProperty("groupNo", groupNo);
            g.info.addProperty("groupName", name.trim());
            if (str(p, "description") != null) {
                g.info.addProperty("description", str(p, "description"));
            }
            g.info.addProperty("groupWay", Store.GROUP_CUSTOM);
            g.info.addProperty("creator", doctorId);
            st.groups.put(groupNo, g);
            JsonObject o = new JsonObject();
            o.addProperty("groupNo", groupNo);
            return o;
        });
        s.route("POST", "/user/patient/group/modify", r -> {
            JsonObject p = r.obj();
            Store.Group g = group(st, str(p, "groupNo"));
            if (str(p, "groupName") != null) {
                g.info.addProperty("groupName", str(p, "groupName"));
            }
            if (str(p, "description") != null) {
                g.info.addProperty("description", str(p, "description"));
            }
            return null;
        });
        s.route("POST", "/user/patient/group/delete", r -> {
            String groupNo = str(r.obj(), "groupNo");
            group(st, groupNo);
            st.groups.remove(groupNo);
            return null;
        });
        s.route("POST", "/user/patient/group/members/add", r -> {
            JsonObject p = r.obj();
            Store.Group g = group(st, str(p, "groupNo"));
            for (long id : Store.longs(p, "patients")) {
                st.patient(id);
                g.members.add(id);
            }
            return null;
        });
        s.route("POST", "/user/patient/group/members/delete", r -> {
            JsonObject p = r.obj();
            group(st, str(p, "groupNo")).members.removeAll(Store.longs(p, "patients"));
            return null;
        });
        s.route("POST", "/user/patient/in/groups/reset", r -> {
            JsonObject p = r.obj();
            long patientId = num(p, 0, "patientId");
            long doctorId = st.doctor(num(p, 0, "doctorId")).userId;
            st.patient(patientId);
            List<String> wanted = Store.strings(p, "groupNos");
            for (Store.Group g : st.groups.values()) {
                if (g.doctorId == doctorId) {
                    if (wanted.contains(str(g.info, "groupNo"))) {
                        g.members.add(patientId);
                    } else {
                        g.members.remove(patientId);
                    }
                }
            }
            return null;
        });

        // Notes
        s.route("GET", "/user/patient/remark/list", r -> {
            List<JsonObject> list = new ArrayList<>(st.listOf(st.remarks, r.qLong("patientId", 0)));
            list.sort(Comparator.comparingLong(x -> -num(x, 0, "createTime")));
            return Store.page(list, r.qInt("page", 0), r.qInt("num", 20));
        });
        s.route("POST", "/user/patient/remark/add", r -> {
            JsonObject p = r.obj();
            long patientId = num(p, 0, "patientId");
            st.patient(patientId);
            String text = str(p, "remark", "content");
            if (text == null || text.trim().isEmpty()) {
                throw new Refusal(VALIDATE_ERROR, "请输入备注内容");
            }
            JsonObject remark = new JsonObject();
            remark.addProperty("remarkId", st.newId());
            remark.addProperty("remark", text);
            remark.add("createTime", Store.now());
            st.listOf(st.remarks, patientId).add(remark);
            return null;
        });
        s.route("POST", "/user/patient/remark/modify", r -> {
            JsonObject p = r.obj();
            JsonObject remark = findIn(st.remarks, "remarkId", str(p, "remarkId", "id"));
            remark.addProperty("remark", str(p, "remark", "content"));
            return null;
        });
        s.route("POST", "/user/patient/remark/delete", r -> {
            JsonObject p = r.obj();
            JsonObject remark = findIn(st.remarks, "remarkId", str(p, "remarkId", "id"));
            st.remarks.values().forEach(l -> l.remove(remark));
            return null;
        });

        // Diagnoses
        s.route("POST", "/medicalrecord/patient/diagnosis/add", r -> {
            JsonObject p = r.obj();
            long patientId = num(p, 0, "patientId");
            JsonObject patient = st.patient(patientId);
            JsonObject d = new JsonObject();
            d.addProperty("diagnosisId", "d" + st.newId());
            for (String k : new String[]{"diagnosisTypeId", "diagnosis", "pathologyDiagnosis", "pathologyDiagnosisCode", "visitTime", "sourceFlag", "creatorId"}) {
                if (p.has(k)) {
                    d.add(k, p.get(k));
                }
            }
            pathologyName(d);
            d.addProperty("creatorName", creatorName(st, num(p, 0, "creatorId")));
            st.listOf(st.diagnoses, patientId).add(d);
            if (str(d, "diagnosis") != null && (num(d, 0, "diagnosisTypeId") == 1 || str(patient, "sourceDiagnosis") == null)) {
                setMainDiagnosis(st, patient, d, null);
            } else if (str(d, "pathologyDiagnosis") != null) {
                patient.addProperty("sourcePathologyDiagnosis", str(d, "pathologyDiagnosis"));
                patient.addProperty("sourcePathologyDiseaseCode", str(d, "pathologyDiagnosisCode"));
            }
            return null;
        });
        s.route("GET", "/medicalrecord/patient/diagnosis/list", r -> {
            int type = r.qInt("diagnosisTypeId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : st.listOf(st.diagnoses, r.qLong("patientId", 0))) {
                if (type == 0 || num(d, 0, "diagnosisTypeId") == type) {
                    list.add(d);
                }
            }
            return Store.page(list, r.qInt("page", 0), r.qInt("num", 20));
        });
        s.route("POST", "/medicalrecord/patient/diagnosis/modify", r -> {
            JsonObject p = r.obj();
            JsonObject d = findIn(st.diagnoses, "diagnosisId", str(p, "diagnosisId"));
            p.remove("diagnosisId");
            Store.merge(d, p);
            pathologyName(d);
            for (Map.Entry<Long, List<JsonObject>> e : st.diagnoses.entrySet()) {
                if (e.getValue().contains(d)) {
                    JsonObject patient = st.patient(e.getKey());
                    if (str(d, "diagnosis") != null && str(d, "diagnosisId").equals(str(patient, "_mainDiagnosisId"))) {
                        setMainDiagnosis(st, patient, d, null);
                    }
                }
            }
            return null;
        });
        s.route("POST", "/medicalrecord/patient/diagnosis/delete", r -> {
            JsonObject d = findIn(st.diagnoses, "diagnosisId", str(r.obj(), "diagnosisId"));
            st.diagnoses.values().forEach(l -> l.remove(d));
            return null;
        });

        // Current treatments
        s.route("POST", "/medicalrecord/patient/past/treatment/add", r -> {
            JsonObject p = r.obj();
            long patientId = num(p, 0, "patientId");
            st.patient(patientId);
            JsonObject t = new JsonObject();
            t.addProperty("treatmentId", "t" + st.newId());
            Store.merge(t, p);
            t.remove("patientId");
            t.addProperty("creatorName", creatorName(st, num(p, 0, "creatorId")));
            t.addProperty("treatmentTypeName", therapyName(num(p, 0, "treatmentTypeId")));
            st.listOf(st.treatments, patientId).add(t);
            return null;
        });
        s.route("POST", "/medicalrecord/patient/past/treatment/modify", r -> {
            JsonObject p = r.obj();
            JsonObject t = findIn(st.treatments, "treatmentId", str(p, "treatmentId"));
            Store.merge(t, p);
            t.addProperty("treatmentTypeName", therapyName(num(t, 0, "treatmentTypeId")));
            return null;
        });
        s.route("GET", "/medicalrecord/patient/past/treatment/list", r ->
                Store.page(st.listOf(st.treatments, r.qLong("patientId", 0)), r.qInt("page", 0), r.qInt("num", 20)));
        s.route("POST", "/medicalrecord/patient/past/treatment/delete", r -> {
            JsonObject t = findIn(st.treatments, "treatmentId", str(r.obj(), "treatmentId"));
            st.treatments.values().forEach(l -> l.remove(t));
            return null;
        });

        // Diseases and statistics
        s.route("GET", "/user/doctor/patient/disease/type/list", r -> {
            Map<Long, Integer> counts = new LinkedHashMap<>();
            Map<Long, String> names = new LinkedHashMap<>();
            for (JsonObject p : patientsOf(st, st.doctor(r.qLong("doctorId", 0)).userId)) {
                long id = num(p, 0, "sourceDiseaseTypeId");
                if (id != 0) {
                    counts.merge(id, 1, Integer::sum);
                    names.put(id, str(p, "sourceDiseaseTypeName"));
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, Integer> e : counts.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("code", e.getKey());
                d.addProperty("name", names.get(e.getKey()));
                d.addProperty("patientNum", e.getValue());
                out.add(d);
            }
            return out;
        });
        s.route("POST", "/statistics/patient", r -> statistics(st, r.obj()));
        s.route("POST", "/business/doctor/invite/patient/do/something", r -> {
            JsonObject p = r.obj();
            System.out.println("[stub] invitation to patient " + str(p, "patientId") + ": " + p);
            return null;
        });
    }

    static JsonObject newPatient(Store st, String name, String mobile) {
        JsonObject p = new JsonObject();
        long id = st.newId();
        p.addProperty("patientId", id);
        p.addProperty("userId", id);
        p.addProperty("trueName", name);
        p.addProperty("userName", mobile);
        p.addProperty("mobile", mobile);
        p.addProperty("sex", -1);
        p.addProperty("sourceFlag", Store.SOURCE_MOBILE);
        p.add("attentionTime", Store.now());
        p.addProperty("followupState", 0);
        p.addProperty("infoState", 0);
        p.addProperty("accountType", 0);
        p.addProperty("doctorFocus", 0);
        p.addProperty("isVip", 0);
        p.addProperty("weixinFlag", 0);
        p.addProperty("liveStatus", true);
        p.addProperty("isDemo", false);
        p.addProperty("medicalRecordCount", 0);
        p.addProperty("hasVisibleMedicalRecord", false);
        p.addProperty("tobFlag", 0);
        p.add("_detail", new JsonObject());
        st.patients.put(id, p);
        return p;
    }

    /** The doctor's patients as PatientSimpleInfo objects, in the order they were added. */
    static List<JsonObject> patientsOf(Store st, long doctorId) {
        List<JsonObject> list = new ArrayList<>();
        for (long id : st.patientsOf(doctorId)) {
            JsonObject p = st.patients.get(id);
            if (p != null) {
                list.add(st.simple(p));
            }
        }
        return list;
    }

    /** Makes a diagnosis the patient's main one; its ICD-10 code is the one the app sent, else its ICD-10 row's. */
    private static void setMainDiagnosis(Store st, JsonObject patient, JsonObject d, String code) {
        String diagnosis = str(d, "diagnosis");
        patient.addProperty("_mainDiagnosisId", str(d, "diagnosisId"));
        long type = st.diseaseTypeId(diagnosis);
        patient.addProperty("sourceDiagnosis", diagnosis);
        patient.addProperty("sourceDiseaseCode", code != null ? code : Store.icd10Code(diagnosis));
        patient.addProperty("sourceDiseaseTypeName", st.diseaseTypeName(type));
        patient.addProperty("sourceDiseaseTypeId", type);
        d.addProperty("diseaseTypeName", st.diseaseTypeName(type));
        if (d.has("visitTime")) {
            long confirmed = num(d, 0, "visitTime");
            patient.addProperty("confirmedDate", confirmed);
            patient.addProperty("confirmedMonths", (int) ((System.currentTimeMillis() - confirmed) / (30L * 24 * 3600 * 1000)));
        }
    }

    /**
     * A profile's sourceDiagnosisList (the main diagnoses of AddDiagnoseActivity) replaces the
     * patient's diagnoses of type 1, which the diagnosis list serves; the first one is the main one.
     */
    private static void mainDiagnoses(Store st, JsonObject patient, JsonObject profile) {
        if (!profile.has("sourceDiagnosisList") || !profile.get("sourceDiagnosisList").isJsonArray()) {
            return;
        }
        List<JsonObject> list = st.listOf(st.diagnoses, num(patient, 0, "patientId"));
        list.removeIf(d -> num(d, 0, "diagnosisTypeId") == 1);
        boolean first = true;
        for (com.google.gson.JsonElement e : profile.getAsJsonArray("sourceDiagnosisList")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("diagnosisId", "d" + st.newId());
            d.addProperty("diagnosisTypeId", 1);
            d.addProperty("diagnosis", str(s, "sourceDiagnosis"));
            d.addProperty("deseaseBodyPartName", str(s, "diseaseBodyPartName"));
            if (s.has("confirmedDate")) {
                d.add("visitTime", s.get("confirmedDate"));
            }
            d.addProperty("sourceFlag", 2);
            d.addProperty("creatorId", num(profile, 0, "sourceDiagnosisCreatorId"));
            d.addProperty("creatorName", str(profile, "sourceDiagnosisCreatorName"));
            list.add(d);
            if (first) {
                setMainDiagnosis(st, patient, d, str(s, "sourceDiseaseCode"));
                first = false;
            }
        }
    }

    /** A pathology diagnosis's type name: the ICD-O-3 row of the code picked. */
    private static void pathologyName(JsonObject d) {
        for (String[] row : HomeApi.ICDO3) {
            if (row[0].equals(str(d, "pathologyDiagnosisCode"))) {
                d.addProperty("pathologyDiagnosisName", row[1]);
            }
        }
    }

    /** The name of a treatment way (therapy plan code 1..5), as the server names it. */
    private static String therapyName(long code) {
        String[] names = {"手术", "化疗", "放疗", "靶向治疗", "其他"};
        return code >= 1 && code <= names.length ? names[(int) code - 1] : null;
    }

    private static String creatorName(Store st, long creatorId) {
        Store.Account a = st.accounts.get(creatorId);
        return a == null ? null : str(a.userProfile, "trueName");
    }

    private static JsonObject findIn(Map<Long, List<JsonObject>> map, String key, String id) throws Refusal {
        for (List<JsonObject> list : map.values()) {
            for (JsonObject o : list) {
                if (id != null && id.equals(str(o, key))) {
                    return o;
                }
            }
        }
        throw new Refusal(DEFAULT_ERROR, "记录不存在");
    }

    private static Store.Group group(Store st, String groupNo) throws Refusal {
        Store.Group g = groupNo == null ? null : st.groups.get(groupNo);
        if (g == null) {
            throw new Refusal(DEFAULT_ERROR, "分组不存在");
        }
        return g;
    }

    private static JsonObject groupInfo(Store.Group g) {
        JsonObject o = g.info.deepCopy();
        o.addProperty("groupMembersNum", g.members.size());
        return o;
    }

    /** The groups of one kind: disease groups from the main diagnoses, custom groups, or one group per list kind. */
    static List<JsonObject> groups(Store st, long doctorId, int way) {
        List<JsonObject> out = new ArrayList<>();
        if (way == Store.GROUP_ALL) {
            // GroupType.All: every group of the doctor, of each kind (the send-to-groups and choose-group screens sort them).
            for (int kind : new int[]{Store.GROUP_DISEASE, Store.GROUP_CUSTOM, Store.GROUP_FOCUS, Store.GROUP_FOLLOWED,
                    Store.GROUP_MEMBER, Store.GROUP_HOSPITAL}) {
                out.addAll(groups(st, doctorId, kind));
            }
            return out;
        }
        if (way == 111) {
            // The 默认 tab's composite kind (GroupType.DiseaseComponent): disease groups and the in-hospital group.
            out.addAll(groups(st, doctorId, Store.GROUP_DISEASE));
            out.addAll(groups(st, doctorId, Store.GROUP_HOSPITAL));
            return out;
        }
        List<JsonObject> patients = patientsOf(st, doctorId);
        if (way == Store.GROUP_DISEASE) {
            Map<Long, JsonObject> byType = new LinkedHashMap<>();
            for (JsonObject p : patients) {
                long type = num(p, 0, "sourceDiseaseTypeId");
                JsonObject g = byType.computeIfAbsent(type, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("groupNo", "disease-" + k);
                    n.addProperty("groupName", k == 0 ? "未诊断" : str(p, "sourceDiseaseTypeName"));
                    n.addProperty("groupWay", Store.GROUP_DISEASE);
                    n.addProperty("creator", doctorId);
                    n.addProperty("groupMembersNum", 0);
                    return n;
                });
                g.addProperty("groupMembersNum", num(g, 0, "groupMembersNum") + 1);
            }
            out.addAll(byType.values());
        } else if (way == Store.GROUP_CUSTOM) {
            for (Store.Group g : st.groups.values()) {
                if (g.doctorId == doctorId) {
                    out.add(groupInfo(g));
                }
            }
        } else {
            JsonObject g = new JsonObject();
            g.addProperty("groupNo", "way-" + way);
            g.addProperty("groupName", wayName(way));
            g.addProperty("groupWay", way);
            g.addProperty("creator", doctorId);
            int n = 0;
            for (JsonObject p : patients) {
                if (inWay(p, way)) {
                    n++;
                }
            }
            g.addProperty("groupMembersNum", n);
            out.add(g);
        }
        return out;
    }

    private static String wayName(int way) {
        switch (way) {
            case Store.GROUP_FOCUS: return "特别关注";
            case Store.GROUP_FOLLOWED: return "关注我的";
            case Store.GROUP_MEMBER: return "会员患者";
            case Store.GROUP_HOSPITAL: return "院内患者";
            case Store.GROUP_MDT: return "MDT患者";
            default: return "全部患者";
        }
    }

    /** Whether a patient belongs to a list kind (groupWay) that is computed, not kept. */
    static boolean inWay(JsonObject p, int way) {
        int source = (int) num(p, 0, "sourceFlag");
        switch (way) {
            case Store.GROUP_FOCUS: return num(p, 0, "doctorFocus") == 1;
            case Store.GROUP_FOLLOWED: return source == 1 || source == 2 || num(p, 0, "weixinFlag") == 1;
            case Store.GROUP_MEMBER: return num(p, 0, "isVip") == 1;
            case Store.GROUP_HOSPITAL: return source == 3;
            case Store.GROUP_MDT: return source == 7;
            default: return true;
        }
    }

    private static boolean inGroup(Store st, JsonObject p, long doctorId, String groupNo, int way) {
        // The app names a whole list kind (followed, VIP) by group number "0".
        if (groupNo == null || groupNo.isEmpty() || "0".equals(groupNo)) {
            return inWay(p, way);
        }
        if (groupNo.startsWith("disease-")) {
            return String.valueOf(num(p, 0, "sourceDiseaseTypeId")).equals(groupNo.substring(8));
        }
        if (groupNo.startsWith("way-")) {
            return inWay(p, Integer.parseInt(groupNo.substring(4)));
        }
        Store.Group g = st.groups.get(groupNo);
        return g != null && g.doctorId == doctorId && g.members.contains(num(p, 0, "patientId"));
    }

    /** PatientNumberInfo: the counts of the patient tab. */
    static JsonObject numbers(Store st, long doctorId) {
        List<JsonObject> patients = patientsOf(st, doctorId);
        int hospital = 0;
        JsonObject g = new JsonObject();
        int[] ways = {Store.GROUP_FOLLOWED, Store.GROUP_FOCUS, Store.GROUP_HOSPITAL, Store.GROUP_MDT, Store.GROUP_MEMBER};
        String[] keys = {"attentMe", "doctorFocus", "inhospital", "mdt", "mineVip"};
        for (int i = 0; i < ways.length; i++) {
            int n = 0;
            for (JsonObject p : patients) {
                if (inWay(p, ways[i])) {
                    n++;
                }
            }
            g.addProperty(keys[i], n);
            if (ways[i] == Store.GROUP_HOSPITAL) {
                hospital = n;
            }
        }
        int custom = 0;
        for (Store.Group group : st.groups.values()) {
            if (group.doctorId == doctorId) {
                custom++;
            }
        }
        g.addProperty("custom", custom);
        g.addProperty("disease", patients.size());
        JsonObject o = new JsonObject();
        o.add("groupStaticInfo", g);
        o.addProperty("totalPatientNum", patients.size());
        o.addProperty("hospitalPatientNum", hospital);
        o.addProperty("nonhospitalPatientNum", patients.size() - hospital);
        return o;
    }

    private static boolean matches(JsonObject p, JsonObject q) {
        String keyword = str(q, "keyword");
        if (keyword != null && !keyword.trim().isEmpty()) {
            String k = keyword.trim();
            boolean hit = false;
            for (String field : new String[]{"trueName", "mobile", "sourceDiagnosis", "sourcePathologyDiagnosis"}) {
                String v = str(p, field);
                hit |= v != null && v.contains(k);
            }
            if (!hit) {
                return false;
            }
        }
        // The filters send the ICD-10 code picked (MetaInfoICD10.diseaseCode) as diagnosis.
        String diagnosis = str(q, "diagnosis");
        if (diagnosis != null && !diagnosis.isEmpty() && !diagnosis.equals(str(p, "sourceDiseaseCode"))) {
            return false;
        }
        if (q.has("sex") && num(q, -1, "sex") != -1 && num(q, -1, "sex") != num(p, -99, "sex")) {
            return false;
        }
        if (q.has("diseaseTypeId") && !q.get("diseaseTypeId").isJsonNull() && num(q, 0, "diseaseTypeId") != num(p, 0, "sourceDiseaseTypeId")) {
            return false;
        }
        if (q.has("minAge") || q.has("maxAge")) {
            if (!p.has("age")) {
                return false;
            }
            long age = num(p, 0, "age");
            if (age < num(q, 0, "minAge") || age > num(q, Long.MAX_VALUE, "maxAge")) {
                return false;
            }
        }
        if (q.has("minConfirmedDate") || q.has("maxConfirmedDate")) {
            if (!p.has("confirmedDate")) {
                return false;
            }
            long c = num(p, 0, "confirmedDate");
            return c >= num(q, Long.MIN_VALUE, "minConfirmedDate") && c <= num(q, Long.MAX_VALUE, "maxConfirmedDate");
        }
        return true;
    }

    /** PatientDetailInfoResult: patientProfile, userProfile, statisProfile. */
    static JsonObject detail(Store st, JsonObject p, long doctorId) {
        JsonObject profile = p.getAsJsonObject("_detail").deepCopy();
        for (String k : new String[]{"doctorFocus", "medicalRecordCount", "sourceDiagnosis", "sourceDiseaseCode",
                "sourcePathologyDiagnosis", "sourcePathologyDiseaseCode", "confirmedDate", "isVip", "tobFlag"}) {
            if (p.has(k)) {
                profile.add(k, p.get(k));
            }
        }
        profile.addProperty("liveStatus", p.get("liveStatus").getAsBoolean() ? 1 : 0);
        profile.addProperty("vipFlag", num(p, 0, "isVip") == 1);
        List<JsonObject> results = st.listOf(st.followups, num(p, 0, "patientId"));
        profile.addProperty("followupFlag", results.isEmpty() ? 0 : 1);
        if (!results.isEmpty()) {
            profile.add("lastFollowupTime", results.get(results.size() - 1).get("followupTime"));
        }
        JsonObject user = new JsonObject();
        user.add("userId", p.get("userId"));
        for (String k : new String[]{"userName", "trueName", "mobile", "sex", "birthDate", "userPictureUrl", "infoState", "accountType", "tobFlag", "city"}) {
            if (p.has(k)) {
                user.add(k, p.get(k));
            }
        }
        user.addProperty("role", Store.ROLE_PATIENT);
        JsonObject stats = new JsonObject();
        stats.addProperty("totalOrderNum", 0);
        stats.addProperty("questionnaireAnswerNum", st.answeredQuestionnaires(num(p, 0, "patientId")).size());
        if (!results.isEmpty()) {
            // FollowupResultInfo: the latest result submitted.
            JsonObject last = results.get(results.size() - 1);
            JsonObject latest = new JsonObject();
            latest.add("followupResultValueId", last.get("followupResultValue"));
            latest.add("followupResultValueName", last.get("followupResultValueName"));
            latest.add("followupWayName", last.get("followupWayName"));
            latest.add("followupDate", last.get("followupTime"));
            stats.add("latestFollowupResult", latest);
        }
        JsonObject o = new JsonObject();
        o.add("patientProfile", profile);
        o.add("userProfile", user);
        o.add("statisProfile", stats);
        return o;
    }

    /** /user/profile/modify with a ModifyPatientParam: patientProfile and userProfile of a patient. */
    static JsonObject modifyPatient(Store st, JsonObject param) throws Refusal {
        JsonObject user = param.has("userProfile") ? param.getAsJsonObject("userProfile") : new JsonObject();
        JsonObject p = st.patient(num(user, 0, "userId"));
        for (String k : new String[]{"trueName", "sex", "birthDate", "mobile", "userPictureUrl", "address", "city"}) {
            if (user.has(k) && !user.get(k).isJsonNull()) {
                p.add(k, user.get(k));
            }
        }
        if (p.has("birthDate")) {
            Calendar now = Calendar.getInstance();
            Calendar birth = Calendar.getInstance();
            birth.setTimeInMillis(num(p, 0, "birthDate"));
            p.addProperty("age", now.get(Calendar.YEAR) - birth.get(Calendar.YEAR));
        }
        if (param.has("patientProfile") && param.get("patientProfile").isJsonObject()) {
            Store.merge(p.getAsJsonObject("_detail"), param.getAsJsonObject("patientProfile"));
            mainDiagnoses(st, p, param.getAsJsonObject("patientProfile"));
        }
        p.addProperty("infoState", 1);
        JsonObject o = new JsonObject();
        o.addProperty("isFollowup", !st.listOf(st.followups, num(p, 0, "patientId")).isEmpty());
        return o;
    }

    /**
     * /statistics/patient: the keys of PatientSpreadInfo (sexAge, province, followup,
     * followupResult) and of PatientStatisticInfo (sexAge, province, disease), computed from the
     * doctor's patients and follow-up results; each model reads its own. Provinces: the patients
     * who gave their address (GET /_stub/patient/address), most first.
     */
    static JsonObject statistics(Store st, JsonObject param) throws Refusal {
        List<JsonObject> patients = patientsOf(st, st.doctor(num(param, 0, "userId")).userId);
        JsonObject sexAge = new JsonObject();
        int[] counts = new int[9];
        for (JsonObject p : patients) {
            long sex = num(p, -1, "sex");
            counts[sex == 1 ? 0 : sex == 2 ? 1 : 2]++;
            if (!p.has("age")) {
                counts[8]++;
            } else {
                long age = num(p, 0, "age");
                counts[age < 20 ? 3 : age < 40 ? 4 : age < 60 ? 5 : age < 80 ? 6 : 7]++;
            }
        }
        String[] sexAgeKeys = {"male", "female", "unknownSex", "age20", "age40", "age60", "age80", "ageMore", "unknownAge"};
        for (int i = 0; i < sexAgeKeys.length; i++) {
            sexAge.addProperty(sexAgeKeys[i], counts[i]);
        }
        Map<String, Integer> diseases = new LinkedHashMap<>();
        for (JsonObject p : patients) {
            String name = str(p, "sourceDiseaseTypeName");
            diseases.merge(name == null ? "未诊断" : name, 1, Integer::sum);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> e : diseases.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("diseaseTypeName", e.getKey());
            item.addProperty("diseaseNum", e.getValue());
            item.addProperty("diseaseRate", rate(e.getValue(), patients.size()));
            items.add(item);
        }
        JsonObject disease = new JsonObject();
        disease.addProperty("diseaseTotalNum", patients.size());
        disease.add("diseaseDistributionItems", items);

        int followed = 0;
        int[] results = new int[5];
        for (JsonObject p : patients) {
            List<JsonObject> list = st.listOf(st.followups, num(p, 0, "patientId"));
            if (!list.isEmpty()) {
                followed++;
                // followupResultCode: 1 stable, 2 recurrence, 3 transfer, 4 death, 5 other (not a valid result).
                int value = (int) num(list.get(list.size() - 1), 0, "followupResultValue");
                results[value >= 1 && value <= 4 ? value : 0]++;
            }
        }
        JsonObject general = new JsonObject();
        general.addProperty("totalNum", patients.size());
        general.addProperty("noFollowup", patients.size() - followed);
        general.addProperty("invalidFollowup", results[0]);
        general.addProperty("effectiveFollowup", followed - results[0]);
        JsonObject effective = new JsonObject();
        int valid = followed - results[0];
        effective.addProperty("totalNum", valid);
        String[] names = {"stable", "recurrence", "transfer", "death"};
        for (int i = 0; i < names.length; i++) {
            effective.addProperty(names[i] + "Num", results[i + 1]);
            // The four-category rings read these rates as fractions ("0.256").
            effective.addProperty(names[i] + "Rate", valid == 0 ? "0" : String.valueOf(Math.round(results[i + 1] * 1000.0 / valid) / 1000.0));
        }

        JsonObject o = new JsonObject();
        o.addProperty("isDemo", false);
        o.add("sexAge", sexAge);
        o.add("province", provinces(st, patients));
        o.add("followup", general);
        o.add("followupResult", effective);
        o.add("disease", disease);
        return o;
    }

    /** ProvinceSpreadItemInfo rows: the number of the patients of each province, most first. */
    private static JsonArray provinces(Store st, List<JsonObject> patients) {
        Map<Long, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject simple : patients) {
            JsonObject p = st.patients.get(num(simple, 0, "patientId"));
            if (num(p, 0, "_provinceId") != 0) {
                JsonObject row = byId.computeIfAbsent(num(p, 0, "_provinceId"), k -> new JsonObject());
                row.add("provinceId", p.get("_provinceId"));
                row.add("provinceName", p.get("_province"));
                row.addProperty("number", num(row, 0, "number") + 1);
            }
        }
        List<JsonObject> rows = new ArrayList<>(byId.values());
        rows.sort(Comparator.comparingLong(x -> -num(x, 0, "number")));
        return Store.array(rows);
    }

    /** A percentage as the app parses it (a number, no "%" sign), e.g. "25.6". */
    static String rate(int n, int total) {
        return total == 0 ? "0" : String.valueOf(Math.round(n * 1000.0 / total) / 10.0);
    }
}
