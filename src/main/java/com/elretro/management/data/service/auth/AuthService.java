/*
 * Logs in through the auth domain and turns its callback into a sticky AuthEvent posted on the
 * EventBus. On success it fills a missing site id or site name from the request, saves the user
 * through StaticDao, stores the user's token in the current-token preference, and only then posts
 * the success event, so a subscriber reacting to it finds the user and token already in place. A
 * failure or a validation error posts an event carrying the message or the error and saves
 * nothing.
 */
package com.elretro.management.data.service.auth;

import android.text.TextUtils;

import com.elretro.management.data.domain.auth.IAuthDomain;
import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.model.Auth;
import com.elretro.management.data.model.User;
import com.elretro.management.data.model.event.AuthEvent;
import com.elretro.management.data.service.BaseService;
import com.allelor.module_commons.prefs.StringPreference;
import com.allelor.module_commons.utils.DomainCallback;
import com.allelor.module_commons.utils.validation.ValidationError;

public class AuthService extends BaseService implements IAuthService {
    private final IAuthDomain authDomain;
    private final StaticDao staticDao;
    private final StringPreference currentToken;

    public AuthService(IAuthDomain authDomain, StaticDao staticDao, StringPreference currentToken) {
        this.authDomain = authDomain;
        this.staticDao = staticDao;
        this.currentToken = currentToken;
    }

    @Override
    public void login(final Auth auth) {
        authDomain.login(auth, new DomainCallback<User>() {
            @Override
            public void success(User user) {
                // The site id is the user's primary key, so it comes from the request when the
                // server leaves it out.
                if (TextUtils.isEmpty(user.getSiteId())) {
                    user.setSiteId(auth.getSiteId());
                }
                // TextUtils.isEmpty treats null and the empty string alike, so either one is
                // replaced by the site name from the request.
                if (TextUtils.isEmpty(user.getSiteName())) {
                    user.setSiteName(auth.getSiteName());
                }
                staticDao.saveUser(user);
                // AuthInterceptor sends this token with every later request.
                currentToken.set(user.getToken());
                sendEvent(new AuthEvent());
            }

            @Override
            public void failure(String message) {
                // The previously stored token, if any, is left unchanged on failure.
                sendEvent(new AuthEvent(message));
            }

            @Override
            public void validationError(ValidationError error) {
                sendEvent(new AuthEvent(error));
            }
        });
    }
}
