package com.pelnerio.doctor.restful;

import android.app.Application;

import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.stubserver.Store;
import com.pelnerio.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/** The app's own ApiService against the backend stand-in, reached through the hosts file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerLoginTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(new Store());
        server.start(80, -1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static LoginParam codeLogin(String mobile, String code) {
        LoginParam param = new LoginParam();
        param.setUserName(mobile);
        param.setRole(UserRole.Doctor);
        param.setLoginType(LoginParam.TYPE_VERIFY_CODE);
        param.setVerifyCode(code);
        return param;
    }

    @Test
    public void smsCodeIssuedByServerLogsIn() {
        ApiService api = new ApiServiceFactory().createApiService();
        api.getSMSVerifyCode(1, 1, Store.SEED_MOBILE)
                .flatMap(RestfulResponseUtils::processorResponse).toBlocking().first();
        String code = server.store().smsCodeFor(Store.SEED_MOBILE);

        LoginResult result = api.loginByVerifyCode(codeLogin(Store.SEED_MOBILE, code))
                .flatMap(RestfulResponseUtils::processorResult).toBlocking().first();

        assertFalse(result.getLuid().isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedWithServersMessage() {
        ApiService api = new ApiServiceFactory().createApiService();
        api.getSMSVerifyCode(1, 1, Store.SEED_MOBILE).toBlocking().first();
        RestfulResponse<LoginResult> refusal =
                api.loginByVerifyCode(codeLogin(Store.SEED_MOBILE, "000000x")).toBlocking().first();
        try {
            RestfulResponseUtils.processorResult(refusal).toBlocking().first();
            fail("a wrong code logged in");
        } catch (RuntimeException e) {
            assertEquals(ResultCode.ValidateError, refusal.getCode());
            assertEquals(refusal.getMessage(), RestfulResponseUtils.getErrorMessageFromThrowable(
                    RuntimeEnvironment.getApplication(), e));
        }
    }
}
