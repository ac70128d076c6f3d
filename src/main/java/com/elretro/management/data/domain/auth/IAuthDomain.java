/*
 * Login contract: an implementation sends the credentials and reports the User or the error
 * through the callback.
 */
package com.elretro.management.data.domain.auth;

import com.elretro.management.data.model.Auth;
import com.elretro.management.data.model.User;
import com.allelor.module_commons.utils.DomainCallback;

public interface IAuthDomain {
    void login(Auth auth, DomainCallback<User> userDomainCallback);
}
