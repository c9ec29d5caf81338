/*
 * Fills the nine view fields of one medical record row holder from its inflated item layout. Each
 * resource id is matched to a field and its widget class is checked. The returned unbinder keeps
 * the holder but has nothing to release, because no listener is attached here. Click handling for
 * the row is set on every bind, in the adapter's onBindViewHolder.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.R;

public class New_MedicalBookFragment$MedicalBookAdapter$ItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.New_MedicalBookFragment.MedicalBookAdapter.ItemHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if the id is missing or the view has a different class. The item layout
    // must therefore contain every one of these ids with the matching widget type.
    target.medicalDetailInfo = ((android.widget.LinearLayout) (finder.castView(finder.findRequiredView(source, R.id.medical_detail_layout, "field 'medicalDetailInfo'"), R.id.medical_detail_layout, "field 'medicalDetailInfo'")));
    target.medicalType = ((android.widget.TextView) (finder.castView(finder.findRequiredView(source, R.id.medical_type_textview, "field 'medicalType'"), R.id.medical_type_textview, "field 'medicalType'")));
    target.ocrMark = ((android.widget.TextView) (finder.castView(finder.findRequiredView(source, R.id.ocr_mark_textview, "field 'ocrMark'"), R.id.ocr_mark_textview, "field 'ocrMark'")));
    target.medicalDate = ((android.widget.TextView) (finder.castView(finder.findRequiredView(source, R.id.medical_data_textview, "field 'medicalDate'"), R.id.medical_data_textview, "field 'medicalDate'")));
    target.medicalResult = ((android.widget.TextView) (finder.castView(finder.findRequiredView(source, R.id.medical_result_textview, "field 'medicalResult'"), R.id.medical_result_textview, "field 'medicalResult'")));
    target.imageCount = ((android.widget.TextView) (finder.castView(finder.findRequiredView(source, R.id.image_count_textview, "field 'imageCount'"), R.id.image_count_textview, "field 'imageCount'")));
    // images only gets its view here. Its horizontal layout manager is set by the ItemHolder
    // constructor after binding returns.
    target.images = ((android.support.v7.widget.RecyclerView) (finder.castView(finder.findRequiredView(source, R.id.images_layout, "field 'images'"), R.id.images_layout, "field 'images'")));
    target.adder = ((android.widget.TextView) (finder.castView(finder.findRequiredView(source, R.id.add_by_who_textview, "field 'adder'"), R.id.add_by_who_textview, "field 'adder'")));
    target.delete = ((android.widget.ImageView) (finder.castView(finder.findRequiredView(source, R.id.delete_imageview, "field 'delete'"), R.id.delete_imageview, "field 'delete'")));
    return unbinder;
  }

  protected static class ItemHolderUnbinder<T extends com.pelnerio.doctor.controller.medical.New_MedicalBookFragment.MedicalBookAdapter.ItemHolder> implements butterknife.Unbinder {
    private T holder;
    protected ItemHolderUnbinder(T holder) {
      this.holder = holder;
    }

    /**
     * Nothing to undo: bind sets no listeners, and the holder's fields stay assigned.
     */
    @Override
    public void unbind() {
    }
  }

  protected ItemHolderUnbinder<T> createUnbinder(T holder) {
    return new ItemHolderUnbinder<T>(holder);
  }
}
