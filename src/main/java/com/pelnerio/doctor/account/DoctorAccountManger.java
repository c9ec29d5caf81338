/*
 * Keeps the signed-in doctor's session in the Android AccountManager, where the first account of
 * the app's account type holds the password, an auth token and user data: the login type, the user
 * info as Gson JSON, the luid and an app version. addAccount writes the session at login.
 * getUserInfo lazily reads the JSON back into a cached field, and the id getters and their
 * Observable forms all derive from it. deleteLocalAccount removes the account, clears local
 * database tables and resets the cache. Login changes are broadcast on the default EventBus as
 * FlagHolder events, and registerPushService chains the user id into a push registration request.
 */
package com.pelnerio.doctor.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnerio.common.log.Logger;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.error.ResultCodeException;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PushServiceType;
import com.pelnerio.doctor.restful.model.RegisterPushParam;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoctorAccountManger {
    /**
     * Holds the application context, so the manager does not keep the caller's Context, such as an
     * Activity, alive.
     */
    private Context mContext;

    /**
     * Not set by the constructor; DoctorAccountManger_Factory runs a members injector right after
     * construction, and the account methods read this field.
     */
    AccountManager mAccountManager;


    /**
     * Also not set by the constructor; only registerPushService uses it.
     */
    ApiService mApiService;

    //account
    private String mAccountType;
    /**
     * Cached user info: null until getUserInfo loads it from the account's user data or
     * addAccount/saveUserInfo sets it, and reset to null by deleteLocalAccount.
     */
    private UserInfo mUserInfo;
    /**
     * Auth token type under which addAccount stores the API token.
     */
    private String tokenType = "person";

    private Gson mGson;

    //在登陆时插入
    public boolean addAccount(String account, String password, String luid, String apiPrivateToken, LoginType loginType, UserInfo userInfo) {
        //添加帐号到帐号管理器
        Account mAccount = getAccount();
        // When an account already exists, nothing is stored, the cache and event are left alone,
        // and the method still returns true.
        if (mAccount == null) {
            mAccount = new Account(account, mAccountType);
            Bundle data = new Bundle();
            data.putString("LoginType", loginType.name());
            data.putString("UserInfo", mGson.toJson(userInfo));
            data.putString("luid", luid);
            // Marks the account so removeExpiredAccount keeps it; removal happens only when this
            // key is empty.
            data.putString("AppVersion", String.valueOf(57));
            mAccountManager.addAccountExplicitly(mAccount, password, data);
            mAccountManager.setAuthToken(mAccount, tokenType, apiPrivateToken);

            // Primes the cache so getUserInfo need not parse the JSON just stored.
            mUserInfo = userInfo;

            // FlagHolder(true) announces the logged-in state; deleteLocalAccount posts
            // FlagHolder(false).
            EventBus.getDefault().post(new FlagHolder(true));
        }
        return true;
    }

    public DoctorAccountManger(Context context) {
        mContext = context.getApplicationContext();
        mAccountType = context.getString(R.string.account_type);
        mGson = GsonCreator.getGson();
    }

    public void registerPushService() {
        // subscribeOn(io) moves the user id lookup, the reg id read and the request onto an IO
        // thread; with no one logged in, getUserIdObserver errors and the flow goes straight to
        // the error logger without calling the API.
        getUserIdObserver().flatMap(userId -> {
            //注册推送服务
            String token = com.xiaomi.mipush.sdk.MiPushClient.getRegId(mContext);
            Logger.forTag("push").info("morn", "MiPushClient regid --" + token);
            RegisterPushParam param = new RegisterPushParam();
            param.setUserId(userId);
            param.setUserRole(UserRole.Doctor);
            param.setBusinessId(1);
            param.setProductId(1);
            param.setPushServiceType(PushServiceType.XiaoMi);
            param.setDeviceToken(token);
            // The returned Observable passes through RestfulResponseUtils.processorResult before
            // reaching the success or error logger below.
            return mApiService.registerPushService(param);
        }).subscribeOn(Schedulers.io())
                .flatMap(RestfulResponseUtils::processorResult)
                .subscribe(aVoid -> {
                    Logger.forTag("push").info("morn", "-----------注册推送服务成功");
                }, e -> Logger.forTag("push").error("morn", "-----------注册推送服务失败", e));
    }

    public void getToken() {

    }

    /**
     * 删除过时帐号
     */
    public void removeExpiredAccount() {
        // Accounts lacking the AppVersion key count as expired; addAccount always writes it, so
        // only accounts stored without it are removed.
        final Account mAccount = getAccount();
        if (mAccount != null) {
            String appVersion = mAccountManager.getUserData(mAccount, "AppVersion");
            if (TextUtils.isEmpty(appVersion)) {
                try {
                    mAccountManager.removeAccount(mAccount, new AccountManagerCallback<Boolean>() {
                        @Override
                        public void run(AccountManagerFuture<Boolean> future) {
                        }
                    }, null).getResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 删除本地帐号，并删除本地缓存
     */
    public Observable<Boolean> deleteLocalAccount() {
        // The work runs at subscribe time on the subscribing thread, and getResult blocks that
        // thread until AccountManager reports whether removal succeeded.
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                Subscriber subscriber = (Subscriber) o;
                final Account mAccount = getAccount();
                try {
                    Boolean result = mAccountManager.removeAccount(mAccount, new AccountManagerCallback<Boolean>() {
                        @Override
                        public void run(AccountManagerFuture<Boolean> future) {

                        }
                    }, new android.os.Handler(android.os.Looper.getMainLooper())).getResult(); // main thread, as a null handler means
                    //清楚所有缓存
                    com.raizlabs.android.dbflow.sql.language.Delete.tables(DBImMessageInfo.class, DBPatientServiceStateInfo.class, GroupPatientInfo.class,
                            DBImChatInfo.class, MedicalPatientInfo.class, MedicalPicInfo.class, MedicalRecordSimpleInfo.class,
                            NewFollowupResultPushInfo.class, NewMedicalPushInfo.class,
                            MdtApplyStatePushInfo.class, NewPatientPushInfo.class, NewReportPatientInfo.class, PatientGroup.class,
                            NewProfitInfoPushInfo.class, NewFollowupDailyPushInfo.class);

                    // Reached only after the account removal and table deletes succeed; a thrown
                    // exception skips to onError and leaves the cache and events untouched.
                    mUserInfo = null;

                    // After the tables are cleared, listeners get a logged-out FlagHolder and then
                    // a GroupTypeHolder for each of three group types, in this order.
                    EventBus.getDefault().post(new FlagHolder(false));
                    EventBus.getDefault().post(new GroupTypeHolder(GroupType.Custom));
                    EventBus.getDefault().post(new GroupTypeHolder(GroupType.DiseaseComponent));
                    EventBus.getDefault().post(new GroupTypeHolder(GroupType.Disease));

                    // Emits AccountManager's Boolean, so subscribers can see whether removal
                    // succeeded even though the cache was cleared either way.
                    subscriber.onNext(result);

                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }

            }
        });
    }

    //保存userInfo
    public void saveUserInfo(UserInfo mUserInfo) {
        final Account mAccount = getAccount();
        if (mAccount != null) {
            // The parameter shadows the field, hence this.; without an account the call does
            // nothing and posts no event.
            this.mUserInfo = mUserInfo;
            mAccountManager.setUserData(mAccount, "UserInfo", mGson.toJson(mUserInfo));
            EventBus.getDefault().post(new FlagHolder(true));
        }
    }

    //获取userId
    public long getUserId() {
        // Returns 0 when nobody is logged in or the profile is missing, so 0 doubles as "no user".
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && userInfo.getUserProfile() != null) {
            return userInfo.getUserProfile().getId();
        }
        return 0;
    }

    //获取userIdObserver
    public Observable<Long> getUserIdObserver() {
        // Reads the user info on each subscription, not at creation, then emits the user profile
        // id or fails with a ResultCodeException carrying ResultCode.UnLoginError.
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                @SuppressWarnings("unchecked")
                Subscriber s = (Subscriber) o;
                UserInfo userInfo = getUserInfo();
                if (userInfo != null) {
                    s.onNext(userInfo.getUserProfile().getId());
                    s.onCompleted();
                } else {
                    s.onError(new ResultCodeException("当前未登录", ResultCode.UnLoginError));
                }
            }
        });
    }


    /**
     * Never errors for a missing login: with no user info and defaultId 5, it emits 5 and
     * completes.
     */
    public Observable<Long> getUserIdObserverWithDefaultId(long defaultId) {
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                @SuppressWarnings("unchecked")
                Subscriber s = (Subscriber) o;
                UserInfo userInfo = getUserInfo();
                if (userInfo != null) {
                    s.onNext(userInfo.getUserProfile().getId());
                } else {
                    s.onNext(defaultId);
                }
                s.onCompleted();
            }
        });
    }


    //获取doctorId
    public long getDoctorId() {
        // Same 0 fallback as getUserId, but taken from the doctor profile.
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && userInfo.getDoctorProfile() != null) {
            return userInfo.getDoctorProfile().getId();
        }
        return 0;
    }

    //获取doctorIdObserver
    public Observable<Long> getDoctorIdObserver() {
        // Like getUserIdObserver, but emits the doctor profile id.
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                @SuppressWarnings("unchecked")
                Subscriber s = (Subscriber) o;
                UserInfo userInfo = getUserInfo();
                if (userInfo != null) {
                    s.onNext(userInfo.getDoctorProfile().getId());
                    s.onCompleted();
                } else {
                    s.onError(new ResultCodeException("当前未登录", ResultCode.UnLoginError));
                }
            }
        });
    }

    /**
     * Doctor-profile counterpart of getUserIdObserverWithDefaultId.
     */
    public Observable<Long> getDoctorIdObserverWithDefaultId(long defaultId) {
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                @SuppressWarnings("unchecked")
                Subscriber s = (Subscriber) o;
                UserInfo userInfo = getUserInfo();
                if (userInfo != null) {
                    s.onNext(userInfo.getDoctorProfile().getId());
                    s.onCompleted();
                } else {
                    s.onNext(defaultId);
                    s.onCompleted();
                }
            }
        });
    }

    //是否已登陆
    public boolean isLogin() {
        // Login state is only whether an account of this type exists; the user info is not
        // checked.
        return getAccount() != null;
    }

    public Observable<Boolean> isLoginObservable() {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                @SuppressWarnings("unchecked")
                Subscriber s = (Subscriber) o;
                // Evaluated at subscribe time, so each subscription reflects the current account
                // list.
                s.onNext(getAccount() != null);
                s.onCompleted();
            }
        });
    }

    //获取userInfo
    public UserInfo getUserInfo() {
        Account account = getAccount();
        // Parses the stored JSON only while the cache is empty; later calls return the cached
        // object even if the stored JSON changes outside saveUserInfo.
        if (account != null && mUserInfo == null) {
            String userInfoJson = mAccountManager.getUserData(account, "UserInfo");
            mUserInfo = mGson.fromJson(userInfoJson, UserInfo.class);
        }
        return mUserInfo;
    }

    //获取userInfoObservable
    public Observable<UserInfo> getUserInfoObserver() {
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                @SuppressWarnings("unchecked")
                Subscriber s = (Subscriber) o;
                // Same lazy lookup, emitting the UserInfo or the not-logged-in error.
                UserInfo userInfo = getUserInfo();
                if (userInfo != null) {
                    s.onNext(userInfo);
                    s.onCompleted();
                } else {
                    s.onError(new ResultCodeException("当前未登录", ResultCode.UnLoginError));
                }
            }
        });
    }

    //获取登录的luid
    public String getLuid() {
        Account account = getAccount();
        if (account != null) {
            // The luid saved by addAccount; null without an account.
            return mAccountManager.getUserData(account, "luid");
        }
        return null;
    }

    public Account getAccount() {
        // Takes the first account of the app's type; every session lookup in this class goes
        // through here, so only that account counts.
        Account[] accounts = mAccountManager.getAccountsByType(mAccountType);
        if (accounts != null && accounts.length > 0) {
            return accounts[0];
        }
        return null;
    }


    public Observable<Account> getAccountObservable() {
        // takeFirst with an always-true predicate emits the first account, or completes empty when
        // none exist; the array is read when this method is called, not at subscribe time.
        return Observable.from(mAccountManager.getAccountsByType(mAccountType)).takeFirst(new Func1() {
            @Override
            public Object call(Object o) {
                return true;
            }
        });

    }

    /**
     * Stored by name under "LoginType" in the account data.
     */
    public enum LoginType {
        Password, Captcha
    }
}
