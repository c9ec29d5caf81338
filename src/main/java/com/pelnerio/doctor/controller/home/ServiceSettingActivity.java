/*
 * Shows the doctor's service products as a list in which each product, or each sub entry of a
 * product, takes one row with an on/off switch and an editable price, and sends the edits to the
 * ClinicProductPresenter. onCreate asks the presenter for data, and updateProducts hands the list
 * to the adapter while keeping a copied snapshot in savedProducts. hasChanges compares against
 * that snapshot, and the restore methods read it back. The adapter flattens products into rows
 * with countItems and locateRow, and its switch, focus and text listeners write state and unit
 * price straight into the shared item objects. A commit needs loaded data, an audited profile for
 * a logged-in doctor and every price inside its min and max.
 */
package com.pelnerio.doctor.controller.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.ProductDetailSubInfo;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ClinicProductPresenter;
import com.pelnerio.doctor.mvp.view.ProductDetailView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.repository.ServiceStatePrefs;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements ProductDetailView, so the presenter's results arrive here as updateProducts,
 * showMessage, selectItem and the progress and dialog calls.
 */
public class ServiceSettingActivity extends MvpBaseActivity implements ProductDetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.service_setting_recyclerview)
    RecyclerView serviceSettingList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    DoctorAccountManger accountManager;
    @Inject
    ServiceStatePrefs serviceStateHelper;

    private boolean isProcessing;
    //服务价格是否正在编辑
    private boolean priceEditing;
    /**
     * Stays false until the presenter answers with updateProducts or showMessage; until then
     * commitSettings returns at once.
     */
    private boolean dataReady;

    /**
     * Snapshot of the loaded products. Each updateProducts call appends to it, and hasChanges,
     * restorePrice and restoreSubPrice read it.
     */
    private List<ProductDetailInfo> savedProducts = new ArrayList<>();

    //行数，section;row;count三个属性。product：section=Item[section];subProduct：section=Item[section]，row=subProduct.row,count=subProduct.list.count)
    private ServiceSettingAdapter adapter;

    /**
     * Starts the screen with no extras; its data is requested from the presenter in onCreate.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ServiceSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Click callback for the not-yet-audited notice in commitSettings; it finishes the activity
     * without dismissing the dialog first.
     */
    final void finishActivity(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Left button of the save prompt: closes the dialog, then leaves the screen, dropping the
     * edits.
     */
    final void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Right button of the save prompt: runs commitSettings and closes the dialog but stays on the
     * screen; of the presenter callbacks, only selectItem finishes it.
     */
    void saveAndDismiss(DialogInterface dialog, int which) {
        commitSettings();
        dialog.dismiss();
    }

    /**
     * Runs when a sub entry's price field is emptied. It copies back the unit price of every
     * snapshot sub entry whose sub type equals this one, searching across all products, so if
     * several match, the last one wins. Example: clearing a row of sub type 2 puts back the price
     * the snapshot holds for sub type 2.
     */
    private void restoreSubPrice(ProductDetailSubInfo data) {
        if (savedProducts != null && adapter.getItems() != null && savedProducts.size() > 0) {
            for (ProductDetailInfo item : savedProducts) {
                if (item != null && item.getProductDetailSubInfoList() != null && item.getProductDetailSubInfoList().size() != 0) {
                    for (int i = 0; i < item.getProductDetailSubInfoList().size(); i++) {
                        ProductDetailSubInfo subInfo = item.getProductDetailSubInfoList().get(i);
                        if (subInfo.getProductSubType() == data.getProductSubType()) {
                            data.setUnitPrice(subInfo.getUnitPrice());
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when a plain product's price field is emptied. It copies the unit price from each
     * snapshot entry whose id compares equal to this product's. Without a match, the item keeps
     * the price it last parsed.
     */
    private void restorePrice(ProductDetailInfo data) {
        if (savedProducts != null && adapter.getItems() != null && savedProducts.size() > 0) {
            for (ProductDetailInfo item : savedProducts) {
                if (item != null) {
                    if (data.getId() == item.getId())
                        data.setUnitPrice(item.getUnitPrice());
                }
            }
        }
    }

    /**
     * Sets editable on each product in place and returns the same objects in a new list, so the
     * caller's list keeps its order while the objects themselves change.
     */
    public List<ProductDetailInfo> markEditable(List<ProductDetailInfo> list) {
        List<ProductDetailInfo> products = new ArrayList<>();
        for (ProductDetailInfo productDetailInfo : list) {
            productDetailInfo.setEditable(true);
            products.add(productDetailInfo);
        }
        return products;
    }

    /**
     * Callback passed to AccountHelper.doNeedLoginFunction by the commit menu item; the user info
     * is not read, and the commit goes ahead.
     */
    void onUserInfoUpdated(UserInfo userInfo) {
        commitSettings();
    }

    /**
     * Writes two service flags into ServiceStatePrefs. Each type 3 item sets the first flag from
     * state == 1, so the last one decides. For type 5, both branches of the spec check act the
     * same: state 1 sets the second flag true and ends the whole loop; any other state sets it
     * false and the loop goes on. Example: [5 state 2, 5 state 1] writes false, then true; [5
     * state 1, 3 state 1] stops at the first item, so the type 3 flag is not written.
     */
    private void applyStates(List<ProductDetailInfo> data) {
        if (data != null && data.size() != 0) {
            for (ProductDetailInfo item : data) {
                if (item != null) {
                    if (3 == item.getType()) {
                        serviceStateHelper.setPlusNumberServiceStatus(1 == item.getState());
                    } else if (5 == item.getType()) {
                        if ("包月".equals(item.getProductSpec())) {
                            if (1 == item.getState()) {
                                serviceStateHelper.setPrivateDoctorServiceStatus(true);
                                break;
                            }
                        } else {
                            if (1 == item.getState()) {
                                serviceStateHelper.setPrivateDoctorServiceStatus(true);
                                break;
                            }
                        }
                        serviceStateHelper.setPrivateDoctorServiceStatus(false);
                    }
                }
            }
        }
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the inflated
     * layout. The adapter starts empty and is filled later by updateProducts.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        serviceSettingList.setHasFixedSize(true);
        serviceSettingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ServiceSettingAdapter(this);
        serviceSettingList.setAdapter(adapter);
    }

    /**
     * Sends the adapter items to the presenter after three gates. Data must have loaded
     * (dataReady). A logged-in doctor whose profile is not yet audited gets a notice whose button
     * closes the screen. validatePrices must find no price out of range. Before sending, the
     * service flags are written with applyStates and each item is marked editable.
     */
    private void commitSettings() {
        if (dataReady == false) {
            return;
        }
        // The analytics event fires before the audit and price gates, so it is sent even when the
        // commit stops there.
        UmengAnalytics.onEvent(this, "GotoEditmz");
        if (accountManager.isLogin()) {
            //审核未通过
            if (accountManager.getUserInfo().getDoctorProfile().isNotAudit()) {
                CustomDialog.builder(this)
                        .setIconMessage("您提供的个人资料还未通过审核，请耐心等待")
                        .setRightButton("我知道了", this::finishActivity).show();
                return;
            }
        }

        // validatePrices returns true when it finds a bad price (after showing a toast), so the
        // negation means every price passed.
        if (adapter != null && !validatePrices()) {
            applyStates(adapter.getItems());
            ((ClinicProductPresenter) getPresenter()).modifyProducts(markEditable(adapter.getItems()));
        }
    }

    /**
     * Compares the adapter items with the snapshot taken on load. A snapshot product without sub
     * entries is matched by id, and a different state or unit price counts as a change. Snapshot
     * entries with sub entries are matched by id too and their sub entries compared index by index,
     * only where the sub types agree.
     * Returns false when either list is missing.
     */
    private boolean hasChanges() {
        if (savedProducts != null && adapter.getItems() != null) {
            for (ProductDetailInfo product : adapter.getItems()) {
                if (product != null) {
                    for (ProductDetailInfo item : savedProducts) {
                        if (item != null) {
                            if (item.getProductDetailSubInfoList() != null && item.getProductDetailSubInfoList().size() != 0) {
                                // The id match sits in the loop condition, so for a different
                                // product the body never runs. The index i walks the snapshot's
                                // sub list and reads the same index in the adapter item's list,
                                // which relies on both lists keeping the loaded order.
                                for (int i = 0; item.getId().equals(product.getId()) && i < item.getProductDetailSubInfoList().size(); i++) {
                                    ProductDetailSubInfo newSubData = product.getProductDetailSubInfoList().get(i);
                                    ProductDetailSubInfo oldSubData = item.getProductDetailSubInfoList().get(i);
                                    if (newSubData.getProductSubType() == oldSubData.getProductSubType()) {
                                        if (newSubData.getState() != oldSubData.getState()) {
                                            return true;
                                        } else if (oldSubData.getUnitPrice() != newSubData.getUnitPrice()) {
                                            return true;
                                        }
                                    }
                                }

                            } else {
                                if (item.getId().equals(product.getId())) {
                                    if (item.getState() != product.getState()) {
                                        return true;
                                    } else if (item.getUnitPrice() != product.getUnitPrice()) {
                                        return true;
                                    }
                                }
                            }

                        }

                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    //调出保存数据窗口
    private void showSaveConfirm() {
        // Reached only from the back handlers, when hasChanges is true and a logged-in doctor's
        // profile has passed audit.
        CustomDialog.builder(this)
                .setLeftButton("不保存", this::dismissAndFinish)
                .setRightButton("保存", this::saveAndDismiss)
                .setIconMessage("是否保存修改?").show();
    }

    /**
     * Returns true at the first price outside its [min, max] range and toasts that entry's name
     * with the range. A product with sub entries is checked only through its sub entries; any
     * other product is checked by its own price. Example: a unit price of 250 with min 10 and max
     * 200 returns true, and the toast shows 10~200. A missing or empty list returns false.
     */
    private boolean validatePrices() {
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() != 0) {
            for (ProductDetailInfo product : adapter.getItems()) {
                if (product.getProductDetailSubInfoList() != null && product.getProductDetailSubInfoList().size() != 0) {
                    for (int i = 0; i < product.getProductDetailSubInfoList().size(); i++) {
                        ProductDetailSubInfo subInfo = product.getProductDetailSubInfoList().get(i);
                        if (subInfo.getUnitPrice() < subInfo.getMinPrice() || subInfo.getUnitPrice() > subInfo.getMaxPrice()) {
                            ToastUtils.showToast(this, subInfo.getName() + "的服务价格限制为" + subInfo.getMinPrice() + "~" + subInfo.getMaxPrice());
                            return true;
                        }
                    }
                } else {
                    if (product.getUnitPrice() < product.getMinPrice() || product.getUnitPrice() > product.getMaxPrice()) {

                        ToastUtils.showToast(this, product.getName() + "的服务价格限制为" + product.getMinPrice() + "~" + product.getMaxPrice());
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }


    /**
     * States 0 and 1 count as open and keep the normal colors; any other state greys out the
     * reference price, the introduction and the price. The holder must come from
     * ServiceSettingAdapter, because it is cast to ItemHolder.
     */
    void applyProductColors(RecyclerView.ViewHolder innerHold, ProductDetailInfo item) {
        boolean isOpen = (item.getState() == 0 || item.getState() == 1) ? true : false;
        ((ServiceSettingAdapter.ItemHolder) innerHold).referencePrice.setTextColor(isOpen ? Color.parseColor("#333333") : Color.parseColor("#a9a9a9"));
        ((ServiceSettingAdapter.ItemHolder) innerHold).productIntroduction.setTextColor(isOpen ? Color.parseColor("#797b80") : Color.parseColor("#a9a9a9"));
        ((ServiceSettingAdapter.ItemHolder) innerHold).productPrice.setTextColor(isOpen ? Color.parseColor("#30a9e5") : Color.parseColor("#a9a9a9"));
    }

    // 价格是否为整数
    private boolean isWholeNumber(float unitPrice) {
        // Subtracts the truncated value: 12.0 gives 0 and so true, 12.5 gives 0.5 and so false.
        // Callers use it to show whole prices without a decimal part.
        return unitPrice - (int) unitPrice == 0;
    }


    /**
     * Same open rule as applyProductColors, keyed on the sub entry's state, except that the
     * introduction keeps its normal color in every state.
     */
    void applySubColors(RecyclerView.ViewHolder innerHold, ProductDetailInfo item, ProductDetailSubInfo subItem, int position) {
        boolean isOpen = (subItem.getState() == 0 || subItem.getState() == 1) ? true : false;
        ((ServiceSettingAdapter.ItemHolder) innerHold).referencePrice.setTextColor(isOpen ? Color.parseColor("#333333") : Color.parseColor("#a9a9a9"));
        ((ServiceSettingAdapter.ItemHolder) innerHold).productPrice.setTextColor(isOpen ? Color.parseColor("#30a9e5") : Color.parseColor("#a9a9a9"));
        ((ServiceSettingAdapter.ItemHolder) innerHold).productIntroduction.setTextColor(Color.parseColor("#797b80"));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared first, so commitSettings stays a no-op until the presenter reports back.
        dataReady = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_setting);
        // Views and the adapter are set up before the presenter is asked for data, so that
        // updateProducts finds an adapter to fill.
        initViews();

        ((ClinicProductPresenter) getPresenter()).loadDoctorList();
        ((ClinicProductPresenter) getPresenter()).loadClinicSchedules();
    }


    /**
     * Counts list rows: a product with sub entries takes one row per sub entry, and any other
     * product takes one row. Example: products with 3, 0 and 2 sub entries give 3 + 1 + 2 = 6
     * rows. The adapter reports this as its item count.
     */
    public int countItems() {
        int count = 0;
        //行数，section;row;count三个属性。product：section=Item[section];subProduct：section=Item[section]，row=subProduct.row,count=subProduct.list.count)
        if (adapter.getItems() != null && adapter.getItems().size() != 0) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                ProductDetailInfo data = adapter.getItem(i);
                if (data.getProductDetailSubInfoList() != null && data.getProductDetailSubInfoList().size() != 0) {
                    count += data.getProductDetailSubInfoList().size();
                } else {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Maps a flat row position back to a product and sub entry by walking the same layout as
     * countItems. The map holds section (product index), row (sub entry index, 0 for a plain
     * product) and count (number of sub entries, 0 for a plain product). All three are -1 when the
     * position lies past the end. Example with sub counts 3, 0, 2: row 3 gives section 1, row 0,
     * count 0; row 5 gives section 2, row 1, count 2.
     */
    public Map<String, Integer> locateRow(int row) {
        Map<String, Integer> mapRows = new HashMap<>(3);
        if (adapter.getItems() != null && adapter.getItems().size() != 0) {
            Integer j = 0;
            int count = 0;
            for (Integer i = 0; i < adapter.getItems().size(); i++) {
                ProductDetailInfo data = adapter.getItem(i);
                if (data.getProductDetailSubInfoList() != null && data.getProductDetailSubInfoList().size() != 0) {
                    for (j = 0; j < data.getProductDetailSubInfoList().size(); j++) {
                        if (row == count) {
                            mapRows.put("section", i);
                            mapRows.put("row", j);
                            mapRows.put("count", data.getProductDetailSubInfoList().size());
                            return mapRows;
                        }
                        count++;
                    }
                } else {
                    if (row == count) {
                        mapRows.put("section", i);
                        mapRows.put("row", 0);
                        mapRows.put("count", 0);
                        return mapRows;
                    }
                    count++;
                }
            }
        }
        mapRows.put("section", -1);
        mapRows.put("row", -1);
        mapRows.put("count", -1);
        return mapRows;
    }

    /**
     * Also marks the data as ready, so a commit becomes possible even when the presenter answered
     * with a message instead of products.
     */
    @Override
    public void showMessage(String message) {
        dataReady = true;
        ToastUtils.showToast(this, message);
    }

    /**
     * Shows the given title as a toast; the toolbar title is left as it is.
     */
    @Override
    public void updateTitle(String title) {
        ToastUtils.showToast(this, title);
    }

    /**
     * A null or empty list skips the snapshot and the flags but still reaches the adapter. The
     * adapter gets the same objects that the snapshot was copied from, and later edits change only
     * those objects.
     */
    @Override
    public void updateProducts(List<ProductDetailInfo> data) {
        dataReady = true;
        if (data != null && data.size() != 0) {
            for (ProductDetailInfo item : data) {
                // The snapshot holds fresh objects with only id, type, state, unit price and sub
                // entries (sub type, state and unit price), so edits made through the adapter items
                // do not move the baseline used by hasChanges and the restore methods.
                ProductDetailInfo productDetailInfo = new ProductDetailInfo();
                productDetailInfo.setId(item.getId());
                productDetailInfo.setType(item.getType());
                productDetailInfo.setState(item.getState());
                productDetailInfo.setUnitPrice(item.getUnitPrice());
                if (item.getProductDetailSubInfoList() != null) {
                    List<ProductDetailSubInfo> subInfoList = new ArrayList<>();
                    for (ProductDetailSubInfo subItem : item.getProductDetailSubInfoList()) {
                        ProductDetailSubInfo subInfo = new ProductDetailSubInfo();
                        subInfo.setProductSubType(subItem.getProductSubType());
                        subInfo.setState(subItem.getState());
                        subInfo.setUnitPrice(subItem.getUnitPrice());
                        subInfoList.add(subInfo);
                    }
                    productDetailInfo.setProductDetailSubInfoList(subInfoList);
                }
                savedProducts.add(productDetailInfo);
            }
            // The flags are written from the values just loaded, before any edit.
            applyStates(data);
        }
        if (adapter != null) {
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFlag(boolean isLock) {
        isProcessing = isLock;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void showEmpty() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Toasts the message and closes the screen; it is the only presenter callback here that
     * finishes the activity.
     */
    @Override
    public void selectItem(String message) {
        ToastUtils.showToast(this, message);
        finish();
    }

    /**
     * Acts only on the first back key event; repeats and other keys do nothing here. It makes the
     * same change and audit checks as onBackPressed, but it finishes directly where onBackPressed
     * would call super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 重写onKeyDown,系统方法，参数2是键盘的事件对象
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 若按下的是返回键
            if (hasChanges()) {
                if (accountManager.isLogin()) {
                    //审核未通过
                    if (accountManager.getUserInfo().getDoctorProfile().isNotAudit()) {
                        finish();
                    } else {
                        showSaveConfirm();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }

        return true;// 返回true，不执行系统的操作；返回false，执行系统操作
    }

    /**
     * Unchanged lists get the normal back handling. Changed lists bring up the save prompt only
     * for a logged-in doctor whose profile has passed audit; otherwise the screen closes and the
     * edits are dropped.
     */
    @Override
    public void onBackPressed() {
        if (hasChanges()) {
            if (accountManager.isLogin()) {
                //审核未通过
                if (accountManager.getUserInfo().getDoctorProfile().isNotAudit()) {
                    finish();
                } else {
                    showSaveConfirm();
                }
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandle = true;
        switch (item.getItemId()) {
            case R.id.commit:
                AccountHelper.doNeedLoginFunction(this, accountManager, this::onUserInfoUpdated);
                break;
            default:
                isHandle = super.onOptionsItemSelected(item);
        }
        return isHandle;
    }

    protected ProductDetailView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    /**
     * A successful result for request 1001 sends the adapter items as they are, without the price
     * check and editable marking that commitSettings applies.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1001: {
                if (resultCode == RESULT_OK && adapter != null) {
                    ((ClinicProductPresenter) getPresenter()).modifyProducts(adapter.getItems());
                }
            }
        }
    }


    /**
     * An inner class, so it can reach the activity's locateRow, countItems, color helpers and the
     * shared priceEditing flag. Its items are the products, and sub entries expand into extra rows
     * through locateRow.
     */
    public class ServiceSettingAdapter extends BaseListAdapter<ProductDetailInfo, RecyclerView.ViewHolder> {

        public ServiceSettingAdapter(Context context) {
            super(context);
        }

        /**
         * State 0 stays 0, since its switch is hidden in onBindViewHolder; any other state becomes
         * 1 when switched on and 2 when off. Switching off disables and unfocuses the price field.
         * The price is then rewritten with the 元 suffix, because editing ends here.
         */
        final void onSubItemCheckedChanged(ProductDetailSubInfo subItem, RecyclerView.ViewHolder holder, ProductDetailInfo item, Integer section, CompoundButton buttonView, boolean isChecked) {
            if (subItem.getState() != 0) {
                subItem.setState(isChecked ? 1 : 2);
            }
            subItem.setEditable(isChecked);
            ((ItemHolder) holder).productPrice.setEnabled(isChecked);
            if (!isChecked) {
                ((ItemHolder) holder).productPrice.clearFocus();
            }
            // Cleared before setText, so the text watcher ignores the reformatted price instead of
            // parsing it into the item.
            priceEditing = false;
            if (isWholeNumber(subItem.getUnitPrice())) {
                ((ItemHolder) holder).productPrice.setText(String.valueOf((int) subItem.getUnitPrice()) + "元");
            } else {
                ((ItemHolder) holder).productPrice.setText(String.valueOf(subItem.getUnitPrice()) + "元");
            }
            applySubColors(holder, item, subItem, section);
        }

        /**
         * Same state and editable rules as the sub entry version, applied to the product. Here the
         * focus is cleared after the text is reset, so the focus listener formats the price once
         * more.
         */
        final void onProductCheckedChanged(ProductDetailInfo item, RecyclerView.ViewHolder holder, CompoundButton buttonView, boolean isChecked) {
            if (item.getState() != 0) {
                item.setState(isChecked ? 1 : 2);
            }
            item.setEditable(isChecked);
            ((ItemHolder) holder).productPrice.setEnabled(isChecked);
            priceEditing = false;
            if (isWholeNumber(item.getUnitPrice())) {
                ((ItemHolder) holder).productPrice.setText(String.valueOf((int) item.getUnitPrice()) + "元");
            } else {
                ((ItemHolder) holder).productPrice.setText(String.valueOf(item.getUnitPrice()) + "元");
            }
            if (!isChecked) {
                ((ItemHolder) holder).productPrice.clearFocus();
            }
            applyProductColors(holder, item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // One row layout serves both plain products and sub entries; viewType is not
            // consulted, and onBindViewHolder decides what to show.
            ItemHolder itemHolder = new ItemHolder(getInflater().inflate(R.layout.item_service_setting, parent, false));

            return itemHolder;
        }

        /**
         * A recycled holder still carries the previous row's watcher and switch listener, so both
         * are removed first; otherwise setText and setChecked below would write into the previous
         * row's item. The position is then resolved with locateRow: count below 1 means a plain
         * product, count above 0 means a sub entry, and section -1 binds nothing.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).productPrice.removeTextChangedListener(((ItemHolder) holder).priceWatcher);
                ((ItemHolder) holder).productState.setOnCheckedChangeListener(null);


                //行数，section;row;count三个属性。product：section=Item[section];subProduct：section=Item[section]，row=subProduct.row,count=subProduct.list.count)
                Map<String, Integer> mapRow = new HashMap<>();
                // Example with sub counts 3, 0, 2: position 3 gives count 0 and binds product 1 as
                // a plain row; position 4 gives count 2 and row 0 and binds product 2's first sub
                // entry.
                mapRow = locateRow(position);
                Integer section = mapRow.get("section");
                Integer row = mapRow.get("row");
                Integer count = mapRow.get("count");
                if (section > -1 && count < 1) {
                    final ProductDetailInfo item = getItem(section);
                    if (item != null) {
                        applyProductColors(holder, item);
                        ((ItemHolder) holder).productName.setText(item.getName());
                        // Whole reference prices use the integer string resource, so 80.0 appears
                        // as 80; the others use the decimal resource.
                        if(isWholeNumber(item.getRefPrice())) {
                            ((ItemHolder) holder).referencePrice.setText((getString(R.string.reference_Int_price, item.getRefPrice().intValue(), item.getProductSpec())));
                        }else {
                            ((ItemHolder) holder).referencePrice.setText(getString(R.string.reference_price, item.getRefPrice(), item.getProductSpec()));
                        }

                        // The 元 suffix set here is dropped by the focus listener while the field
                        // is edited, and the text watcher strips it if it is still present.
                        String price = "";
                        if (isWholeNumber(item.getUnitPrice())) {
                            price = String.valueOf((int) item.getUnitPrice()) + "元";
                            ((ItemHolder) holder).productPrice.setText(price);
                        } else {
                            price = String.valueOf(item.getUnitPrice()) + "元";
                            ((ItemHolder) holder).productPrice.setText(price);
                        }
                        ((ItemHolder) holder).productIntroduction.setText(item.getIntroduction());
                        ((ItemHolder) holder).productIntroduction.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).productState.setChecked(item.getState() == 1 ? true : false);
                        ((ItemHolder) holder).productState.setVisibility(item.getState() == 0 ? View.GONE : View.VISIBLE);
                        ((ItemHolder) holder).productPrice.setEnabled(item.getState() == 2 ? false : true);
                        ((ItemHolder) holder).footerLineView.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).productState.setOnCheckedChangeListener((buttonView, isChecked) -> onProductCheckedChanged(item, holder, buttonView, isChecked));

                        ((ItemHolder) holder).productPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Gaining focus sets priceEditing and shows the bare number, so
                                // the watcher parses typed text into the item. Losing focus clears
                                // the flag before the suffix is put back, so the formatted text is
                                // not parsed.
                                if (hasFocus) {
                                    priceEditing = true;
                                    if (isWholeNumber(item.getUnitPrice())) {
                                        ((ItemHolder) holder).productPrice.setText(String.valueOf((int) item.getUnitPrice()));
                                    } else {
                                        ((ItemHolder) holder).productPrice.setText(String.valueOf(item.getUnitPrice()));
                                    }
                                } else {
                                    priceEditing = false;
                                    if (isWholeNumber(item.getUnitPrice())) {

                                        String text = String.valueOf((int) item.getUnitPrice()) + "元";
                                        ((ItemHolder) holder).productPrice.setText(text);
                                    } else {

                                        ((ItemHolder) holder).productPrice.setText(String.valueOf(item.getUnitPrice()) + "元");
                                    }
                                }
                            }
                        });
                        ((ItemHolder) holder).priceWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Acts only while priceEditing is set. An empty or blank field
                                // restores the loaded price through restorePrice, and the field
                                // itself stays empty.
                                if (priceEditing == true) {
                                    if (!TextUtils.isEmpty(s.toString().trim())) {
                                        String text = s.toString();
                                        // Deleting from the Editable fires this watcher again on
                                        // the shorter text before the code below continues.
                                        if ((text.substring(text.length() - 1, text.length())).equals("元")) {
                                            s.delete(s.length() - 1, s.length());
                                            text = s.toString();
                                        }
                                        // With more than two digits after the point, the third one
                                        // is deleted before parsing; typing 12.345 leaves 12.34
                                        // (point at 2, length 6, 3 decimals, delete index 5). A
                                        // lone point is not parsed.
                                        int digist = text.indexOf(".");
                                        if (digist > 0 && text.length() - digist - 1 > 2) {
                                            s.delete(digist + 3, digist + 4);
                                            item.setUnitPrice(Float.parseFloat(s.toString().trim()));
                                        } else if (digist > 0 && text.length() - digist - 1 <= 2) {
                                            item.setUnitPrice(Float.parseFloat(s.toString().trim()));
                                        } else if (!".".equals(s.toString().trim())) {
                                            item.setUnitPrice(Float.parseFloat(s.toString().trim()));
                                        }
                                    } else {
                                        restorePrice(item);
                                    }
                                }
                            }
                        };
                        ((ItemHolder) holder).productPrice.addTextChangedListener(((ItemHolder) holder).priceWatcher);
                    }
                } else if (section > -1 && count > 0) {
                    final ProductDetailInfo item = getItem(section);
                    // row indexes the product's sub list, and count above 0 guarantees that list
                    // is not empty.
                    final ProductDetailSubInfo subItem = getItem(section).getProductDetailSubInfoList().get(row);
                    // Only the last sub entry (row + 1 == count, e.g. row 1 of 2) shows the
                    // introduction and footer line, so a product's sub rows read as one block; the
                    // introduction comes from the parent product.
                    if (subItem != null) {
                        applySubColors(holder, item, subItem, section);
                        ((ItemHolder) holder).productName.setText(subItem.getName());
                        if (isWholeNumber(subItem.getRefPrice())) {
                            ((ItemHolder) holder).referencePrice.setText(getString(R.string.reference_Int_price, subItem.getRefPrice().intValue(), subItem.getProductSpec()));
                        }else {
                            ((ItemHolder) holder).referencePrice.setText(getString(R.string.reference_price, subItem.getRefPrice(), subItem.getProductSpec()));
                        }
                        String price = "";
                        if (isWholeNumber(subItem.getUnitPrice())) {
                            price = String.valueOf((int) subItem.getUnitPrice()) + "元";
                            ((ItemHolder) holder).productPrice.setText(price);
                        } else {
                            price = String.valueOf(subItem.getUnitPrice()) + "元";
                            ((ItemHolder) holder).productPrice.setText(price);
                        }
                        ((ItemHolder) holder).productIntroduction.setText(item.getIntroduction());
                        ((ItemHolder) holder).productIntroduction.setVisibility(row + 1 == count ? View.VISIBLE : View.GONE);
                        ((ItemHolder) holder).footerLineView.setVisibility(row + 1 == count ? View.VISIBLE : View.GONE);
                        ((ItemHolder) holder).productState.setChecked(subItem.getState() == 1 ? true : false);
                        ((ItemHolder) holder).productState.setVisibility(subItem.getState() == 0 ? View.GONE : View.VISIBLE);
                        ((ItemHolder) holder).productPrice.setEnabled(subItem.getState() == 2 ? false : true);

                        ((ItemHolder) holder).productState.setOnCheckedChangeListener((buttonView, isChecked) -> onSubItemCheckedChanged(subItem, holder, item, section, buttonView, isChecked));

                        ((ItemHolder) holder).productPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Same focus handling as for a plain product, applied to the sub
                                // entry's price.
                                if (hasFocus) {
                                    priceEditing = true;
                                    if (isWholeNumber(subItem.getUnitPrice())) {
                                        ((ItemHolder) holder).productPrice.setText(String.valueOf((int) subItem.getUnitPrice()));
                                    } else {
                                        ((ItemHolder) holder).productPrice.setText(String.valueOf(subItem.getUnitPrice()));
                                    }
                                } else {
                                    priceEditing = false;
                                    if (isWholeNumber(subItem.getUnitPrice())) {

                                        String text = String.valueOf((int) subItem.getUnitPrice()) + "元";
                                        ((ItemHolder) holder).productPrice.setText(text);
                                    } else {

                                        ((ItemHolder) holder).productPrice.setText(String.valueOf(subItem.getUnitPrice()) + "元");
                                    }
                                }
                            }
                        });
                        ((ItemHolder) holder).priceWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Same parsing as the product watcher, but it writes the sub
                                // entry's price, and an emptied field restores the snapshot price
                                // matched by sub type.
                                if (priceEditing == true) {
                                    if (!TextUtils.isEmpty(s.toString().trim())) {
                                        String text = s.toString();
                                        if ((text.substring(text.length() - 1, text.length())).equals("元")) {
                                            s.delete(s.length() - 1, s.length());
                                            text = s.toString();
                                        }
                                        int digist = text.indexOf(".");
                                        if (digist > 0 && text.length() - digist - 1 > 2) {
                                            s.delete(digist + 3, digist + 4);
                                            subItem.setUnitPrice(Float.parseFloat(s.toString().trim()));
                                        } else if (digist > 0 && text.length() - digist - 1 <= 2) {
                                            subItem.setUnitPrice(Float.parseFloat(s.toString().trim()));
                                        } else if (!".".equals(s.toString().trim())) {
                                            subItem.setUnitPrice(Float.parseFloat(s.toString().trim()));
                                        }
                                    } else {
                                        restoreSubPrice(subItem);
                                    }
                                }
                            }
                        };
                        ((ItemHolder) holder).productPrice.addTextChangedListener(((ItemHolder) holder).priceWatcher);
                    }
                }
            }
        }

        /**
         * The row count comes from countItems rather than the number of products, because sub
         * entries expand into rows.
         */
        @Override
        public int getItemCount() {
            //行数，section;row;count三个属性。product：section=Item[section];subProduct：section=Item[section]，row=subProduct.row,count=subProduct.list.count)
            return countItems();
        }


        /**
         * Holds one row's views, whether the row shows a plain product or a sub entry.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.product_name_textview)
            TextView productName;
            @BindView(R.id.product_state_switchbutton)
            SwitchButton productState;
            @BindView(R.id.reference_price_textview)
            TextView referencePrice;
            @BindView(R.id.product_price_edittext)
            EditText productPrice;
            @BindView(R.id.product_introduction_textview)
            TextView productIntroduction;
            @BindView(R.id.footerLineViewShow1)
            View footerLineView;
            /**
             * The watcher currently attached to productPrice, kept so that the next bind can
             * remove it before adding a new one.
             */
            TextWatcher priceWatcher;

            public ItemHolder(View itemView) {
                super(itemView);
                // Binds the six row views by id through the holder's ViewBinder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
