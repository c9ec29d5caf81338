/*
 * Read-only pair of a province code and a person count.
 */
package com.pelnerio.doctor.ui.map;

public interface ProvinceData {

    int getProvinceCode();

    int getPersonNumber();
}
