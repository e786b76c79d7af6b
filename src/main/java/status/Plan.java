package status;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscription plan on offer: its price (a decimal string) in a currency, for a number of days.
 */
public class Plan implements Serializable {

    private int id;
    private String name;
    private String description;
    private String price;
    private String currency;
    @SerializedName("pack_duration")
    private int packDuration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPackDuration() {
        return packDuration;
    }
}
