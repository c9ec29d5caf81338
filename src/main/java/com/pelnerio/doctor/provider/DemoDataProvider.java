/*
 * Serves fixed demo data for records whose id is -1, read from JSON files under the app's "demo/"
 * assets folder. Each getter loads its file once through getDemoData with Gson and keeps the
 * result in a static field. All instances therefore share the same objects for the life of the
 * process. Loading uses double-checked locking on one shared lock object. A load that fails leaves
 * its field null, so the next call tries again.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class DemoDataProvider {

    private Context mContext;
    private Gson mGson;

    /**
     * Static caches that every instance shares. volatile lets the unlocked null check in each
     * getter see an object fully built by another thread.
     */
    private static volatile MedicalPatientInfo medicalPatientInfo;
    private static volatile DBImChatInfo imChatInfo = null;
    private static volatile List<DBImMessageInfo> messageInfoList = null;
    private static volatile List<MedicalRecordSimpleInfo> medicalBookList = null;
    private static volatile PatientDetailInfoResult patientDetailInfo = null;
    private static volatile List<QuestionnaireResultSimpleInfo> followupQuestionnaireList = null;
    private static volatile PatientGroup mPatientGroup;
    /**
     * One lock guards every cache, so first loads of different files wait on each other.
     */
    private static final Object lock = new Object();
    private static volatile GroupPatientInfo mGroupPatientInfo;
    private static volatile FollowupPlanDetailInfo mFollowupPlanDetailInfo;
    private static volatile PatientSpreadInfo mPatientSpreadInfo;

    @Inject
    public DemoDataProvider(Context context) {
        mContext = context.getApplicationContext();
        mGson = GsonCreator.getGson();
    }

    /**
     * The id -1 marks demo records; the three overloads apply this test to a raw id, a patient and
     * a group.
     */
    public boolean isDemo(long id) {
        return -1 == id;
    }

    public boolean isDemo(PatientSimpleInfo patientSimpleInfo) {
        // patientSimpleInfo must not be null, since getId is called on it directly.
        return -1 == patientSimpleInfo.getId();
    }

    public boolean isDemo(PatientGroup group) {
        return group.getId() == -1;
    }

    public GroupPatientInfo getGroupPatientInfo() {
        if (null == mGroupPatientInfo) {
            synchronized (lock) {
                if (null == mGroupPatientInfo) {
                    // Reads the same asset as getMedicalPatientInfo but parses it into a different
                    // type and caches it separately. The file is therefore read once for each of
                    // the two getters.
                    mGroupPatientInfo = getDemoData("DemoPatientSimpleInfo.json", new TypeToken<GroupPatientInfo>() {}.getType());
                }
            }
        }

        return mGroupPatientInfo;
    }

    public MedicalPatientInfo getMedicalPatientInfo() {
        // Unlocked check for the fast path, then a locked re-check, so two threads racing on first
        // use load the file only once.
        if (null == medicalPatientInfo) {
            synchronized (lock) {
                if (null == medicalPatientInfo) {
                    medicalPatientInfo = getDemoData("DemoPatientSimpleInfo.json", new TypeToken<MedicalPatientInfo>() {}.getType());
                }
            }
        }

        return medicalPatientInfo;
    }

    public DBImChatInfo getImChatInfo() {
        if (null == imChatInfo) {
            synchronized (lock) {
                if (null == imChatInfo) {
                    imChatInfo = getDemoData("DemoImChatInfo.json", new TypeToken<DBImChatInfo>() {}.getType());
                }
            }
        }

        return imChatInfo;
    }

    public List<DBImMessageInfo> getImMessageInfoList() {
        if (null == messageInfoList) {
            synchronized (lock) {
                if (null == messageInfoList) {
                    messageInfoList = getDemoData("DemoImMessageInfoList.json", new TypeToken<List<DBImMessageInfo>>() {}.getType());
                }
            }
        }

        return messageInfoList;
    }

    public List<MedicalRecordSimpleInfo> getMedicalBookList() {
        if (null == medicalBookList) {
            synchronized (lock) {
                if (null == medicalBookList) {
                    medicalBookList = getDemoData("DemoMedicalRecordBookList.json", new TypeToken<List<MedicalRecordSimpleInfo>>() {}.getType());
                }
            }
        }

        return medicalBookList;
    }

    public PatientDetailInfoResult getPatientDetailInfo() {
        if (null == patientDetailInfo) {
            synchronized (lock) {
                if (null == patientDetailInfo) {
                    patientDetailInfo = getDemoData("DemoPatientDetailInfo.json", new TypeToken<PatientDetailInfoResult>() {}.getType());
                }
            }
        }

        return patientDetailInfo;
    }

    public List<QuestionnaireResultSimpleInfo> getFollowupQuestionnaireList() {
        if (null == followupQuestionnaireList) {
            synchronized (lock) {
                if (null == followupQuestionnaireList) {
                    followupQuestionnaireList = getDemoData("DemoFollowupQuestionnaireList.json", new TypeToken<List<QuestionnaireResultSimpleInfo>>() {}.getType());
                }
            }
        }

        return followupQuestionnaireList;
    }

    public PatientGroup getPatientGroup() {
        if (null == mPatientGroup) {
            synchronized (lock) {
                if (null == mPatientGroup) {
                    mPatientGroup = getDemoData("DemoPatientGroup.json", new TypeToken<PatientGroup>() {}.getType());
                }
            }
        }

        return mPatientGroup;
    }

    /**
     * Opens assets/demo/<fileName> and deserializes the whole stream into type. A missing asset,
     * malformed JSON or any other exception is printed and yields null.
     */
    private <T> T getDemoData(String fileName, Type type) {
        InputStream in = null;
        try {
            in = mContext.getAssets().open("demo/" + fileName);
            // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
            Reader reader = new InputStreamReader(in);
            return mGson.fromJson(reader, type);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether parsing succeeded or not, including after the return above. Closing the
            // underlying stream is enough because the reader wraps it.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when opening or parsing threw.
        return null;
    }

    /**
     * Same cached, lock-guarded load as the other getters, but without a get prefix; reads the
     * normal follow-up plan demo file.
     */
    public FollowupPlanDetailInfo followupPlanDetailInfo() {
        if (null == mFollowupPlanDetailInfo) {
            synchronized (lock) {
                if (null == mFollowupPlanDetailInfo) {
                    mFollowupPlanDetailInfo = getDemoData("DemoNormalFollowupPlanInfo.json", new TypeToken<FollowupPlanDetailInfo>() {}.getType());
                }
            }
        }

        return mFollowupPlanDetailInfo;
    }

    /**
     * Same cached, lock-guarded pattern; a failed parse keeps returning null until a later load
     * succeeds.
     */
    public PatientSpreadInfo getPatientSpreadInfo() {
        if (null == mPatientSpreadInfo) {
            synchronized (lock) {
                if (null == mPatientSpreadInfo) {
                    mPatientSpreadInfo = getDemoData("DemoPatientSpreadInfo.json", new TypeToken<PatientSpreadInfo>() {}.getType());
                }
            }
        }

        return mPatientSpreadInfo;
    }
}
