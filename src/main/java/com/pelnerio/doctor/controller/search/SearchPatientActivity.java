/*
 * Lets a doctor search their patients by keyword and returns the chosen patient to the screen that
 * opened it. A caller starts it for a result and passes a source tag. Text typed in the
 * ClearEditText is submitted by the keyboard's search action, saved to LegacySearchHistoryStore
 * and sent to PatientSearchPresenter. The activity implements PatientListView, whose callbacks
 * showPatients, showMessage, showEmpty and dismissDialog update the screen. Two adapters share the
 * activity's state: HistoryAdapter lists past keywords and reruns one when tapped, and
 * SearchResultAdapter shows patients with the keyword highlighted and finishes with RESULT_OK and
 * the picked patient. Several methods toggle the history panels and result list by hand, and each
 * sets the views it needs.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter;
import com.pelnerio.doctor.mvp.view.PatientListView;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

public class SearchPatientActivity extends MvpBaseActivity implements PatientListView {
    /**
     * Both adapters are created in initViews. searchPatient and afterTextChanged still null-check
     * them before use.
     */
    private HistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    @BindView(R.id.serach_textview)
    TextView search;
    @BindView(R.id.has_history_layout)
    LinearLayout hasHistoryLayout;
    @BindView(R.id.no_history_layout)
    LinearLayout noHistoryLayout;
    @BindView(R.id.back_imageview)
    ImageView back;
    @BindView(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;
    @BindView(R.id.input_content_clearediittext)
    ClearEditText inputContent;
    @BindView(R.id.history_recyclerview)
    RecyclerView historyList;
    @BindView(R.id.clear_text)
    TextView clearText;
    @BindView(R.id.search_result_recyclerview)
    RecyclerView searchResultList;
    @BindView(R.id.input_content_layout)
    LinearLayout inputLayout;
    @BindView(R.id.search_empty_textview) TextView searchResultEmpty;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    /**
     * initViews reads searchHistory, so injection must have filled these fields before onCreate
     * calls initViews.
     */
    @Inject DoctorAccountManger accountManager;
    @Inject LegacySearchHistoryStore searchHistory;

    /**
     * The "source" extra from the starting Intent, which is null when the caller sets none.
     * SearchResultAdapter compares it with fixed names to decide whether a row shows the follow-up
     * tip.
     */
    private String sourcePage;

    /**
     * Starts the screen for a result. The chosen patient comes back to the caller's
     * onActivityResult with this requestCode, under the "search_result" extra, and source becomes
     * sourcePage.
     */
    public static void startFromActivity(Activity activity, int requestCode, String source) {
        Intent intent = new Intent(activity, SearchPatientActivity.class);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startFromActivity, except that the fragment starts the Intent, so the result goes to
     * the fragment rather than to its activity.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, String source) {
        Intent intent = new Intent(fragment.getActivity(), SearchPatientActivity.class);
        intent.putExtra("source", source);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because ButterKnife.bind there looks up the
        // views in it.
        setContentView(R.layout.activity_search_patient);
        sourcePage = getIntent().getStringExtra("source");
        initViews();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Shows the message as a toast and switches to the empty-result state: the history panel is
     * shown, the no-history panel is hidden, and the empty text replaces the result list.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this,message);
        hasHistoryLayout.setVisibility(View.VISIBLE);
        noHistoryLayout.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key hides the keyboard, anchored on the back view, then finishes with no result
        // set, so the caller receives RESULT_CANCELED. Every key code, back or not, is reported as
        // handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewUtils.hideKeyboard(this, back);
            finish();
        }
        return true;
    }

    protected PatientListView getView() {
        return this;
    }

    /**
     * Null and an empty list both show the empty text instead of the list. Non-empty results
     * replace the adapter's items and redraw the whole list.
     */
    @Override
    public void showPatients(List<PatientSimpleInfo> users) {
        hasHistoryLayout.setVisibility(View.VISIBLE);
        noHistoryLayout.setVisibility(View.GONE);
        if (users == null || users.size() == 0) {
            searchResultEmpty.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
        } else {
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.VISIBLE);
            resultAdapter.setItems(users);
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The ViewBinder's debounced listener on the back arrow calls this. Like the back key, it
     * hides the keyboard and finishes without a result.
     */
    @OnClick(R.id.back_imageview)
    void back() {
        ViewUtils.hideKeyboard(this, back);
        finish();
    }

    /**
     * initViews attaches this to the serach_textview view. It finishes the screen without
     * searching.
     */
    void closeSearch(View view) {
        ViewUtils.hideKeyboard(this, back);
        finish();
    }

    /**
     * Empties the stored history, reloads the adapter from the store so it holds the now-empty
     * list, and switches to the no-history panel.
     */
    void onClearHistoryClicked(View v) {
        searchHistory.clearHistory();
        historyAdapter.setItems(searchHistory.getHistory());
        hasHistoryLayout.setVisibility(View.GONE);
        noHistoryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Treats a finger lifted over the right-hand compound drawable as a tap on a clear icon. The
     * hit area runs from width minus totalPaddingRight to width minus paddingRight. For example,
     * with width 300, total right padding 60 and plain right padding 10, a lift at x = 250 clears
     * the text but one at x = 295 does not. The method always returns false, so the field still
     * handles the touch itself.
     */
    boolean onInputTouch(View v,MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right-hand drawable; the array order is left,
            // top, right, bottom.
            Drawable drawable = inputContent.getCompoundDrawables()[2];
            //如果右边没有图片,不再处理
            if (drawable == null)
                return false;
            //如果不是按照在图标范围内抬起事件则不响应
            boolean isInnerWidth = (event.getX() > (inputContent.getWidth() - inputContent.getTotalPaddingRight()))
                    && (event.getX() < ((inputContent.getWidth() - inputContent.getPaddingRight())));
            if (!isInnerWidth) {
                return false;
            }

            //该点击事件为清除输入框文本事件
            inputContent.setText(null);
            //刷新历史记录
            historyAdapter.setItems(searchHistory.getHistory());
            // setText(null) has already run afterTextChanged with empty text, which re-showed the
            // history views. This branch then picks a panel by whether any history is stored.
            if (historyAdapter.getItems().size() == 0) {
                hasHistoryLayout.setVisibility(View.GONE);
                noHistoryLayout.setVisibility(View.VISIBLE);

            } else {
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
     * Either the IME search action or an Enter key press runs searchPatient and consumes the
     * event. event is null for plain IME actions, hence the null check.
     */
    boolean onEditorAction(TextView v,int actionId,KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            searchPatient();
            return true;
        }
        return false;
    }

    //刷新历史记录，有记录时按输入框内容搜索
    void refreshHistory() {
        historyAdapter.setItems(searchHistory.getHistory());
        if (historyAdapter.getItems().size() == 0) {
            hasHistoryLayout.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            searchHistoryLayout.setVisibility(View.VISIBLE);
            noHistoryLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.GONE);
            // searchPatient hides the history views this branch just showed, which leaves the
            // result area for the reply.
            searchPatient();
        }
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    /**
     * Empty input only shows a toast and leaves the views unchanged. Otherwise the method hides
     * the history views, records the keyword and sends the request. getPresenter() must return a
     * PatientSearchPresenter, because its result is cast to that type.
     */
    void searchPatient() {
        if (inputContent.getText() == null || inputContent.getText().length() < 1) {
            ToastUtils.showToast(SearchPatientActivity.this, "搜索内容不能为空");
            return;
        }
        searchHistoryLayout.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
        clearText.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.GONE);
        // The request carries the raw keyword, the doctor ID from accountManager, and search type
        // 0.
        SearchPatientInfoParam searchPatientInfoParam = new SearchPatientInfoParam();
        searchPatientInfoParam.setKeyword(inputContent.getText().toString());
        searchPatientInfoParam.setDoctorId(accountManager.getDoctorId());
        searchPatientInfoParam.setSearchType(0);
        // The keyword is saved before the request is sent, so it stays in history whatever the
        // reply. The history adapter is then reloaded from the store so its list matches.
        searchHistory.addHistory(inputContent.getText().toString());
        if (historyAdapter != null) {
            historyAdapter.setItems(searchHistory.getHistory());
            historyAdapter.notifyDataSetChanged();
        }
        ((PatientSearchPresenter) getPresenter()).searchPatient(searchPatientInfoParam);
    }

    /**
     * Binds the views, sets up both vertical lists with their adapters, loads the stored history
     * and picks the initial panel, then installs the input field's listeners.
     */
    private void initViews() {
        // Binding must come first, because every following line uses a bound field.
        ButterKnife.bind(this);
        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new SearchResultAdapter(this);
        historyAdapter = new HistoryAdapter(this);
        historyList.setAdapter(historyAdapter);
        searchResultList.setAdapter(resultAdapter);
        historyAdapter.setItems(searchHistory.getHistory());
        if (historyAdapter.getItems().size() == 0) {
            hasHistoryLayout.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            hasHistoryLayout.setVisibility(View.VISIBLE);
            noHistoryLayout.setVisibility(View.GONE);
        }
        // These handlers are attached by hand; the ViewBinder wires only the back arrow.
        clearText.setOnClickListener(this::onClearHistoryClicked);

        // This view is also bound as the search field. Its listener finishes the screen rather
        // than running a search.
        findViewById(R.id.serach_textview).setOnClickListener(this::closeSearch);

        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the search view and the result list and hides the
                // history. Empty text reverses this and empties the result adapter's item list in
                // place.
                if (s.toString().length() > 0) {
                    search.setVisibility(View.VISIBLE);
                    searchHistoryLayout.setVisibility(View.GONE);
                    historyList.setVisibility(View.GONE);
                    clearText.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.VISIBLE);
                } else {
                    search.setVisibility(View.GONE);
                    searchHistoryLayout.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.VISIBLE);
                    clearText.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.GONE);
                    if (resultAdapter != null) {
                        resultAdapter.getItems().clear();
                    }

                }
            }
        });
        // With the search IME action, the keyboard shows a search key, and pressing it reaches
        // onEditorAction.
        inputContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inputContent.setOnEditorActionListener(this::onEditorAction);
        inputContent.setOnTouchListener(this::onInputTouch);
    }

    /**
     * showEmpty makes the progress bar visible; dismissDialog hides it.
     */
    @Override
    public void showEmpty() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows one row per patient and returns the tapped patient to the caller.
     */
    public class SearchResultAdapter extends BaseListAdapter<PatientSimpleInfo,RecyclerView.ViewHolder> {
        /**
         * Puts the patient under "search_result" and finishes, so the caller's onActivityResult
         * receives RESULT_OK with it. PatientSimpleInfo must be a type putExtra accepts.
         */
        void onResultClick(PatientSimpleInfo patientSimpleInfo,View view) {
            Intent intent = new Intent();
            intent.putExtra("search_result", patientSimpleInfo);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
            PatientSimpleInfo item = getItem(position);
            SearchItemHolder viewHolder = (SearchItemHolder) holder;
            if (item != null) {
                viewHolder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
                viewHolder.patientName.setText(highlightKeyword(item.getTrueName()));
                // Exactly one of the two WeChat icons is shown: a weixinFlag of 1 shows the usable
                // icon, and any other value shows the disabled one.
                viewHolder.wechatitemUsableImgV.setVisibility(item.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
                viewHolder.wechatitemDisable_ImgV.setVisibility(item.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);
                // The starting values match neither 1 nor 0, so an empty flag string hides its
                // icon. A non-empty flag string is parsed as a decimal integer.
                int outpatientFlag = -100;
                int inhospitalFlag = -101;
                if (!TextUtils.isEmpty(item.getOutPatientFlag())) {
                    outpatientFlag = Integer.parseInt(item.getOutPatientFlag());
                }
                if (!TextUtils.isEmpty(item.getInhospitalState())) {
                    inhospitalFlag = Integer.parseInt(item.getInhospitalState());
                }

                if (outpatientFlag == 1) {
                    viewHolder.outpatientimgV.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.outpatientimgV.setVisibility(View.GONE);
                }
                if (inhospitalFlag == 0) {
                    viewHolder.inhospitalimgV.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.inhospitalimgV.setVisibility(View.GONE);
                }
                // When both flags are set, the in-hospital icon wins: outPatientFlag "1" with
                // inhospitalState "0" leaves only inhospitalimgV visible.
                if (outpatientFlag == 1 && inhospitalFlag == 0) {
                    viewHolder.outpatientimgV.setVisibility(View.GONE);
                }
                // Each of the five listed states sets the badge's visibility, and the four VIP
                // states also choose its image, so a recycled row does not keep the previous
                // badge.
                IsVipState isVipState = item.getIsVipState();
                switch (isVipState) {
                    case notVip:
                        viewHolder.isvipV.setVisibility(View.GONE);
                        break;
                    case PastVip:
                        viewHolder.isvipV.setVisibility(View.VISIBLE);
                        viewHolder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case normalVip:
                        viewHolder.isvipV.setVisibility(View.VISIBLE);
                        viewHolder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case trailVip:
                        viewHolder.isvipV.setVisibility(View.VISIBLE);
                        viewHolder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        viewHolder.isvipV.setVisibility(View.VISIBLE);
                        viewHolder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                }
                // An empty diagnosis shows a fixed placeholder, and age 0 clears the age text.
                // Name, phone and diagnosis go through highlightKeyword.
                viewHolder.patientDiagnosis.setText(TextUtils.isEmpty(item.getSourceDiagnosis()) ? "暂无诊断" : highlightKeyword(item.getSourceDiagnosis()));
                viewHolder.patientAge.setText(item.getAge() == 0 ? null : getString(R.string.patient_age,item.getAge()));
                viewHolder.patientPhone.setText(highlightKeyword(item.getMobile()));
            }
            // Only a search started with source "FollowupFragment" can show the tip row, and only
            // when currFollowupPerformDays is non-zero. Every other source, including none, hides
            // it.
            if ("AssociatePatientActivity".equals(sourcePage)) {
                viewHolder.tipsLayout.setVisibility(View.GONE);
            } else if ("FollowupFragment".equals(sourcePage)) {
                viewHolder.tipsLayout.setVisibility(item.getCurrFollowupPerformDays()==0?View.GONE:View.VISIBLE);
                viewHolder.tips2.setText(getString(R.string.patient_tips,item.getCurrFollowupPerformDays()));
            } else {
                viewHolder.tipsLayout.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled row returns the patient it now
            // shows.
            viewHolder.itemView.setOnClickListener(view -> onResultClick(item, view));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
            // Rows use item_associate_patient, so that layout must hold every ID the row holder
            // binds.
            return new SearchItemHolder(getInflater().inflate(R.layout.item_associate_patient,parent,false));
        }

        /**
         * Wraps every exact, case-sensitive match of the current input in a red font tag and
         * parses the result as HTML. For example, content "chronic gastritis" with keyword "gas"
         * becomes "chronic <font color=red>gas</font>tritis". The blank check trims the keyword,
         * but the untrimmed keyword is what gets matched. A blank keyword adds no tags, yet the
         * content still goes through Html.fromHtml. Null content returns null, and setText shows
         * that as empty.
         */
        private Spanned highlightKeyword(String content) {
            if (content == null) {
                return null;
            }
            String keyword = inputContent.getText().toString();
            if (!TextUtils.isEmpty(keyword.trim())) {
                content = content.replace(keyword,"<font color=red>" + keyword + "</font>");
            }
            return Html.fromHtml(content);
        }

        public class SearchItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header_simpledraweeview) SimpleDraweeView patientHeader;
            @BindView(R.id.patient_name_textview) TextView patientName;
            @BindView(R.id.patient_diagnosis_textview) TextView patientDiagnosis;
            @BindView(R.id.patient_phone_textview) TextView patientPhone;
            @BindView(R.id.patient_age_textview) TextView patientAge;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.out_patient_img) ImageView outpatientimgV;
            @BindView(R.id.wechat_item_disable_Img) ImageView wechatitemDisable_ImgV;
            @BindView(R.id.wechat_item_usable_Img) ImageView wechatitemUsableImgV;
            @BindView(R.id.tips_text_view2) TextView tips2;
            @BindView(R.id.tips_layout) LinearLayout tipsLayout;

            /**
             * ButterKnife.bind fills the annotated fields from itemView, so they are usable once
             * the constructor returns.
             */
            public SearchItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

        public SearchResultAdapter(Context context) {
            super(context);
        }
    }

    /**
     * Lists the stored keywords; tapping one copies it into the input and searches for it.
     */
    public class HistoryAdapter extends BaseListAdapter<String,RecyclerView.ViewHolder> {
        /**
         * Setting the text runs afterTextChanged, which shows the result list. The cursor is then
         * moved to the end, and refreshHistory reloads the store and calls searchPatient with the
         * copied keyword when the store has entries.
         */
        void onHistoryItemClick(int position,View view) {
            inputContent.setText(getItem(position));
            inputContent.setSelection(getItem(position).length());
            inputContent.requestFocus();
            historyList.setVisibility(View.GONE);
            searchHistoryLayout.setVisibility(View.GONE);
            refreshHistory();
        }

        /**
         * The listener captures position at bind time, and onHistoryItemClick reads the item at
         * that position when clicked.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
            ((HistoryItemHolder) holder).historyItemContent.setText(getItem(position));
            ((HistoryItemHolder) holder).historyItemContent.setOnClickListener(view -> onHistoryItemClick(position, view));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
            // Rows use item_search_history, which must contain history_textview.
            return new HistoryItemHolder(getInflater().inflate(R.layout.item_search_history,parent,false));
        }

        public HistoryAdapter(Context context) {
            super(context);
        }

        public class HistoryItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.history_textview)
            TextView historyItemContent;

            /**
             * Binding in the constructor means each holder's field is set once, when its row is
             * inflated.
             */
            public HistoryItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

    }
}
