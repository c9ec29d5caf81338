/*
 * Empty interface declaring no methods; implementing types share only this type.
 */
package com.pelnerio.doctor.restful.been;

public interface ImContent {

}
