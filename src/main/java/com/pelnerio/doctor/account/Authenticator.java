/*
 * Answers the system account manager for the doctor account type. Requests that need the user are
 * answered with an intent for QuickLoginActivity: adding an account, renewing credentials, and
 * fetching a token that is not stored. The intent carries the response, so the login screen can
 * report back. A stored token is returned directly. Editing properties throws, and hasFeatures
 * always answers false.
 */
package com.pelnerio.doctor.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;

/**
 * 医生帐号的帐号验证器。帐号由登录界面通过 DoctorAccountManger 添加；从系统设置添加帐号或令牌失效时打开登录界面
 */
public class Authenticator extends AbstractAccountAuthenticator {

    /**
     * The application context, so the login intent can be built whatever context created the
     * authenticator.
     */
    private Context mContext;

    /**
     * Read only by addAccount, so it must be set before the first addAccount call.
     */
    DoctorAccountManger mDoctorAccountManger;

    public Authenticator(Context context) {
        super(context);
        mContext = context.getApplicationContext();
    }

    /**
     * The response rides in the intent so the login screen can return its result to the waiting
     * caller. The system starts the intent found under KEY_INTENT.
     */
    private Bundle loginIntentBundle(AccountAuthenticatorResponse response) {
        Intent intent = new Intent(mContext, QuickLoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // Only one doctor account is kept: while one exists, adding another is refused.
        if (mDoctorAccountManger.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "already logged in");
            return bundle;
        }
        return loginIntentBundle(response);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException {
        // Only the cached token is looked at, with no network call; a missing or empty token sends
        // the user to log in again.
        String token = AccountManager.get(mContext).peekAuthToken(account, authTokenType);
        if (TextUtils.isEmpty(token)) {
            return loginIntentBundle(response);
        }
        Bundle bundle = new Bundle();
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        bundle.putString(AccountManager.KEY_AUTHTOKEN, token);
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The token type doubles as its own label.
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) throws NetworkErrorException {
        // Credentials can only be renewed by logging in again.
        return loginIntentBundle(response);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
            throws NetworkErrorException {
        Bundle bundle = new Bundle();
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return bundle;
    }
}
