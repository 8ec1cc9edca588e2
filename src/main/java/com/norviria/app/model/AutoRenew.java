/*
 * Serializable model that carries an auth token, an ext_user_id value and a purchase ID under
 * their JSON keys. All three are Strings that remain null until set or parsed.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or changing fields changes that ID.
 */
public class AutoRenew implements Serializable {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("ext_user_id")
    @Expose
    private String extUserId;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

}
