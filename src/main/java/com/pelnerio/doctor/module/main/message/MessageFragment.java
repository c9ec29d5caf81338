/*
 * Shows the doctor's main message list, paged from the mainMessage endpoint, with pull-to-refresh,
 * load-more and swipe deletion. initData resets to page 0 and replaces messages and the adapter
 * data. loadMore appends later pages, and deleteMessage removes one entry on the server and then
 * reloads. Each parsed reply also sets the static unreadCount from allCount and pushes it to
 * MainActivity, and opening an item subtracts that item's count. The host activity must be
 * embedded in MainActivity, because updateMessageCount and refreshMedical cast its parent to that
 * class.
 */
package com.pelnerio.doctor.module.main.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.http.AsyncHttpResponseHandlerWrapper;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.module.base.BaseListFragment;
import com.pelnerio.doctor.module.common.WebViewActivity;
import com.pelnerio.doctor.module.main.MainActivity;
import com.pelnerio.doctor.module.main.message.assistant.AssistantActivity;
import com.pelnerio.doctor.module.main.patient.im.ChatMsgActivity;
import com.pelnerio.doctor.module.main.patient.im.GraphicMsgActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends BaseListFragment {
  CustomListView listView;
  ArrayList<Bundle> messages = new ArrayList<Bundle>();
  MessageAdapter adapter;

  // 当前页
  int page = 1;
  // 分页大小
  private final int defaultPageSize = 10;
  // 顶部页
  private final int firstPage = 0;
  private final int startPage = 1;
  // 未读消息数
  public static int unreadCount = 0;
  // 当前Activity
  public Activity activity;
  // 缓存关键值
  String cacheKey;
  // 主界面
  MainActivity mainActivity;

  private void initListView() {
    listView = (CustomListView) getView().findViewById(R.id.listview);
    // 上拉、下拉
    listView.setPullRefreshEnable(true);
    listView.setPullLoadEnable(true);
    listView.setCustomListViewListener(this);
    // 启用滑动删除
    listView.setEnableSlidingDelete(true);
    listView.setEmptyView(R.layout.no_data_layout);
  }

  /**
   * Called after each load. For example, 4 messages hide the footer, while 6 or more show it.
   */
  final void updateFootView() {
    // 少于6条时隐藏底部加载视图
    if (messages.size() < 6) {
      listView.hintFootView();
    } else {
      listView.showFootView();
    }
  }

  /**
   * 检查数量
   */
  public void CheckItemCount(Bundle bundleObject) {
    // The item's own unread count is subtracted from the total. For example, a total of 5 and a
    // count of 2 leave 3, which is then sent to MainActivity.
    int count = bundleObject.getInt("count");
    unreadCount = unreadCount - count;
    updateMessageCount(unreadCount);
  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.messageapplyitem, null);
  }

  void updateMessageCount(int count) {
    // Relies on activity having been set in onActivityCreated; its parent is cast to MainActivity
    // to show the badge count.
    mainActivity = (MainActivity) activity.getParent();
    mainActivity.setMessageCount(count);
  }

  void loadMore() {
    // 不足一页时重新加载
    if (messages != null && messages.size() < defaultPageSize) {
      initData();
      return;
    }

    // page is advanced before posting, so after initData's page 0 the next load asks for page 1.
    page++;
    HashMap<String, String> values = new HashMap<String, String>();
    values.put("page", String.valueOf(page));
    values.put("pageSize", String.valueOf(defaultPageSize));
    httpClient.post("http://www.doctorservice.example/docmti3/mainMessage", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        try {
          ArrayList<Bundle> messages = getMessages(response);
          // The local list shadows the field, so MessageFragment.this.messages is needed to append
          // to the field.
          MessageFragment.this.messages.addAll(messages);
          adapter.addData(messages);
        } catch (JSONException e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public void onLoaded() {
        onFinishedLoading(listView);
        updateFootView();
      }
    });
  }

  /*
   * 点击条目
   */
  void onItemClick(final int position) {
    // 获取消息条目
    Bundle object = messages.get(position);
    // The unread count is reduced before dispatch, so it drops even for a titleID that opens
    // nothing.
    int titleID = object.getInt("titleID");
    CheckItemCount(object);
    switch (titleID) {
      // titleID chooses the screen. Values 1 to 5 open the application list with request 1, and 6
      // opens the questionnaire with request 2. 7 opens the follow-up plan web page, 8 the
      // assistant and 9 the news page. 10 opens the graphic chat with typeID as graphicsId, and 11
      // the plain chat. MessageTabActivity reloads this list for results of requests 1 and 2.
      case 1:
        // 安排时间 申请中 新申请 已同意 变更 门诊约定
        ActivityNavigator.switchToForResult(activity, MessageApplyForActivity.class, 0x1);
        break;
      case 2:
        // 安排时间 申请中 新申请 已同意 变更 门诊约定
        ActivityNavigator.switchToForResult(activity, MessageApplyForActivity.class, 0x1);
        break;
      case 3:
        ActivityNavigator.switchToForResult(activity, MessageApplyForActivity.class, 0x1);
        break;
      case 4:
        ActivityNavigator.switchToForResult(activity, MessageApplyForActivity.class, 0x1);
        break;
      case 5:
        ActivityNavigator.switchToForResult(activity, MessageApplyForActivity.class, 0x1);
        break;
      case 6:// 问卷
        ActivityNavigator.switchToForResult(activity, QuestionnaireActivity.class, 0x2);
        break;
      case 7:// 随访计划
        ActivityNavigator.switchToForResult(activity, WebViewActivity.class, 0x1, "title",
            getResources().getString(R.string.followplan),
            "url",
            "http://www.doctorservice.example/docmti3/followPlan?doctorID="
                + ((AshineApplication)activity.getApplication()).getDoctor().getDoctorId());
        break;
      case 8:
        ActivityNavigator.switchTo(activity, AssistantActivity.class);
        break;
      case 9:
        // 网络资讯页面
        ActivityNavigator.switchTo(activity, WebViewActivity.class, "title", getResources()
            .getString(R.string.networknews),
            "url",
            "http://www.newsportal.example/mobile.mobilenewsaction/newsIndex?doctorId="
                + ((AshineApplication)activity.getApplication()).getDoctor().getDoctorId());
        break;
      case 10:
        ActivityNavigator.switchTo(activity, GraphicMsgActivity.class, "patientId",
            object.getString("patientID"), "patientName", object.getString("title"),
            "graphicsId", object.getString("typeID"), "showRightBtn", "true", "isMerge", "true");
        break;
      case 11:
        ActivityNavigator.switchTo(activity, ChatMsgActivity.class,"patientId",object.getString("patientID"),"patientName",object.getString("title"),"showRightBtn","true");
        break;
    }
  }

  void deleteMessage(final int position) {
    HashMap<String, String> values = new HashMap<String, String>();
    // Sends the server id of the item at position. After a successful delete, the whole list is
    // reloaded from page 0 instead of the row being removed locally.
    values.put("id", messages.get(position).getString("id"));
    httpClient.post("http://www.doctorservice.example/docmti3/deleteMessage", values,
        new AsyncHttpResponseHandlerWrapper() {
      @Override
      public void onSuccess(String response) {
        initData();
      }

    });
  }

  public ArrayList<Bundle> getMessages(String response) throws JSONException {
    JSONObject object = new JSONObject(response);
    // Parsing has a side effect: the unread total is replaced by allCount and shown before the
    // items are read.
    unreadCount = object.getInt("allCount");
    // 获取未读计数
    updateMessageCount(unreadCount);
    ArrayList<Bundle> mideaDatas = new ArrayList<Bundle>();
    JSONArray news = object.getJSONArray("news");
    for (int i = 0; i < news.length(); i++) {
      Bundle data = new Bundle();
      JSONObject mediaNew = (JSONObject) news.opt(i);
      data.putString("id", mediaNew.getString("id"));
      data.putString("typeID", mediaNew.getString("typeID"));
      data.putString("title", mediaNew.getString("title"));
      data.putInt("titleID", mediaNew.getInt("titleID"));
      data.putString("content", mediaNew.getString("content"));
      data.putString("date", mediaNew.getString("date"));
      data.putInt("count", mediaNew.getInt("count"));
      data.putInt("type", mediaNew.getInt("type"));
      int isPatientMessage = mediaNew.getInt("identity");
      data.putInt("identity", isPatientMessage);
      // Only entries with identity 1 carry patient fields and an icon; for other entries those
      // keys are absent from the Bundle.
      if (isPatientMessage == 1) {
        data.putString("phone", mediaNew.getString("phone"));
        data.putString("patientID", mediaNew.getString("patientID"));
        data.putString("patientUserId", mediaNew.getString("patientUserId"));
        data.putString("isGonePrivate", mediaNew.getString("isGonePrivate"));
        data.putString("isWeiXin", mediaNew.getString("isWeiXin"));
        data.putString("icon", "http://www.doctorservice.example" + mediaNew.getString("icon"));
      }
      mideaDatas.add(data);
    }
    return mideaDatas;
  }

  @Override
  public void initData() {
    // Restarts at page 0; the field's starting value of 1 is overwritten by the first load.
    page = firstPage;
    HashMap<String, String> values = new HashMap<String, String>();
    values.put("page", String.valueOf(page));
    values.put("pageSize", String.valueOf(defaultPageSize));
    httpClient.post("http://www.doctorservice.example/docmti3/mainMessage", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        try {
          ArrayList<Bundle> datas = getMessages(response);
          // Cleared only after a successful parse, so a bad reply keeps the current list.
          messages.clear();
          messages.addAll(datas);
          adapter.setData(datas);
        } catch (JSONException e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public void onLoaded() {
        onFinishedLoading(listView);
        updateFootView();
      }

    }, true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = getActivity();
    cacheKey = "jsonTemp";
    initListView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onLoadMore() {
    loadMore();
  }

  @Override
  public void onRefresh() {
    initData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume reloads the list and refreshes the medical tab's red dot.
    initData();
    refreshMedical();
  }

  /**
   * 刷新就医界面的红点
   */
  public void refreshMedical() {
    MainActivity mainActivity = ((MainActivity) activity.getParent());
    // The dot is refreshed only when the medical tab is not the selected one.
    if (!mainActivity.medicalTabSelected) {
      // 如果当前不是就医
      mainActivity.refreshNewMedical();
    }
  }

}
