/*
 * Serves fixed demo data by parsing JSON files from the assets demo folder with Gson, with one
 * lazily filled cache per data set. Every getter follows the same pattern: it checks its static
 * field, then checks again under the lock and calls loadDemoJson with a TypeToken for the target
 * type. The caches are static, so all instances share whatever any one of them loaded. A failed
 * load leaves its field null, so the next call tries the asset again.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.PatientStatisticInfo;
import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Provides demo data from local assets.
 */
public class DemoDataRepository {
    /**
     * Application context, used only to reach the assets.
     */
    private Context context;
    private Gson gson;

    /**
     * Volatile so that the double-checked reads in the getters see fully parsed objects.
     */
    private static volatile GroupPatientInfo groupPatientCache;
    private static volatile MedicalPatientInfo medicalPatientCache;
    private static volatile DBImChatInfo imChatCache = null;
    private static volatile List<DBImMessageInfo> imMessageCache = null;
    private static volatile List<MedicalRecordSimpleInfo> medicalRecordCache = null;
    private static volatile PatientDetailInfoResult patientDetailCache = null;
    private static volatile List<QuestionnaireResultSimpleInfo> questionnaireResultCache = null;
    private static volatile PatientGroup patientGroupCache;
    private static volatile PatientStatisticInfo patientStatisticCache;
    private static volatile List<PatientRemark> patientRemarkCache;
    private static volatile List<DiagnosisInfo> mainDiagnosisCache;
    private static volatile List<DiagnosisInfo> otherDiagnosisCache;
    private static volatile List<DiagnosisInfo> pathologyDiagnosisCache;
    private static volatile List<TreatmentInfo> treatmentCache;
    private static volatile List<PatientInHospitalSimpleInfo> inHospitalPatientCache;
    private static volatile List<PatientGroup> patientGroupListCache;
    private static volatile FollowupPlanDetailInfo followupPlanCache;
    private static volatile PatientSpreadInfo patientSpreadCache;
    /**
     * One lock serves all caches, so loads of different files also wait on each other.
     */
    private static final Object lock = new Object();

    public DemoDataRepository(Context context) {
        this.context = context.getApplicationContext();
        gson = GsonCreator.getGson();
    }

    /**
     * Opens demo/<fileName> from the assets and deserializes it into the type given by listType,
     * which may be a single object or a List type. Any exception, such as a missing asset or
     * malformed JSON, is printed and yields null, and the stream is closed in finally either way.
     * Gson also returns null for an empty file, so callers must treat null as no data.
     */
    private <T> T loadDemoJson(String fileName, Type listType) {
        T t = null;
        InputStream in = null;
        try {
            in = context.getAssets().open("demo/" + fileName);
            // Decoded with the platform default charset, which on Android is UTF-8.
            InputStreamReader isr = new InputStreamReader(in);
            t = gson.fromJson(isr, listType);
        } catch (Exception e) {
            // Printed only, not rethrown, so a bad demo file reaches the caller as null rather
            // than as an exception.
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return t;
    }

    public GroupPatientInfo getGroupPatientInfo() {
        // The unsynchronized first check keeps the lock off the path once the cache is filled.
        if (null == groupPatientCache) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from
                // parsing the file twice.
                if (null == groupPatientCache) {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime,
                    // which erasure would otherwise drop; this matters most for the List types
                    // below.
                    Type listType = new TypeToken<GroupPatientInfo>() {
                    }.getType();
                    // Reads DemoPatientSimpleInfo.json as one GroupPatientInfo object.
                    groupPatientCache = loadDemoJson("DemoPatientSimpleInfo.json", listType);
                }
            }
        }
        // Null when the asset could not be loaded, so callers must check.
        return groupPatientCache;
    }

    /**
     * 判断id是否是一个无效的id
     */
    public boolean isInvalidId(long id) {
        // -1 is the sentinel for an invalid id, and every other value, including 0, counts as
        // valid.
        return -1 == id;
    }

    /**
     * 判断当前的病人是否是一个无效的患者
     */
    public boolean isInvalidPatient(PatientSimpleInfo patient) {
        // Applies the same -1 test to the patient's id. The patient must be non-null or this
        // throws NullPointerException.
        return -1 == patient.getId();
    }

    public MedicalPatientInfo getMedicalPatientInfo() {
        if (null == medicalPatientCache) {
            synchronized (lock) {
                if (null == medicalPatientCache) {
                    Type listType = new TypeToken<MedicalPatientInfo>() {
                    }.getType();
                    // Parses DemoPatientSimpleInfo.json again, this time as MedicalPatientInfo,
                    // into its own cache field.
                    medicalPatientCache = loadDemoJson("DemoPatientSimpleInfo.json", listType);
                }
            }
        }
        return medicalPatientCache;
    }

    public DBImChatInfo getImChatInfo() {
        if (null == imChatCache) {
            synchronized (lock) {
                if (null == imChatCache) {
                    Type listType = new TypeToken<DBImChatInfo>() {
                    }.getType();
                    // One DBImChatInfo object from DemoImChatInfo.json.
                    imChatCache = loadDemoJson("DemoImChatInfo.json", listType);
                }
            }
        }

        return imChatCache;
    }

    public List<DBImMessageInfo> getImMessageInfos() {
        if (null == imMessageCache) {
            synchronized (lock) {
                if (null == imMessageCache) {
                    Type listType = new TypeToken<List<DBImMessageInfo>>() {
                    }.getType();
                    // A List of DBImMessageInfo, so the file must hold a JSON array; a top-level
                    // object fails to parse and returns null.
                    imMessageCache = loadDemoJson("DemoImMessageInfoList.json", listType);
                }
            }
        }

        return imMessageCache;
    }

    public List<MedicalRecordSimpleInfo> getMedicalRecordBooks() {
        if (null == medicalRecordCache) {
            synchronized (lock) {
                if (null == medicalRecordCache) {
                    Type listType = new TypeToken<List<MedicalRecordSimpleInfo>>() {
                    }.getType();
                    // Medical record list from DemoMedicalRecordBookList.json. The cached List
                    // itself is returned, so changes a caller makes are seen by every later
                    // caller.
                    medicalRecordCache = loadDemoJson("DemoMedicalRecordBookList.json", listType);
                }
            }
        }

        return medicalRecordCache;
    }

    public PatientDetailInfoResult getPatientDetailInfo() {
        if (null == patientDetailCache) {
            synchronized (lock) {
                if (null == patientDetailCache) {
                    Type listType = new TypeToken<PatientDetailInfoResult>() {
                    }.getType();
                    // A single PatientDetailInfoResult from DemoPatientDetailInfo.json, parsed at
                    // most once after the first success.
                    patientDetailCache = loadDemoJson("DemoPatientDetailInfo.json", listType);
                }
            }
        }

        return patientDetailCache;
    }

    public List<QuestionnaireResultSimpleInfo> getQuestionnaireResults() {
        if (null == questionnaireResultCache) {
            synchronized (lock) {
                if (null == questionnaireResultCache) {
                    Type listType = new TypeToken<List<QuestionnaireResultSimpleInfo>>() {
                    }.getType();
                    // Questionnaire results come from DemoFollowupQuestionnaireList.json.
                    questionnaireResultCache = loadDemoJson("DemoFollowupQuestionnaireList.json", listType);
                }
            }
        }

        return questionnaireResultCache;
    }

    public PatientGroup getPatientGroup() {
        if (null == patientGroupCache) {
            synchronized (lock) {
                if (null == patientGroupCache) {
                    Type listType = new TypeToken<PatientGroup>() {
                    }.getType();
                    // One PatientGroup object. getPatientGroups below reads a different file as a
                    // list and keeps a separate cache.
                    patientGroupCache = loadDemoJson("DemoPatientGroup.json", listType);
                }
            }
        }
        return patientGroupCache;
    }

    public PatientStatisticInfo getPatientStatistic() {
        if (null == patientStatisticCache) {
            synchronized (lock) {
                if (null == patientStatisticCache) {
                    Type listType = new TypeToken<PatientStatisticInfo>() {
                    }.getType();
                    // Statistics object from DemoPatientStatistic.json.
                    patientStatisticCache = loadDemoJson("DemoPatientStatistic.json", listType);
                }
            }
        }
        return patientStatisticCache;
    }

    public List<PatientRemark> getPatientRemarks() {
        if (null == patientRemarkCache) {
            synchronized (lock) {
                if (null == patientRemarkCache) {
                    Type listType = new TypeToken<List<PatientRemark>>() {
                    }.getType();
                    // The remarks list is read from DemoPatientNote.json.
                    patientRemarkCache = loadDemoJson("DemoPatientNote.json", listType);
                }
            }
        }
        return patientRemarkCache;
    }

    public List<DiagnosisInfo> getMainDiagnoses() {
        if (null == mainDiagnosisCache) {
            synchronized (lock) {
                if (null == mainDiagnosisCache) {
                    Type listType = new TypeToken<List<DiagnosisInfo>>() {
                    }.getType();
                    // The three diagnosis getters share the element type DiagnosisInfo, but each
                    // reads its own file into its own cache: main, other and pathology.
                    mainDiagnosisCache = loadDemoJson("DemoPatientMainDiagnosis.json", listType);
                }
            }
        }
        return mainDiagnosisCache;
    }

    public List<DiagnosisInfo> getOtherDiagnoses() {
        if (null == otherDiagnosisCache) {
            synchronized (lock) {
                if (null == otherDiagnosisCache) {
                    Type listType = new TypeToken<List<DiagnosisInfo>>() {
                    }.getType();
                    otherDiagnosisCache = loadDemoJson("DemoPatientOtherDiagnosis.json", listType);
                }
            }
        }
        return otherDiagnosisCache;
    }

    public List<DiagnosisInfo> getPathologyDiagnoses() {
        if (null == pathologyDiagnosisCache) {
            synchronized (lock) {
                if (null == pathologyDiagnosisCache) {
                    Type listType = new TypeToken<List<DiagnosisInfo>>() {
                    }.getType();
                    pathologyDiagnosisCache = loadDemoJson("DemoPatientPathologyDiagnosis.json", listType);
                }
            }
        }
        return pathologyDiagnosisCache;
    }

    public List<TreatmentInfo> getTreatments() {
        if (null == treatmentCache) {
            synchronized (lock) {
                if (null == treatmentCache) {
                    Type listType = new TypeToken<List<TreatmentInfo>>() {
                    }.getType();
                    // Treatments from DemoPatientTreatment.json.
                    treatmentCache = loadDemoJson("DemoPatientTreatment.json", listType);
                }
            }
        }
        return treatmentCache;
    }

    public List<PatientInHospitalSimpleInfo> getInHospitalPatients() {
        if (null == inHospitalPatientCache) {
            synchronized (lock) {
                if (null == inHospitalPatientCache) {
                    Type listType = new TypeToken<List<PatientInHospitalSimpleInfo>>() {
                    }.getType();
                    // In-hospital patient list from DemoPatientInHospital.json.
                    inHospitalPatientCache = loadDemoJson("DemoPatientInHospital.json", listType);
                }
            }
        }
        return inHospitalPatientCache;
    }

    public List<PatientGroup> getPatientGroups() {
        if (null == patientGroupListCache) {
            synchronized (lock) {
                if (null == patientGroupListCache) {
                    Type listType = new TypeToken<List<PatientGroup>>() {
                    }.getType();
                    // List of PatientGroup from DemoGroupOfPatient.json, independent of
                    // patientGroupCache.
                    patientGroupListCache = loadDemoJson("DemoGroupOfPatient.json", listType);
                }
            }
        }
        return patientGroupListCache;
    }

    public FollowupPlanDetailInfo getFollowupPlanDetail() {
        if (null == followupPlanCache) {
            synchronized (lock) {
                if (null == followupPlanCache) {
                    Type listType = new TypeToken<FollowupPlanDetailInfo>() {
                    }.getType();
                    // The follow-up plan detail is read from DemoNormalFollowupPlanInfo.json.
                    followupPlanCache = loadDemoJson("DemoNormalFollowupPlanInfo.json", listType);
                }
            }
        }
        return followupPlanCache;
    }

    public PatientSpreadInfo getPatientSpread() {
        if (null == patientSpreadCache) {
            synchronized (lock) {
                if (null == patientSpreadCache) {
                    Type listType = new TypeToken<PatientSpreadInfo>() {
                    }.getType();
                    // Spread info object from DemoPatientSpreadInfo.json. As with every getter
                    // here, an unreadable asset returns null and is not cached.
                    patientSpreadCache = loadDemoJson("DemoPatientSpreadInfo.json", listType);
                }
            }
        }
        return patientSpreadCache;
    }
}
