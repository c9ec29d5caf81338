/*
 * Fragment that loads a doctor's weekly visit times, shows them in an editable list with a remark,
 * and on leaving offers to save, clear or discard. onActivityCreated builds the list, records
 * network state and starts the load. The load fills items and copies each day's am, pm and night
 * text into working and original arrays. checkSchedule, run by the host activity on back, reads
 * the visible rows into the working arrays and sets changed and allEmpty; the dialogs then call
 * postSchedule or the clear request.
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.ConstantManager;
import com.pelnerio.doctor.common.http.JsonHttpResponseHandler;
import com.pelnerio.doctor.common.http.RequestFactory;
import com.pelnerio.doctor.common.util.BusinessUtil;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.NetworkUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseListFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 出诊时间
 * 
 */
@Deprecated
public class ScheduleFragment extends BaseListFragment {

	public boolean networkAvailable;
	ScheduleAdapter adapter;
	ListView listView; 
	/**
	 * Only read in showScheduleNullDialog, where it picks between the clear-times and new-times
	 * forms of the dialog.
	 */
	boolean noSchedule;
	EditText remarkEdit; 
	String originalRemark;
	private String remark;
	Activity activity;
	private RelativeLayout rootView;
	/**
	 * Rows for the adapter, filled by initData; the adapter is built on this list in initViews
	 * before any data arrives.
	 */
	ArrayList<Bundle> items = new ArrayList<Bundle>();
	/**
	 * One entry per weekday, indexed 0 to 6, holding the working am, pm and night texts;
	 * checkSchedule overwrites them from the visible rows and postSchedule sends them.
	 */
	final String[] amTimes = new String[7];
	final String[] pmTimes = new String[7];
	final String[] nightTimes = new String[7];
	/**
	 * Copies taken at load time, which checkSchedule compares against to set changed.
	 */
	final String[] originalAmTimes = new String[7];
	final String[] originalPmTimes = new String[7];
	final String[] originalNightTimes = new String[7];
	/**
	 * Read by the host activity: when it is true and nothing changed, leaving shows
	 * showScheduleNullDialog. A successful save sets it again, to false when any day has no times
	 * at all.
	 */
	public boolean valid = true;
	boolean allEmpty = true;
	protected boolean changed = false;

	@Override
	protected View createView(LayoutInflater inflater) {
		activity = getActivity();
		rootView = (RelativeLayout) inflater.inflate(
				R.layout.schedule_setting_activity, null);
		return rootView;
	}
	
	@Override
	protected void initData() { 
		httpClient.post("http://www.service.example/docmti/showDoctorVisitTimesInfo",
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(boolean success, JSONObject content) {
						ArrayList<Bundle> datas = RequestFactory
								.wrapDocVisitTime(success, content);
						// A null result leaves the list and the arrays as they were.
						if (datas != null) {
							items.addAll(datas);
							// The first bundle carries only the remark and is removed before the
							// day rows are used; the loop then reads seven rows from what remains.
							remark = items.get(0).getString("remark");
							items.remove(0);
							adapter.notifyDataSetChanged();
							remarkEdit.setText(remark);
							originalRemark = remark;
							// Each day's text is written to both the working array and the
							// original copy, so right after loading checkSchedule sees no change.
							for (int i = 0; i < 7; i++) {
								originalAmTimes[i] = amTimes[i] = items.get(i)
										.getString("am");
								originalPmTimes[i] = pmTimes[i] = items.get(i)
										.getString("pm");
								originalNightTimes[i] = nightTimes[i] = items
										.get(i).getString("night");
							}
						}
					}

					@Override
					public void onFailure(String message) {
						BusinessUtil.toast(getActivity(),
								R.string.load_failed, message);
					}
				});
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		// Network state is sampled only here; backFunction in the host uses it to skip the change
		// check when offline.
		if (!NetworkUtil.isNetworkAvailable(activity)) {
			networkAvailable = false;
		} else {
			networkAvailable = true;
		}
		initData();
	}
	
	/**
	 * 为各种控件绑定事件
	 */
	protected void initViews() {
		adapter = new ScheduleAdapter(this, items);
		listView = (ListView) rootView.findViewById(R.id.schedule_listview);
		listView.setAdapter(adapter);
		listView.setDivider(getResources().getDrawable(R.drawable.day_slip));
		remarkEdit = (EditText) rootView.findViewById(R.id.remark);
		DialogUtil
				.setViewFunction(activity, R.id.add_remark, new OnClickListener() {
					@Override
					public void onClick(View v) {
						showRemarkDialog(getActivity(), remarkEdit);
					}
				});
	}
	
	/**
	 * Without a completed load, originalRemark is null and counts as an empty remark. List child i
	 * holds day i-1, and child 0 is skipped. In a row, children 3, 5 and 7 are the am, pm and
	 * night views.
	 */
	public void checkSchedule() {//检查出诊排班是否变化或者为空
		allEmpty = true;
		changed = false;
		remark = remarkEdit.getText().toString();
		if (!remark.equals(originalRemark == null ? "" : originalRemark))
			changed = true;
		// getChildAt returns the row views currently attached to the list, so each day's text is
		// read from the screen rather than from items.
		for (int i = 1; i < adapter.getCount(); i++) {
			LinearLayout itemView = (LinearLayout) listView.getChildAt(i);
			amTimes[i - 1] = ((TextView) itemView.getChildAt(3)).getText()
					.toString();
			pmTimes[i - 1] = ((TextView) itemView.getChildAt(5)).getText()
					.toString();
			nightTimes[i - 1] = ((TextView) itemView.getChildAt(7)).getText()
					.toString();
			// A day counts as filled if any one of its three fields has text, and one filled day
			// makes allEmpty false.
			if (!StringUtils.isEmpty(amTimes[i - 1])
					|| !StringUtils.isEmpty(pmTimes[i - 1])
					|| !StringUtils.isEmpty(nightTimes[i - 1]))
				allEmpty = false;
			// Any field that differs from its loaded copy marks changed; a null copy, as after a
			// failed load, also differs from the text read.
			if (!amTimes[i - 1].equals(originalAmTimes[i - 1])
					|| !pmTimes[i - 1].equals(originalPmTimes[i - 1])
					|| !nightTimes[i - 1].equals(originalNightTimes[i - 1]))
				changed = true;
		}
	}
	
	/**
	 * 显示 备注编辑对话框
	 * 
	 * @param activity
	 * @param remarkEdit
	 *            原有备注信息
	 */
	final void showRemarkDialog(Activity activity, final TextView remarkEdit) {
		// The activity parameter is not used; the dialog is built on the activity field saved in
		// createView.
		final Dialog dialog = DialogUtil.getDialog(this.activity,
				R.layout.plan_new_dialog);
		final TextView messageView = (TextView) dialog
				.findViewById(R.id.message);
		final EditText edit = (EditText) dialog.findViewById(R.id.edit_remark);
		// With an empty remark the dialog starts blank, with the message view and a hint shown;
		// otherwise it starts with the current remark.
		if (StringUtils.isEmpty(remarkEdit.getText().toString())) {
			messageView.setVisibility(View.VISIBLE);
			edit.setHint(R.string.modify_remark);
		} else {
			edit.setText(remarkEdit.getText().toString());
		}
		edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (StringUtils.isNotNullAndEmptyString(s.toString())) {
					messageView.setVisibility(View.GONE);
				} else {
					messageView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		dialog.findViewById(R.id.dialog_title).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

		dialog.findViewById(R.id.save_btn).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Save only copies the text into the remark field; postSchedule sends
						// remark as last read by checkSchedule.
						remarkEdit.setText(edit.getText().toString());
						dialog.dismiss();
					}
				});

		dialog.findViewById(R.id.cancel_btn).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		dialog.show();
	}


	public void showScheduleNotSaveDialog(Activity activity) {
		final Dialog dialog = DialogUtil.getDialog(this.activity,
				R.layout.alert_cancel_dialog);
		TextView textView1 = (TextView) dialog.findViewById(R.id.title);
		textView1.setText(R.string.not_modify_dialog_confirm);
		dialog.findViewById(R.id.dialog_title).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

		dialog.findViewById(R.id.confirm_btn).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Saves the working arrays from the last checkSchedule and closes the
						// dialog; the activity closes only when the save succeeds.
						postSchedule();
						dialog.dismiss();
					}
				});
		dialog.findViewById(R.id.exit_btn).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						getActivity().finish();
					}
				});
		dialog.show();
	}

	public void showScheduleNullDialog(Activity activity) {
		final Dialog dialog = DialogUtil.getDialog(this.activity,
				R.layout.alert_cancel_dialog);
		TextView textView1 = (TextView) dialog.findViewById(R.id.title);
		Button btn1 = (Button) dialog.findViewById(R.id.confirm_btn);
		Button btn2 = (Button) dialog.findViewById(R.id.exit_btn);
		if (noSchedule) {
			textView1.setText(R.string.schedule_null_dialog_confirm);
			btn1.setText(R.string.schedule_clear_dialog_confirm);
			btn1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// An empty JSON object is posted to the clear request; success shows a
							// toast and closes the activity, failure only shows a toast.
							JSONObject object = new JSONObject();
							httpClient.post("http://www.service.example/docmti/setDoctorVisitTimes3",
									object,
									new JsonHttpResponseHandler(
											getActivity(), true) {
										@Override
										public void onSuccess(
												boolean success,
												JSONObject content) {
											BusinessUtil.toast(
													getActivity(),
													R.string.delete_succeed);
											getActivity().finish();// 删除成功
										}

										@Override
										public void onFailure(String message) {
											BusinessUtil.toast(
													getActivity(),
													R.string.delete_failed,
													message);
										}
									});
							dialog.dismiss();
						}
					});
			btn2.setText(R.string.schedule_null_dialog_message_btn2);
			btn2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					getActivity().finish();
				}
			});
		} else {
			textView1.setText(R.string.schedule_new_dialog_confirm);
			btn1.setText(R.string.schedule_new_dialog_message_btn1);
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					postSchedule();
					dialog.dismiss();
				}
			});
			btn2.setText(R.string.schedule_new_dialog_message_btn2);
			btn2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					getActivity().finish();
				}
			});
		}
		dialog.findViewById(R.id.dialog_title).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

		dialog.show();
	}
	
	final void postSchedule() {//保存出诊排版信息
		String am, pm, night, longAm, longPm, longNight;
		// Each field is built as a space and day 0, then " #" and the next day for days 1 to 6,
		// then a trailing space. E.g. am "8:00" on day 0 and six empty days give " 8:00 # # # # #
		// # ". A null entry is written as "null".
		am = " " + amTimes[0];
		pm = " " + pmTimes[0];
		night = " " + nightTimes[0];
		for (int i = 1; i < 7; i++) {
			am = am + " #" + amTimes[i];
			pm = pm + " #" + pmTimes[i];
			night = night + " #" + nightTimes[i];
		}
		longAm = am + " ";
		longPm = pm + " ";
		longNight = night + " ";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("am", longAm);
		params.put("pm", longPm);
		params.put("night", longNight);
		// remark is whatever checkSchedule or initData last stored, not the live text of
		// remarkEdit.
		params.put("visitTimeRemark", remark);
		httpClient.post("http://www.service.example/docmti/setDoctorVisitTimes",
				params, new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(boolean success, JSONObject content) {//保存成功
						BusinessUtil
								.toast(getActivity(), R.string.save_succeed);
						valid = true;
						// Checks the seven saved day rows.
						for (int i = 0; i < 7; i++) {
							if (StringUtils.isEmpty(amTimes[i])
									&& StringUtils.isEmpty(pmTimes[i])
									&& StringUtils.isEmpty(nightTimes[i]))
								valid = false;
						}
						BusinessUtil.sendBroadcast(getActivity(), ConstantManager.PLAN_ADD_MODE_CHANGED_ACTION);
						getActivity().finish();
					}

					@Override
					public void onFailure(String message) {
						BusinessUtil.toast(getActivity(), R.string.save_failed,
								message);
					}
				});
	}

}
