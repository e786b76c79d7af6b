package status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's subscription as the backend reports it, with the plans on offer
 * ({@link #getData()}). active is 1 while a premium plan runs; the plan fields are null otherwise.
 */
public class SubscriptionStatus {

    private List<Plan> data;
    private int premium;
    private int active;
    @SerializedName("plan_id")
    private Integer planId;
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("expires_at")
    private String expiresAt;

    public List<Plan> getData() {
        return data;
    }

    public int getPremium() {
        return premium;
    }

    public int getActive() {
        return active;
    }

    public Integer getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getExpiresAt() {
        return expiresAt;
    }
}
