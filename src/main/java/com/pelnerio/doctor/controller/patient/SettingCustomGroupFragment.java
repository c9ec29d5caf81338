/*
 * Bottom-anchored, full-width dialog menu of actions for one PatientGroup. newInstance stores the
 * group in the arguments, and onCreate reads it back. onAttach picks the callback, preferring a
 * parent fragment over the host context. onViewCreated binds the views, and onActivityCreated
 * sizes the window and enables or disables the remove row. A tapped row calls the matching
 * OnGroupActionListener method with the group and then dismisses the dialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.PatientGroup;

public class SettingCustomGroupFragment extends DialogFragment {

  /**
   * Must be non-null by onActivityCreated, which reads its patient count; newInstance is the way
   * to set it.
   */
  private PatientGroup patientGroup;
  /**
   * Set in onAttach and cleared in onDetach.
   */
  private OnGroupActionListener listener;

  @BindView(R.id.remove_patient_from_group_view) View mRemovePatientFromGroupView;
  /**
   * The group travels as a Parcelable argument, so it is restored when the framework recreates the
   * fragment.
   */
  public static SettingCustomGroupFragment newInstance(PatientGroup patientGroup) {
    SettingCustomGroupFragment fragment = new SettingCustomGroupFragment();
    Bundle args = new Bundle();
    args.putParcelable("patientGroup", patientGroup);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_setting_custom_group, container, false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // 优先使用父 Fragment 作为回调，否则使用宿主 Activity
    Fragment parent = getParentFragment();
    if (parent != null && parent instanceof OnGroupActionListener) {
      listener = (OnGroupActionListener) parent;
    } else if (context instanceof OnGroupActionListener) {
      listener = (OnGroupActionListener) context;
    } else {
      // A host that offers neither callback makes attach fail at once, rather than later on a
      // click.
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      patientGroup = getArguments().getParcelable("patientGroup");
    }
    // 0 is STYLE_NORMAL, and the DialogMenu theme supplies the look.
    setStyle(0, R.style.DialogMenu);
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // getDialog() is non-null only when the fragment is shown as a dialog, which this code
    // assumes.
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);

    // A group with 0 patients disables the remove row, so that row ignores taps; a group with 3
    // patients enables it.
    mRemovePatientFromGroupView.setEnabled(patientGroup.getPatientNumber() > 0);
  }

  @OnClick({
      R.id.select_patient_to_group_view,
      R.id.search_patient_to_group_view,
      R.id.sift_patient_to_group_view,
      R.id.remove_patient_from_group_view,
      R.id.modify_group_view,
      R.id.delete_group_view,
      R.id.cancel_view
  }) public void onItemClick(View view) {
    // With no listener attached, a click neither runs an action nor reaches dismiss() below. cancel_view
    // has no case, so it only reaches dismiss().
    if (listener != null) {
      switch (view.getId()) {
        case R.id.select_patient_to_group_view:
          listener.onSelectPatient(patientGroup);
          break;
        case R.id.search_patient_to_group_view:
          listener.onSearchPatient(patientGroup);
          break;
        case R.id.sift_patient_to_group_view:
          listener.onSiftPatient(patientGroup);
          break;
        case R.id.remove_patient_from_group_view:
          listener.onRemovePatient(patientGroup);
          break;
        case R.id.modify_group_view:
          listener.onModifyGroup(patientGroup);
          break;
        case R.id.delete_group_view:
          listener.onDeleteGroup(patientGroup);
          break;
      }
      dismiss();
    }
  }

  /**
   * Every method receives the group this dialog was created with.
   */
  public interface OnGroupActionListener {
    void onSelectPatient(PatientGroup patientGroup);
    void onSearchPatient(PatientGroup patientGroup);
    void onSiftPatient(PatientGroup patientGroup);
    void onRemovePatient(PatientGroup patientGroup);
    void onModifyGroup(PatientGroup patientGroup);
    void onDeleteGroup(PatientGroup patientGroup);
  }

  /**
   * A group list that opens this dialog from its rows' setting icon and handles its actions.
   */
  public interface SettingGroupListener extends OnGroupActionListener {
    void onSettingClick(PatientGroup patientGroup);
  }
}
