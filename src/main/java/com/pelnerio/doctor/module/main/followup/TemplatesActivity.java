/*
 * Deprecated, empty subclass of BaseListActivity that adds no behavior of its own.
 */
package com.pelnerio.doctor.module.main.followup;

import com.pelnerio.doctor.module.base.BaseListActivity;

@Deprecated
public class TemplatesActivity extends BaseListActivity {
}
