/*
 * Click listener holding only the adapter and a row position. The position is fixed when the
 * listener is made, and each click calls the adapter's loadOlderPatients with it and the clicked
 * view.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

final class ItemPositionClickListener implements View.OnClickListener {
    private final PatientGroupAdapter adapter;
    private final int position;

    private ItemPositionClickListener(PatientGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(PatientGroupAdapter adapter, int position) {
        return new ItemPositionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.loadOlderPatients(position, v);
    }
}
