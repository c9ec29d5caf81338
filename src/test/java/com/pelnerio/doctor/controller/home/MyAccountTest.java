/*
 * Tests the account entry of the Home tab. The first test feeds a pass-through push of a new
 * profit to the receiver, runs the service it starts by hand, and checks that the account red dot
 * shows after a pause and resume. It then opens the web account page, calls its JavaScript bridge
 * methods by reflection and checks that the dot is gone after they run. The second test opens the
 * native account screen after a paid purchase and checks the balance and the first row of its
 * income detail.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.home.myaccount.IncomeOrExpensesDetailActivity;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountActivity;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivity;
import com.pelnerio.doctor.push.PushMessageProcessorService;
import com.pelnerio.doctor.push.XiaoMiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account, the H5 page the Home tab opens (with its JS bridge) and the native account screens. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * A GET run after login that records a purchase priced 30; the balance check and the "+30.0"
     * row below depend on that price.
     */
    private static final String PAID = "/_stub/patient/buy?name=%E6%9D%8E%E5%9B%9B&title=%E5%9B%BE%E6%96%87%E5%92%A8%E8%AF%A2&price=30";

    @Test
    public void homeOpensTheAccountPageWhoseBridgeReadsAndClearsTheNewProfits() throws Exception {
        HomeFragment home = openHomeTab();
        View redDot = home.getView().findViewById(R.id.account_red_dot_tip_imageview);
        // No new profit has been pushed yet, so the dot starts hidden.
        assertEquals(View.GONE, redDot.getVisibility());
        MiPushMessage push = new MiPushMessage();
        push.setPassThrough(true);
        // The eventInfo member is itself a JSON string, hence the double escaping; its recId "r77"
        // comes back later in the bridge's JavaScript call.
        push.setContent("{\"eventType\":7,\"eventInfo\":\"{\\\"recId\\\":\\\"r77\\\",\\\"profit\\\":30}\"}");
        new XiaoMiPushMessageReceiver().onReceivePassThroughMessage(RuntimeEnvironment.getApplication(), push);
        Intent started;
        // The receiver may start more than one service, so the loop skips intents until it reaches
        // the processor's.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!PushMessageProcessorService.class.getName().equals(started.getComponent().getClassName()));
        // Robolectric does not run an IntentService by itself; handleIntent runs its work
        // synchronously on this thread.
        Robolectric.buildIntentService(PushMessageProcessorService.class, started).create().handleIntent();
        settle(500);
        // The dot is checked only after a pause and resume of the main screen, which makes the tab
        // show the stored new profit.
        HomeTabSupport.mainScreen.pause().resume();
        settle(500);
        assertEquals(View.VISIBLE, redDot.getVisibility());

        long userId = DoctorApplication.getAppComponent(home.getActivity()).getAccountManager().getUserId();
        home.getView().findViewById(R.id.my_account_view).performClick();
        Activity account = next(home.getActivity());
        assertTrue(account instanceof New_MyAccountActivity);
        WebView web = account.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL carries the logged-in user's id from the account manager and type=android.
        assertTrue(url, url.contains("my_account.html?userId=" + userId + "&type=android"));
        // The page's script reaches the bridge under the name "ashine_back".
        Object bridge = shadowOf(web).getJavascriptInterface("ashine_back");
        call(bridge, "account_receiveRedMessage");
        // The bridge answers by loading a javascript: URL that passes the stored record id back to
        // the page.
        assertEquals("javascript:account_uploading_redArray(\"r77\")", shadowOf(web).getLastLoadedUrl());
        // account_remove_redView clears the stored new profits, so the dot is hidden after the
        // next resume.
        call(bridge, "account_remove_redView");
        call(bridge, "finish");
        assertTrue(account.isFinishing());
        HomeTabSupport.mainScreen.pause().resume();
        settle(500);
        assertEquals(View.GONE, redDot.getVisibility());
    }

    /** A call from the page's script to the JS bridge, then the posts it makes. */
    private static void call(Object bridge, String name) throws Exception {
        // The test does not know the bridge's class, so the method is looked up by name;
        // setAccessible also allows a bridge class that is not public.
        java.lang.reflect.Method method = bridge.getClass().getMethod(name);
        method.setAccessible(true);
        method.invoke(bridge);
        // The wait lets the work the bridge posts run before the caller checks its effects.
        settle(500);
    }

    @Test
    public void nativeAccountShowsTheBalanceAndItsIncomeDetail() throws Exception {
        openHomeTab(PAID);
        Activity account = launch(new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class));
        settle(1500);
        TextView balance = account.findViewById(R.id.myAccountMoney_balance_textview);
        float stored = HomeTabSupport.stub("/trade/account/info").getAsJsonObject().get("balance").getAsFloat();
        assertTrue(stored >= 30f);
        // The expected text uses the stored balance and the same string resource as the screen.
        assertEquals(account.getString(R.string.my_balance, stored), balance.getText().toString());

        Toolbar toolbar = account.findViewById(R.id.toolbar);
        // The detail item shows an action view, so the click goes to that view, not through
        // clickMenuItem.
        toolbar.getMenu().findItem(R.id.account_detail).getActionView().performClick();
        Activity detail = next(account);
        assertTrue(detail instanceof IncomeOrExpensesDetailActivity);
        RecyclerView list = detail.findViewById(R.id.content_recyclerview);
        TextView amount = HomeTabSupport.row(list, 0).findViewById(R.id.income_or_expense_textview);
        // The first row is the purchase made by PAID, its income shown with a plus sign and one
        // decimal.
        assertEquals("+30.0", amount.getText().toString());
    }
}
