/*
 * Declares no fields or methods, so Gson keeps nothing from mapped JSON.
 */
package com.pelnerio.doctor.restful.model;

public class FollowupPlanTemplateDetailItemInfo {
}
