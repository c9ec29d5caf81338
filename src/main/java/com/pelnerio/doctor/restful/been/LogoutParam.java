/*
 * Empty class with no fields or methods, so any instance carries no data.
 */
package com.pelnerio.doctor.restful.been;

public class LogoutParam {
}
