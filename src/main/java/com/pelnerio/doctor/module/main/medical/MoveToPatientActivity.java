/*
 * Lets the doctor pick one of their patients and moves the medical record named by the medicalId
 * intent extra to that patient. onCreate reads the id, sets up the list and the search box, and
 * requests the first page of the doctor's patients. When the list scrolls to its end, onLoadMore
 * fetches the next page from either the plain patient list or the search results, depending on the
 * searching flag. Both modes share one page counter: each first-page call resets it to 0, and each
 * next-page call advances it before sending. getMyPatient turns a JSON response into Bundles, and
 * showPatientType turns a Bundle's flags into badges on a row.
 */
package com.pelnerio.doctor.module.main.medical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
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

public class MoveToPatientActivity extends BaseActivity implements CustomListViewListener{

    /**
     * Zero-based index of the last page requested; the browse mode and the search mode both use
     * it.
     */
    int page;
    ArrayList<Bundle> patients;

    LayoutInflater inflater3;

    PatientAdapter adapter;

    CustomListView listView;


    private SearchEditText searchEdit;

    /**
     * Decides which endpoint onLoadMore pages through; onSearchClick sets it and nothing here
     * clears it, so after one search every load-more follows the search results.
     */
    private boolean searching = false;
    /**
     * The last non-empty search keyword, sent again with every search page so that later pages
     * match the first.
     */
    private String condition;
    /**
     * Id of the record being moved, read once in onCreate from the intent.
     */
    private String medicalId;

    /**
     * Sends the record id together with the chosen patient id, and passes this activity to the
     * callback in both argument positions.
     */
    void moveToPatient(final String patientId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("medicalid", medicalId);
        params.put("patientid", patientId);

        httpClient.post("http://www.medapp.example/docmti/moveMedicalToPatient", params, new MoveToPatientCallback(this,this));
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.move_to_patient_move_to);
    }

    void loadFirstPage() {
        // Starts the plain list at page 0 with a fixed page size of 10; LoadFirstPageCallback
        // receives the response.
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        httpClient.post("http://www.medapp.example/docmti/myPatients", params, new LoadFirstPageCallback(this));
    }

    void loadNextPage() {
        // The counter goes up before the request, so after the first page (0) the first load-more
        // asks for page 1, then 2, and so on.
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        httpClient.post("http://www.medapp.example/docmti/myPatients", params, new LoadNextPageCallback(this));
    }

    void searchFirstPage() {
        // Resetting to 0 here makes a new keyword start over instead of continuing the page count
        // of the previous mode.
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("condition",condition);
        httpClient.post("https://www.medapp.example/docmti/searchPatient", params, new SearchFirstPageCallback(this));
    }

    void searchNextPage() {
        page++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("condition",condition);
        httpClient.post("https://www.medapp.example/docmti/searchPatient", params, new SearchNextPageCallback(this));
    }

    void onSearchClick(){
        String input = searchEdit.getText();
        // Blank input only shows a toast and returns, leaving condition, searching and page
        // unchanged, so load-more carries on with whatever was showing.
        if(StringUtils.isEmpty(input)){
            ToastUtils.show(activity,"搜索关键字不能为空!");
            return;
        }
        condition = input;

        searching = true;
        searchFirstPage();
    }

    /**
     * Parses a body whose patients array holds one object per patient, and returns a Bundle with a
     * list of per-patient Bundles under the key patients. Each field is read with getString, which
     * throws JSONException when a key is absent, so one incomplete patient fails the whole page;
     * an empty array gives an empty list.
     */
    public Bundle getMyPatient( String content) throws JSONException {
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

            String isWeiXin = patient.getString("isWeiXin");
            String isFlow = patient.getString("isFlow");
            String isGonePrivate = patient.getString("isGonePrivate");
            String isPrivate = patient.getString("isPrivate");
            Bundle b = new Bundle();
            // showPatientType reads back these key names; LinkPatientsAfterCaptureActivity stores
            // the same flags under different names.
            b.putString("name", patientName);
            b.putString("condition", patientCondition);
            b.putString("mobile", mobile);
            b.putString("sex", patientSex);
            b.putString("patientId", patientid);
            b.putString("patientUserId",patientuserid);
            // patienturl is taken as a path and prefixed with the site's base address before it is
            // stored.
            b.putString("patientUrl", "http://www.medapp.example" + patientUrl);
            //是否微信好友
            b.putString("isWeiXin",isWeiXin);
            //是否已经成功关注
            b.putString("isFlow",isFlow);
            //是否已经转为不可见
            b.putString("isGonePrivate",isGonePrivate);
            //是否不允许看到我的信息
            b.putString("isPrivate",isPrivate);
            patients.add(b);

        }
        ret.putParcelableArrayList("patients", patients);
        return ret;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is off and load-more is on, so paging arrives through onLoadMore.
        listView = (CustomListView) DialogUtil.getView(activity, R.id.patients_list);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setCustomListViewListener(this);

        searchEdit = (SearchEditText) findViewById(R.id.search);
        searchEdit.setOnSearchClickListener(new SearchClickListener(this));
        searchEdit.setOnSoftInputClickListener(new SoftInputClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView looks up its views, and medicalId has to be
        // read before any move request goes out.
        setContentLayout(R.layout.activity_show_my_patient);

        medicalId = getIntent().getStringExtra("medicalId");
        inflater3 = LayoutInflater.from(this);

        initBackButton();
        initView();

        // Runs after initView so that the list and its listener exist when the first page arrives.
        loadFirstPage();
    }



    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        if(searching) searchNextPage();
        else loadNextPage();
    }

    /**
     * Makes each badge's text fake bold, then shows a badge only for one exact flag value and
     * hides it otherwise, including when the key is absent and getString returns null.
     */
    public void showPatientType(PatientViewHolder holder, Bundle patient){
        holder.privateView.getPaint().setFakeBoldText(true);
        holder.flowView.getPaint().setFakeBoldText(true);
        holder.weixinView.getPaint().setFakeBoldText(true);
        holder.gonePrivateView.getPaint().setFakeBoldText(true);

        // privateView shows for isPrivate "1" or "2", so "0" hides it; flowView needs the exact
        // string "1.0", so "1" hides it; weixinView needs "1"; gonePrivateView shows only for "0".
        holder.privateView.setVisibility((!"1".equals(patient.getString("isPrivate")) && !"2".equals(patient.getString("isPrivate"))) ? View.GONE : View.VISIBLE);
        holder.flowView.setVisibility(!"1.0".equals(patient.getString("isFlow")) ? View.GONE : View.VISIBLE);
        holder.weixinView.setVisibility(!"1".equals(patient.getString("isWeiXin")) ? View.GONE : View.VISIBLE);
        holder.gonePrivateView.setVisibility(!"0".equals(patient.getString("isGonePrivate")) ? View.GONE : View.VISIBLE);
       }
    }
