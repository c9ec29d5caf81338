/*
 * Shows a doctor's pending service applications as a paged, pull-to-refresh list and lets the
 * doctor act on them. initData fetches page 0 from messageApplyList and replaces both the
 * applyItems list and the adapter contents. loadApplyPage increments page and appends the next
 * page instead. Both parse replies through parseApplyMessages and keep the order count that
 * showFilterDialog later displays. The dialog methods post a status change for one service, and
 * each successful post shows a toast and calls initData(0), so the list is rebuilt from the first
 * page. applyItems and the adapter are filled in the same callbacks, which lets openDetail index
 * applyItems by list position.
 */
package com.pelnerio.doctor.module.main.message;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.http.AsyncHttpResponseHandlerWrapper;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.ToastHelper;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.module.base.BaseListFragment;
import com.pelnerio.doctor.module.main.patient.im.GraphicMsgActivity;
import com.pelnerio.doctor.module.main.setting.orders.OrderAppointmentDetailActivity;
import com.pelnerio.doctor.module.main.setting.orders.OrderPersonalDetailActivity;
import com.pelnerio.doctor.module.main.setting.orders.OrderPhoneDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyForFragment extends BaseListFragment {
  // 当前页
  int page;
  /**
   * Number of items asked for per request, sent as pageSize by both initData and loadApplyPage.
   */
  private final int pageSize = 10;
  // 列表
  CustomListView listView;
  // 申请数据
  ArrayList<Bundle> applyItems = new ArrayList<Bundle>();
  ApplyForAdapter adapter;
  // 消息状态
  int type = 0;
  private final int loadThreshold = 6;
  private final int typeFilter = 3;
  private final int statusSchedule = 3;

  private final int statusNone = -1;
  private final String statusDoctor = "0";
  private final String statusPatient = "1";
  private final int statusAgree = 2;
  private final int statusReject = -2;

  List<String> ids = new ArrayList<String>();
  // 订单数
  private String ordersCount;
  boolean refreshFlag = true;

  /**
   * Needs the fragment's view, so it runs from onActivityCreated. Registering this fragment as the
   * list's listener lets its onRefresh and onLoadMore overrides below respond to the list's pull
   * gestures.
   */
  private void initListView() {
    listView = (CustomListView) getView().findViewById(R.id.listview);
    // 上拉、下拉
    listView.setPullRefreshEnable(true);
    listView.setPullLoadEnable(true);
    listView.setCustomListViewListener(this);
  }

  /**
   * 申请详细
   */
  final void openDetail(int position) {
    // position indexes applyItems directly, so it must match the adapter's order. Both are
    // appended or replaced together in the load callbacks.
    Bundle bundle = applyItems.get(position);
    // serviceType picks the detail screen: 0 and 1 share the phone/video screen, 2 opens the
    // graphic chat, 3 the clinic appointment and 4 the private doctor order. Any other value opens
    // nothing. The order screens also receive isFromOrder "apply".
    switch (bundle.getInt("serviceType")) {
      case 0:
      case 1:
        // 电话/视频
        ActivityNavigator.switchTo(getActivity(), OrderPhoneDetailActivity.class, "serviceID",
            bundle.getString("serviceID"), "patientId", bundle.getString("patientID"),
            "isFromOrder", "apply");
        break;
      case 2:
        // 图文
        ActivityNavigator.switchTo(getActivity(), GraphicMsgActivity.class, "patientId",
            bundle.getString("patientID"), "patientName", bundle.getString("name"), "graphicsId",
            bundle.getString("serviceID"), "showRightBtn", "true");
        break;
      case 3:
        // 门诊预约
        ActivityNavigator.switchTo(getActivity(), OrderAppointmentDetailActivity.class,
            "serviceID", bundle.getString("serviceID"), "patientId",
            bundle.getString("patientID"), "isFromOrder", "apply");
        break;
      case 4:
        // 私人医生
        ActivityNavigator.switchTo(getActivity(), OrderPersonalDetailActivity.class, "serviceID",
            bundle.getString("serviceID"), "patientId", bundle.getString("patientID"),
            "isFromOrder", "apply", "patientId", bundle.getString("patientID"));
      default:
        break;

    }
  }

  /**
   * 安排时间
   */
  public void ArrangeTime(final String serviceId, final int type) {

    // Dialog for phone/video requests. The confirm button posts status 3 and the refuse button
    // posts status -3 through requestNet, passing this method's type argument on as the request's
    // type field. Both cancel buttons only dismiss.
    final Dialog dialog = DialogUtil.getDialog(getActivity(), R.layout.arrangetimenew);
    refreshFlag = true;
    dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.findViewById(R.id.arrangetime_dialog_yuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            requestNet(serviceId, 3, type);
            dialog.dismiss();
          }
        });
    // 不予预约
    dialog.findViewById(R.id.arrangetime_dialog_bunengyuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            requestNet(serviceId, -3, type);
            dialog.dismiss();
          }
        });
    // 取消
    dialog.findViewById(R.id.save_cancel).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Turns one messageApplyList reply into a Bundle holding the orders string under "orders" and
   * one Bundle per applyMessage entry under "applyfor". A missing key or wrong JSON type throws
   * JSONException, which both callers rethrow as an unchecked exception.
   */
  protected Bundle parseApplyMessages(String response) throws JSONException {
    JSONObject applyData = new JSONObject(response);
    Bundle data = new Bundle();
    data.putString("orders", applyData.getString("orders"));
    // Local list, separate from the applyItems field. Each caller decides whether to replace the
    // field's contents with it or append it.
    ArrayList<Bundle> applyItems = new ArrayList<Bundle>();
    JSONArray news = applyData.getJSONArray("applyMessage");

    // Entries keep the order of the server's array, and openDetail's position lookup relies on
    // that order.
    for (int i = 0; i < news.length(); i++) {
      Bundle applyItem = new Bundle();
      JSONObject o = news.getJSONObject(i);
      applyItem.putInt("serviceType", o.getInt("serviceType"));
      applyItem.putString("serviceID", o.getString("serviceID"));
      // The icon field holds a path, so the server host is put in front of it. For example,
      // "/img/a.png" becomes the host URL followed by "/img/a.png".
      applyItem.putString("icon", "http://www.doctorservice.example" + o.getString("icon"));
      applyItem.putString("patientID", o.getString("patientID"));
      applyItem.putString("name", o.getString("name"));
      applyItem.putString("status", o.getString("status"));
      applyItem.putString("content", o.getString("content"));
      applyItem.putString("date", o.getString("date"));
      applyItems.add(applyItem);
    }
    data.putParcelableArrayList("applyfor", applyItems);
    return data;

  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.messageapplyitem, null);
  }

  /*
   * 加载下一页申请消息，type 为消息状态
   */
  void loadApplyPage(final int type) {
    // page is incremented before the request. After initData has loaded page 0, the first
    // load-more asks for page 1, then 2, and so on. A request that fails still leaves page
    // advanced.
    page++;
    HashMap<String, String> values = new HashMap<String, String>();

    values.put("type", String.valueOf(type));
    values.put("page", String.valueOf(page));
    values.put("pageSize", String.valueOf(pageSize));
    // Same endpoint and parameters as initData; only the page number differs, and the reply is
    // appended instead of replacing the list.
    httpClient.post("http://www.doctorservice.example/docmti3/messageApplyList", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        try {
          Bundle data = parseApplyMessages(response);
          // Appends to both the field and the adapter, so they keep the same order.
          applyItems.addAll(data.<Bundle>getParcelableArrayList("applyfor"));
          adapter.addData(data.getParcelableArrayList("applyfor"));
          setOrdersCnt(data.getString("orders"));
        } catch (JSONException e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public void onLoaded() {
        // onLoaded lets the base class's onFinishedLoading update the list view once the request
        // has finished.
        onFinishedLoading(listView);
      }
    });
  }

  public void initData(final int type) {
    // Resets paging to page 0 and fetches the first page for the given type. The reply replaces
    // applyItems and the adapter data instead of being appended.
    page = 0;
    HashMap<String, String> values = new HashMap<String, String>();

    values.put("type", String.valueOf(type));
    values.put("page", String.valueOf(page));
    values.put("pageSize", String.valueOf(pageSize));
    httpClient.post("http://www.doctorservice.example/docmti3/messageApplyList", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        try {
          Bundle data = parseApplyMessages(response);
          // Cleared only after a successful parse, so a malformed reply leaves the old list in
          // place.
          applyItems.clear();
          applyItems.addAll(data.<Bundle>getParcelableArrayList("applyfor"));
          adapter.setData(data.getParcelableArrayList("applyfor"));
          setOrdersCnt(data.getString("orders"));
        } catch (JSONException e) {
          throw new RuntimeException(e);
        }

      }

      @Override
      public void onLoaded() {
        // 完成加载刷新
        onFinishedLoading(listView);
      }
    }, true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initListView();
  }

  @Override
  public void onLoadMore() {
    // Uses the type field, which starts at 0 and so matches the type that onRefresh and onResume
    // pass to initData.
    loadApplyPage(type);
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    // A pull-down always reloads type 0 from page 0.
    initData(0);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads page 0 on every resume, so returning from any screen opened here shows fresh data.
    initData(0);
  }

  public void personDoctorDialog(final String serviceId) {
    // Dialog for private-doctor services. The accept button posts status 1 and the postpone button
    // posts status 0 through personDoctorrequestYuYue. The reject and cancel buttons only dismiss.
    final Dialog dialog = DialogUtil.getDialog(getActivity(), R.layout.arrangetimedoctor);
    refreshFlag = true;
    dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.findViewById(R.id.arrangetime_dialog_yuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            personDoctorrequestYuYue(serviceId, 1);
            dialog.dismiss();
          }
        });
    // 暂不预约
    dialog.findViewById(R.id.arrangetime_dialog_bunengyuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            personDoctorrequestYuYue(serviceId, 0);
            dialog.dismiss();
          }
        });
    dialog.findViewById(R.id.arrangetime_dialog_jujueyuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  public void personDoctorrequestYuYue(String serviceId, int type) {

    HashMap<String, String> values = new HashMap<String, String>();
    values.put("serviceId", serviceId);
    // Only 1 and 0 are ever sent, both from personDoctorDialog.
    values.put("status", String.valueOf(type));// 1同意 0 开始 -1拒绝

    httpClient.post("http://www.doctorservice.example/docmti/updatePrivateService", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        ToastHelper.show(getActivity(), "操作成功");
        // Any successful reply counts as success whatever its body: the toast is shown and the
        // list reloads from page 0 for type 0.
        initData(0);
      }
    });
  }

  /**
   * Shared by ArrangeTime (status 3 or -3, with type from its caller) and showYuYue (status 2 or
   * -2, with type 0). The third parameter is sent as the request's type field.
   */
  public void requestNet(String serviceId, int type, int patientId) {

    HashMap<String, String> values = new HashMap<String, String>();
    values.put("serviceId", serviceId);
    values.put("status", String.valueOf(type));// 3安排时间或是同意
    values.put("type", String.valueOf(patientId));
    httpClient.post("http://www.doctorservice.example/docmti/updatePhoneVideoServices", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        ToastHelper.show(getActivity(), "操作成功");
        initData(0);
      }
    });
  }

  /**
   * 同意 不同意 的请求
   */
  public void requestYuYue(String clinicId, String type) {

    // Posts clinicId and isAgree to agreeClinic, passing type through unchanged as a string. On
    // success it shows a toast and reloads page 0.
    HashMap<String, String> values = new HashMap<String, String>();
    values.put("clinicId", clinicId);
    values.put("isAgree", type);// 2同意 -2 不同意
    httpClient.post("http://www.doctorservice.example/docmti/agreeClinic", values,
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        ToastHelper.show(getActivity(), "操作成功！");
        initData(0);

      }
    });
  }

  public void setOrdersCnt(String ordersCount) {
    this.ordersCount = ordersCount;
  }

  /**
   * Shows the count kept by setOrdersCnt from the last parsed reply. Every option in the dialog
   * only dismisses it, so choosing one changes no data.
   */
  public void showFilterDialog() {
    // 初始化对话框
    final Dialog filterDialog = DialogUtil.getDialog(getActivity(), R.layout.filterdialog);
    // 取消
    filterDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        filterDialog.dismiss();
      }
    });
    // 显示服务量
    ((TextView) filterDialog.findViewById(R.id.today_doctor_orders_count_txtview))
        .setText(ordersCount);
    // 首次沟通
    filterDialog.findViewById(R.id.contact_patient).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();

      }
    });
    // 图文
    filterDialog.findViewById(R.id.graphic_doctor).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();

      }
    });
    // 电话
    filterDialog.findViewById(R.id.call_doctor).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();

      }
    });
    // 写病历
    filterDialog.findViewById(R.id.write_medical_history).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();

      }
    });
    // 检查报告
    filterDialog.findViewById(R.id.check_report).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();
      }
    });
    // 诊疗建议
    filterDialog.findViewById(R.id.medical_advice).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();

      }
    });
    // 确认服药
    filterDialog.findViewById(R.id.confirm_medicated).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // 取消对话框
        filterDialog.dismiss();

      }
    });
    filterDialog.show();
  }

  /**
   * Uses the same arrangetimedoctor layout as personDoctorDialog. Here, agree and disagree go
   * through requestNet to updatePhoneVideoServices with status 2 or -2 and type 0. The other two
   * buttons only dismiss.
   */
  public void showYuYue(final String serviceId) {
    final Dialog dialog = DialogUtil.getDialog(getActivity(), R.layout.arrangetimedoctor);
    refreshFlag = true;

    dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    // 同意
    dialog.findViewById(R.id.arrangetime_dialog_yuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            requestNet(serviceId, 2, 0);
            dialog.dismiss();
          }
        });
    // 不同意
    dialog.findViewById(R.id.arrangetime_dialog_bunengyuyue).setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            requestNet(serviceId, -2, 0);// 2同意 -2 不同意
            dialog.dismiss();
          }
        });

    dialog.findViewById(R.id.arrangetime_dialog_jujueyuyue).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

}
