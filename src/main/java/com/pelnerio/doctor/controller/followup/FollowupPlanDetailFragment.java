/*
 * Shows a patient's follow-up plan as a header with the patient's name and diagnosis and the
 * plan's source, description and confirmation date, followed by a vertical list of the plan's
 * items. newInstance packs the plan and patient into arguments, onCreate unpacks them,
 * onViewCreated binds the views, and onActivityCreated fills the header and hands the items to the
 * inner adapter. The adapter expands one row at a time and sends feedback taps to the host
 * activity, which must implement OnFeedbackClickListener.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailItemInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public class FollowupPlanDetailFragment extends Fragment {
    private static final String ARG_DETAIL_INFO = "followupPlanDetailInfo";
    private static final String ARG_PATIENT_INFO = "patientInfo";

    @BindView(R.id.patient_text_view)
    TextView patientTextView;
    @BindView(R.id.disease_text_view)
    TextView diseaseTextView;
    @BindView(R.id.source_text_view)
    TextView sourceTextView;
    @BindView(R.id.introduction_text_view)
    TextView introductionTextView;
    @BindView(R.id.first_sure_text_view)
    TextView firstSureTextView;
    @BindView(R.id.first_sure_time_text_view)
    TextView firstSureTimeTextView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private OnFeedbackClickListener listener;

    private FollowupPlanDetailInfo planDetail;
    private PatientSimpleInfo patientInfo;

    public FollowupPlanDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Both objects go into the arguments bundle, which the fragment manager keeps when it
     * recreates the fragment, so they survive where constructor fields would not.
     */
    public static FollowupPlanDetailFragment newInstance(FollowupPlanDetailInfo planDetailInfo, PatientSimpleInfo patientInfo) {
        FollowupPlanDetailFragment fragment = new FollowupPlanDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PATIENT_INFO, patientInfo);
        args.putParcelable(ARG_DETAIL_INFO, planDetailInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null. onActivityCreated dereferences both, so newInstance is
        // the only valid way to build this fragment.
        if (getArguments() != null) {
            planDetail = getArguments().getParcelable(ARG_DETAIL_INFO);
            patientInfo = getArguments().getParcelable(ARG_PATIENT_INFO);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followup_plan_detail, container, false);
    }

    /**
     * A host that doesn't implement OnFeedbackClickListener is rejected with a RuntimeException at
     * attach time, not at the first feedback tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFeedbackClickListener) {
            listener = (OnFeedbackClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Runs after onViewCreated, so the bound views are set when the header is filled.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        patientTextView.setText(patientInfo.getTrueName());
        diseaseTextView.setText(patientInfo.getSourceDiagnosis());
        sourceTextView.setText(planDetail.getSource());
        firstSureTextView.setText("首次确诊");
        // The confirmation date shows a four-digit year, a two-digit month and a two-digit day,
        // joined by hyphens.
        firstSureTimeTextView.setText(DateUtils.format(planDetail.getConfirmedDate(), "yyyy-MM-dd"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Row heights change when a row expands its content, so the list can't assume a fixed
        // size.
        mRecyclerView.setHasFixedSize(false);

        // A new adapter is made on each call, so its selection starts empty every time.
        FollowupPlanAdapter adapter = new FollowupPlanAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        if (planDetail != null) {
            introductionTextView.setText(planDetail.getDescription());
            adapter.setItems(planDetail.getDetailList());
        }
    }

    /**
     * Implemented by the host activity and called with the item whose received-feedback view was
     * tapped.
     */
    public interface OnFeedbackClickListener {
        void onFeedbackClick(FollowupPlanDetailItemInfo item);
    }

    /**
     * Keeps at most one row selected; the selected row shows its content text and a checked box.
     */
    class FollowupPlanAdapter extends BaseListAdapter {

        /**
         * Compared with equals, so an item equal to the stored one counts as selected even if it
         * is a different object.
         */
        private FollowupPlanDetailItemInfo selectedItem;

        /**
         * -1 means no row has been tapped yet; otherwise it holds the last tapped position, so
         * that row can be redrawn when another row is tapped.
         */
        private int selectedPosition = -1;

        public FollowupPlanAdapter(Context context) {
            super(context);
        }

        /**
         * Trace: tapping row 2 with nothing tapped selects row 2 and redraws it alone. Tapping row
         * 5 next selects row 5 and redraws rows 5 and 2, which collapses row 2. Tapping row 5
         * again clears the selection and redraws only row 5.
         */
        void toggleSelection(final FollowupPlanDetailItemInfo item, int position, View v) {

            if (item.equals(selectedItem)) {
                selectedItem = null;
            } else {
                selectedItem = item;
            }
            notifyItemChanged(position);
            if (position != selectedPosition && selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            // Kept even when the tap cleared the selection, so the next tap elsewhere also passes
            // this row to notifyItemChanged.
            selectedPosition = position;
        }

        void dispatchFeedbackClick(FollowupPlanDetailItemInfo item, View view) {
            // The listener is null after onDetach(), and feedback clicks then do nothing.
            if (FollowupPlanDetailFragment.this.listener != null) {
                listener.onFeedbackClick(item);
            }
        }

        public ItemHolder inflateItemHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.view_item_followup_plan, parent, false);
            return new ItemHolder(view);
        }

        /**
         * The cast holds because onCreateViewHolder only ever makes ItemHolders.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            bindItem(itemHolder, position);
        }

        /**
         * Both branches set each view's visibility, text and state, because recycled holders still
         * show the previous row's values. The end circle shows only on the last row, e.g. with
         * four items only on row 3.
         */
        public void bindItem(ItemHolder holder, int position) {
            FollowupPlanDetailItemInfo item = (FollowupPlanDetailItemInfo) getItem(position);

            //绑定其他
            holder.endCircleView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            holder.titleTextView.setText(item.getTypeName());
            // Content is HTML, so its tags are rendered as styled text rather than shown
            // literally.
            holder.contentTextView.setText(Html.fromHtml(item.getContent()));
            String tips = item.getIntervalDaysTips();
            holder.timeDayCountTextView.setText(item.getIntervalDaysTips());
            // TextUtils.isEmpty covers both null and empty tips, and hides the day count in either
            // case.
            holder.timeDayCountTextView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);

            // Rows with a sent alert get the sent label, an enabled day count and a send-time
            // line. Rows without one hide the label, disable the day count and show the planned
            // date instead.
            if (item.isSentAlert()) {
                holder.timeDayCountTextView.setEnabled(true);
                holder.timeLineView.setBackgroundColor(0xff30A9E5);
                holder.sendAlertTextVew.setText("已发送提醒");
                holder.sendAlertTextVew.setTextColor(0xff58B115);
                holder.sendAlertTextVew.setVisibility(View.VISIBLE);
                holder.timeTextView.setText(FollowupPlanDetailFragment.this.getString(R.string.followup_send_time, DateUtils.formatDate(item.getFollowupDate())));

                // Only type 3 items show feedback views: the received view once feedback has
                // arrived, otherwise the not-received view.
                if (item.getType() == 3) {
                    if (item.isReceiveFeedback()) {
                        holder.unReceiveFeedbackView.setVisibility(View.GONE);
                        holder.receiveFeedbackView.setVisibility(View.VISIBLE);
                        holder.readMarkView.setVisibility(View.VISIBLE);
                    } else {
                        holder.unReceiveFeedbackView.setVisibility(View.VISIBLE);
                        holder.receiveFeedbackView.setVisibility(View.GONE);
                        holder.readMarkView.setVisibility(View.GONE);
                    }

                } else {
                    holder.unReceiveFeedbackView.setVisibility(View.GONE);
                    holder.receiveFeedbackView.setVisibility(View.GONE);
                    holder.readMarkView.setVisibility(View.GONE);
                }

                holder.endCircleView.setEnabled(true);
            } else {
                holder.timeDayCountTextView.setEnabled(false);
                holder.timeLineView.setBackgroundColor(0xffE4E4E5);

                holder.sendAlertTextVew.setText("未发送提醒");
                holder.sendAlertTextVew.setTextColor(0x8A000000);
                holder.sendAlertTextVew.setVisibility(View.GONE);

                holder.timeTextView.setText(FollowupPlanDetailFragment.this.getString(R.string.followup_plan_send_time, DateUtils.format(item.getFollowupDate(), "yyyy-MM-dd")));

                holder.unReceiveFeedbackView.setVisibility(View.GONE);
                holder.receiveFeedbackView.setVisibility(View.GONE);
                holder.readMarkView.setVisibility(View.GONE);

                holder.endCircleView.setEnabled(false);
            }
            // Runs after both branches, so readMarkView ends hidden on every row whatever the
            // branch set.
            holder.readMarkView.setVisibility(View.GONE);

            //绑定Listener

            final boolean isSelected = item.equals(selectedItem);
            // The selection decides both the check box and whether the content text is expanded.
            holder.radioButton.setChecked(isSelected);
            holder.contentTextView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // Listeners are replaced on each bind so they capture the item now shown in this
            // holder; the bind-time position is captured too and passed to toggleSelection.
            holder.receiveFeedbackView.setOnClickListener(v -> dispatchFeedbackClick(item, v));
            holder.itemView.setOnClickListener(v -> toggleSelection(item, position, v));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateItemHolder(parent, viewType);
        }

        /**
         * Binds in its constructor, so every field is set before bindItem first reads it.
         */
        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.time_line_view)
            View timeLineView;
            @BindView(R.id.time_day_count_text_view)
            TextView timeDayCountTextView;
            @BindView(R.id.time_layout)
            View timeLayout;
            @BindView(R.id.time_text_view)
            TextView timeTextView;
            @BindView(R.id.send_alert_text_view)
            TextView sendAlertTextVew;
            @BindView(R.id.title_text_view)
            TextView titleTextView;
            @BindView(R.id.un_receive_feedback_view)
            View unReceiveFeedbackView;
            @BindView(R.id.read_mark_view)
            View readMarkView;
            @BindView(R.id.receive_feedback_view)
            View receiveFeedbackView;
            @BindView(R.id.content_text_view)
            TextView contentTextView;
            @BindView(R.id.open_layout)
            View openLayout;
            @BindView(R.id.radio_button)
            CheckBox radioButton;
            @BindView(R.id.end_circle_view)
            View endCircleView;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
