/*
 * Shows and edits a doctor's profile (name, sex, hospital, work phone, departments, title, skills,
 * introduction) and three credential photos for the user held by the app. onCreate copies that
 * user into the static currentUser and reads its audit status, and that status then decides
 * whether fields appear as inputs or as plain text and whether credential images can be replaced
 * or only viewed. initView binds the widgets, initData fills them and posts the department
 * request, and leaving or saving goes through updateChangedFlag and collectUser. Picked photos
 * arrive in onActivityResult and are held as URIs until collectUser copies their paths into the
 * user. Two static helpers turn server JSON into a User and into department and title lists.
 */
package com.pelnerio.doctor.module.main.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.KeyboardUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.common.widget.SpinnerButton;
import com.pelnerio.doctor.common.widget.image.NetImageView;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoActivity extends BaseActivity
{

	// ---------------------------------------------
	// UI元素
	// ---------------------------------------------
	private EditText nameEdit; // 姓名的编辑UI
	private EditText hospitalEdit; // 所在医院的编辑UI
	private EditText telEdit; // 工作电话的编辑UI
	private EditText skillEdit; // 擅长领域的编辑UI
	private EditText introduceEdit; // 自我介绍的编辑UI
	/**
	 * Spinners are visible only when auditStatus is neither 0 nor 3; in collectUser their selected
	 * positions index deptParentNames, deptChildNames and titleNames.
	 */
	SpinnerButton deptParentSpinner;
	SpinnerButton deptChildSpinner;
	SpinnerButton titleSpinner;

	/**
	 * Read-only counterparts of the inputs; initView shows these instead of the edit widgets when
	 * auditStatus is 0 or 3.
	 */
	private TextView nameView;
	private TextView hospitalView;
	private TextView telView;
	private TextView deptParentView;
	private TextView deptChildView;
	private TextView titleView;

	TextView sexView; // 性别的显示文本
	private TextView employeeCredenceEmptyView; // 无认证资料提示
	private TextView registerCredenceEmptyView;
	private TextView practisingCredenceEmptyView;
	private NetImageView employeeCredenceImage; // 没有资料时显示为TextView，有则选择照片栏
	private NetImageView registerCredenceImage;
	private NetImageView practisingCredenceImage;

	// ---------------------------------------------
	// 逻辑数据
	// ---------------------------------------------
	private int auditStatus; // 认证状态
	/**
	 * Copied from currentUser in onCreate and written back by collectUser before any validation
	 * runs.
	 */
	private String userId;

	User editedUser; // 编辑后的用户

	/**
	 * Recomputed by updateChangedFlag on each back press; true leads to the discard dialog instead
	 * of finishing.
	 */
	boolean hasChanges; // 是否有修改过

	/**
	 * Overwritten from the returned intent in onActivityResult; while null, collectUser keeps the
	 * user's existing file URL for that slot.
	 */
	private Uri employeeCredenceUri; // 上传的照片文件
	private Uri registerCredenceUri;
	private Uri practisingCredenceUri;
	/**
	 * Set to true only in onActivityResult, when a non-null URI arrives for the matching slot.
	 */
	boolean employeeChanged = false; // 是否修改过图片
	boolean registerChanged = false;
	boolean practisingChanged = false;

	// 以下为UI中的数据, 最后会收集到User对象中
	static User currentUser;
	/**
	 * Working copies of the chosen values; initData seeds them from currentUser, and collectUser
	 * replaces department and title from the spinners in editable states.
	 */
	String sex;
	String deptParent = null;
	String deptChild = null;
	String title = null;

	/**
	 * Second-level names keyed by first-level name; collectUser fetches the list for the chosen
	 * parent and indexes it with the child spinner position.
	 */
	HashMap<String, ArrayList<String>> deptChildNames;
	/**
	 * Index-aligned with its spinner: spinner position n maps to element n here.
	 */
	ArrayList<String> deptParentNames;
	ArrayList<String> titleNames;

	// ---------------------------------------------
	// 逻辑方法
	// ---------------------------------------------

	/**
	 * 显示放弃修改的对话框
	 *
	 * @param context
	 *            当前活动
	 */
	final void showDiscardDialog(final Activity context)
	{
		// Reuses the common dialog layout and relabels its title and two buttons as a yes/no
		// question about discarding edits.
		Dialog discardDialog = DialogUtil.getDialog(activity, R.layout.dialog_common);
		TextView titleView = (TextView) discardDialog.findViewById(R.id.dialog_title);
		titleView.setText("是否放弃所做修改？");
		Button cancelButton = (Button) discardDialog.findViewById(R.id.cancel_button1);
		Button okButton = (Button) discardDialog.findViewById(R.id.ok_button1);
		cancelButton.setText("否");
		okButton.setText("是");
		cancelButton.setOnClickListener(new DismissDialogListener(this, discardDialog));
		okButton.setOnClickListener(new DiscardConfirmListener(this, discardDialog));
		discardDialog.findViewById(R.id.dialog_layout).setOnClickListener(new DialogCancelListener(this, discardDialog));
		discardDialog.show();
	}

	/**
	 * Builds a new User from a profile response. When "success" is false it returns a User with no
	 * fields set; a missing key or malformed JSON is caught and yields null, while a non-numeric
	 * needConfirmation throws NumberFormatException to the caller.
	 */
	public static User completeUserInformation(String json)
	{
		try
		{
			JSONObject jsonDirectory = new JSONObject(json);

			boolean success = jsonDirectory.getBoolean("success");

			User tempUser = new User();

			if (success)
			{
				tempUser.setName(jsonDirectory.getString("doctorname"));
				// The status arrives as a string, e.g. "3" becomes 3, which makes this screen
				// read-only with view-only credentials.
				tempUser.setAuditStatus(Integer.parseInt(jsonDirectory.getString("needConfirmation")));
				// Server paths are relative and get a fixed host prefix to form the full image
				// URL.
				tempUser.setImage("http://www.clinic.example" + jsonDirectory.getString("image"));
				tempUser.setHospital(jsonDirectory.getString("hospital"));
				tempUser.setTitle(jsonDirectory.getString("title"));
				tempUser.setLoginName(jsonDirectory.getString("username"));
				tempUser.setDeptParent(jsonDirectory.getString("deptParent"));
				tempUser.setDeptChild(jsonDirectory.getString("deptChild"));
				tempUser.setId(jsonDirectory.getString("id"));
				tempUser.setSex(jsonDirectory.getString("sex"));
				// The response has no mobile number, so it is carried over from the static
				// currentUser, which must already be non-null.
				tempUser.setMobil(currentUser.getMobil());
				tempUser.setDoctorId(jsonDirectory.getString("doctorid"));
				tempUser.setTel(jsonDirectory.getString("tel"));
				tempUser.setSkill(jsonDirectory.getString("skill"));
				tempUser.setIntroduce(jsonDirectory.getString("introduce"));

				// An empty path maps to null rather than a bare host prefix, so initData's isEmpty
				// checks show the "no credential" text.
				tempUser.setRegisterCredenceFileUrl(StringUtils.isEmpty(jsonDirectory.getString("registerCredenceFileUrl")) ? null : "http://www.clinic.example"
						+ jsonDirectory.getString("registerCredenceFileUrl"));
				tempUser.setRegisterCredenceNumber(jsonDirectory.getString("registerCredenceNumber"));
				// The server's "profession" fields fill the practising credential.
				tempUser.setPractisingCredenceFileUrl(StringUtils.isEmpty(jsonDirectory.getString("professionCredenceFileUrl")) ? null : "http://www.clinic.example"
						+ jsonDirectory.getString("professionCredenceFileUrl"));
				tempUser.setPractisingCredenceNumber(jsonDirectory.getString("professionCredenceNumber"));
				tempUser.setEmployeeCredenceFileUrl(StringUtils.isEmpty(jsonDirectory.getString("workCredenceFileUrl")) ? null : "http://www.clinic.example"
						+ jsonDirectory.getString("workCredenceFileUrl"));
				tempUser.setEmployeeCredenceNumber(jsonDirectory.getString("workCredenceNumber"));
				// Anything other than the exact string "0" counts as a set service price; "1" and
				// "" both give true.
				tempUser.setService(jsonDirectory.getString("isSetServicePrice").equals("0") ? false : true);
			}
			return tempUser;

		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Validates the on-screen values and writes them into currentUser itself, returning that same
	 * object, or shows a toast (sometimes focusing the field) and returns null at the first failed
	 * check. setId runs before validation, so even a rejected attempt writes userId into
	 * currentUser; the other setters run only after every check passes.
	 */
	final User collectUser()
	{
		// 直接修改当前用户对象
		User collectedUser = currentUser;
		collectedUser.setId(userId);

		String name, hospital, tel, skill, introduce;

		// Defaults come from the stored user; with status 0 or 3, name, hospital, phone and sex
		// stay as stored and only skill and introduction are read from the screen.
		name = currentUser.getName();
		hospital = currentUser.getHospital();
		tel = currentUser.getTel();
		skill = skillEdit.getText().toString();
		introduce = introduceEdit.getText().toString();

		if (auditStatus == 0 || auditStatus == 3)
		{
			sex = currentUser.getSex();
		}
		else
		{
			name = nameEdit.getText().toString();

			// Checks run in a fixed order (name, sex, hospital, phone, phone format, department,
			// title), so only the first problem is reported.
			if (StringUtils.isEmpty(name))
			{
				DialogUtil.setEditTextFocus(nameEdit);
				ToastUtils.show(activity, "姓名不能为空!");
				return null;
			}

			if (StringUtils.isEmpty(sex))
			{
				ToastUtils.show(activity, "性别不能为空!");
				return null;
			}

			hospital = hospitalEdit.getText().toString();
			tel = telEdit.getText().toString();
			skill = skillEdit.getText().toString();
			introduce = introduceEdit.getText().toString();

			if (StringUtils.isEmpty(hospital))
			{
				DialogUtil.setEditTextFocus(hospitalEdit);
				ToastUtils.show(activity, "所在医院不能为空!");
				return null;
			}

			if (StringUtils.isEmpty(tel))
			{
				ToastUtils.show(activity, "工作电话不能为空!");
				DialogUtil.setEditTextFocus(telEdit);
				return null;
			}

			// Accepts a mobile number per StringUtils.isMobile, or a landline: a leading 0, two or
			// three area digits, an optional hyphen, then seven or eight digits. "010-88888888"
			// passes as 0 + 10 + "-" + 88888888; "10-88888888" fails for lacking the leading 0.
			if (!StringUtils.isMobile(tel) && !tel.matches("0\\d{2,3}-?\\d{7,8}"))
			{
				ToastUtils.show(activity, "工作电话：（例：010-88888888）");
				DialogUtil.setEditTextFocus(telEdit);
				return null;
			}

			// Position -1 means nothing is selected and gives null. The parent resolved here is
			// the key used for the child list on the next line, so it must be resolved first.
			deptParent = deptParentSpinner.getSelectedItemPosition() == -1 ? null : deptParentNames.get(deptParentSpinner.getSelectedItemPosition());
			deptChild = deptChildSpinner.getSelectedItemPosition() == -1 ? null : deptChildNames.get(deptParent).get(
					deptChildSpinner.getSelectedItemPosition());

			// Rejected only when both levels are empty; a parent with no child passes.
			if (StringUtils.isEmpty(deptChild) && StringUtils.isEmpty(deptParent))
			{
				ToastUtils.show(activity, "科室不能为空!");
				return null;
			}

			title = titleSpinner.getSelectedItemPosition() == -1 ? null : titleNames.get(titleSpinner.getSelectedItemPosition());

			if (StringUtils.isEmpty(title))
			{
				ToastUtils.show(activity, "职称不能为空!");
				return null;
			}
		}

		// In read-only states department and title here are the values initData seeded from
		// currentUser.
		collectedUser.setName(name);
		collectedUser.setSex(sex);
		collectedUser.setTel(tel);
		collectedUser.setSkill(skill);
		collectedUser.setIntroduce(introduce);
		collectedUser.setHospital(hospital);
		collectedUser.setDeptParent(deptParent);
		collectedUser.setDeptChild(deptChild);
		collectedUser.setTitle(title);

		// In status 3 credentials are view-only, so picked URIs are never copied; otherwise only
		// slots with a newly picked photo get their URL replaced by the local URI path.
		if (auditStatus != 3)
		{
			if (employeeCredenceUri != null)
			{
				collectedUser.setEmployeeCredenceFileUrl(employeeCredenceUri.getPath());
			}

			if (registerCredenceUri != null)
			{
				collectedUser.setRegisterCredenceFileUrl(registerCredenceUri.getPath());
			}

			if (practisingCredenceUri != null)
			{
				collectedUser.setPractisingCredenceFileUrl(practisingCredenceUri.getPath());
			}
		}

		return collectedUser;
	}

	/**
	 * Compares name, sex, hospital, phone, skills and introduction with currentUser to decide
	 * whether leaving should prompt; department, title and photos are not part of the comparison.
	 */
	final void updateChangedFlag()
	{
		hasChanges = false;
		String name = currentUser.getName();
		// In read-only states name and sex are forced to the stored values; hospital and phone are
		// still read from their hidden inputs, which initData filled with the stored values.
		if (auditStatus != 0 && auditStatus != 3)
		{
			name = nameEdit.getText().toString();
		}
		else
		{
			name = currentUser.getName();
			sex = currentUser.getSex();
		}

		String hospital = hospitalEdit.getText().toString();
		String tel = telEdit.getText().toString();
		String skill = skillEdit.getText().toString();
		String introduce = introduceEdit.getText().toString();

		// Calls equals on the stored values, so each of these getters on currentUser must return
		// non-null here.
		if (currentUser.getName().equals(name) && currentUser.getSex().equals(sex) && currentUser.getHospital().equals(hospital) && currentUser.getTel().equals(tel)
				&& currentUser.getSkill().equals(skill) && currentUser.getIntroduce().equals(introduce))
		{
			hasChanges = false;
		}
		else
		{
			hasChanges = true;
		}
	}

	/**
	 * Tells the user verified information cannot be edited on this screen; the background layout,
	 * cancel button and extra button each get a listener bound to this dialog.
	 */
	final void showCertifiedDialog()
	{
		Dialog certifiedDialog = DialogUtil.getDialog(activity, R.layout.dialog_certified);
		TextView textView = (TextView) certifiedDialog.findViewById(R.id.title_view);
		textView.setText("当前信息为已认证信息，\n请联系医联通客服进行修改");

		certifiedDialog.findViewById(R.id.dialog_layout).setOnClickListener(new CertifiedDialogCloseListener(this, certifiedDialog));
		certifiedDialog.findViewById(R.id.cancel_button).setOnClickListener(new CertifiedDialogAction1Listener(this, certifiedDialog));
		certifiedDialog.findViewById(R.id.extra_button).setOnClickListener(new CertifiedDialogAction2Listener(this, certifiedDialog));
		certifiedDialog.show();
	}

	/**
	 * Converts the department/title response into a Bundle: "depts" holds a HashMap from each
	 * first-level name to its child names, and "titles" holds title names in response order. For
	 * {"depts":[{"name":"A","childs":[{"name":"A1"},{"name":"A2"}]}],"title":[{"name":"T"}]} it
	 * yields depts {A=[A1,A2]} and titles [T]. A missing key throws JSONException to the caller.
	 */
	public static Bundle getDeptsTitles(String json) throws JSONException
	{
		Bundle bundle = new Bundle();

		JSONObject rootObject = new JSONObject(json);

		JSONArray deptsArray = rootObject.getJSONArray("depts");

		HashMap<String, ArrayList<String>> deptMaps = new HashMap<String, ArrayList<String>>();

		for (int i = 0; i < deptsArray.length(); i++)
		{
			ArrayList<String> deptChildsNames = new ArrayList<String>();

			JSONObject obj = deptsArray.getJSONObject(i);
			// 科室一级名字
			String deptsName = obj.getString("name");

			JSONArray childArray = obj.getJSONArray("childs");

			for (int j = 0; j < childArray.length(); j++)
			{
				JSONObject objChild = childArray.getJSONObject(j);

				// 科室二级名字
				String deptChildName = objChild.getString("name");

				deptChildsNames.add(deptChildName);
			}
			// A repeated first-level name replaces the earlier children, because HashMap.put keeps
			// the last value.
			deptMaps.put(deptsName, deptChildsNames);
		}
		// HashMap and ArrayList are both Serializable, so the map can be stored in the Bundle.
		bundle.putSerializable("depts", deptMaps);

		ArrayList<String> titleNames = new ArrayList<String>();

		JSONArray titleArray = rootObject.getJSONArray("title");

		for (int i = 0; i < titleArray.length(); i++)
		{
			JSONObject obj = titleArray.getJSONObject(i);

			titleNames.add(obj.getString("name"));
		}
		bundle.putStringArrayList("titles", titleNames);

		return bundle;
	}

	// ---------------------------------------------
	// UI事件
	// ---------------------------------------------
	@Override
	protected void setListeners()
	{
	}

	@Override
	protected void initBackButton()
	{
		// Runs the base setup first, then replaces the title and attaches back and save handlers.
		super.initBackButton();
		setTitleText(R.string.hospital_filter_filter_hospital_text);
		setBackButtonFunction(new BackClickListener(this));
		setSaveText(R.string.save_text);
		setSaveFunction(new SaveClickListener(this));
	}

	protected void showPhotoSourceDialog()
	{
		// Each choice (camera, gallery, cancel, background) gets its own listener bound to this
		// activity and the dialog.
		Dialog cameraDialog = DialogUtil.getDialog(activity, R.layout.dialog_camera);
		cameraDialog.findViewById(R.id.camera_camera).setOnClickListener(new PickFromCameraListener(this, cameraDialog));
		cameraDialog.findViewById(R.id.camera_gallery).setOnClickListener(new PickFromGalleryListener(this, cameraDialog));
		cameraDialog.findViewById(R.id.camera_cancel).setOnClickListener(new PhotoDialogCancelListener(this, cameraDialog));
		cameraDialog.findViewById(R.id.camera_dialog_layout).setOnClickListener(new PhotoDialogExtraListener(this, cameraDialog));
		cameraDialog.show();
	}

	// ---------------------------------------------
	// 界面初始化
	// ---------------------------------------------
	@Override
	protected void initData()
	{
		// Each field's text view and its input get the same starting value, so whichever one
		// initView made visible shows it.
		nameView.setText(currentUser.getName());
		nameEdit.setText(currentUser.getName());
		hospitalEdit.setText(currentUser.getHospital());
		hospitalView.setText(currentUser.getHospital());
		sexView.setText(currentUser.getSex());
		// Seeding these lets collectUser and updateChangedFlag fall back to stored values in
		// read-only states.
		sex = currentUser.getSex();
		deptParent = currentUser.getDeptParent();
		deptChild = currentUser.getDeptChild();
		title = currentUser.getTitle();
		deptParentView.setText(deptParent);
		// An empty second-level department shows a prompt instead of a blank view.
		if (StringUtils.isEmpty(deptChild))
		{
			deptChildView.setText("选择二级科室");
		}
		else
		{
			deptChildView.setText(deptChild);
		}
		titleView.setText(title);
		telEdit.setText(currentUser.getTel());
		telView.setText(currentUser.getTel());
		skillEdit.setText(currentUser.getSkill());
		introduceEdit.setText(currentUser.getIntroduce());

		// For each of the three credentials: with a stored URL the image is shown, and a tap opens
		// it for viewing in status 3 or for replacement otherwise; without one the empty text is
		// shown and, unless the status is 3, a picker listener is attached.
		if (!StringUtils.isEmpty(currentUser.getEmployeeCredenceFileUrl()))
		{
			employeeCredenceImage.setVisibility(View.VISIBLE);
			employeeCredenceImage.setImageUrl(currentUser.getEmployeeCredenceFileUrl());

			if (auditStatus == 3)
			{
				employeeCredenceImage.setOnClickListener(new ViewEmployeeCredenceListener(this));
			}
			else
			{
				// 为照片加点击事件
				employeeCredenceImage.setOnClickListener(new PickEmployeeCredenceListener(this));
			}
		}
		else
		{
			employeeCredenceEmptyView.setVisibility(View.VISIBLE);
			if (auditStatus != 3)
			{
				employeeCredenceImage.setOnClickListener(new PickEmployeeCredenceEmptyListener(this));
			}
		}

		if (!StringUtils.isEmpty(currentUser.getRegisterCredenceFileUrl()))
		{
			registerCredenceImage.setVisibility(View.VISIBLE);
			registerCredenceImage.setImageUrl(currentUser.getRegisterCredenceFileUrl());

			if (auditStatus == 3)
			{
				registerCredenceImage.setOnClickListener(new ViewRegisterCredenceListener(this));
			}
			else
			{
				// 为照片加点击事件
				registerCredenceImage.setOnClickListener(new PickRegisterCredenceListener(this));
			}
		}
		else
		{
			registerCredenceEmptyView.setVisibility(View.VISIBLE);
			if (auditStatus != 3)
			{
				// In editable states the empty register image is also made visible so it can be
				// tapped to pick a photo.
				registerCredenceImage.setVisibility(View.VISIBLE);
				registerCredenceImage.setOnClickListener(new PickRegisterCredenceEmptyListener(this));
			}
		}

		if (!StringUtils.isEmpty(currentUser.getPractisingCredenceFileUrl()))
		{
			practisingCredenceImage.setVisibility(View.VISIBLE);
			practisingCredenceImage.setImageUrl(currentUser.getPractisingCredenceFileUrl());

			if (auditStatus == 3)
			{
				practisingCredenceImage.setOnClickListener(new ViewPractisingCredenceListener(this));
			}
			else
			{
				// 为照片加点击事件
				practisingCredenceImage.setOnClickListener(new PickPractisingCredenceListener(this));
			}
		}
		else
		{
			practisingCredenceEmptyView.setVisibility(View.VISIBLE);
			if (auditStatus != 3)
			{
				practisingCredenceEmptyView.setVisibility(View.VISIBLE);
				practisingCredenceImage.setVisibility(View.VISIBLE);
				practisingCredenceImage.setOnClickListener(new PickPractisingCredenceEmptyListener(this));
			}

		}

		// Posted last, after every view holds the stored values; the response is handled by
		// DeptsLoadCallback.
		httpClient.post("http://www.clinic.example/docmti/getDepts", new DeptsLoadCallback(this));
	}

	@Override
	protected void initView()
	{
		// Making the name text focusable and requesting focus puts initial focus on a plain view
		// rather than an input, and the keyboard is closed for the hospital input below.
		nameView = (TextView) findViewById(R.id.name_view);
		nameView.setFocusable(true);
		nameView.setFocusableInTouchMode(true);
		nameView.requestFocus();
		nameView.requestFocusFromTouch();
		nameEdit = (EditText) findViewById(R.id.name_edit);

		hospitalEdit = (EditText) findViewById(R.id.hospital_edit);
		hospitalView = (TextView) findViewById(R.id.hospital_view);
		KeyboardUtil.closeKeybord(hospitalEdit, activity);
		sexView = (TextView) findViewById(R.id.sex_view);

		deptParentSpinner = (SpinnerButton) findViewById(R.id.dept_parent_spinner);
		deptChildSpinner = (SpinnerButton) findViewById(R.id.dept_child_spinner);
		titleSpinner = (SpinnerButton) findViewById(R.id.title_spinner);

		deptParentView = (TextView) findViewById(R.id.dept_parent_view);
		deptChildView = (TextView) findViewById(R.id.dept_child_view);
		titleView = (TextView) findViewById(R.id.title_view);
		telEdit = (EditText) findViewById(R.id.tel_edit);
		telView = (TextView) findViewById(R.id.tel_view);
		skillEdit = (EditText) findViewById(R.id.skill_edit);

		introduceEdit = (EditText) findViewById(R.id.introduce_edit);
		employeeCredenceEmptyView = (TextView) findViewById(R.id.employee_credence_empty_view);
		employeeCredenceImage = (NetImageView) findViewById(R.id.employee_credence_image);
		registerCredenceEmptyView = (TextView) findViewById(R.id.register_credence_empty_view);
		registerCredenceImage = (NetImageView) findViewById(R.id.register_credence_image);
		practisingCredenceEmptyView = (TextView) findViewById(R.id.practising_credence_empty_view);
		practisingCredenceImage = (NetImageView) findViewById(R.id.practising_credence_image);

		// The two status checks are exact complements, so exactly one branch runs: statuses other
		// than 0 and 3 show inputs and spinners, while 0 and 3 show text views with their own
		// click listeners.
		if (auditStatus != 0 && auditStatus != 3)
		{
			nameView.setVisibility(View.GONE);
			hospitalView.setVisibility(View.GONE);
			telView.setVisibility(View.GONE);
			deptParentView.setVisibility(View.GONE);
			deptChildView.setVisibility(View.GONE);
			titleView.setVisibility(View.GONE);

			nameEdit.setVisibility(View.VISIBLE);
			hospitalEdit.setVisibility(View.VISIBLE);
			telEdit.setVisibility(View.VISIBLE);
			deptParentSpinner.setVisibility(View.VISIBLE);
			deptChildSpinner.setVisibility(View.VISIBLE);
			titleSpinner.setVisibility(View.VISIBLE);
			// Sex has no input widget; in editable states it changes through a listener on its
			// text view.
			sexView.setOnClickListener(new SexPickerListener(this));
		}

		if (auditStatus == 0 || auditStatus == 3)
		{
			nameView.setVisibility(View.VISIBLE);
			hospitalView.setVisibility(View.VISIBLE);
			telView.setVisibility(View.VISIBLE);
			deptParentView.setVisibility(View.VISIBLE);
			deptChildView.setVisibility(View.VISIBLE);
			titleView.setVisibility(View.VISIBLE);

			nameEdit.setVisibility(View.GONE);
			hospitalEdit.setVisibility(View.GONE);
			telEdit.setVisibility(View.GONE);
			nameEdit.setVisibility(View.GONE);
			deptParentSpinner.setVisibility(View.GONE);
			deptChildSpinner.setVisibility(View.GONE);
			titleSpinner.setVisibility(View.GONE);

			nameView.setOnClickListener(new NameClickListener(this));
			sexView.setOnClickListener(new SexClickListener(this));
			hospitalView.setOnClickListener(new HospitalClickListener(this));
			telView.setOnClickListener(new TelClickListener(this));
			deptParentView.setOnClickListener(new DeptParentClickListener(this));
			deptChildView.setOnClickListener(new DeptChildClickListener(this));
			titleView.setOnClickListener(new TitleClickListener(this));
		}

		// The empty-credential texts get listeners in every status, regardless of the checks in
		// initData.
		employeeCredenceEmptyView.setOnClickListener(new EmployeeCredenceEmptyClickListener(this));
		registerCredenceEmptyView.setOnClickListener(new RegisterCredenceEmptyClickListener(this));
		practisingCredenceEmptyView.setOnClickListener(new PractisingCredenceEmptyClickListener(this));
	}

	// ---------------------------------------------
	// 生命周期
	// ---------------------------------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results that are not RESULT_OK are ignored, leaving earlier picks untouched; request
		// code 2 is the employee slot, 3 the register slot and 4 the practising slot.
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
			case 2:
				employeeCredenceUri = data.getData();

				// The URI field is overwritten even when null, clearing an earlier pick; only a
				// non-null URI updates the preview, hides the empty text and marks the slot
				// changed.
				if (employeeCredenceUri != null)
				{
					employeeCredenceImage.setVisibility(View.VISIBLE);
					employeeCredenceEmptyView.setVisibility(View.GONE);

					// The local file path is passed where a stored URL is used elsewhere.
					employeeCredenceImage.setImageUrl(employeeCredenceUri.getPath());
					employeeChanged = true;
				}
				break;
			case 3:
				registerCredenceUri = data.getData();

				if (registerCredenceUri != null)
				{
					registerCredenceImage.setVisibility(View.VISIBLE);
					registerCredenceEmptyView.setVisibility(View.GONE);

					registerCredenceImage.setImageUrl(registerCredenceUri.getPath());
					registerChanged = true;
				}
				break;
			case 4:
				practisingCredenceUri = data.getData();

				if (practisingCredenceUri != null)
				{
					practisingCredenceImage.setVisibility(View.VISIBLE);
					practisingCredenceEmptyView.setVisibility(View.GONE);

					practisingCredenceImage.setImageUrl(practisingCredenceUri.getPath());
					practisingChanged = true;
				}
				break;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// The flag is recomputed from the screen on every back press rather than tracked during
		// editing.
		updateChangedFlag();
		if (hasChanges)
		{
			showDiscardDialog(activity);
		}
		else
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Order matters: currentUser and auditStatus must be set before initView branches on the
		// status, and initView must bind the widgets before initData fills them; the title bar is
		// set up last.
		super.onCreate(savedInstanceState);
		this.setContentLayout(R.layout.activity_persional_info);
		// Static, so it is shared with completeUserInformation and with any other instance of this
		// screen.
		currentUser = app.getUser();
		auditStatus = currentUser.getAuditStatus();
		userId = currentUser.getId();

		initView();
		initData();
		initBackButton();
		setListeners();

	}
}
