package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Holds one ProfessionalRankRepository and passes each RestfulResponse to its mapResponseToResult
 * method.
 */
final class UserResponseMapper implements f.c.e_2 {

    private final ProfessionalRankRepository userService;

    private UserResponseMapper(ProfessionalRankRepository userService) {
        this.userService = userService;
    }

    public static f.c.e_2 create(ProfessionalRankRepository userService) {
        return new UserResponseMapper(userService);
    }

    @Override
    public Object call(Object response) {
        return userService.mapResponseToResult((RestfulResponse) response);
    }
}
