/*
 * Patient search screen that keeps a keyword history in shared preferences as one string joined by
 * "&", lists recent keywords, and posts searches to the server. onCreate calls initView to bind
 * views and build appConfig over the "history" preferences, then getHistoryFromSP to fill
 * historyKeywords, then initHistoryData to wrap that same list in an adapter; appConfig has to
 * exist before history is read. saveSearchKeyword stores a keyword and then calls searchPatients.
 * refreshLayout switches among four screen states by setting the visibility of five views. The
 * listener objects receive this activity and call back into its package-private members.
 */
package com.pelnerio.doctor.module.main.patient;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.config.AppConfig;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.entity.SearchResult;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索患者
 */
public class SearchActivity extends BaseActivity {
	EditText searchInput;
	String keyword;
	ArrayList<SearchResult> searchResults;
	CustomListView resultList;
	ArrayAdapter<String> historyAdapter;
	PageLoader pageLoader;
	private ImageView searchIcon;
	private Button searchButton;
	private TextView emptyText;
	private ListView historyList;
	private LinearLayout noHistoryLayout;
	private View loadingView;
	/**
	 * Caps how many stored entries, counted from the newest, are read back into the history list.
	 */
	private final int historyLimit = 20;// 历史记录数量
	/**
	 * State codes for refreshLayout; any other value matches no case and leaves visibility
	 * unchanged.
	 */
	private final int STATE_HINT = 1;
	private final int STATE_RESULTS = 2;
	private final int STATE_NO_HISTORY = 3;
	private final int STATE_LOADING = 4;
	/**
	 * The history adapter wraps this exact list instance, so it is filled in place and must not be
	 * reassigned.
	 */
	final ArrayList<String> historyKeywords = new ArrayList<String>();
	// 使用sharedPreferences保存本地历史记录
	AppConfig appConfig;
	boolean initialLoad = true;

	/**
	 * Synchronized, so the flag is cleared under this activity's monitor.
	 */
	synchronized final void markInitialLoadDone() {
		this.initialLoad = false;
	}

	/**
	 * Each of the three option listeners is given both this activity and the dialog it was opened
	 * from.
	 */
	final void showOptionsDialog() {
		Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_menu);
		dialog.findViewById(R.id.btn_first).setOnClickListener(
				new OptionFirstListener(this, dialog));
		dialog.findViewById(R.id.btn_second).setOnClickListener(
				new OptionSecondListener(this, dialog));
		dialog.findViewById(R.id.btn_third).setOnClickListener(
				new OptionThirdListener(this, dialog));
		dialog.show();
	}

	/**
	 * An empty keyword shows the hint state and a toast; nothing is stored or sent. Otherwise the
	 * keyword plus "&" is appended, so stored "a&b&" and keyword "c" become "a&b&c&". Repeated
	 * keywords are appended again, and duplicates are dropped only when the history is read back.
	 */
	void saveSearchKeyword(String keyword) {
		if (!StringUtils.isEmpty(keyword)) {
			this.refreshLayout(this.STATE_RESULTS);
			String history = this.appConfig.getString("SEARCH_HISTORY");
			// 保存搜索历史记录，以&来分割
			if (!StringUtils.isEmpty(history)) {
				this.appConfig.putString("SEARCH_HISTORY", history
						+ keyword + "&");
			} else {
				this.appConfig.putString("SEARCH_HISTORY", keyword + "&");
			}
			this.searchPatients(keyword);
		} else {
			this.refreshLayout(this.STATE_HINT);
			ToastUtils.show(activity, "请输入搜索关键字");
		}
	}

	void searchPatients(String keyword) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("value", keyword);
		// The keyword goes under "value", and the callback is handed this activity twice.
		this.httpClient.post("http://www.clinic-app.example/docmti3/searchPatients", params,
				new SearchPatientsCallback(this, this));
	}

	/**
	 * Splits on "&", drops empty pieces, and keeps at most the last historyLimit of them. It then
	 * walks backwards so the newest comes first, skipping any already present. For "a&b&a&" the
	 * pieces are a, b, a; walking from index 2 gives a, b, and then the second a is skipped, so
	 * the list is [a, b]. Existing entries are not cleared first.
	 */
	public void getHistoryFromSP() {
		String history = this.appConfig.getString("SEARCH_HISTORY");
		ArrayList<String> historyData = new ArrayList<String>();
		int i;
		if (!StringUtils.isEmpty(history)) {
			String[] kws = history.split("&");
			for (i = 0; i < kws.length; i++) {
				if (!StringUtils.isEmpty(kws[i])) {
					historyData.add(kws[i]);
				}
			}
			// 缓存数量超出限定时，只取最近的搜索记录
			int start = 0;
			int size = historyData.size();
			// With 25 stored entries, start becomes 5 and indices 24 down to 5 are read: 20
			// entries.
			if (size > this.historyLimit) {
				start = size - this.historyLimit;
			}
			for (i = size - 1; i >= start; i--) {
				if (!this.historyKeywords.contains(historyData.get(i))) {
					this.historyKeywords.add(historyData.get(i));
				}
			}
		} else {
			// With no stored string, historyKeywords stays as it was and the no-history layout is
			// shown.
			this.refreshLayout(this.STATE_NO_HISTORY);
		}
	}

	public void initHistoryData() {
		// The clear-history footer is added before setAdapter, which older ListView versions
		// require.
		View view = this.inflater.inflate(R.layout.search_history_footer, null);
		this.historyList.addFooterView(view);
		this.historyAdapter = new ArrayAdapter<String>(this.activity,
				R.layout.simple_item, this.historyKeywords);
		this.historyList.setAdapter(this.historyAdapter);
		DialogUtil.setViewFunction(view, R.id.btn_clear_history,
				new ClearHistoryListener(this));
	}

	@Override
	protected void initView() {
		super.initView();
		this.searchIcon = (ImageView) this.findViewById(R.id.iv_searchicon);
		this.searchInput = (EditText) this.findViewById(R.id.et_searchinput);
		this.searchButton = (Button) this.findViewById(R.id.btn_search);
		this.emptyText = (TextView) this.findViewById(R.id.tv_empty_text);
		this.historyList = (ListView) this.findViewById(R.id.lv_search_history);
		this.noHistoryLayout = (LinearLayout) this
				.findViewById(R.id.ll_no_history);
		this.loadingView = this.findViewById(R.id.ll_loading_search);
		this.resultList = (CustomListView) this.findViewById(R.id.lv_results);
		// Both pull gestures are off, so results arrive from a single request.
		this.resultList.setPullLoadEnable(false);
		this.resultList.setPullRefreshEnable(false);
		this.appConfig = AppConfig.getAppConfig(this.getSharedPreferences(
				"history", Context.MODE_APPEND));
		this.searchIcon.setOnClickListener(new SearchIconListener(this));
		this.searchButton.setOnClickListener(new SearchButtonListener(this));
		this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
		this.historyList.setOnItemClickListener(new HistoryItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_search);
		this.initView();
		this.getHistoryFromSP();
		this.initHistoryData();
	}

	/**
	 * Every case sets all five views, so each state fully replaces the previous one; the hint
	 * state shows the empty text together with the history list.
	 */
	public void refreshLayout(int state) {
		switch (state) {
		case STATE_HINT:
			this.emptyText.setVisibility(View.VISIBLE);
			this.historyList.setVisibility(View.VISIBLE);
			this.noHistoryLayout.setVisibility(View.GONE);
			this.resultList.setVisibility(View.GONE);
			this.loadingView.setVisibility(View.GONE);
			break;
		case STATE_RESULTS:
			this.emptyText.setVisibility(View.GONE);
			this.historyList.setVisibility(View.GONE);
			this.noHistoryLayout.setVisibility(View.GONE);
			this.resultList.setVisibility(View.VISIBLE);
			this.loadingView.setVisibility(View.GONE);
			break;
		case STATE_NO_HISTORY:
			this.emptyText.setVisibility(View.GONE);
			this.historyList.setVisibility(View.GONE);
			this.noHistoryLayout.setVisibility(View.VISIBLE);
			this.resultList.setVisibility(View.GONE);
			this.loadingView.setVisibility(View.GONE);
			break;
		case STATE_LOADING:
			this.emptyText.setVisibility(View.GONE);
			this.historyList.setVisibility(View.GONE);
			this.noHistoryLayout.setVisibility(View.GONE);
			this.resultList.setVisibility(View.GONE);
			this.loadingView.setVisibility(View.VISIBLE);
			break;
		}
	}
}
