/*
 * Records one payment analytics event as flat string fields, with three overloaded constructors
 * that each fill a different subset. Every constructor sets event_name, platform, u_id and
 * user_source. Fields a constructor does not take stay null until a setter fills them. All
 * parameters are Strings, so Java picks a constructor only by argument count (18, 17 or 14), and a
 * swapped pair of arguments still compiles. toString prints only some of the fields.
 */
package com.norviria.app.model;

public class NewPaymentEvents {
    public String order_id;
    public String source;
    public String payment_mode;
    public String coupen_code;
    public String coupen_code_type;
    public String plan_name;
    public String plan_type;
    public String cur;
    public String coupen_code_name;
    /**
     * Kept as a String, exactly as passed; this class does no numeric parsing, rounding or
     * currency formatting of it.
     */
    public String price_charged;
    public String event_name;
    /**
     * Set only by the 18-argument constructor or setT_action.
     */
    public String t_action;
    /**
     * Set only by the 18-argument constructor or setTransanction_id.
     */
    public String transanction_id;
    public String subscription_type;
    /**
     * Set only by the 17-argument constructor or setFailure_reason.
     */
    public String failure_reason;
    public String platform;
    public String campaign_name;
    public String user_source;

    /**
     * pack_value has package access and its only public accessors are getPack_value_INR and
     * setPack_value_INR. It stays null when the 17-argument constructor is used.
     */
    String pack_value;
    public String u_id;

    /**
     * Eighteen strings. After price_charged come platform, t_action and transanction_id, whereas
     * the 17-argument overload has subscription_type, platform and failure_reason there. Mixing up
     * the two layouts compiles but puts values in the wrong fields. Leaves subscription_type and
     * failure_reason null.
     */
    public NewPaymentEvents(String order_id, String source, String payment_mode, String coupen_code, String coupen_code_type, String plan_name, String plan_type, String cur, String coupen_code_name, String price_charged, String platform, String t_action, String transanction_id, String campaign_name, String event_name,String u_id,String pack_value,String user_source) {
        this.order_id = order_id;
        this.source = source;
        this.payment_mode = payment_mode;
        this.coupen_code = coupen_code;
        this.coupen_code_type = coupen_code_type;
        this.plan_name = plan_name;
        this.plan_type = plan_type;
        this.cur = cur;
        this.coupen_code_name = coupen_code_name;
        this.price_charged = price_charged;
        this.platform = platform;
        this.t_action=t_action;
        this.transanction_id=transanction_id;
        this.campaign_name=campaign_name;
        this.event_name=event_name;
        this.u_id=u_id;
        this.pack_value=pack_value;
        this.user_source=user_source;

    }

    /**
     * Seventeen strings; the only constructor that fills subscription_type and failure_reason.
     * Leaves t_action, transanction_id and pack_value null.
     */
    public NewPaymentEvents(String order_id, String source, String payment_mode, String coupen_code, String coupen_code_type, String plan_name, String plan_type, String cur, String coupen_code_name, String price_charged, String subscription_type, String platform, String failure_reason, String campaign_name, String event_name,String u_id,String user_source) {
        this.order_id = order_id;
        this.source = source;
        this.payment_mode = payment_mode;
        this.coupen_code = coupen_code;
        this.coupen_code_type = coupen_code_type;
        this.plan_name = plan_name;
        this.plan_type = plan_type;
        this.cur = cur;
        this.coupen_code_name = coupen_code_name;
        this.price_charged = price_charged;
        this.subscription_type=subscription_type;
        this.platform = platform;
        this.failure_reason=failure_reason;
        this.campaign_name=campaign_name;
        this.event_name=event_name;
        this.u_id=u_id;
        this.user_source=user_source;
    }
    /**
     * Fourteen strings, in a different order from the other two constructors: event_name comes
     * first, and plan_type comes before source and plan_name. Leaves cur, campaign_name, t_action,
     * transanction_id, subscription_type and failure_reason null.
     */
    public NewPaymentEvents(String event_name, String plan_type, String source, String plan_name, String payment_mode, String coupen_code, String coupen_code_type, String coupen_code_name, String price_charged,String order_id,String pack_value,String platform,String u_id,String user_source) {
        this.event_name = event_name;
        this.plan_type = plan_type;
        this.source = source;
        this.plan_name = plan_name;
        this.payment_mode = payment_mode;
        this.coupen_code = coupen_code;
        this.coupen_code_type = coupen_code_type;
        this.coupen_code_name = coupen_code_name;
        this.price_charged = price_charged;
        this.order_id=order_id;
        this.pack_value=pack_value;
        this.platform=platform;
        this.u_id=u_id;
        this.user_source=user_source;

    }

    public String getUser_source() {
        return user_source;
    }

    public void setUser_source(String user_source) {
        this.user_source = user_source;
    }

    public String getTransanction_id() {
        return transanction_id;
    }

    public void setTransanction_id(String transanction_id) {
        this.transanction_id = transanction_id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    /**
     * Returns pack_value.
     */
    public String getPack_value_INR() {
        return pack_value;
    }

    /**
     * Writes pack_value.
     */
    public void setPack_value_INR(String pack_value_INR) {
        this.pack_value = pack_value_INR;
    }

    public String getSubscription_type() {
        return subscription_type;
    }

    public void setSubscription_type(String subscription_type) {
        this.subscription_type = subscription_type;
    }

    public String getFailure_reason() {
        return failure_reason;
    }

    public void setFailure_reason(String failure_reason) {
        this.failure_reason = failure_reason;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getCoupen_code() {
        return coupen_code;
    }

    public void setCoupen_code(String coupen_code) {
        this.coupen_code = coupen_code;
    }

    public String getCoupen_code_type() {
        return coupen_code_type;
    }

    public void setCoupen_code_type(String coupen_code_type) {
        this.coupen_code_type = coupen_code_type;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public String getCoupen_code_name() {
        return coupen_code_name;
    }

    public void setCoupen_code_name(String coupen_code_name) {
        this.coupen_code_name = coupen_code_name;
    }

    public String getPrice_charged() {
        return price_charged;
    }

    public void setPrice_charged(String price_charged) {
        this.price_charged = price_charged;
    }

    public String getT_action() {
        return t_action;
    }

    public void setT_action(String t_action) {
        this.t_action = t_action;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCampaign_name() {
        return campaign_name;
    }

    public void setCampaign_name(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    /**
     * Prints 13 fields and leaves out transanction_id, subscription_type, failure_reason,
     * campaign_name, user_source, pack_value and u_id. Null fields show as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "NewPaymentEvents{" +
                "order_id='" + order_id + '\'' +
                ", source='" + source + '\'' +
                ", payment_mode='" + payment_mode + '\'' +
                ", coupen_code='" + coupen_code + '\'' +
                ", coupen_code_type='" + coupen_code_type + '\'' +
                ", plan_name='" + plan_name + '\'' +
                ", plan_type='" + plan_type + '\'' +
                ", cur='" + cur + '\'' +
                ", coupen_code_name='" + coupen_code_name + '\'' +
                ", price_charged='" + price_charged + '\'' +
                ", t_action='" + t_action + '\'' +
                ", platform='" + platform + '\'' +
                ", event_name='" + event_name + '\'' +
                '}';
    }
}
