/*
 * Carries one plan record as received from JSON: prices, currency, duration, store product ids,
 * status, dates, free-period details and a feature list. Gson maps each field by its
 * @SerializedName key and can build the object through the no-argument constructor. As a
 * Parcelable, the object is rebuilt through CREATOR, which calls the Parcel constructor. That
 * constructor must read exactly the values writeToParcel writes, in the same order and with the
 * same encodings. A Parcel carries no field names, so one step out of order shifts every later
 * value into the wrong field.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed so that a missing key stays null, not 0. That is why the parcel code writes a marker
     * byte before the int.
     */
    @SerializedName("plan_order")
    @Expose
    private Integer planOrder;
    @SerializedName("ext_plan_id")
    @Expose
    private String extPlanId;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Prices are kept as text just as they arrive. Any arithmetic or comparison needs parsing by
     * the caller.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("discounted_price")
    @Expose
    private String discountedPrice;
    @SerializedName("currency_symbol")
    @Expose
    private String currencySymbol;
    @SerializedName("currency_notation")
    @Expose
    private String currencyNotation;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("apple_product_id")
    @Expose
    private String appleProductId;
    @SerializedName("google_product_id")
    @Expose
    private String googleProductId;
    @SerializedName("renewable_type")
    @Expose
    private String renewableType;
    @SerializedName("app_plan_status")
    @Expose
    private String appPlanStatus;
    @SerializedName("app_action")
    @Expose
    private String appAction;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * A String, not a boolean, so callers must compare its text. Gson stores whatever string the
     * JSON holds.
     */
    @SerializedName("is_free_available")
    @Expose
    private String isFreeAvailable;
    @SerializedName("free_duration")
    @Expose
    private String freeDuration;
    @SerializedName("free_period")
    @Expose
    private String freePeriod;
    /**
     * A boxed Boolean, so it has three states: true, false and absent. writeToParcel keeps all
     * three by writing 0, 1 or 2.
     */
    @SerializedName("plan_with_bundled_data")
    @Expose
    private Boolean planWithBundledData;
    @SerializedName("bundled_data")
    @Expose
    private String bundledData;
    /**
     * Starts as null, not as an empty list, and stays null when the key is missing. Callers must
     * check for null before iterating.
     */
    @SerializedName("plan_features")
    @Expose
    private List<String> planFeatures = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getPlanOrder() {
        return planOrder;
    }

    public void setPlanOrder(Integer planOrder) {
        this.planOrder = planOrder;
    }

    public String getExtPlanId() {
        return extPlanId;
    }

    public void setExtPlanId(String extPlanId) {
        this.extPlanId = extPlanId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyNotation() {
        return currencyNotation;
    }

    public void setCurrencyNotation(String currencyNotation) {
        this.currencyNotation = currencyNotation;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppleProductId() {
        return appleProductId;
    }

    public void setAppleProductId(String appleProductId) {
        this.appleProductId = appleProductId;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public String getRenewableType() {
        return renewableType;
    }

    public void setRenewableType(String renewableType) {
        this.renewableType = renewableType;
    }

    public String getAppPlanStatus() {
        return appPlanStatus;
    }

    public void setAppPlanStatus(String appPlanStatus) {
        this.appPlanStatus = appPlanStatus;
    }

    public String getAppAction() {
        return appAction;
    }

    public void setAppAction(String appAction) {
        this.appAction = appAction;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsFreeAvailable() {
        return isFreeAvailable;
    }

    public void setIsFreeAvailable(String isFreeAvailable) {
        this.isFreeAvailable = isFreeAvailable;
    }

    public String getFreeDuration() {
        return freeDuration;
    }

    public void setFreeDuration(String freeDuration) {
        this.freeDuration = freeDuration;
    }

    public String getFreePeriod() {
        return freePeriod;
    }

    public void setFreePeriod(String freePeriod) {
        this.freePeriod = freePeriod;
    }

    public Boolean getPlanWithBundledData() {
        return planWithBundledData;
    }

    public void setPlanWithBundledData(Boolean planWithBundledData) {
        this.planWithBundledData = planWithBundledData;
    }

    public String getBundledData() {
        return bundledData;
    }

    public void setBundledData(String bundledData) {
        this.bundledData = bundledData;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this plan too.
     */
    public List<String> getPlanFeatures() {
        return planFeatures;
    }

    public void setPlanFeatures(List<String> planFeatures) {
        this.planFeatures = planFeatures;
    }


    /**
     * Reads values in the exact sequence writeToParcel writes them. Any field added to one method
     * must go to the same position in the other. The constructor is protected, so outside this
     * package code goes through CREATOR.
     */
    protected Plan(Parcel in) {
        id = in.readString();
        title = in.readString();
        // A 0 marker means no int follows. For example, planOrder 3 is written as byte 1 and then
        // int 3, while null is written as byte 0 alone, and reading mirrors this.
        if (in.readByte() == 0) {
            planOrder = null;
        } else {
            planOrder = in.readInt();
        }
        extPlanId = in.readString();
        region = in.readString();
        price = in.readString();
        currency = in.readString();
        discountedPrice = in.readString();
        currencySymbol = in.readString();
        currencyNotation = in.readString();
        duration = in.readString();
        period = in.readString();
        description = in.readString();
        appleProductId = in.readString();
        googleProductId = in.readString();
        renewableType = in.readString();
        appPlanStatus = in.readString();
        appAction = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        isFreeAvailable = in.readString();
        freeDuration = in.readString();
        freePeriod = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpPlanWithBundledData = in.readByte();
        // Only byte 1 yields true. Byte 2, or any other nonzero value, falls through to false. For
        // example, 2 is not 0, so the check 2 == 1 runs and gives false.
        planWithBundledData = tmpPlanWithBundledData == 0 ? null : tmpPlanWithBundledData == 1;
        bundledData = in.readString();
        // Pairs with writeStringList. A null list is written as a negative count, and
        // createStringArrayList turns that back into null, so an absent feature list stays absent
        // after the round trip.
        planFeatures = in.createStringArrayList();
    }

    /**
     * flags is not consulted, so the output is the same whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Mirrors the read side: the marker byte comes first, and the int follows only when a
        // value exists.
        if (planOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(planOrder);
        }
        dest.writeString(extPlanId);
        dest.writeString(region);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(discountedPrice);
        dest.writeString(currencySymbol);
        dest.writeString(currencyNotation);
        dest.writeString(duration);
        dest.writeString(period);
        dest.writeString(description);
        dest.writeString(appleProductId);
        dest.writeString(googleProductId);
        dest.writeString(renewableType);
        dest.writeString(appPlanStatus);
        dest.writeString(appAction);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(isFreeAvailable);
        dest.writeString(freeDuration);
        dest.writeString(freePeriod);
        // Encodes null as 0, true as 1 and false as 2. This must stay in step with the decoding in
        // the Parcel constructor.
        dest.writeByte((byte) (planWithBundledData == null ? 0 : planWithBundledData ? 1 : 2));
        dest.writeString(bundledData);
        dest.writeStringList(planFeatures);
    }

    /**
     * Returning 0 declares that the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild Plan objects from a Parcel.
     * newArray supplies typed arrays when a whole array of plans is read.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor.
     * Gson and ordinary code build plans through it, and every field starts null.
     */
    public Plan() {
    }

}
