/*
 * Lets the user search the signed-in doctor's patients by keyword, tick results and add the ticked
 * patients to a patient group that the caller passes in. start packs a confirm activity class and
 * a Bundle into the Intent; onCreate reads them back, and initViews binds the views, fills the
 * history list from searchHistory and attaches the text, editor and touch listeners. Typing
 * switches between the history panel and the results list, and searchPatients records the keyword
 * in history and sends a SearchPatientInfoParam to the presenter. showPatients and showMessage
 * then show either the results or the empty text. The menu button's title carries the selection
 * count kept by MultiSelectAdapter, and tapping it posts the selection through
 * patientGroupService.addGroupPatients.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter;
import com.pelnerio.doctor.mvp.view.PatientListView;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.Collection;
import java.util.List;

public class SearchPatientAddToGroupActivity extends MvpBaseActivity implements PatientListView
{
    /**
     * Intent extra keys; start writes and onCreate reads under these same names, so both sides
     * must agree.
     */
    private static String confirmActivityExtra = "confirmActivity";
    private static String confirmDataExtra = "confirmData";
    @BindView(R.id.back_imageview)
    ImageView back;
    @BindView(R.id.input_content_layout)
    LinearLayout inputLayout;
    @BindView(R.id.input_content_clearediittext)
    ClearEditText inputContent;
    @BindView(R.id.clear_text)
    TextView clearText;
    @BindView(R.id.serach_textview)
    TextView search;
    @BindView(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;
    @BindView(R.id.has_history_layout)
    LinearLayout hasHistoryLayout;
    @BindView(R.id.no_history_layout)
    LinearLayout noHistoryLayout;
    @BindView(R.id.history_recyclerview)
    RecyclerView historyList;
    @BindView(R.id.search_result_recyclerview)
    RecyclerView searchResultList;
    @BindView(R.id.search_empty_textview)
    TextView searchResultEmpty;

    /**
     * These are used without null checks (searchHistory already in initViews), so they must be set
     * before onCreate reaches initViews.
     */
    PatientGroupApi patientGroupService;
    DoctorAccountManger accountManager;
    LoadingDialog loadingDialog;
    /**
     * Set in onCreateOptionsMenu; its title is rewritten with the selection count whenever the
     * selection changes or the input is emptied.
     */
    private MenuItem sureMenuItem;

    private MultiSelectAdapter searchResultAdapter;
    private HistoryAdapter historyAdapter;
    LegacySearchHistoryStore searchHistory;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * The caller's Bundle from start; the confirm menu action reads the "patientGroup" Parcelable
     * from it.
     */
    private Bundle confirmBundle;
    private String source;
    private Class confirmActivityClass;

    /**
     * The Class travels as a Serializable extra and the Bundle as a bundle extra, and onCreate
     * reads them back with the matching getters.
     */
    public static void start(Context context, Class<? extends BaseConfirmSelectedPatientActivity> confirmActivityClass, Bundle confirmData)
    {
        Intent intent = new Intent(context, SearchPatientAddToGroupActivity.class);
        intent.putExtra(confirmActivityExtra, confirmActivityClass);
        intent.putExtra(confirmDataExtra, confirmData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The extra comes back as a raw Serializable, so it is cast to the raw Class type.
        this.confirmActivityClass = (Class) getIntent().getSerializableExtra(confirmActivityExtra);
        confirmBundle = getIntent().getBundleExtra(confirmDataExtra);

        // The layout must be set before initViews, because ButterKnife.bind there looks up views
        // in it.
        setContentView(R.layout.activity_search_add_patient);
        source = getIntent().getStringExtra("source");
        initViews();
    }

    private void initViews()
    {
        // Runs SearchPatientAddToGroupActivity$$ViewBinder, which fills the @BindView fields and
        // attaches the debounced back click.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        searchResultAdapter = new MultiSelectAdapter(this);
        historyAdapter = new HistoryAdapter(this);
        historyList.setAdapter(historyAdapter);
        searchResultList.setAdapter(searchResultAdapter);
        // Loads stored history at start; an empty list shows noHistoryLayout and a non-empty one
        // shows hasHistoryLayout.
        historyAdapter.setItems(searchHistory.getHistory());

        if (historyAdapter.getItems().size() == 0)
        {
            hasHistoryLayout.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            hasHistoryLayout.setVisibility(View.VISIBLE);
            noHistoryLayout.setVisibility(View.GONE);
        }

        // 清空搜索历史
        clearText.setOnClickListener(view ->
        {
            // The list is reloaded from the store after clearing, so the adapter reflects what the
            // store holds.
            searchHistory.clearHistory();
            historyAdapter.setItems(searchHistory.getHistory());
            hasHistoryLayout.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        });

        findViewById(R.id.serach_textview).setOnClickListener(SearchAddToGroupClickListener.create(this));

        inputContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Any text swaps the history panel for the results list and shows the search
                // button; empty text does the reverse.
                if (editable.toString().length() > 0)
                {
                    search.setVisibility(View.VISIBLE);
                    searchHistoryLayout.setVisibility(View.GONE);
                    historyList.setVisibility(View.GONE);
                    clearText.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.VISIBLE);
                }
                else
                {
                    search.setVisibility(View.GONE);
                    searchHistoryLayout.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.VISIBLE);
                    clearText.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.GONE);
                    // Emptying the input also empties the results and resets the confirm title to
                    // a count of 0.
                    if (searchResultAdapter != null)
                    {
                        searchResultAdapter.getItems().clear();
                        searchResultAdapter.setItems(null);
                        sureMenuItem.setTitle(getString(R.string.search_sure_click_btn, 0));
                    }
                }
            }
        });
        // Makes the keyboard show a search key, whose action id onEditorAction checks for.
        inputContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 软键盘搜索键或回车键触发搜索
        inputContent.setOnEditorActionListener(SearchAddToGroupEditorActionListener.create(this));

        // 点击右侧清除图标时清空输入并显示搜索历史
        inputContent.setOnTouchListener(SearchAddToGroupTouchListener.create(this));
    }

    /**
     * Hands this activity to the component's inject method.
     */
    @Override
    protected void inject(ActivityComponent component)
    {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter()
    {
        return getView();
    }

    protected PatientListView getView() {
        return this;
    }

    /**
     * Toasts the message and shows the empty-result text in place of the results list.
     */
    @Override
    public void showMessage(String message)
    {
        ToastUtils.showToast(this, message);
        hasHistoryLayout.setVisibility(View.VISIBLE);
        noHistoryLayout.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.GONE);
    }

    /**
     * A null or empty list shows searchResultEmpty; otherwise the adapter's items are replaced and
     * redrawn. hasHistoryLayout is shown in both cases, since searchPatients adds the keyword to
     * history before it asks for results.
     */
    @Override
    public void showPatients(List<PatientSimpleInfo> patients)
    {
        hasHistoryLayout.setVisibility(View.VISIBLE);
        noHistoryLayout.setVisibility(View.GONE);
        if (patients == null || patients.size() == 0)
        {
            searchResultEmpty.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
        }
        else
        {
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.VISIBLE);
            searchResultAdapter.setItems(patients);
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the loading dialog; dismissDialog hides it again.
     */
    @Override
    public void showEmpty()
    {
        loadingDialog.show();
    }

    @Override
    public void dismissDialog()
    {
        loadingDialog.dismiss();
    }

    /**
     * Hides the soft keyboard, anchored on the back view, before finishing.
     */
    void backToPrevious(View view)
    {
        ViewUtils.hideKeyboard(this, back);
        finish();
    }

    /**
     * event is null for plain IME actions, so it is checked before getKeyCode. The keyboard's
     * search key (IME_ACTION_SEARCH) or Enter runs searchPatients and returns true to consume the
     * action; any other action returns false.
     */
    boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        {
            searchPatients();
            return true;
        }
        return false;
    }

    /**
     * Treats a released touch as a tap on the right compound drawable (index 2, in the order left,
     * top, right, bottom) when x lies between width minus totalPaddingRight and width minus
     * paddingRight. For example, width 600, totalPaddingRight 80 and paddingRight 20 give the band
     * 520 to 580. It returns false, so the EditText still handles the touch itself.
     */
    boolean onClearButtonTouch(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP && inputContent.getCompoundDrawables()[2] != null
                && event.getX() > inputContent.getWidth() - inputContent.getTotalPaddingRight()
                && event.getX() < inputContent.getWidth() - inputContent.getPaddingRight())
        {
            // Clearing the text also fires afterTextChanged, which empties the results; history is
            // then reloaded and shown.
            inputContent.setText(null);
            historyAdapter.setItems(searchHistory.getHistory());
            if (historyAdapter.getItems().size() == 0)
            {
                hasHistoryLayout.setVisibility(View.GONE);
                noHistoryLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                searchHistoryLayout.setVisibility(View.VISIBLE);
                noHistoryLayout.setVisibility(View.GONE);
                historyList.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.VISIBLE);
                searchResultEmpty.setVisibility(View.GONE);
                searchResultList.setVisibility(View.GONE);
            }
        }
        return false;
    }

    /**
     * Bound through the ViewBinder's debounced click listener on back_imageview.
     */
    @OnClick(R.id.back_imageview)
    void back()
    {
        ViewUtils.hideKeyboard(this, back);
        finish();
    }

    /**
     * Reloads history. When history is non-empty, it shows the history panel and then calls
     * searchPatients, which hides that panel again and searches for the current input.
     * selectHistory calls this after it puts a chosen entry into the input.
     */
    void refreshHistoryView()
    {
        historyAdapter.setItems(searchHistory.getHistory());
        if (historyAdapter.getItems().size() == 0)
        {
            hasHistoryLayout.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        }
        else
        {

            searchHistoryLayout.setVisibility(View.VISIBLE);
            noHistoryLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.GONE);
            searchPatients();
        }
    }

    void searchPatients()
    {
        // Null or empty input only toasts an error and sends no request.
        if (inputContent.getText() == null || inputContent.getText().length() < 1)
        {
            ToastUtils.showToast(this, "搜索内容不能为空");
        }
        else
        {
            searchHistoryLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.GONE);
            clearText.setVisibility(View.GONE);
            searchResultEmpty.setVisibility(View.GONE);
            SearchPatientInfoParam param = new SearchPatientInfoParam();
            param.setKeyword(inputContent.getText().toString());
            param.setDoctorId(accountManager.getDoctorId());
            param.setSearchType(0);

            // The keyword is stored in history before the request is made, so it is kept even if
            // the search fails.
            searchHistory.addHistory(inputContent.getText().toString());
            // historyAdapter is created in initViews, so it is null only if this runs before
            // initViews.
            if (historyAdapter != null)
            {
                historyAdapter.setItems(searchHistory.getHistory());
                historyAdapter.notifyDataSetChanged();
            }

            ((PatientSearchPresenter) getPresenter()).searchPatient(param);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.select_sure_click, menu);
        // Keeps the confirm item so the adapter and text watcher can rewrite its title.
        sureMenuItem = menu.findItem(R.id.sure_click_btn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.sure_click_btn: {
                // With nothing selected it only toasts; otherwise the caller's patientGroup and
                // the selection go to addGroupPatients.
                Collection<PatientSimpleInfo> selectedItems = searchResultAdapter.getSelectedItems();
                if (selectedItems.size() > 0) {
                    PatientGroup patientGroup = confirmBundle.getParcelable("patientGroup");
                    patientGroupService.addGroupPatients(patientGroup, selectedItems, new ResultCallback2<RestfulResponse<Void>>() {
                        @Override
                        public void onCompleted() {
                            loadingDialog.show();
                        }

                        @Override
                        public void onSuccess(RestfulResponse<Void> voidRestfulResponse) {
                            ToastUtils.showToast(SearchPatientAddToGroupActivity.this, "添加成功");
                            loadingDialog.dismiss();
                            SearchPatientAddToGroupActivity.this.finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(SearchPatientAddToGroupActivity.this, msg);
                        }
                    });

                }
                else ToastUtils.showToast(this,"请选择患者");

                // The confirm item is reported as handled in both branches; other ids fall through
                // to super.
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key hides the keyboard before finishing, the same as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            ViewUtils.hideKeyboard(this, back);
            finish();
        }
        return true;
    }

    /**
     * Declared as an inner class so that row taps can reach inputContent, historyList and
     * refreshHistoryView of the activity.
     */
    public class HistoryAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder>
    {

        public HistoryAdapter(Context context)
        {
            super(context);
        }

        /**
         * Puts the entry into the input with the cursor at its end. Setting the text fires
         * afterTextChanged, which switches to the results view, and refreshHistoryView then runs
         * the search.
         */
        void selectHistory(int position, View view)
        {
            inputContent.setText(getItem(position));
            inputContent.setSelection(getItem(position).length());
            inputContent.requestFocus();
            historyList.setVisibility(View.GONE);
            searchHistoryLayout.setVisibility(View.GONE);
            refreshHistoryView();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // The row is inflated with parent false; RecyclerView attaches it itself.
            return new HistoryItemHolder(getInflater().inflate(R.layout.item_search_history, parent, false));
        }


        /**
         * Each bind replaces the row's click listener with one that captures this position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
        {
            ((HistoryItemHolder) viewHolder).historyItemContent.setText(getItem(position));
            ((HistoryItemHolder) viewHolder).historyItemContent.setOnClickListener(view -> selectHistory(position, view));
        }

        public class HistoryItemHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.history_textview)
            TextView historyItemContent;

            /**
             * Runs the HistoryItemHolder ViewBinder, which fills historyItemContent.
             */
            public HistoryItemHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Selection state lives in CheckableListAdapter; this class renders patient rows, keeps the
     * menu title in step and caps how many patients can be selected.
     */
    class MultiSelectAdapter extends CheckableListAdapter
    {

        public MultiSelectAdapter(Context context)
        {
            super(context);
        }

        public MultiSelectItemHolder createItemHolder(ViewGroup parent, int viewType)
        {
            return new MultiSelectItemHolder(getInflater().inflate(R.layout.item_search_patient_multi_select, parent,
                    false));
        }

        /**
         * Wraps each exact, case-sensitive occurrence of the current input in a red font tag and
         * parses the result as HTML. For example, content "abcab" with keyword "ab" becomes "<font
         * color=red>ab</font>c<font color=red>ab</font>". A keyword that is blank after trimming
         * leaves the content unchanged, and null content returns null, so setText shows nothing.
         */
        private Spanned highlightKeyword(String content)
        {
            if (content == null)
            {
                return null;
            }
            else
            {
                String keyword = inputContent.getText().toString();
                String result = null;
                if (!TextUtils.isEmpty(keyword.trim()))
                {
                    result = content.replace(keyword, "<font color=red>" + keyword + "</font>");
                }
                else
                {
                    result = content;
                }
                return Html.fromHtml(result);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            bindItemHolder((MultiSelectItemHolder) holder, position);
        }

        /**
         * Title shows the new count; for example 3 selected patients gives
         * getString(search_sure_click_btn, 3).
         */
        @Override
        protected void onSelectionChanged(Collection selectedItems)
        {
            super.onSelectionChanged(selectedItems);
            sureMenuItem.setTitle(getString(R.string.search_sure_click_btn, selectedItems.size()));
        }

        public void bindItemHolder(final MultiSelectItemHolder holder, int position)
        {

            // A null item returns early, so the row keeps whatever it was last bound with.
            final PatientSimpleInfo patient = (PatientSimpleInfo) getItem(position);
            if (patient == null)
                return;
            holder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(patient.getUserPictureUrl()));
            holder.patientName.setText(highlightKeyword(patient.getTrueName()));
            holder.patientDiagnosis.setText(highlightKeyword(patient.getSourceDiagnosis()));
            holder.selectCheckBox.setChecked(isSelected(patient));
            // Age 0 sets null text, which leaves the age field blank.
            holder.patientAge.setText(patient.getAge() == 0 ? null : getString(R.string.patient_age, patient.getAge()));
            // A weixinFlag of 1 shows the usable icon and any other value shows the disabled one,
            // so exactly one of the two is visible.
            holder.wechatitemUsableImgV.setVisibility(patient.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            holder.wechatitemDisable_ImgV.setVisibility(patient.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);

            // These defaults match neither 1 nor 0, so a missing flag hides its icon. Flags that
            // are not empty must be integer text, since Integer.parseInt throws on anything else.
            int outFlag = -100;
            int inFlag = -101;
            if (!TextUtils.isEmpty(patient.getOutPatientFlag())) {
                outFlag = Integer.parseInt(patient.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(patient.getInhospitalState())) {
                inFlag = Integer.parseInt(patient.getInhospitalState());
            }

            if (outFlag == 1)
                holder.outpatientimgV.setVisibility(View.VISIBLE);
            else
                holder.outpatientimgV.setVisibility(View.GONE);

            if (inFlag == 0)
                holder.inhospitalimgV.setVisibility(View.VISIBLE);
            else
                holder.inhospitalimgV.setVisibility(View.GONE);

            //门诊和住院标记同时存在时只显示住院
            if (outFlag == 1 && inFlag == 0)
                holder.outpatientimgV.setVisibility(View.GONE);

            // Every case sets the visibility of isvipV, because recycled rows may still show the
            // previous patient's badge; PastVip, normalVip, trailVip and trailPastVip each pick
            // their own drawable.
            IsVipState vipState = patient.getIsVipState();
            switch (vipState) {
                case PastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                    break;
                case notVip:
                    holder.isvipV.setVisibility(View.GONE);
                    break;
                case normalVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                    break;
                case trailVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial);
                    break;
                case trailPastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                    break;
            }

            // The dead mark is shown when the patient is not alive.
            holder.deadMarkView.setVisibility(patient.isAlive() ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(view -> onItemClick(patient, view));
        }

        /**
         * A tap on a selected patient always deselects it. Adding is refused once 500 are
         * selected: at 499, a tap selects the 500th; at 500, a tap only toasts the limit.
         */
        void onItemClick(PatientSimpleInfo patient, View view)
        {
            Collection selectedItems = getSelectedItems();
            if (selectedItems.contains(patient))
            {
                setSelected(patient, false);
            }
            else
            {
                if (selectedItems.size() >= 500)
                {
                    ToastUtils.showToast(SearchPatientAddToGroupActivity.this, getString(R.string.max_operate_patient_error, 500));
                }
                else
                {
                    setSelected(patient, true);
                }
            }
        }

        class MultiSelectItemHolder extends RecyclerView.ViewHolder
        {

            @BindView(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @BindView(R.id.patient_name)
            TextView patientName;
            @BindView(R.id.age_text_view)
            TextView patientAge;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;
            @BindView(R.id.patient_diagnosis)
            TextView patientDiagnosis;
            @BindView(R.id.select_check_box)
            CheckBox selectCheckBox;
            @BindView(R.id.dead_make_view)
            View deadMarkView;

            public MultiSelectItemHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
