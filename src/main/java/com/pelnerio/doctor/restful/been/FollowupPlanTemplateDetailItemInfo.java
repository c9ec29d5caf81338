/*
 * Declares no members; it is the element type of a template's plan list.
 */
package com.pelnerio.doctor.restful.been;

public class FollowupPlanTemplateDetailItemInfo {
}
