/*
 * Lets the doctor choose a patient for a medical photo passed in through the intent, then uploads
 * the photo for that patient. onCreate takes the image path, diagnosis text and record type from
 * the intent, sets 501 as the default result and loads the doctor's patients ten at a time. Once a
 * search is run, load-more switches to the keyword search results. Browse mode and search mode
 * share one page counter, which resets on each first page and goes up before each next page.
 * uploadMedical sends the photo, diagnosis and type together with the chosen patient id.
 */
package com.pelnerio.doctor.module.main.medical.capture;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.common.widget.CustomListViewListener;
import com.pelnerio.doctor.common.widget.SearchEditText;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkPatientsAfterCaptureActivity extends BaseActivity implements CustomListViewListener{

    /**
     * onCreate copies the image path, diagnosis and type from the intent, and every upload sends
     * them again unchanged.
     */
    private String imagePath;
    private String diagnose;
    private int medicalType;
    int page;
    ArrayList<Bundle> patients;

    LinkPatientAdapter adapter;

    CustomListView listView;

    private SearchEditText searchEdit;

    /**
     * Set by onSearchClick and cleared by nothing here, so after one search every load-more pages
     * through the search results.
     */
    private boolean searching = false;
    private String condition;

    /**
     * Encodes the image at imagePath again on every call and posts it with the chosen patient id;
     * only patientId changes between calls.
     */
    void uploadMedical(String medicalId, String patientId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("diagnose", diagnose);
        params.put("file", ImageUtils.bitmapToString(imagePath));
        params.put("fileType", "jpg");
        params.put("patientId",patientId);
        params.put("type",String.valueOf(medicalType));

        httpClient.post("https://www.medapp.example/docmti3/PatientMedical/uploadMedical", params, new LinkUploadCallback(this,this));
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText("选择");
    }

    void loadFirstPage() {
        // Page 0 with a fixed size of 10; LinkLoadFirstPageCallback receives the response.
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        httpClient.post("http://www.medapp.example/docmti/myPatients", params, new LinkLoadFirstPageCallback(this));
    }

    void loadNextPage() {
        // The counter goes up before sending, so after page 0 the first load-more asks for page 1.
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        httpClient.post("http://www.medapp.example/docmti/myPatients", params, new LinkLoadNextPageCallback(this));
    }

    void searchFirstPage() {
        // A new search restarts paging at 0 even if the plain list had already moved on.
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("condition",condition);
        httpClient.post("https://www.medapp.example/docmti/searchPatient", params, new LinkSearchFirstPageCallback(this));
    }

    void searchNextPage() {
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("condition",condition);
        httpClient.post("https://www.medapp.example/docmti/searchPatient", params, new LinkSearchNextPageCallback(this));
    }

    void onSearchClick(){
        String input = searchEdit.getText();
        // An empty keyword only raises a toast; the current mode, keyword and page stay as they
        // were.
        if(StringUtils.isEmpty(input)){
            ToastUtils.show(activity,"搜索关键字不能为空!");
            return;
        }
        condition = input;

        searching = true;
        searchFirstPage();
    }

    /**
     * Parses the same way as MoveToPatientActivity but stores the flags under new keys: isFlow
     * becomes isFollowed, isWeiXin becomes isWeixin and isGonePrivate becomes stillPrivate, so
     * code reading these Bundles must use these names. A patient object missing any of its eleven
     * fields makes getString throw and fails the whole page; an empty array gives an empty list.
     */
    public Bundle getMyPatient(String content) throws JSONException {
        JSONObject body = new JSONObject(content);
        Bundle ret = new Bundle();
        JSONArray jsonArray = body.getJSONArray("patients");
        ArrayList<Bundle> patients = new ArrayList<Bundle>();
        for (int j = 0; j < jsonArray.length(); j++) {
            JSONObject patient = jsonArray.getJSONObject(j);
            String patientName = patient.getString("patientname");
            String patientSex = patient.getString("patientsex");
            String patientCondition = patient.getString("patientCondition");
            String mobile=patient.getString("mobile");
            String patientid=patient.getString("patientid");
            String patientuserid=patient.getString("patientuserid");
            String patientUrl = patient.getString("patienturl");
            String isFlow = patient.getString("isFlow");
            String isGonePrivate = patient.getString("isGonePrivate");
            String isPrivate = patient.getString("isPrivate");
            String isWeiXin = patient.getString("isWeiXin");

            Bundle b = new Bundle();
            b.putString("name", patientName);
            b.putString("condition", patientCondition);
            b.putString("mobile", mobile);
            b.putString("sex", patientSex);
            b.putString("patientId", patientid);
            b.putString("patientUserId",patientuserid);
            // patienturl is treated as a path under the site's base address.
            b.putString("patientUrl", "http://www.medapp.example" + patientUrl);
            b.putString("isFollowed",isFlow);
            b.putString("isPrivate",isPrivate);
            b.putString("isWeixin",isWeiXin);
            b.putString("stillPrivate",isGonePrivate);
            patients.add(b);
        }
        ret.putParcelableArrayList("patients", patients);
        return ret;
    }

    @Override
    protected void initView() {
        // 501 is the result returned if the user leaves before any other result is set;
        // CaptureMedicalActivity keeps its own screen open on 501.
        setResult(501);
        listView = (CustomListView) DialogUtil.getView(activity, R.id.patients_list);
        listView.setPullRefreshEnable(false);
        // Only load-more is enabled, so paging arrives through onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setCustomListViewListener(this);

        searchEdit = (SearchEditText) findViewById(R.id.search);
        searchEdit.setOnSearchClickListener(new LinkSearchClickListener(this));
        searchEdit.setOnSoftInputClickListener(new LinkSoftInputClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the patient-list layout, which has to be set before initView looks up its views.
        setContentLayout(R.layout.activity_show_my_patient);

        imagePath = getIntent().getStringExtra("path");
        diagnose = getIntent().getStringExtra("diagnose");
        // Falls back to 6 when the caller gives no action extra, the same default
        // CaptureMedicalActivity uses.
        medicalType = getIntent().getIntExtra("action",6);

        initBackButton();
        initView();

        // Called after initView so the list and its listener exist when the first page comes back.
        loadFirstPage();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Branches on searching and uses the shared page counter, which was reset by the last
        // first-page call, so the next page continues that listing.
        if(searching) searchNextPage();
        else loadNextPage();
    }
}
