/*
 * Support screen presenter contract that adds sending a contact message.
 */
package com.elretro.management.view.settings.support;

import com.elretro.management.view.IBasePresenter;

interface ISupportPresenter extends IBasePresenter {
    void send(String name, String subject, String message);
}
