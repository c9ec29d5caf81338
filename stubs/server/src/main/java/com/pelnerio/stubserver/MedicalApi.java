/*
 * Stand-in written for this project: uploads, medical records and follow-up endpoints of the
 * backend stand-in (picture/audio upload and serving, medical book, follow-up results, survival
 * statistics, report by e-mail).
 */
package com.pelnerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pelnerio.stubserver.Store.num;
import static com.pelnerio.stubserver.Store.str;
import static com.pelnerio.stubserver.StubServer.DEFAULT_ERROR;
import static com.pelnerio.stubserver.StubServer.Refusal;
import static com.pelnerio.stubserver.StubServer.VALIDATE_ERROR;

final class MedicalApi {

    private static final long MONTH = 30L * 24 * 3600 * 1000;
    private static final String[] RESULT_NAMES = {"", "稳定", "复发", "转移", "死亡", "其他原因"};
    private static final String[] WAY_NAMES = {"", "电话", "门诊", "微信", "其他"};
    /** Record types (emrType 1 outpatient, 2 in hospital) and subtypes (1-4 outpatient, 5-8 in hospital). */
    private static final String[] EMR_TYPE_NAMES = {"", "门诊", "住院"};
    private static final String[] EMR_SUBTYPE_NAMES = {"", "初诊", "复诊", "复查", "其他", "入院", "手术", "出院", "其他"};

    private MedicalApi() {
    }

    static void register(StubServer s, Store st) {
        // Uploads (multipart, part "file"); the answer's URL is served below.
        StubServer.Handler upload = r -> {
            StubServer.Part file = null;
            for (StubServer.Part part : r.parts) {
                if (file == null || "file".equals(part.name)) {
                    file = part;
                }
            }
            if (file == null || file.data.length == 0) {
                throw new Refusal(VALIDATE_ERROR, "没有收到文件");
            }
            String name = file.fileName == null ? "" : file.fileName;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : r.path.contains("audio") ? ".amr" : ".jpg";
            String id = st.newId() + ext;
            Store.Upload u = new Store.Upload();
            u.data = file.data;
            u.contentType = file.contentType != null && !file.contentType.startsWith("application/octet")
                    ? file.contentType : contentType(ext);
            st.uploads.put(id, u);
            String url = r.base() + "/multimedia/file/" + id;
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            return o;
        };
        s.route("POST", "/multimedia/pic/upload", upload);
        s.route("POST", "/multimedia/audio/upload", upload);
        s.route("GET", "/multimedia/file/*", r -> {
            Store.Upload u = st.uploads.get(r.path.substring("/multimedia/file/".length()));
            if (u == null) {
                return new StubServer.Raw(404, "text/plain", new byte[0]);
            }
            return new StubServer.Raw(200, u.contentType, u.data);
        });

        // Medical records
        s.route("POST", "/medicalrecord/upload", r -> {
            JsonObject p = r.obj();
            JsonObject patient = st.patient(num(p, 0, "patientId"));
            JsonObject rec = new JsonObject();
            String emrId = "emr" + st.newId();
            rec.addProperty("emrId", emrId);
            rec.addProperty("emrNo", emrId);
            Store.merge(rec, p);
            rec.addProperty("emrId", emrId);
            rec.addProperty("cacheIndex", st.newIndex());
            rec.addProperty("creatorName", creator(st, num(p, 0, "creatorId")));
            rec.add("createTime", Store.now());
            rec.add("updateTime", Store.now());
            fillPictures(st, rec);
            nameTypes(rec);
            st.records.put(emrId, rec);
            if (num(rec, 0, "sourceFlag") == 3) {
                // A record from the hospital's own system makes the patient one of that hospital's
                // (in-hospital) patients.
                patient.addProperty("tobFlag", 1);
                patient.addProperty("sourceFlag", 3);
            }
            touchPatient(st, patient);
            JsonObject emrInfo = new JsonObject();
            for (String k : new String[]{"cacheIndex", "creatorId", "emrId", "emrSubType", "emrType", "patientId", "remark",
                    "sourceFlag", "structFlag", "visibleFlag", "visitTime"}) {
                if (rec.has(k)) {
                    emrInfo.add(k, rec.get(k));
                }
            }
            JsonObject o = new JsonObject();
            o.add("emrInfo", emrInfo);
            o.add("patientInfo", st.simple(patient));
            return o;
        });
        s.route("POST", "/medicalrecord/modify", r -> {
            JsonObject p = r.obj();
            JsonObject rec = record(st, str(p, "emrId"));
            if (p.has("medicalPicInfoList")) {
                rec.remove("medicalPicInfoList");
            }
            Store.merge(rec, p);
            rec.add("updateTime", Store.now());
            rec.addProperty("cacheIndex", st.newIndex());
            fillPictures(st, rec);
            nameTypes(rec);
            touchPatient(st, st.patient(num(rec, 0, "patientId")));
            return null;
        });
        s.route("GET", "/medicalrecord/detail", r -> record(st, r.q("emrId")));
        // The OCR service's side, which the stand-in otherwise lacks: it finishes the recognition of
        // the pictures at a URL that asked for it (GET /_stub/ocr?picUrl=..&text=..).
        s.route("GET", "/_stub/ocr", r -> {
            int done = 0;
            for (JsonObject rec : st.records.values()) {
                if (rec.has("medicalPicInfoList") && rec.get("medicalPicInfoList").isJsonArray()) {
                    for (JsonElement e : rec.getAsJsonArray("medicalPicInfoList")) {
                        JsonObject pic = e.getAsJsonObject();
                        if (String.valueOf(r.q("picUrl")).equals(str(pic, "picFileUrl")) && pic.get("ocrApply").getAsBoolean()) {
                            pic.addProperty("ocrFlag", 1);
                            pic.addProperty("plainContent", r.q("text"));
                            pic.addProperty("plainContentType", 1);
                            done++;
                        }
                    }
                }
            }
            if (done == 0) {
                throw new Refusal(DEFAULT_ERROR, "没有待识别的图片");
            }
            return null;
        });
        s.route("GET", "/medicalrecord/delete", r -> {
            JsonObject rec = record(st, r.q("emrId"));
            st.records.remove(str(rec, "emrId"));
            touchPatient(st, st.patient(num(rec, 0, "patientId")));
            return null;
        });
        s.route("GET", "/medicalrecord/book/list", r -> {
            long patientId = r.qLong("patientId", 0);
            long doctorId = st.doctor(r.qLong("userId", 0)).userId;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : st.records.values()) {
                long pid = num(rec, 0, "patientId");
                if (patientId != 0 ? pid == patientId : st.patientsOf(doctorId).contains(pid)) {
                    list.add(rec);
                }
            }
            list.sort(Comparator.comparingLong(x -> -num(x, 0, "visitTime", "createTime")));
            return Store.page(list, r.qInt("page", 0), r.qInt("num", 20));
        });
        // Records from the hospital's own system (source 3): only what was published with that source, by visit time (newest first for sortFlag desc).
        s.route("POST", "/medicalrecord/patient/whole/medical/query", r -> {
            JsonObject p = r.obj();
            List<JsonObject> visits = new ArrayList<>();
            List<JsonObject> records = hospitalRecords(st, num(p, 0, "patientId"));
            Comparator<JsonObject> byTime = Comparator.comparingLong(x -> num(x, 0, "visitTime", "createTime"));
            records.sort("desc".equals(str(p, "sortFlag")) ? byTime.reversed() : byTime);
            for (JsonObject rec : records) {
                visits.add(visit(st, rec));
            }
            return Store.page(visits, (int) num(p, 0, "page"), (int) num(p, 20, "num"));
        });
        // The hospital's system, which the stand-in otherwise lacks, files a report of a patient
        // (GET /_stub/hospital/report?patientId=..&kind=exam|detection&name=..[&exceptionNum=..]
        // [&visitId=emrId][&batch=statisBatchId]): name is the exam type (examTypeName, e.g. CT, MR)
        // or the lab test (detectionTypeName); visitId a record it published (source 3), whose visit
        // then lists the report; batch the report task it joins (the report-task patient list).
        s.route("GET", "/_stub/hospital/report", r -> {
            JsonObject patient = st.patient(r.qLong("patientId", 0));
            boolean exam = "exam".equals(r.q("kind"));
            if (!exam && !"detection".equals(r.q("kind")) || r.q("name") == null) {
                throw new Refusal(VALIDATE_ERROR, "kind (exam|detection) and name are needed");
            }
            if (r.q("visitId") != null) {
                record(st, r.q("visitId"));
            }
            String reportId = "rep" + st.newId();
            String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            JsonObject rep = new JsonObject();
            rep.add("patientId", patient.get("patientId"));
            rep.addProperty("reportTime", time);
            if (exam) {
                rep.addProperty("examReportId", reportId);
                rep.addProperty("emrId", r.q("visitId"));
                rep.add("patientName", patient.get("trueName"));
                rep.addProperty("examTypeName", r.q("name"));
            } else {
                rep.addProperty("detectionReportId", reportId);
                rep.addProperty("detectionTypeName", r.q("name"));
                rep.addProperty("sampleExceptionNum", r.qInt("exceptionNum", 0));
            }
            rep.addProperty("_kind", exam ? "exam" : "detection");
            rep.addProperty("_emrId", r.q("visitId"));
            rep.addProperty("_batch", r.q("batch"));
            st.reports.add(rep);
            JsonObject o = new JsonObject();
            o.addProperty("reportId", reportId);
            return o;
        });
        s.route("GET", "/medicalrecord/inhospitalnote/list", r ->
                Store.page(hospitalRecords(st, r.qLong("patientId", 0)), r.qInt("page", 0), r.qInt("num", 20)));

        // Follow-up results
        s.route("POST", "/followup/result/submit", r -> {
            JsonObject p = r.obj();
            long patientId = num(p, 0, "patientId");
            JsonObject patient = st.patient(patientId);
            int value = (int) num(p, 0, "followupResultValue");
            if (value < 1 || value >= RESULT_NAMES.length) {
                throw new Refusal(VALIDATE_ERROR, "请选择随访结果");
            }
            JsonObject f = new JsonObject();
            f.addProperty("followupResultId", "f" + st.newId());
            Store.merge(f, p);
            if (!f.has("followupTime")) {
                f.add("followupTime", Store.now());
            }
            f.addProperty("followupResultValueName", RESULT_NAMES[value]);
            int way = (int) num(p, 0, "followupWay");
            f.addProperty("followUpWay", way);
            f.addProperty("followupWayName", way >= 1 && way < WAY_NAMES.length ? WAY_NAMES[way] : "其他");
            f.addProperty("operatorName", creator(st, num(p, 0, "operator")));
            f.addProperty("sourceDiagnosis", str(patient, "sourceDiagnosis"));
            st.listOf(st.followups, patientId).add(f);
            patient.addProperty("followupState", 1);
            if (value == 4) {
                patient.addProperty("liveStatus", false);
                patient.getAsJsonObject("_detail").add("deathDate", f.has("deathDate") ? f.get("deathDate") : f.get("followupTime"));
            }
            return null;
        });
        StubServer.Handler history = r -> {
            List<JsonObject> list = new ArrayList<>(st.listOf(st.followups, r.qLong("patientId", 0)));
            boolean ascending = r.qInt("sortFlag", 0) == 1;
            list.sort(Comparator.comparingLong(x -> (ascending ? 1 : -1) * num(x, 0, "followupTime")));
            return Store.page(list, r.qInt("page", 0), r.qInt("num", 20));
        };
        s.route("GET", "/followup/result/history/query", history);
        s.route("GET", "/followup/result/formal/history/query", history);
        s.route("GET", "/followup/questionnaire/result/list", r -> {
            // The questionnaires the patient answered, the latest answer first.
            JsonObject patient = st.patient(r.qLong("patientId", 0));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sent : st.answeredQuestionnaires(num(patient, 0, "patientId"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"questionnaireId", "subject", "description", "createTime", "updateTime", "questionnaireResultId"}) {
                    o.add(k, sent.get(k));
                }
                o.addProperty("questionnaireResultUrl", resultUrl(sent));
                o.add("creatorId", patient.get("userId"));
                o.addProperty("creatorRole", Store.ROLE_PATIENT);
                o.addProperty("creatorName", str(patient, "trueName"));
                list.add(o);
            }
            list.sort(Comparator.comparingLong(x -> -num(x, 0, "updateTime")));
            return Store.page(list, r.qInt("page", 0), r.qInt("num", 20));
        });
        s.route("POST", "/statistics/survival", r -> survival(st, r.obj()));
        s.route("GET", "/followup/detail/query", r -> {
            // The plan: reminders 1, 3, 6 and 12 months after the confirmed date (or the day the
            // patient was added); a step is done once its day has passed.
            JsonObject patient = st.patient(r.qLong("patientId", 0));
            long start = num(patient, num(patient, System.currentTimeMillis(), "attentionTime"), "confirmedDate");
            List<JsonObject> steps = new ArrayList<>();
            for (int months : new int[]{1, 3, 6, 12}) {
                JsonObject step = new JsonObject();
                step.addProperty("actionType", 1);
                step.addProperty("actionTypeName", "随访提醒");
                step.addProperty("intervalDays", months * 30);
                step.addProperty("intervalDaysTips", "确诊后" + months + "个月");
                step.addProperty("content", "请按时复查并反馈病情");
                step.addProperty("followupDate", start + months * MONTH);
                step.addProperty("isAlertSent", start + months * MONTH < System.currentTimeMillis());
                step.addProperty("isSurveryFeedback", false);
                steps.add(step);
            }
            // Each questionnaire a doctor sent him is a step on the day it was sent; its feedback once he answered.
            for (JsonObject sent : st.listOf(st.patientQuestionnaires, num(patient, 0, "patientId"))) {
                long day = num(sent, 0, "createTime");
                long days = (day - start) / (MONTH / 30);
                JsonObject step = new JsonObject();
                step.addProperty("actionType", 3);
                step.addProperty("actionTypeName", "随访问卷");
                step.addProperty("intervalDays", days);
                step.addProperty("intervalDaysTips", "确诊后" + days + "天");
                step.addProperty("content", str(sent, "subject") + "：" + str(sent, "description").replace("|", " "));
                step.addProperty("followupDate", day);
                step.addProperty("isAlertSent", true);
                step.addProperty("isSurveryFeedback", sent.has("questionnaireResultId"));
                step.addProperty("questionnaireUrl", "https://h5.followup.example/public/html/followup/questionnaire_detail.html?questionnaireId="
                        + str(sent, "questionnaireId"));
                if (sent.has("questionnaireResultId")) {
                    step.addProperty("questionnaireResultUrl", resultUrl(sent));
                }
                steps.add(step);
            }
            steps.sort(Comparator.comparingLong(x -> num(x, 0, "followupDate")));
            JsonObject plan = new JsonObject();
            plan.addProperty("followupId", "plan" + num(patient, 0, "patientId"));
            plan.addProperty("followupName", "常规随访计划");
            plan.addProperty("doctorId", st.doctor(r.qLong("doctorId", 0)).userId);
            plan.addProperty("followupDescription", "确诊后第1、3、6、12个月随访");
            plan.addProperty("confirmedDate", start);
            plan.addProperty("isDemo", false);
            plan.add("detailList", Store.array(steps));
            return plan;
        });
        s.route("POST", "/medicalrecord/patient/medical/treatment/total", r -> {
            long patientId = num(r.obj(), 0, "patientId");
            int n = 0;
            for (JsonObject rec : st.records.values()) {
                n += num(rec, 0, "patientId") == patientId ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", n + st.listOf(st.treatments, patientId).size());
            return o;
        });
        // Phone follow-up through the platform: the stand-in has no telephone exchange, it logs the call.
        s.route("POST", "/sms/call/twoway", r -> {
            System.out.println("[stub] two-way call requested: " + r.obj());
            return null;
        });
        s.route("GET", "/business/service/tel/consult/makecall", r -> {
            System.out.println("[stub] consult call requested: " + r.query);
            return null;
        });
        s.route("POST", "/business/doctor/followup/report/apply", r -> {
            JsonObject p = r.obj();
            String email = str(p, "email", "mail", "emailAddress");
            if (email == null || !email.contains("@")) {
                throw new Refusal(VALIDATE_ERROR, "请输入正确的邮箱地址");
            }
            System.out.println("[stub] follow-up report requested, to be mailed to " + email);
            return null;
        });
    }

    /** The page of a patient's answer to a questionnaire (HomeApi writes it from the stored answer). */
    static String resultUrl(JsonObject sent) {
        return "https://h5.followup.example/public/html/followup/questionnaire_result.html?questionnaireResultId="
                + str(sent, "questionnaireResultId");
    }

    private static JsonObject record(Store st, String emrId) throws Refusal {
        JsonObject rec = emrId == null ? null : st.records.get(emrId);
        if (rec == null) {
            throw new Refusal(DEFAULT_ERROR, "病历不存在");
        }
        return rec;
    }

    private static String creator(Store st, long id) {
        Store.Account a = st.accounts.get(id);
        return a == null ? null : str(a.userProfile, "trueName");
    }

    /**
     * A hospital-system record as one visit of the whole medical query (PatientInHospitalMedicalReceiveMessage):
     * record type 2 is a stay (visitType 2), else an outpatient visit (1); the hospital is the creating
     * doctor's, the diagnosis the patient's main one; the reports those the hospital's system filed
     * to the visit (GET /_stub/hospital/report).
     */
    private static JsonObject visit(Store st, JsonObject rec) throws Refusal {
        JsonObject patient = st.patient(num(rec, 0, "patientId"));
        Store.Account creator = st.accounts.get(num(rec, 0, "creatorId"));
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject v = new JsonObject();
        v.addProperty("visitId", str(rec, "emrId"));
        v.add("patientId", rec.get("patientId"));
        v.addProperty("visitType", num(rec, 0, "emrType") == 2 ? 2 : 1);
        v.addProperty("visitTime", format.format(new java.util.Date(num(rec, num(rec, 0, "createTime"), "visitTime"))));
        v.addProperty("hospitalName", creator == null ? null : str(creator.doctorProfile, "hospitalName"));
        v.addProperty("hospitalId", creator == null ? 0 : num(creator.doctorProfile, 0, "hospitalId"));
        v.addProperty("diagnosis", str(patient, "sourceDiagnosis"));
        v.addProperty("summaryFlag", 0);
        v.add("otherDiagnosis", new JsonArray());
        v.add("examReport", new JsonArray());
        v.add("detectionReport", new JsonArray());
        for (JsonObject rep : st.reports) {
            if (str(rec, "emrId").equals(str(rep, "_emrId"))) {
                v.getAsJsonArray("exam".equals(str(rep, "_kind")) ? "examReport" : "detectionReport").add(st.simple(rep));
            }
        }
        return v;
    }

    /**
     * GET /business/patient/report/patient/statis/list/get: the report task of a batch (every report
     * when the app sends none) as one ReportPatientStatiesDetailInfo row per patient, in filing order;
     * a single report is named and linked itself, more link the patient's report list (reportType 0).
     */
    static Object reportTask(Store st, StubServer.Req r) throws Refusal {
        String batch = r.q("statisBatchId");
        Map<Long, List<JsonObject>> byPatient = new LinkedHashMap<>();
        for (JsonObject rep : st.reports) {
            if (batch == null || batch.equals(str(rep, "_batch"))) {
                byPatient.computeIfAbsent(num(rep, 0, "patientId"), k -> new ArrayList<>()).add(rep);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> e : byPatient.entrySet()) {
            JsonObject patient = st.patient(e.getKey());
            int exams = 0;
            boolean exception = false;
            for (JsonObject rep : e.getValue()) {
                exams += "exam".equals(str(rep, "_kind")) ? 1 : 0;
                exception |= num(rep, 0, "sampleExceptionNum") > 0;
            }
            JsonObject first = e.getValue().get(0);
            String kind = str(first, "_kind");
            boolean single = e.getValue().size() == 1;
            JsonObject row = new JsonObject();
            row.add("trueName", patient.get("trueName"));
            row.add("pictureUrl", patient.get("userPictureUrl"));
            row.addProperty("examReportNum", String.valueOf(exams));
            row.addProperty("detectionReportNum", String.valueOf(e.getValue().size() - exams));
            row.addProperty("exceptionFlag", exception ? "1" : "0");
            row.addProperty("reportName", single ? str(first, kind + "TypeName") : null);
            row.addProperty("linkUrl", "event://app/to/patient/report?reportType=" + (!single ? 0 : exams == 1 ? 1 : 2)
                    + "&patientId=" + e.getKey() + "&reportId=" + (single ? str(first, kind + "ReportId") : ""));
            rows.add(row);
        }
        return Store.page(rows, r.qInt("page", 0), r.qInt("num", 20));
    }

    /**
     * POST /business/service/mdt/emr/upload: the material of an MDT application (a published
     * record's pictures) joins the application's emrList, which its detail answers.
     */
    static Object uploadMdtEmr(Store st, StubServer.Req r) throws Refusal {
        JsonObject p = r.obj();
        for (JsonObject apply : st.agentApplies.values()) {
            if (apply.has("mdtApplyInfo") && String.valueOf(str(p, "productApplyId")).equals(str(apply, "productApplyId"))) {
                JsonObject info = apply.getAsJsonObject("mdtApplyInfo");
                if (!info.has("emrList")) {
                    info.add("emrList", new JsonArray());
                }
                JsonObject emr = p.deepCopy();
                emr.remove("productApplyId");
                emr.remove("doctorId");
                emr.addProperty("isUpload", true);
                emr.addProperty("auditState", 0);
                emr.addProperty("index", info.getAsJsonArray("emrList").size());
                info.getAsJsonArray("emrList").add(emr);
                return null;
            }
        }
        throw new Refusal(DEFAULT_ERROR, "MDT申请不存在");
    }

    /** Names a record's type and subtype from their codes. */
    private static void nameTypes(JsonObject rec) {
        int type = (int) num(rec, 0, "emrType");
        int sub = (int) num(rec, 0, "emrSubType");
        if (type > 0 && type < EMR_TYPE_NAMES.length) {
            rec.addProperty("emrTypeName", EMR_TYPE_NAMES[type]);
        }
        if (sub > 0 && sub < EMR_SUBTYPE_NAMES.length) {
            rec.addProperty("emrSubTypeName", EMR_SUBTYPE_NAMES[sub]);
        }
    }

    /** Gives each picture of a record an id and its record id. */
    private static void fillPictures(Store st, JsonObject rec) {
        if (rec.has("medicalPicInfoList") && rec.get("medicalPicInfoList").isJsonArray()) {
            for (JsonElement e : rec.getAsJsonArray("medicalPicInfoList")) {
                JsonObject pic = e.getAsJsonObject();
                if (str(pic, "emrPhotoId") == null) {
                    pic.addProperty("emrPhotoId", "pic" + st.newId());
                }
                pic.addProperty("emrId", str(rec, "emrId"));
                // No OCR runs here: a picture that asks for it waits (ocrFlag 0) until GET /_stub/ocr.
                if (!pic.has("ocrApply")) {
                    pic.addProperty("ocrApply", false);
                }
                if (pic.get("ocrApply").getAsBoolean() && !pic.has("ocrFlag")) {
                    pic.addProperty("ocrFlag", 0);
                }
            }
        }
    }

    /** Recounts a patient's records after a change. */
    private static void touchPatient(Store st, JsonObject patient) {
        long pid = num(patient, 0, "patientId");
        int count = 0;
        boolean visible = false;
        long latest = 0;
        for (JsonObject rec : st.records.values()) {
            if (num(rec, 0, "patientId") == pid) {
                count++;
                visible |= num(rec, 0, "visibleFlag") == 1;
                latest = Math.max(latest, num(rec, 0, "updateTime"));
            }
        }
        patient.addProperty("medicalRecordCount", count);
        patient.addProperty("hasVisibleMedicalRecord", visible);
        if (latest > 0) {
            patient.addProperty("latestMedicalRecordUploadTime", latest);
        } else {
            patient.remove("latestMedicalRecordUploadTime");
        }
    }

    private static List<JsonObject> hospitalRecords(Store st, long patientId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : st.records.values()) {
            if (num(rec, 0, "patientId") == patientId && num(rec, 0, "sourceFlag") == 3) {
                list.add(rec);
            }
        }
        return list;
    }

    /**
     * Survival per disease type of the doctor's patients, from the confirmed dates and the death
     * results: for each month mark, patients confirmed at least that long ago (or who died
     * earlier) count; the rate is the survivors among them.
     */
    private static JsonArray survival(Store st, JsonObject p) throws Refusal {
        List<Long> wanted = Store.longs(p, "diseaseTypes");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject patient : st.patients.values()) {
            all.add(st.simple(patient));
        }
        // User id 0 asks for the platform (all patients); wantDiseaseType 1 asks per disease for the
        // doctor's statistics followed by the platform's for the same diseases (the list's second half).
        long userId = num(p, 0, "userId");
        JsonArray out = survival(st, userId == 0 ? all : PatientApi.patientsOf(st, st.doctor(userId).userId), wanted);
        if (num(p, 0, "wantDiseaseType") == 1) {
            List<Long> types = new ArrayList<>();
            for (JsonElement e : out) {
                types.add(num(e.getAsJsonObject(), 0, "diseaseTypeId"));
            }
            JsonArray platform = survival(st, all, types);
            for (JsonElement e : platform) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray survival(Store st, List<JsonObject> patients, List<Long> wanted) {
        Map<Long, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject patient : patients) {
            long type = num(patient, 0, "sourceDiseaseTypeId");
            if (type != 0 && patient.has("confirmedDate") && (wanted.isEmpty() || wanted.contains(type))) {
                byType.computeIfAbsent(type, k -> new ArrayList<>()).add(patient);
            }
        }
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> e : byType.entrySet()) {
            JsonArray rates = new JsonArray();
            // Every 3 months up to 60: the app's charts place record i at the (i+1)-th 3-month mark.
            for (int month = 3; month <= 60; month += 3) {
                int all = e.getValue().size();
                int censored = 0;
                int survived = 0;
                for (JsonObject patient : e.getValue()) {
                    long confirmed = num(patient, 0, "confirmedDate");
                    JsonObject full = st.patients.get(num(patient, 0, "patientId"));
                    long death = num(full.getAsJsonObject("_detail"), 0, "deathDate");
                    boolean dead = death != 0 && death < confirmed + month * MONTH;
                    if (!dead && now < confirmed + month * MONTH) {
                        censored++;
                    } else if (!dead) {
                        survived++;
                    }
                }
                // Only patients whose follow-up reaches the month count; none ends the app's curve.
                int total = all - censored;
                JsonObject rate = new JsonObject();
                rate.addProperty("month", month);
                rate.addProperty("totalNumber", total);
                rate.addProperty("censoringNumber", censored);
                rate.addProperty("survivalNumber", survived);
                rate.addProperty("survivalRate", PatientApi.rate(survived, total));
                rate.addProperty("validRate", PatientApi.rate(total, all));
                rates.add(rate);
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("diseaseTypeId", e.getKey());
            stat.addProperty("diseaseTypeName", str(e.getValue().get(0), "sourceDiseaseTypeName"));
            stat.add("survivalRates", rates);
            out.add(stat);
        }
        return out;
    }

    private static String contentType(String ext) {
        switch (ext.toLowerCase()) {
            case ".png": return "image/png";
            case ".gif": return "image/gif";
            case ".amr": return "audio/amr";
            case ".mp3": return "audio/mpeg";
            case ".aac": case ".m4a": return "audio/aac";
            default: return "image/jpeg";
        }
    }
}
