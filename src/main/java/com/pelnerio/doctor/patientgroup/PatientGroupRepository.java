/*
 * Implements the patient-group operations as RxJava chains that all end in subscribeWithCallback,
 * which moves delivery to the Android main thread and sends values and errors to the caller's
 * ResultCallback2. Group and patient lists are read from SQLite through DBFlow. Most network
 * operations start from the doctor id stream on the io scheduler, call ApiService, and then rely
 * on the static helpers here to update local rows and post EventBus notices. reorderGroup,
 * moveGroup and deleteGroups return a null Subscription when the user is logged out, and
 * reorderGroup and moveGroup also do so for the demo group, after calling onSuccess(null) on a
 * non-null callback. The page size of 100 is shared by emitPageCount and the paged requests.
 */
package com.pelnerio.doctor.patientgroup;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.common.util.Tuple3;
import com.pelnerio.common.util.Tuples;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseOps;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.restful.model.AddPatientToGroupParam;
import com.pelnerio.doctor.restful.model.CreatePatientGroupParam;
import com.pelnerio.doctor.restful.model.CreatePatientGroupResult;
import com.pelnerio.doctor.restful.model.DeletePatientGroupParam;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.ModifyPatientGroupParam;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientGroup_Table;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.RemovePatientFromGroupParam;
import com.pelnerio.doctor.utils.InputValidator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientGroupRepository implements PatientGroupApi {

    /**
     * Gates reorderGroup, moveGroup and deleteGroups through isLogin, and supplies the doctor id
     * stream that most network chains start from.
     */
    DoctorAccountManger accountManager;

    /**
     * Refreshed by invalidateCacheResponse and clearCacheAndReturn, which both pass the response
     * through unchanged.
     */
    PatientNumberRepository cache;

    ApiService apiService;

    /**
     * Supplies the demo group appended to the disease listing and the single patient shown for a
     * demo group.
     */
    DemoDataRepository demoData;

    private Context context;

    public PatientGroupRepository(Context context) {
        // Keeps the application context rather than the one passed in; notifyError later uses it
        // to build error messages.
        this.context = context.getApplicationContext();
    }

    @Override
    public Subscription fetchGroups(final GroupType type, ResultCallback2<List<PatientGroup>> callback2) {
        // Because of subscribeOn, the create action runs on the database scheduler whichever
        // thread calls fetchGroups.
        Observable<List<PatientGroup>> listObservable = Observable.create(GroupTypeLoadAction.create(this, type));
        listObservable = listObservable.subscribeOn(DatabaseScheduler.scheduler());
        return subscribeWithCallback(listObservable, callback2);
    }

    @Override
    public Subscription fetchGroupPatients(final PatientGroup group, ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> callback2) {
        Observable<Tuple2<PatientGroup, List<GroupPatientInfo>>> observable = Observable.create(PresenterGroupConsumer.create(this, group));
        observable = observable.subscribeOn(DatabaseScheduler.scheduler());
        return subscribeWithCallback(observable, callback2);
    }

    @Override
    public Subscription reorderGroup(final PatientGroup group, RefreshDirection direction, ResultCallback2<Void> callback2) {
        // If the user is logged out, or the group is the demo group, nothing is sent: a non-null
        // callback gets onSuccess(null) at once and the caller receives a null Subscription, so
        // callers must allow for null.
        if (accountManager.isLogin()) {
            if (group.isDemo()) {
                if (callback2 != null) {
                    callback2.onSuccess(null);
                }
                return null;
            } else {
                // Order matters. The first step yields the doctor id, group number and page tuple
                // that PatientGroupPairFunc turns into a request. The reply is unwrapped and
                // reduced to its patient list, and only then does the stream switch to the
                // database executor for the final write step.
                Observable<Void> observable = ((Observable) accountManager.getDoctorIdObserver())
                        .subscribeOn(Schedulers.io())
                        .flatMap(RefreshGroupFunc.create(this, group, direction))
                        .flatMap(PatientGroupPairFunc.create(this, group))
                        .flatMap(ProcessResultFunc3.getInstance())
                        .map(DataListFunc.getInstance())
                        .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                        .flatMap(GroupListRefresher.create(this, group, direction));
                return subscribeWithCallback(observable, callback2);
            }
        } else {
            if (callback2 != null) {
                callback2.onSuccess(null);
            }
            return null;
        }
    }

    @Override
    public Subscription removeGroupPatients(final PatientGroup group, final Collection<GroupPatientInfo> list, final ResultCallback2<RestfulResponse<Void>> callback2) {
        // defer builds the stream per subscription, so the collection is read when the chain
        // starts. toList gathers every extracted id into one list, so a single request covers the
        // whole selection; an empty collection still yields one empty list.
        Observable<RestfulResponse<Void>> observable = Observable.defer(CollectionCallable.create(list))
                .subscribeOn(Schedulers.io())
                .map(PatientIdExtractor.getInstance())
                .toList()
                .map(GroupPatientsMapper.create(group))
                .flatMap(RemovePatientFunc.create(apiService))
                .flatMap(ResponseProcessor.getInstance())
                .map(GroupPatientsResponseMapper.create(list, group));
        return subscribeWithCallback(observable, callback2);
    }

    @Override
    public Subscription createGroup(final String name, ResultCallback2<RestfulResponse<CreatePatientGroupResult>> callback2) {
        // zipWith pairs the doctor id with the validated name, so the request is made only after
        // both have emitted. If the name stream errors, the chain ends with that error, and if it
        // emits nothing, no group is created.
        Observable<RestfulResponse<CreatePatientGroupResult>> observable = accountManager.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .zipWith(InputValidator.nameObservable(name), LongStringMerger.getInstance())
                .flatMap(CreateGroupFunc.create(apiService))
                .flatMap(ResponseUnwrapper.getInstance())
                .map(StringResponseMapper.create(name))
                .map(GroupResponseMapper.create(this));
        return subscribeWithCallback(observable, callback2);
    }

    @Override
    public Subscription renameGroup(final String name, final PatientGroup group, ResultCallback2<RestfulResponse<Void>> callback2) {
        // Uses the same zip as createGroup, but the zipper is built with the captured group before
        // the modify request is made.
        Observable<RestfulResponse<Void>> observable = accountManager.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .zipWith(InputValidator.nameObservable(name), GroupPatientAdder.create(group))
                .flatMap(ModifyGroupFunc.create(apiService))
                .flatMap(ResponseUnwrapperAlt.getInstance())
                .map(GroupResponseFunc.create(group, name));
        return subscribeWithCallback(observable, callback2);
    }

    @Override
    public Subscription addPatient(final String mobile, final String trueName, ResultCallback2<AddPatientResult> callback2) {
        // The request waits until the doctor id, the phone stream and the name stream have each
        // emitted. observeOn then moves the actual call to io after the zips.
        Observable<AddPatientResult> observable = accountManager.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .zipWith(InputValidator.phoneObservable(mobile), LongStringCombiner.getInstance())
                .zipWith(InputValidator.groupNameObservable(trueName), AddPatientByMobileFunc.getInstance())
                .observeOn(Schedulers.io())
                .flatMap(AddPatientByMobileCall.create(apiService))
                .flatMap(ProcessResultFunc2.getInstance())
                .doOnNext(AddPatientResultConsumer.getInstance());
        return subscribeWithCallback(observable, callback2);
    }

    @Override
    public Subscription deleteGroups(GroupType groupType, ResultCallback2<Void> callback2) {
        // When logged out, a non-null callback gets onSuccess(null), no request is made and null
        // is returned.
        if (accountManager.isLogin()) {
            Observable<Void> observable = accountManager.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .flatMap(GroupIdMapper.create(this, groupType))
                    .flatMap(ProcessResultFunc.getInstance())
                    .flatMap(GroupListMapper.create(this, groupType));
            return subscribeWithCallback(observable, callback2);
        } else {
            if (callback2 != null) {
                callback2.onSuccess(null);
            }
            return null;
        }
    }

    @Override
    public Subscription deleteGroup(final PatientGroup group, ResultCallback2<RestfulResponse<Void>> callback2) {
        // The doctor id is mapped into a request for this group; the later map steps run only on a
        // value that passed the processing step.
        Observable<RestfulResponse<Void>> observable = ((Observable) accountManager.getDoctorIdObserver())
                .subscribeOn(Schedulers.io())
                .map(GroupIdFunc.create(group))
                .flatMap(DeletePatientGroupCall.create(apiService))
                .flatMap(ProcessResponseFunc.getInstance())
                .map(PatientGroupResponseHandler.create(group))
                .map(PresenterResponseFunc.create(this));
        return subscribeWithCallback(observable, callback2);
    }

    @Override
    public Subscription moveGroup(final PatientGroup group, RefreshDirection direction, ResultCallback2<Void> callback2) {
        // Same guards as reorderGroup: logged-out users and the demo group get immediate success
        // and a null Subscription.
        if (accountManager.isLogin()) {
            if (group.isDemo()) {
                if (callback2 != null) {
                    callback2.onSuccess(null);
                }
                return null;
            } else {
                // Same shape as reorderGroup: the stream moves to the database executor only
                // before its last step, after the network reply has been reduced to a list.
                Observable<Void> observable = accountManager.getDoctorIdObserver()
                        .subscribeOn(Schedulers.io())
                        .flatMap(GroupIdLoader.create(this, group, direction))
                        .flatMap(GroupLoader.create(this, group))
                        .flatMap(RestfulResultUnwrapper.getInstance())
                        .map(PageDataListExtractor.getInstance())
                        .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                        .flatMap(GroupListLoader.create(this, group, direction));
                return subscribeWithCallback(observable, callback2);
            }
        } else {
            if (callback2 != null) {
                callback2.onSuccess(null);
            }
            return null;
        }
    }

    @Override
    public Subscription addGroupPatients(PatientGroup group, Collection<PatientSimpleInfo> patientSimpleInfos, ResultCallback2<RestfulResponse<Void>> callback2) {
        // No login check here: the group number and the patients go straight into one
        // addPatientToGroup request, and the raw response reaches the callback without any local
        // change.
        AddPatientToGroupParam param = new AddPatientToGroupParam();
        param.setGroupNo(group.getGroupNo());
        param.setPatients(patientSimpleInfos);
        Observable<RestfulResponse<Void>> observable = apiService.addPatientToGroup(param)
                .subscribeOn(Schedulers.io());
        return subscribeWithCallback(observable, callback2);
    }

    Observable<RestfulResponse<PageResult<GroupPatientInfo>>> loadGroupPatients(final PatientGroup group, Tuple3<Long, String, Integer> result) {
        // The tuple holds the doctor id, group number and page value, in the order emitPageCount
        // emits them. The page size of 100 must match the divisor used there, or paging by stored
        // rows would ask for the wrong page.
        return apiService.getPatientListByGroup(result.getFirst(), result.getSecond(),
                group.getGroupType().code(),
                result.getThird(),
                100);
    }

    final RestfulResponse invalidateCacheResponse(RestfulResponse response) {
        // Refreshes the patient-number cache as a side effect and returns the response unchanged,
        // so it can sit inside a map step.
        cache.refresh();
        return response;
    }

    Observable<Tuple3<Long, String, Integer>> queryGroupPatientIds(long doctorId, PatientGroup group, RefreshDirection direction) {
        // Nothing runs until subscription; the action captures the direction, group and doctor id.
        return Observable.create(LoadGroupPatientsAction.create(direction, group, doctorId));
    }

    Observable<RestfulResponse<List<PatientGroup>>> queryGroupsByType(GroupType type, Long doctorId) {
        // Asks the server for one type's groups, keyed by the type's code.
        return apiService.getPatientGroupByType(doctorId, type.code());
    }

    Observable<RestfulResponse<PageResult<GroupPatientInfo>>> queryFocusPatients(PatientGroup group, Tuple3<Long, String, Integer> result) {
        // Unlike loadGroupPatients, this sends no group number, only the doctor id, type code,
        // page value and the fixed size of 100.
        return apiService.getFocusPatientListByGroup(result.getFirst(),
                group.getGroupType().code(),
                result.getThird(),
                100);
    }

    Observable<Tuple3<Long, String, Integer>> loadGroupPatientIdsPaged(PatientGroup group, RefreshDirection direction, Long doctorId) {
        // Unboxes the id, so a null doctorId throws NullPointerException here.
        return queryGroupPatientIds(doctorId.longValue(), group, direction);
    }

    Observable<Tuple3<Long, String, Integer>> queryGroupPatientIdsFor(PatientGroup group, RefreshDirection direction, Long doctorId) {
        return queryGroupPatientIds(doctorId.longValue(), group, direction);
    }

    Observable<Void> saveGroupPatientsPaged(PatientGroup group, RefreshDirection direction, List<GroupPatientInfo> patients) {
        return saveGroupPatients(group, direction, patients);
    }

    Observable<Void> replaceGroups(GroupType type, List<PatientGroup> groups) {
        return replaceGroupsOfType(type, groups);
    }

    Observable<Void> replaceGroupsOfType(GroupType type, List<PatientGroup> groups) {
        // The doOnNext step runs only after the database step has emitted, so it follows the
        // write.
        return DatabaseOps.toObservable(GroupListCallable.create(type, groups))
                .doOnNext(GroupRefreshAction.create(type));
    }

    static Observable collectionObservable(Collection collection) {
        // Emits each element in iteration order and then completes; an empty collection completes
        // at once.
        return Observable.from(collection);
    }

    <T> Subscription subscribeWithCallback(Observable<T> observable, ResultCallback2<T> callback2) {
        // observeOn comes first, so both the value consumer and the error consumer run on the main
        // thread. The returned Subscription lets the caller cancel the work.
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PresenterCloseAction.create(callback2))
                .subscribe(PresenterValueConsumer.create(callback2), PresenterErrorConsumer.create(this, callback2));
    }

    void notifyError(ResultCallback2 callback2, Throwable throwable) {
        if (callback2 != null) {
            // The message is derived from the throwable using the stored context; with a null
            // callback the error is dropped.
            callback2.onFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
    }

    void loadGroupsFromDb(GroupType type, Subscriber subscriber) {
        List<PatientGroup> list;
        // DiseaseComponent is a combined view that merges Disease and Hosiptal groups ordered by
        // _id ascending, while other types come back in query order.
        if (type == GroupType.DiseaseComponent) {
            list = SQLite.select().from(PatientGroup.class)
                    .where(PatientGroup_Table.groupType.eq(GroupType.Disease))
                    .or(PatientGroup_Table.groupType.eq(GroupType.Hosiptal))
                    .orderBy(PatientGroup_Table._id, true).queryList();
        } else {
            list = SQLite.select().from(PatientGroup.class)
                    .where(PatientGroup_Table.groupType.eq(type)).queryList();
        }
        // the disease view also lists the demo group
        if (type == GroupType.DiseaseComponent) {
            // This guard lets the demo group be appended even if the query returned null.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(demoData.getPatientGroup());
        }
        // Emits exactly one list and then completes, so each fetch gives the callback a single
        // result.
        subscriber.onNext(list);
        subscriber.onCompleted();
    }

    void loadGroupPatientsFromDb(PatientGroup group, Subscriber subscriber) {
        List<GroupPatientInfo> list;
        // A demo group never reads the database; its list is the one demo patient.
        if (group.isDemo()) {
            GroupPatientInfo info = demoData.getGroupPatientInfo();
            list = new ArrayList<>();
            list.add(info);
        } else {
            // Rows are matched by both type code and group number, the same key that
            // persistGroupPatients stamps on each row.
            list = SQLite.select().from(GroupPatientInfo.class)
                    .where(GroupPatientInfo_Table.groupWay_Code.eq(group.getGroupType().code()))
                    .and(GroupPatientInfo_Table.groupNo.eq(group.getGroupNo())).queryList();
        }
        // Emits the group together with its list, so the receiver knows which group the patients
        // belong to.
        subscriber.onNext(Tuples.pairOf(group, list));
        subscriber.onCompleted();
    }

    Observable<Void> saveGroupPatients(PatientGroup group, RefreshDirection direction, List<GroupPatientInfo> list) {
        return DatabaseOps.toObservable(GroupSaveTask.create(direction, group, list))
                .doOnNext(GroupDeleteCallback.create(group));
    }

    final Observable<Void> saveGroupPatientsAsync(PatientGroup patientGroup, RefreshDirection direction, List<GroupPatientInfo> patients) {
        return saveGroupPatients(patientGroup, direction, patients);
    }

    RestfulResponse clearCacheAndReturn(RestfulResponse response) {
        cache.refresh();
        return response;
    }

    static RestfulResponse deleteGroupResponse(PatientGroup group, RestfulResponse response) {
        // Removes the local row and posts a Custom group-type notice so subscribers hear of the
        // change; the response is returned untouched.
        group.delete();
        EventBus.getDefault().post(new GroupTypeHolder(GroupType.Custom));
        return response;
    }

    static RestfulResponse renameGroupResponse(PatientGroup group, String name, RestfulResponse response) {
        // Writes the new name to the existing local row with update, then posts the Custom
        // group-type notice.
        group.setName(name);
        group.update();
        EventBus.getDefault().post(new GroupTypeHolder(GroupType.Custom));
        return response;
    }

    static RestfulResponse createGroupResponse(String name, RestfulResponse response) {
        PatientGroup group = new PatientGroup();
        // The group number is the only value taken from the reply; the name and the Custom type
        // come from the request side.
        group.setGroupNo(((CreatePatientGroupResult) response.getResult()).getGroupNo());
        group.setName(name);
        group.setGroupType(GroupType.Custom);
        group.save();
        ((CreatePatientGroupResult) response.getResult()).setPatientGroup(group);
        // Posts two notices: first one carrying the new group, then the Custom group-type notice.
        EventBus.getDefault().post(new PatientGroupHolder(group));
        EventBus.getDefault().post(new GroupTypeHolder(GroupType.Custom));
        return response;
    }

    static RestfulResponse removePatientsResponse(Collection collection, PatientGroup group, RestfulResponse response) {
        for (GroupPatientInfo info : (Collection<GroupPatientInfo>) collection) {
            info.delete();
        }
        // The count drops by the number of patients removed; for example, a group of 10 with 3
        // removed is left with 7.
        group.setPatientNumber(group.getPatientNumber() - collection.size());
        // Deletes any stored row with this group number and type before saving, so the group ends
        // up stored as one row with the new count.
        new Delete().from(PatientGroup.class)
                .where(PatientGroup_Table.groupNo.eq(group.getGroupNo()),
                        PatientGroup_Table.groupType.eq(group.getGroupType())).execute();
        group.save();
        EventBus.getDefault().post(new GroupTypeHolder(GroupType.Custom));
        return response;
    }

    static AddPatientByMobileParam withTrueName(AddPatientByMobileParam param, String name) {
        // Mutates and returns the same param object, so it fits a zip or map step.
        param.setTrueName(name);
        return param;
    }

    static CreatePatientGroupParam buildCreateParam(Long doctorId, String name) {
        CreatePatientGroupParam param = new CreatePatientGroupParam();
        param.setGroupName(name);
        // Groups created through this builder are always Custom.
        param.setGroupType(GroupType.Custom);
        param.setCreator(doctorId);
        return param;
    }

    static DeletePatientGroupParam buildDeleteParam(PatientGroup group, Long doctorId) {
        DeletePatientGroupParam param = new DeletePatientGroupParam();
        param.setCreator(doctorId);
        param.setGroupNo(group.getGroupNo());
        return param;
    }

    static ModifyPatientGroupParam buildModifyParam(PatientGroup group, Long doctorId, String name) {
        ModifyPatientGroupParam param = new ModifyPatientGroupParam();
        param.setGroupName(name);
        param.setGroupType(GroupType.Custom);
        param.setGroupNo(group.getGroupNo());
        // The request repeats the group's current description alongside the new name.
        param.setDescription(group.getDescription());
        return param;
    }

    static RemovePatientFromGroupParam buildRemoveParam(PatientGroup group, List<Long> patientIds) {
        RemovePatientFromGroupParam param = new RemovePatientFromGroupParam();
        param.setGroupNo(group.getGroupNo());
        param.setPatients(patientIds);
        return param;
    }

    static Void persistGroupPatients(RefreshDirection direction, PatientGroup group, List<GroupPatientInfo> patients) throws Exception {
        // For New, the group's stored patients are deleted first; any other direction appends the
        // page to what is already stored.
        if (RefreshDirection.New == direction) {
            new Delete().from(GroupPatientInfo.class)
                    .where(GroupPatientInfo_Table.groupWay_Code.eq(group.getGroupType().code()))
                    .and(GroupPatientInfo_Table.groupNo.eq(group.getGroupNo())).execute();
        }
        if (patients != null && !patients.isEmpty()) {
            for (GroupPatientInfo info : patients) {
                // Stamps each patient with the group's type code and number, the key that
                // loadGroupPatientsFromDb and emitPageCount query by.
                info.setGroupWay_Code(group.getGroupType().code());
                info.setGroupNo(group.getGroupNo());
                try {
                    // A failed save is printed and skipped, so one bad row does not stop the rest
                    // of the page from being stored.
                    info.save();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Calls onCompleted, not onSuccess: it runs as the request starts. A null callback is ignored.
     */
    static void notifyCompleted(ResultCallback2 callback2) {
        if (callback2 != null) {
            callback2.onCompleted();
        }
    }

    static void notifySuccessWith(ResultCallback2 callback2, Object value) {
        // Null-safe way for static steps to report success.
        if (callback2 != null) {
            callback2.onSuccess(value);
        }
    }

    static void emitPageCount(RefreshDirection direction, PatientGroup group, long doctorId, Subscriber subscriber) {
        int pageCount = 0;
        // New always starts from page value 0; only Old looks at what is stored.
        if (RefreshDirection.Old == direction) {
            // pages of 100 already stored locally, rounded up
            long patientCount = new Select().from(GroupPatientInfo.class)
                    .where(GroupPatientInfo_Table.groupWay_Code.eq(group.getGroupType().code()))
                    .and(GroupPatientInfo_Table.groupNo.eq(group.getGroupNo()))
                    .queryList().size();
            // For example, 250 stored rows give 2 here and the remainder of 50 raises the value to
            // 3, while 200 rows give exactly 2.
            pageCount = (int) (patientCount / 100L);
            if ((int) (patientCount % 100L) != 0) {
                pageCount++;
            }
        }
        // Emits the doctor id, group number and page value in that order, then completes.
        subscriber.onNext(Tuples.tripleOf(Long.valueOf(doctorId), group.getGroupNo(), Integer.valueOf(pageCount)));
        subscriber.onCompleted();
    }

    static void postPatientAdded(AddPatientResult result) {
        // Posts a ResetEvent for any added patient; the result itself is not read.
        EventBus.getDefault().post(new ResetEvent());
    }

    static void postGroupChanged(GroupType type, Void patientGroupWrappers) {
        // Only the type is used; the Void parameter lets this follow a Void stream.
        EventBus.getDefault().post(new GroupTypeHolder(type));
    }

    static void postGroupPatientsChanged(PatientGroup group, Void patients) {
        // Only the group is used; the Void parameter lets this follow a Void stream.
        EventBus.getDefault().post(new PatientGroupWrapper(group));
    }

    static AddPatientByMobileParam buildAddPatientParam(Long doctorId, String mobile) {
        AddPatientByMobileParam param = new AddPatientByMobileParam();
        // Sets only the doctor and the mobile; withTrueName adds the name afterwards.
        param.setDoctorId(doctorId);
        param.setMobile(mobile);
        return param;
    }

    static Void replaceGroupsInDb(GroupType type, List<PatientGroup> list) throws Exception {
        // For DiseaseComponent, both Disease and Hosiptal rows are cleared, matching what
        // loadGroupsFromDb merges for that type.
        if (type == GroupType.DiseaseComponent) {
            SQLite.delete(PatientGroup.class).where(PatientGroup_Table.groupType.eq(GroupType.Disease))
                    .or(PatientGroup_Table.groupType.eq(GroupType.Hosiptal)).execute();
        } else {
            SQLite.delete(PatientGroup.class).where(PatientGroup_Table.groupType.eq(type)).execute();
        }
        // A null list leaves the type's groups cleared with nothing saved.
        if (list != null) {
            for (PatientGroup patientGroup : list) {
                try {
                    // Deletes by group number and type before each save, so a duplicate in the
                    // list still ends up as a single row. A failure is printed and the next group
                    // is still saved.
                    new Delete().from(PatientGroup.class)
                            .where(PatientGroup_Table.groupNo.eq(patientGroup.getGroupNo()),
                                    PatientGroup_Table.groupType.eq(patientGroup.getGroupType())).execute();
                    patientGroup.save();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
