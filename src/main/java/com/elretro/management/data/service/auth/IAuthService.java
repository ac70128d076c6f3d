package com.elretro.management.data.service.auth;

import com.elretro.management.data.model.Auth;

public interface IAuthService {
    /**
     * The result is posted as a sticky AuthEvent.
     */
    void login(Auth auth);
}
