/*
 * Runs the app's ApiService, built by ApiServiceFactory, against the StubServer that
 * AppTestSupport provides before each test. The first test asks the server for an SMS code, reads
 * the issued code from the server's store, and logs in with it, expecting a non-empty luid. The
 * second test logs in with a wrong code and checks that RestfulResponseUtils turns the refusal
 * into an exception whose user message is the server's own message.
 */
package com.pelnerio.doctor.restful;

import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.stubserver.Store;
import com.pelnerio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/** The app's own ApiService against the backend stand-in, reached through the hosts file. */
@RunWith(RobolectricTestRunner.class)
public class ServerLoginTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.server();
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
        // The response is not processed here; the test only needs a code to have been issued.
        api.getSMSVerifyCode(1, 1, Store.SEED_MOBILE).toBlocking().first();
        // The raw response is kept unprocessed so its code and message stay available for the
        // checks after the failure.
        RestfulResponse<LoginResult> refusal =
                api.loginByVerifyCode(codeLogin(Store.SEED_MOBILE, "000000x")).toBlocking().first();
        try {
            RestfulResponseUtils.processorResult(refusal).toBlocking().first();
            fail("a wrong code logged in");
        } catch (RuntimeException e) {
            assertEquals(ResultCode.ValidateError, refusal.getCode());
            // The message that getErrorMessageFromThrowable derives from the exception must equal
            // the message the server sent.
            assertEquals(refusal.getMessage(), RestfulResponseUtils.getErrorMessageFromThrowable(
                    RuntimeEnvironment.getApplication(), e));
        }
    }
}
