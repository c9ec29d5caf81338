/*
 * Lists kinds of patient group, each paired with a fixed integer code. code() returns that number
 * and getDefault returns Disease, whose code is 1.
 */
package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum  GroupType implements GsonEnum<GroupType>
{
    DiseaseComponent(111),
    Hosiptal(11),
    Disease(1),
    MDT(9),
    Custom(10),
    All(0),
    Focus(8),
    Weak(13),
    Followed(15),
    Member(16),

    ;
    /**
     * Codes are neither in declaration order nor contiguous, so ordinal() cannot stand in for
     * code(). All uses 0.
     */
    private final int code;
    GroupType(int code)
    {
        this.code = code;
    }
    @Override
    public GroupType getDefault()
    {
        return Disease;
    }

    @Override
    public int code()
    {
        return code;
    }
}
