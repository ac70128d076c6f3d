/*
 * Gson target for per-field validation messages. Each JSON key, such as first_name or
 * contact_type, maps through SerializedName onto a list of strings, and each getter hands that
 * field back directly, without copying or wrapping it. A key absent from the JSON leaves its list
 * null, so callers must null-check before iterating. JSON keys outside these nine are skipped by
 * Gson, so a message for any other field is not reachable through this class.
 */
package com.allelor.module_commons.utils.validation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "validation_messages" of a ValidationError: the messages for each field that failed. A field
 * without messages is null.
 */
public class Validations {

    @SerializedName("email")
    private List<String> email;
    @SerializedName("phone")
    private List<String> phone;
    @SerializedName("password")
    private List<String> password;
    @SerializedName("first_name")
    private List<String> firstName;
    @SerializedName("last_name")
    private List<String> lastName;
    @SerializedName("contact")
    private List<String> contact;
    @SerializedName("code")
    private List<String> code;
    @SerializedName("contact_type")
    private List<String> contactType;
    @SerializedName("username")
    private List<String> username;

    public List<String> getEmail() {
        return email;
    }

    public List<String> getPhone() {
        return phone;
    }

    public List<String> getPassword() {
        return password;
    }

    public List<String> getFirstName() {
        return firstName;
    }

    public List<String> getLastName() {
        return lastName;
    }

    public List<String> getContact() {
        return contact;
    }

    public List<String> getCode() {
        return code;
    }

    public List<String> getContactType() {
        return contactType;
    }

    public List<String> getUsername() {
        return username;
    }
}
