/*
 * Mirrors the reply to a coupon apply as data.payment, which holds the net amount, the coupon code
 * and the coupon type. Callers go through getData() and then getPayment(), and each of these can
 * return null when its key is missing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of applying a coupon to a plan.
 */
public class ApplyResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can build it without an ApplyResponse instance.
     */
    public static class Data {

        @SerializedName("payment")
        @Expose
        private Payment payment;

        public Payment getPayment() {
            return payment;
        }

        public void setPayment(Payment payment) {
            this.payment = payment;
        }
    }

    public static class Payment {

        /**
         * All three payment values are strings, kept unparsed, so any number formatting is left to
         * the caller.
         */
        @SerializedName("net_amount")
        @Expose
        private String netAmount;
        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
        @SerializedName("coupon_type")
        @Expose
        private String couponType;

        public String getNetAmount() {
            return netAmount;
        }

        public void setNetAmount(String netAmount) {
            this.netAmount = netAmount;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }
    }
}
