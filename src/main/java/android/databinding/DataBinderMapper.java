/*
 * Maps layout resource ids and layout tag strings to view bindings for seven layouts, and maps
 * small integer ids to binding property names. getLayoutId turns a tag such as
 * "layout/item_mdt_doctor_0" into a layout id. getDataBinder turns that id plus a root view into
 * the matching binding by calling that binding's static bind method. Unknown ids and tags give
 * null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  static final int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  
  /**
   * Looks the layout up by resource id, and each case hands the single root view and the component
   * to that layout's bind method. A layout added here also needs its own case in getLayoutId, or a
   * tag lookup for it returns 0.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
                case com.pelnerio.doctor.R.layout.activity_mdt_apply_detail:
                    return com.pelnerio.doctor.databinding.ActivityMdtApplyDetailBinding.bind(view, bindingComponent);
                case com.pelnerio.doctor.R.layout.activity_mdt_report_detail:
                    return com.pelnerio.doctor.databinding.ActivityMdtReportDetailBinding.bind(view, bindingComponent);
                case com.pelnerio.doctor.R.layout.activity_mdt_select_list:
                    return com.pelnerio.doctor.databinding.ActivityMdtSelectListBinding.bind(view, bindingComponent);
                case com.pelnerio.doctor.R.layout.fragment_mdt_apply_detail:
                    return com.pelnerio.doctor.databinding.FragmentMdtApplyDetailBinding.bind(view, bindingComponent);
                case com.pelnerio.doctor.R.layout.fragment_mdt_report_detail:
                    return com.pelnerio.doctor.databinding.FragmentMdtReportDetailBinding.bind(view, bindingComponent);
                case com.pelnerio.doctor.R.layout.item_mdt_doctor:
                    return com.pelnerio.doctor.databinding.ItemMdtDoctorBinding.bind(view, bindingComponent);
                case com.pelnerio.doctor.R.layout.item_mdt_select:
                    return com.pelnerio.doctor.databinding.ItemMdtSelectBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id not listed above, so callers must handle a null binding.
    return null;
  }

  /**
   * Returns null for every layout id and every view array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * A null tag returns 0, which matches no layout, and so does any tag not listed below.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Each case label is the hash code of the tag string that case compares, and each case still
    // checks the full string with equals because different strings can share a hash. A mismatch
    // breaks out of the switch and reaches the final return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1679961023: {
        if(tag.equals("layout/fragment_mdt_report_detail_0")) {
                    return com.pelnerio.doctor.R.layout.fragment_mdt_report_detail;
        }
        break;
      }
      case 578686848: {
        if(tag.equals("layout/activity_mdt_report_detail_0")) {
                    return com.pelnerio.doctor.R.layout.activity_mdt_report_detail;
        }
        break;
      }
      case 1048144159: {
        if(tag.equals("layout/fragment_mdt_apply_detail_0")) {
                    return com.pelnerio.doctor.R.layout.fragment_mdt_apply_detail;
        }
        break;
      }
      case 1147727685: {
        if(tag.equals("layout/activity_mdt_select_list_0")) {
                    return com.pelnerio.doctor.R.layout.activity_mdt_select_list;
        }
        break;
      }
      case 1398098432: {
        if(tag.equals("layout/activity_mdt_apply_detail_0")) {
                    return com.pelnerio.doctor.R.layout.activity_mdt_apply_detail;
        }
        break;
      }
      case 1699221337: {
        if(tag.equals("layout/item_mdt_doctor_0")) {
                    return com.pelnerio.doctor.R.layout.item_mdt_doctor;
        }
        break;
      }
      case 2029924342: {
        if(tag.equals("layout/item_mdt_select_0")) {
                    return com.pelnerio.doctor.R.layout.item_mdt_select;
        }
        break;
      }
    }
    return 0;
  }

  /**
   * The id is used directly as an index into sKeys, so id 0 gives "_all" and id 1 gives "doctor".
   * A negative id, or an id of 4 or more, gives null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Because the array lives in a nested class, Java builds it only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
        "_all",
        "doctor",
        "mdtDetail",
        "productDetail"};
  }
}
