/*
 * Adds to the RestfulView callbacks separate error and result methods for user roles and for MDT
 * applies, each result arriving as a message with a list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.RestfulView;
import com.pelnerio.doctor.restful.model.MdtApplyInformation;
import com.pelnerio.doctor.restful.model.UserRoleInfo;

import java.util.List;

/**
 * MDT界面
 * <p/>
 */
public interface MdtTeamView<T> extends RestfulView<T> {

    void showRoleError(String message);

    void showUserRoles(String message, List<UserRoleInfo> result);

    void showMdtError(String message);

    void showMdtApplies(String message, List<MdtApplyInformation> result);
}
