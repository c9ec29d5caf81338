/*
 * Lets an Rx stream step call the instance method convertResponse. The function is bound to one
 * repository, and an input that is not a RestfulResponse fails with ClassCastException.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Holds one ProfessionalRankRepository and passes each RestfulResponse to its convertResponse
 * method.
 */
final class UserResponseMapper implements rx.functions.Func1 {

    private final ProfessionalRankRepository userService;

    private UserResponseMapper(ProfessionalRankRepository userService) {
        this.userService = userService;
    }

    public static rx.functions.Func1 create(ProfessionalRankRepository userService) {
        return new UserResponseMapper(userService);
    }

    @Override
    public Object call(Object response) {
        return userService.convertResponse((RestfulResponse) response);
    }
}
