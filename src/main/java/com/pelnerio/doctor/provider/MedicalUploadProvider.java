/*
 * Declares an empty singleton that holds no state and offers no operations.
 */
package com.pelnerio.doctor.provider;

import javax.inject.Singleton;

@Singleton
public class MedicalUploadProvider {

}
