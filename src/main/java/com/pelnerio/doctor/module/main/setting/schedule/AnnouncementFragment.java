/*
 * Fragment for the announcement tab that takes a notice text and either opens AnnounceSendActivity
 * with it or opens the announcement history list. Its buttons are bound in onActivityCreated,
 * after createView has inflated the layout, because bindViews reaches the inflated view through
 * getView().
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.BusinessUtil;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseListFragment;

@Deprecated
public class AnnouncementFragment extends BaseListFragment {
	
	String content;
	EditText messageEdit;

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.announcement, null);
	}

	private void bindViews() {
		messageEdit = (EditText) getView().findViewById(R.id.message_edit);
		
		DialogUtil.setViewFunction(getActivity(), R.id.send_btn,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						String message = messageEdit.getText().toString();
						// An empty message only shows a toast; otherwise the text is passed on
						// under the "content" extra, which AnnounceSendActivity reads in its
						// onCreate.
						if (message == null || StringUtils.isEmpty(message)) {
							BusinessUtil.toast(getActivity(),
									R.string.announce_empty_content);
						} else {
							Intent i = new Intent(getActivity(),
									AnnounceSendActivity.class);
							i.putExtra("content", messageEdit.getText()
									.toString());
							startActivity(i);
						}
					}
				});
		DialogUtil.setViewFunction(getActivity(), R.id.history_btn,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						
						Intent i = new Intent(getActivity(),
								AnnouncementsActivity.class);
						startActivity(i);

					}
				});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Binding has to wait until here, since getView() returns null before createView has
		// returned.
		bindViews();
	}

}
