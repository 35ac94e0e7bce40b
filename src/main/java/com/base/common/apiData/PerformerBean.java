/*
 * Names one person and their roles; VideoDetailBean uses it for both its actor and director lists.
 * Gson reads per_name, and roles from a key of the same name.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PerformerBean implements Serializable {

    @SerializedName("per_name")
    private String perName;
    private String roles;

    public String getPerName() {
        return perName;
    }

    public String getRoles() {
        return roles;
    }

    public void setPerName(String perName) {
        this.perName = perName;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

}
