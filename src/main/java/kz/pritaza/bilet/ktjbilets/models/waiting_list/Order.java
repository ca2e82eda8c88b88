/*
 * Models an order as the service returns it, joining its cost, deadlines, funding flag, banking
 * details and reservation list under their JSON keys.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.ktjbilets.pojo.banking.Banking;

@Data
public class Order {
    @Expose
    @SerializedName("order_id")
    public Long orderId;
    
    @Expose
    @SerializedName("total_cost")
    public Double totalCost;
    
    @Expose
    @SerializedName("server_date")
    public String serverDate;
    
    @Expose
    @SerializedName("fund_deadline")
    public String fundDeadline;

    @Expose
    @SerializedName("is_funded")
    public Boolean isFunded;

    @Expose
    @SerializedName("banking")
    public Banking banking;

    @Expose
    @SerializedName("reservations")
    private List<Reservation> reservations = null;
}
