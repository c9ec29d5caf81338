/*
 * Loads one page of a patient's visit records and turns each record into an expandable cell for an
 * InHospitalBookView. loadMedicalBook shows progress when the request is subscribed and sends the
 * page's data list through buildCellItems. buildCellItems numbers the cells in order and fills
 * each one with buildCellItem. That method flattens other diagnoses, treatment, lab reports, exam
 * reports and the discharge summary into typed rows, and some rows carry report URLs that include
 * the doctor's identity. bookSubscription keeps loads from overlapping: both handlers clear it,
 * and onStop cancels every held subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.InHospitalBookView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DoctorProfile;
import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellAllItem;
import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellShowItem;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientInHosiptalMedicalRequestBody;
import com.pelnerio.doctor.restful.model.PatientInHospitalMedicalReceiveMessage;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院病历diagnosis
 */
public class MedicalBookPresenter extends BasePresenter<InHospitalBookView> {

    /**
     * Assigned by MedicalBookPresenterInjector after construction; they are null inside the
     * constructor.
     */
    DoctorAccountManger accountManager;
    ApiService apiService;
    DemoDataRepository repository;

    private Subscription reloadSubscription;
    private Subscription otherSubscription;
    private Subscription bookSubscription;

    private Context appContext;

    public MedicalBookPresenter(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Builds one cell; rows are appended in a fixed order: other diagnoses, treatment, lab
     * reports, exam reports, discharge summary.
     */
    private InHospitalMedicalBookCellAllItem buildCellItem(PatientInHospitalMedicalReceiveMessage item) {
        String hospitalId = "";
        String jobNumber = "";
        String trueName = "";
        String docUserId = "";
        UserInfo userInfo = accountManager.getUserInfo();
        DoctorProfile doctorProfile;
        UserProfile userProfile;
        // Without user info the four doctor fields stay empty strings in the URLs. With user info
        // present, both profiles must be non-null.
        if (userInfo != null) {
            userProfile = userInfo.getUserProfile();
            doctorProfile = userInfo.getDoctorProfile();

            hospitalId = String.valueOf(doctorProfile.getHospitalId());
            // A null staff number or true name is replaced with "" below, so String.format does
            // not print the word null for them.
            jobNumber = doctorProfile.getStaffNO();
            trueName = userProfile.getTrueName();
            docUserId = String.valueOf(userProfile.getId());
            if (hospitalId == null) hospitalId = "";
            if (jobNumber == null) jobNumber = "";
            if (trueName == null) trueName = "";
            if (docUserId == null) docUserId = "";
        }

        ArrayList<InHospitalMedicalBookCellShowItem> showItems = new ArrayList<>();

        // Convert it to an Entity
        InHospitalMedicalBookCellAllItem cellItem = new InHospitalMedicalBookCellAllItem();
        // Only visitType 2 marks the cell as in-hospital; every other value gives false.
        cellItem.setInHospitalBOOL(item.getVisitType() == 2);//住院
        if (!TextUtils.isEmpty(item.getVisitTime())) {
            // Keeps the first ten characters. A non-empty value shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            cellItem.setInHospitalTime(item.getVisitTime().substring(0, 10));
        }
        if (!TextUtils.isEmpty(item.getOuthospitalDate())) {
            cellItem.setOutHospitalTime(item.getOuthospitalDate().substring(0, 10));
        }
        cellItem.setHospitalName(item.getHospitalName());
        cellItem.setDiagnoseName(item.getDiagnosis());
        cellItem.setOpenBOOL(false);

        InHospitalMedicalBookCellShowItem showItem;
        // Each other diagnosis with non-empty text becomes a type 1 row, and empty ones are built
        // but not added. The list returned by getOtherDiagnosis must not be null.
        for (PatientInHospitalMedicalReceiveMessage.MedicalBookReceiveotherDiagnosisItem otherDiagnosisItem : item.getOtherDiagnosis()) {
            showItem = new InHospitalMedicalBookCellShowItem();

            showItem.setName("其他诊断");
            showItem.setDetailName(otherDiagnosisItem.getDiagnosis());
            showItem.setType(1L);
            showItem.setArrShowBool(false);
            if (!TextUtils.isEmpty(otherDiagnosisItem.getDiagnosis())) {
                showItems.add(showItem);
            }
        }

        // A single type 2 row is added when at least one of the two names is present, so one of
        // the branches below always sets the detail. For example, surgery "A" with treatment "B"
        // gives "手术: A;B", and treatment "B" alone gives "手术: B".
        if (!TextUtils.isEmpty(item.getSurgeryName()) || !TextUtils.isEmpty(item.getTreatmentTypeName())) {
            showItem = new InHospitalMedicalBookCellShowItem();

            showItem.setName("治疗");
            if (!TextUtils.isEmpty(item.getSurgeryName()) && !TextUtils.isEmpty(item.getTreatmentTypeName())) {
                showItem.setDetailName("手术: " + item.getSurgeryName() + ";" + item.getTreatmentTypeName());
            } else if (!TextUtils.isEmpty(item.getSurgeryName()) && TextUtils.isEmpty(item.getTreatmentTypeName())) {
                showItem.setDetailName("手术: " + item.getSurgeryName());
            } else if (TextUtils.isEmpty(item.getSurgeryName()) && !TextUtils.isEmpty(item.getTreatmentTypeName())) {
                showItem.setDetailName("手术: " + item.getTreatmentTypeName());
            }
            showItem.setType(2L);
            showItem.setArrShowBool(false);
            showItems.add(showItem);
        }

        // Every lab report becomes a type 3 row even without an id. The arrow flag is true only
        // when the report id is non-empty, and the URL still embeds the id, the patient id (%2$d
        // needs an integral value) and the doctor fields.
        for (PatientInHospitalMedicalReceiveMessage.MedicalBookReceiveDetectionReportItem detectionReportItem : item.getDetectionReport()) {
            showItem = new InHospitalMedicalBookCellShowItem();

            showItem.setName("检验");
            showItem.setDetailName(detectionReportItem.getDetectionTypeName());
            showItem.setExceptionNum(detectionReportItem.getSampleExceptionNum());
            showItem.setType(3L);
            showItem.setShowUrl(String.format("https://h5.doctorapp.example/public/html/servicelist/checkresult/detial_detection.html?reportId=%1$s&patientId=%2$d&type=android&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s",
                    detectionReportItem.getDetectionReportId(), item.getPatientId(), hospitalId, jobNumber, trueName, docUserId));
            showItem.setArrShowBool(!TextUtils.isEmpty(detectionReportItem.getDetectionReportId()));
            showItems.add(showItem);
        }

        // Exam rows are type 4, and their detail is the exam type code mapped by
        // translateExamType.
        for (PatientInHospitalMedicalReceiveMessage.MedicalBookReceiveExamReportItem examReportItem : item.getExamReport()) {
            showItem = new InHospitalMedicalBookCellShowItem();

            showItem.setName("检查");
            showItem.setDetailName(translateExamType(examReportItem.getExamTypeName()));
            showItem.setShowUrl(String.format("https://h5.doctorapp.example/public/html/servicelist/checkresult/detial_exam.html?reportId=%1$s&patientId=%2$d&type=android&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s",
                    examReportItem.getExamReportId(), item.getPatientId(), hospitalId, jobNumber, trueName, docUserId));
            showItem.setType(4L);
            showItem.setArrShowBool(!TextUtils.isEmpty(examReportItem.getExamReportId()));
            showItems.add(showItem);
        }

        // The type 5 summary row appears only when summaryFlag equals exactly 1; its URL carries
        // the record id.
        if (item.getSummaryFlag() == 1) {
            showItem = new InHospitalMedicalBookCellShowItem();

            showItem.setName("出院小结");
            showItem.setDetailName("查看详情");
            showItem.setShowUrl(String.format("https://h5.doctorapp.example/public/html/more/discharge_summary.html?inhospitalId=%1$s&type=android",
                    item.getId()));
            showItem.setType(5L);
            showItem.setArrShowBool(!TextUtils.isEmpty(item.getId()));
            showItems.add(showItem);
        }

        cellItem.setCellItemArr(showItems);
        return cellItem;
    }

    /**
     * Maps known two-letter exam codes to display names and returns any other value unchanged. A
     * null code throws NullPointerException because equals is called on it.
     */
    private String translateExamType(String cnName) {

        //DG(病理检查), DX(放射检查), ES(内窥镜检查), MG(乳腺钼靶), MR(核磁共振), NM(骨扫描), PT(PET-CT), RF(胃肠照影), US(超声检查)
        if (cnName.equals("DG")) {
            return "病理检查";
        } else if (cnName.equals("DX")) {
            return "放射检查";
        } else if (cnName.equals("ES")) {
            return "内窥镜检查";
        } else if (cnName.equals("MG")) {
            return "乳腺钼靶";
        } else if (cnName.equals("MR")) {
            return "核磁共振";
        } else if (cnName.equals("NM")) {
            return "骨扫描";
        } else if (cnName.equals("PT")) {
            return "PET-CT";
        } else if (cnName.equals("RF")) {
            return "胃肠照影";
        } else if (cnName.equals("US")) {
            return "超声检查";
        } else {
            return cnName;
        }
    }

    /**
     * selectNumber is each cell's zero-based position in the list, so three records get 0, 1 and
     * 2. An empty list yields an empty result.
     */
    private ArrayList<InHospitalMedicalBookCellAllItem> buildCellItems(List<PatientInHospitalMedicalReceiveMessage> items) {
        ArrayList<InHospitalMedicalBookCellAllItem> cellItemArrList = new ArrayList<>();
        int selectNumber = 0;

        for (PatientInHospitalMedicalReceiveMessage item : items) {
            InHospitalMedicalBookCellAllItem cellItem = buildCellItem(item);

            cellItem.setSelectNumber(selectNumber);
            cellItemArrList.add(cellItem);
            selectNumber++;
        }
        return cellItemArrList;
    }

    /**
     * Cells are built only while a view is attached. bookSubscription is cleared either way so the
     * next load can start.
     */
    private void handlePageResult(PageResult pageResult) {
        if (getView() != null) {
            getView().hideProgress();
            ArrayList<InHospitalMedicalBookCellAllItem> cellItems = buildCellItems(pageResult.getDataList());
            getView().showBookItems(cellItems);
        }
        bookSubscription = null;
    }

    /**
     * Shows the message from the error first, then hides the progress indicator.
     */
    private void handleError(Throwable error) {
        if (getView() != null) {
            getView().showError(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, error));
            getView().hideProgress();
        }
        bookSubscription = null;
    }

    /**
     * Called through doOnSubscribe in loadMedicalBook.
     */
    final void refreshView() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    public void loadMedicalBook(long patientId, int page, int num, String sortFlag, boolean reload) {
        // While a load is pending, calls are ignored.
        if (bookSubscription == null) {
            PatientInHosiptalMedicalRequestBody requestBody = new PatientInHosiptalMedicalRequestBody();
            requestBody.setPatientId(patientId);
            requestBody.setPage(page);
            requestBody.setNum(num);
            requestBody.setSortFlag("desc");
            // The first subscribeOn(io) is nearest the source, so the API call runs on io. The
            // later subscribeOn(mainThread) makes the doOnSubscribe action, which shows progress,
            // run on the main thread. Mapping and the handlers run on the main thread because of
            // observeOn.
            this.bookSubscription = apiService.getPatientInhospitalMedicalBook(requestBody)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> refreshView())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResult(response))
                    .subscribe(this::handlePageResult, this::handleError);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels whichever subscriptions are held and nulls them, so a later load is not blocked
        // by a stale guard.
        if (reloadSubscription != null) {
            reloadSubscription.unsubscribe();
            reloadSubscription = null;
        }
        if (otherSubscription != null) {
            otherSubscription.unsubscribe();
            otherSubscription = null;
        }
        if (bookSubscription != null) {
            bookSubscription.unsubscribe();
            bookSubscription = null;
        }
    }
}
